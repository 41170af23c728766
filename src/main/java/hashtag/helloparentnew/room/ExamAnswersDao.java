/*
 * Room queries over the answers table, each one filtered by student id. The single-answer reads
 * match question, exam and student, and the entity's unique index limits that to one row.
 */
package hashtag.helloparentnew.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ExamAnswersDao {
    /**
     * REPLACE overwrites the row of the same exam, question and student (a unique index), so each
     * question keeps one answer, the latest.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnswer(ExamAnswersEntity... examAnswersEntity);

    /**
     * The filter has no exam id, so the question's answer is deleted in every exam of that
     * student.
     */
    @Query("delete from `exam-answers-table` where question_id =:qid and student_id =:stud_id")
    void deleteQuestion(int qid, String stud_id);

    @Query("DELETE from `exam-answers-table` where exam_id =:eid and student_id =:studentId")
    void deleteAllAnswers(int eid, String studentId);

    /**
     * Counts rows rather than filled answers, so a saved row with empty text still counts.
     */
    @Query("select count(id) from `exam-answers-table` where exam_id =:eid and student_id =:studentId")
    LiveData<Integer> getAnswersCount(int eid, String studentId);

    @Query("Select selected_option_id from `exam-answers-table` where question_id =:question_pos and exam_id =:eid and student_id =:studentId")
    int getSavedOptionOfQuestion(int question_pos, int eid, String studentId);

    @Query("Select answer_entered from `exam-answers-table` where question_id =:question_pos and exam_id =:eid and student_id =:studentId")
    String getEnteredAnswer(int question_pos, int eid, String studentId);

    /**
     * Returns an empty list, not null, when nothing is saved.
     */
    @Query("SELECT * from `exam-answers-table` where exam_id =:examId and student_id =:studentId")
    List<ExamAnswersEntity> getAllAnswers(int examId, String studentId);

}
