/*
 * Holds the values of one chapter row: six text values are set together by the constructor or one
 * at a time through setters, and read back through getters.
 */
package hashtag.helloparentnew.LessonPlanning;

public class LessonPlanning_Chapteritem {
    /**
     * All six values are strings, the percentage included; the no-argument constructor leaves each
     * of them null.
     */
    private String chapter_no, chapter_name, percent_chapter, rowtype, class2, subject2;
    private Integer progressbar_chapter;
    public LessonPlanning_Chapteritem()
    {

    }

    /**
     * Stores the arguments in order as number, name, percent, row type, class and subject, without
     * checks, so null values are kept as given.
     */
    public LessonPlanning_Chapteritem(String chapter_no, String chapter_name, String percent_chapter, String rowtype, String class2, String subject2) {
        this.chapter_no = chapter_no;
        this.chapter_name = chapter_name;
        this.percent_chapter = percent_chapter;
        this.rowtype=rowtype;
        this.class2=class2;
        this.subject2=subject2;
    }

    public String getRowtype() {
        return rowtype;
    }

    public void setRowtype(String rowtype) {
        this.rowtype = rowtype;
    }

    public String getClass2() {
        return class2;
    }

    public void setClass2(String class2) {
        this.class2 = class2;
    }

    public String getSubject2() {
        return subject2;
    }

    public void setSubject2(String subject2) {
        this.subject2 = subject2;
    }

    public String getChapter_no() {
        return chapter_no;
    }

    public void setChapter_no(String chapter_no) {
        this.chapter_no = chapter_no;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getPercent_chapter() {
        return percent_chapter;
    }

    public void setPercent_chapter(String percent_chapter) {
        this.percent_chapter = percent_chapter;
    }

}
