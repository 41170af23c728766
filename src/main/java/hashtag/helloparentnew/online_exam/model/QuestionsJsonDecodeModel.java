/*
 * Plain mutable holder for one decoded exam question: a numeric id, a string question id, mark,
 * text, a link, an objective flag and two option lists. Nothing here ties the two lists together,
 * so callers must keep ids and values aligned by index themselves. Getters hand out the live
 * lists, so adding through them changes this object, and setters store the given list reference as
 * is.
 */
package hashtag.helloparentnew.online_exam.model;

import java.util.ArrayList;
import java.util.List;

public class QuestionsJsonDecodeModel {

    /**
     * Numeric id, held separately from the string-typed questionId.
     */
    private int Id;
    private String mark;
    private String questionId;
    private String question;
    private String questionUrl;
    private boolean isAnswerObjective;
    /**
     * Both option lists start empty, so getters return null only if a setter passed null in.
     */
    private List<Integer> optionsIdList = new ArrayList<>();
    private List<String> optionsValueList = new ArrayList<>();

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public boolean isAnswerObjective() {
        return isAnswerObjective;
    }

    public void setAnswerObjective(boolean answerObjective) {
        isAnswerObjective = answerObjective;
    }

    public List<Integer> getOptionsIdList() {
        return optionsIdList;
    }

    public void setOptionsIdList(List<Integer> optionsIdList) {
        this.optionsIdList = optionsIdList;
    }

    public List<String> getOptionsValueList() {
        return optionsValueList;
    }

    public void setOptionsValueList(List<String> optionsValueList) {
        this.optionsValueList = optionsValueList;
    }
}
