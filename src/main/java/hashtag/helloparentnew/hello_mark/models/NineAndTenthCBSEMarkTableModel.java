/*
 * Holds one subject row of marks as an int id and text fields for the subject, three periodic
 * tests and a final exam, each reached through an unchecked getter and setter pair.
 */
package hashtag.helloparentnew.hello_mark.models;

public class NineAndTenthCBSEMarkTableModel {

    private int id;
    private String subject;
    /**
     * Marks are kept as Strings, so any text, including an empty or non-numeric value, is stored
     * as given, and an unset mark reads back as null.
     */
    private String periodicTestT1Mark;
    private String periodicTestT2Mark;
    private String periodicTestT3Mark;
    private String finalExamMark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPeriodicTestT1Mark() {
        return periodicTestT1Mark;
    }

    public void setPeriodicTestT1Mark(String periodicTestT1Mark) {
        this.periodicTestT1Mark = periodicTestT1Mark;
    }

    public String getPeriodicTestT2Mark() {
        return periodicTestT2Mark;
    }

    public void setPeriodicTestT2Mark(String periodicTestT2Mark) {
        this.periodicTestT2Mark = periodicTestT2Mark;
    }

    public String getPeriodicTestT3Mark() {
        return periodicTestT3Mark;
    }

    public void setPeriodicTestT3Mark(String periodicTestT3Mark) {
        this.periodicTestT3Mark = periodicTestT3Mark;
    }

    public String getFinalExamMark() {
        return finalExamMark;
    }

    public void setFinalExamMark(String finalExamMark) {
        this.finalExamMark = finalExamMark;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
