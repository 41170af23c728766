package hashtag.helloparentnew;

/**
 * One row of a subject's material: its name, id, date and size. StudyMaterial_Chapteritem adds the
 * type, count, URL and extension of the rows ChaptersParent shows.
 */
public class ChapteritemParent {
    private String chaptername, id, date, size;

    public ChapteritemParent(String chaptername, String id, String date, String size) {
        this.chaptername = chaptername;
        this.id = id;
        this.date = date;
        this.size = size;
    }

    public String getChaptername() {
        return chaptername;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }
}
