package hashtag.helloparentnew;

import java.util.ArrayList;

/**
 * One photo entry. The two lists are stored by reference, so later changes to the caller's lists
 * show through these getters.
 */
public class Photoitem {
    private String pid;
    private String ptitle;
    private String psrcurl;
    private String pnewsrc;
    private String palbid;
    private ArrayList<String> ppicidarray;
    private ArrayList<String> ppicsrcarray;

    public Photoitem(String pid, String ptitle, String psrcurl,String pnewsrc,String palbid,ArrayList<String> ppicidarray,ArrayList<String> ppicsrcarray) {
        this.pid = pid;
        this.ptitle = ptitle;
        this.psrcurl=psrcurl;
        this.pnewsrc=pnewsrc;
        this.palbid=palbid;
        this.ppicidarray=ppicidarray;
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

    /**
     * PhotoAdapter takes the file name from this URL after its last "/", so the value must contain
     * one.
     */
    public String getPsrcurl() {
        return psrcurl;
    }

    /**
     * The parameter name differs, but the value is the source URL.
     */
    public void setPsrcurl(String pshortdescription) {
        this.psrcurl = pshortdescription;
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

    /**
     * Returns the stored list itself; PhotoAdapter passes it on as an intent extra.
     */
    public ArrayList<String> getPpicidarray() {
        return ppicidarray;
    }

    public void setPpicidarray(ArrayList<String> ppicidarray) {
        this.ppicidarray = ppicidarray;
    }

    public ArrayList<String> getPpicsrcarray() {
        return ppicsrcarray;
    }

    public void setPpicsrcarray(ArrayList<String> ppicsrcarray) {
        this.ppicsrcarray = ppicsrcarray;
    }
}
