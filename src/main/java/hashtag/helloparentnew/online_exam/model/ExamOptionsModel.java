/*
 * Plain holder with a getter and setter for each field and no logic. questionId ties the option
 * back to its question. selected starts false until setSelected changes it.
 */
package hashtag.helloparentnew.online_exam.model;

/**
 * One option of an objective question.
 */
public class ExamOptionsModel {
    /**
     * id and optionId are separate fields; nothing here fills either, so callers must set both.
     */
    private int id;
    private String optionIndicatorName;
    private String optionName;
    private int optionId;
    private int questionId;
    /**
     * Defaults to false on a new instance.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOptionIndicatorName() {
        return optionIndicatorName;
    }

    public void setOptionIndicatorName(String optionIndicatorName) {
        this.optionIndicatorName = optionIndicatorName;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
