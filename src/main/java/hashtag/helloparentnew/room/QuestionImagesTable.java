/*
 * Room entity for "question-images-table". Every id column, including examId and questionId, is
 * text, whereas ExamsEntity stores examId as an int, so callers must pass these ids as strings
 * when querying through QuestionImagesTableDao.
 */
package hashtag.helloparentnew.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One answer image (its Uri) chosen for a question of an exam.
 */
@Entity(tableName = "question-images-table")
public class QuestionImagesTable {
    /**
     * autoGenerate fills id on insert. The DAO orders by it, so it also records the order in which
     * images were added.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String examId;
    private String imageUri;
    private String questionId;
    private String studentId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
