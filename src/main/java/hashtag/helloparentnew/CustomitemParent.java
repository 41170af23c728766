package hashtag.helloparentnew;

/**
 * One file of a study-material group: title, size, date, file URL and extension, as received.
 */
public class CustomitemParent {
    private String ptitle, psize, pdate, purl, pext;

    public CustomitemParent(String ptitle, String psize, String pdate, String purl, String pext) {
        this.ptitle = ptitle;
        this.psize = psize;
        this.pdate = pdate;
        this.purl = purl;
        this.pext = pext;
    }

    public String getPtitle() {
        return ptitle;
    }

    public String getPsize() {
        return psize;
    }

    public String getPdate() {
        return pdate;
    }

    public String getPurl() {
        return purl;
    }

    public String getPext() {
        return pext;
    }
}
