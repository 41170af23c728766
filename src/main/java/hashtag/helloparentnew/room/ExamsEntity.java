/*
 * Room maps each field to a column of "exam-questions-table" through its getter and setter. The
 * database assigns id on insert, and examId with studentId tell which exam and student the stored
 * JSON belongs to. Nothing here enforces one row per exam and student.
 */
package hashtag.helloparentnew.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The question paper JSON of one exam, kept per student until the exam is submitted.
 */
@Entity(tableName = "exam-questions-table")
public class ExamsEntity {
    /**
     * With autoGenerate, an id of 0 on insert is replaced by the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "exam_id")
    private int examId;
    @ColumnInfo(name = "student_id")
    private String studentId;
    @ColumnInfo(name = "questions_json")
    private String questionJson;
    /**
     * startTime, endTime and examDuration have no ColumnInfo, so their columns take the field
     * names. All three are stored as text.
     */
    private String startTime;
    private String endTime;
    private String examDuration;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getQuestionJson() {
        return questionJson;
    }

    public void setQuestionJson(String questionJson) {
        this.questionJson = questionJson;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExamDuration() {
        return examDuration;
    }

    public void setExamDuration(String examDuration) {
        this.examDuration = examDuration;
    }
}
