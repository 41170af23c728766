/*
 * Pairs a question's id with the number shown for it. id has no setter, so it stays 0 on every
 * instance.
 */
package hashtag.helloparentnew.online_exam.model;

/**
 * One number of the question strip.
 */
public class ExamQuestionRvModel {
    private int id;
    private int questionId;
    private int questionNumber;

    public int getId() {
        return id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }
}
