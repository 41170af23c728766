package hashtag.helloparentnew.studymaterial;

import hashtag.helloparentnew.ChapteritemParent;

/**
 * One row of ChaptersParent: a group ("folder_folder", id = group id, count = its number of files)
 * or a file ("file_file", purl = its URL, pext = its extension).
 */
public class StudyMaterial_Chapteritem extends ChapteritemParent {
    private String type, count, purl, pext;

    public StudyMaterial_Chapteritem(String chaptername, String id, String pdate, String type, String count, String psize, String purl, String pext) {
        super(chaptername, id, pdate, psize);
        this.type = type;
        this.count = count;
        this.purl = purl;
        this.pext = pext;
    }

    public String getPdate() {
        return getDate();
    }

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }

    public String getPurl() {
        return purl;
    }

    public String getPext() {
        return pext;
    }
}
