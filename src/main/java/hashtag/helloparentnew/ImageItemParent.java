package hashtag.helloparentnew;

/**
 * One subject in the study-material list: its name, its id and the student it was fetched for.
 */
public class ImageItemParent {
    private String name, id, studid;

    public ImageItemParent(String name, String id, String studid) {
        this.name = name;
        this.id = id;
        this.studid = studid;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getStudid() {
        return studid;
    }
}
