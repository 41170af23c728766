/*
 * Holds one photo's fields as strings plus two string lists, and every field can be changed after
 * construction. PhotoAdapter shows the title and builds both the picture URL and its local file
 * name from the source URL. It passes the id, the second source, the album id and both lists to
 * DetailsActivity.
 */
package hashtag.helloparentnew;

import java.util.ArrayList;

public class Photoitem {
    private String pid;
    private String ptitle;
    private String psrcurl;
    private String pnewsrc;
    private String palbid;
    private ArrayList<String> ppicnamearray;
    private ArrayList<String> ppicsrcarray;

    /**
     * The two lists are stored as given, not copied, so the caller and the getters share the same
     * list objects, and a change made through one is seen through the others.
     */
    public Photoitem(String pid, String ptitle, String psrcurl,String pnewsrc,String palbid,ArrayList<String> ppicnamearray,ArrayList<String> ppicsrcarray) {
        this.pid = pid;
        this.ptitle = ptitle;
        this.psrcurl=psrcurl;
        this.pnewsrc=pnewsrc;
        this.palbid=palbid;
        this.ppicnamearray=ppicnamearray;
        this.ppicsrcarray=ppicsrcarray;

    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPtitle() {
        return ptitle;
    }

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
    }

    public String getPsrcurl() {
        return psrcurl;
    }

    public void setPsrcurl(String psrcurl) {
        this.psrcurl = psrcurl;
    }

    public String getPnewsrc() {
        return pnewsrc;
    }

    public void setPnewsrc(String pnewsrc) {
        this.pnewsrc = pnewsrc;
    }

    public String getPalbid() {
        return palbid;
    }

    public void setPalbid(String palbid) {
        this.palbid = palbid;
    }

    public ArrayList<String> getPpicnamearray() {
        return ppicnamearray;
    }

    public void setPpicnamearray(ArrayList<String> ppicnamearray) {
        this.ppicnamearray = ppicnamearray;
    }

    public ArrayList<String> getPpicsrcarray() {
        return ppicsrcarray;
    }

    public void setPpicsrcarray(ArrayList<String> ppicsrcarray) {
        this.ppicsrcarray = ppicsrcarray;
    }
}
