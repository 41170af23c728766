/*
 * Room access to the question-paper table, where each row keeps one exam's questions as JSON for
 * one student. Rows are inserted, read back by exam and student, counted and deleted.
 */
package hashtag.helloparentnew.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface ExamDao {
    /**
     * Returns the new row ids, one per entity passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertExamObject(ExamsEntity... examsEntity);

    @Query("DELETE from `exam-questions-table` where exam_id =:eid and student_id =:studid")
    void deleteExamId(int eid, String studid);

    @Query("Select questions_json from `exam-questions-table` where exam_id =:eid and student_id =:stud_id")
    String getQuestionsJson(int eid, String stud_id);

    @Query("Select count(exam_id) from `exam-questions-table` where exam_id =:eid and student_id =:studentId")
    int getCountOfExamId(int eid, String studentId);
}
