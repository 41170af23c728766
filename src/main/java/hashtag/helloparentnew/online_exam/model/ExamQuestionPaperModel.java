/*
 * Holds the paper's header fields as text and its decoded questions as a list. The four header
 * fields have setters only, so the question list is the one thing read back through this class.
 */
package hashtag.helloparentnew.online_exam.model;

import java.util.List;

/**
 * A decoded question paper.
 */
public class ExamQuestionPaperModel {
    private String examId;
    private String examName;
    private String mark;
    private String examDuration;
    /**
     * Null until setQuestionsJsonDecodeModelList is called. The getter returns this same list
     * object, so changes made through it show in the model.
     */
    private List<QuestionsJsonDecodeModel> questionsJsonDecodeModelList;

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setExamDuration(String examDuration) {
        this.examDuration = examDuration;
    }

    public List<QuestionsJsonDecodeModel> getQuestionsJsonDecodeModelList() {
        return questionsJsonDecodeModelList;
    }

    public void setQuestionsJsonDecodeModelList(List<QuestionsJsonDecodeModel> questionsJsonDecodeModelList) {
        this.questionsJsonDecodeModelList = questionsJsonDecodeModelList;
    }
}
