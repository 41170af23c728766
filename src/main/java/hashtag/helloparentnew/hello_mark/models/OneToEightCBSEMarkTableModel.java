package hashtag.helloparentnew.hello_mark.models;

/**
 * One subject's row in the class one to eight mark table for a term: the personal assessment test
 * mark and the term's exam mark, both kept as text ("ab" marks an absence).
 */
public class OneToEightCBSEMarkTableModel {

    private int id;
    private String subject;
    private String personalAssessmentTestMark;
    private String yearlyExamMark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPersonalAssessmentTestMark() {
        return personalAssessmentTestMark;
    }

    public void setPersonalAssessmentTestMark(String personalAssessmentTestMark) {
        this.personalAssessmentTestMark = personalAssessmentTestMark;
    }

    public String getYearlyExamMark() {
        return yearlyExamMark;
    }

    public void setYearlyExamMark(String yearlyExamMark) {
        this.yearlyExamMark = yearlyExamMark;
    }
}
