/*
 * Room row for one student's answer to one exam question, holding typed text in answer_entered or
 * a chosen option in selected_option_id. The unique index on exam, question and student allows one
 * row per combination of the three.
 */
package hashtag.helloparentnew.room;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "exam-answers-table", indices = {@Index(value = {"exam_id", "question_id", "student_id"}, unique = true)})
public class ExamAnswersEntity {
    // When the id is left at 0, Room assigns a new id on insert. A REPLACE on the unique index
    // deletes the old row, so a re-saved answer gets a new id.
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int exam_id;
    private int question_id;
    private String answer_entered;
    private String student_id;

    public void setId(int id) {
        this.id = id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setAnswer_entered(String answer_entered) {
        this.answer_entered = answer_entered;
    }

    public int getId() {
        return id;
    }

    public int getExam_id() {
        return exam_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getAnswer_entered() {
        return answer_entered;
    }

    //mcq selected option id only for mcq purpose
    private int selected_option_id;

    public int getSelected_option_id() {
        return selected_option_id;
    }

    public void setSelected_option_id(int selected_option_id) {
        this.selected_option_id = selected_option_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }
}
