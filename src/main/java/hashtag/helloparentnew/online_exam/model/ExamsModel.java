/*
 * Mutable record of one exam, filled field by field through setters. Times are held twice: as
 * display strings (examTime, examDate) and as longs (examStartTime, examEndTime, examDuration).
 * examClickable is a flag stored beside them that this class never works out from the times, and
 * nothing here checks that the fields agree.
 */
package hashtag.helloparentnew.online_exam.model;

/**
 * One exam of the exam list.
 */
public class ExamsModel {
    private int id;
    /**
     * The exam's numeric id, kept apart from the row's own id.
     */
    private int examId;
    private String examTopicName;
    private String examTime;
    private String examDate;
    /**
     * Held as text like the other display fields, so any arithmetic on it must parse it first.
     */
    private String totalMark;
    private String subjectName;
    /**
     * Has a setter but no getter, so outside code can store the start time but not read it back
     * through this class.
     */
    private long examStartTime;
    private long examEndTime;
    private long examDuration;
    /**
     * Defaults to false, so an exam is not clickable until setExamClickable(true) is called.
     */
    private boolean examClickable;
    private String instructions;
    private String examType;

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

    public String getExamTopicName() {
        return examTopicName;
    }

    public void setExamTopicName(String examTopicName) {
        this.examTopicName = examTopicName;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(String totalMark) {
        this.totalMark = totalMark;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setExamStartTime(long examStartTime) {
        this.examStartTime = examStartTime;
    }

    public long getExamEndTime() {
        return examEndTime;
    }

    public void setExamEndTime(long examEndTime) {
        this.examEndTime = examEndTime;
    }

    public long getExamDuration() {
        return examDuration;
    }

    public void setExamDuration(long examDuration) {
        this.examDuration = examDuration;
    }

    public boolean isExamClickable() {
        return examClickable;
    }

    public void setExamClickable(boolean examClickable) {
        this.examClickable = examClickable;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }
}
