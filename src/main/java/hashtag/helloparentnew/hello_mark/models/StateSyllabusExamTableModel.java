/*
 * Holds one subject's row with an int id and text values for the subject, a practical mark and an
 * exam mark, each exposed by a plain getter and setter.
 */
package hashtag.helloparentnew.hello_mark.models;

public class StateSyllabusExamTableModel {

    private int id;

    private String subject;
    private String practicalMark;


    public String getPracticalMark() {
        return practicalMark;
    }

    public void setPracticalMark(String practicalMark) {
        this.practicalMark = practicalMark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExamMark() {
        return examMark;
    }

    public void setExamMark(String examMark) {
        this.examMark = examMark;
    }

    /**
     * Declared after its accessors, it starts as null until set.
     */
    private String examMark;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
