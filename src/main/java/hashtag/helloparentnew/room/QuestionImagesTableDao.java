/*
 * Room implements each method from its SQL. Rows are matched on examId and studentId, plus
 * questionId for the per-question calls, all compared as text. Images are added in batches with
 * insertAll and removed either per question or per exam and student.
 */
package hashtag.helloparentnew.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Answer images per question. getAllImages and getImagesQid list the rows in the same order, so
 * the n-th image belongs to the n-th question id.
 */
@Dao
public interface QuestionImagesTableDao {
    /**
     * The backticks are needed because the table name contains hyphens.
     */
    @Query("SELECT imageUri from `question-images-table` where examId =:examId and studentId =:studentId order by id")
    List<String> getAllImages(String examId, String studentId);

    @Query("SELECT questionId from `question-images-table` where examId =:examId and studentId =:studentId order by id")
    List<String> getImagesQid(String examId, String studentId);

    @Query("SELECT imageUri from `question-images-table` where studentId =:studentId and examId =:examId and questionId =:questionId order by id")
    List<String> getUriList(String studentId, String examId, String questionId);

    /**
     * Returns how many rows were deleted, which is 0 when the question has no images.
     */
    @Query("DELETE from `question-images-table` where studentId =:studentId and examId =:examId and questionId =:questionId")
    int deleteQuestionImages(String studentId, String examId, String questionId);

    /**
     * No conflict strategy is given, so Room's default ABORT applies.
     */
    @Insert
    void insertAll(List<QuestionImagesTable> questionImagesTables);

    @Query("DELETE from `question-images-table` where studentId =:studentId and examId =:examId")
    void deleteAllQuestionImages(String studentId, String examId);
}
