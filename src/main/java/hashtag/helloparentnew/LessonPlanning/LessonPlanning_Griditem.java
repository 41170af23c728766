/*
 * Holds one unit row's display strings (percent, name, hidden name, id and status), which the grid
 * adapter copies into a row's views. Its two constructors take their arguments in different
 * orders.
 */
package hashtag.helloparentnew.LessonPlanning;

public class LessonPlanning_Griditem {
    private String percent,unitname,hidunitname,hidunitid;
    private String unitstatus;

    /**
     * Argument order is percent, name, hidden name, id, status.
     */
    public LessonPlanning_Griditem(String percent, String unitname, String hidunitname, String hidunitid, String unitstatus) {
        this.percent = percent;
        this.unitname = unitname;
        this.hidunitname = hidunitname;
        this.hidunitid=hidunitid;
        this.unitstatus=unitstatus;
    }
    /**
     * Takes the id first and leaves unitstatus null. The row's status text then does not equal
     * "1", so a tap on that unit does nothing.
     */
    public LessonPlanning_Griditem(String hidunitid,String unitname, String percent, String hidunitname) {
        this.hidunitid=hidunitid;
        this.percent = percent;
        this.unitname = unitname;
        this.hidunitname = hidunitname;
    }

    public String getUnitstatus() {
        return unitstatus;
    }

    public void setUnitstatus(String unitstatus) {
        this.unitstatus = unitstatus;
    }

    public String getHidunitid() {
        return hidunitid;
    }

    public void setHidunitid(String hidunitid) {
        this.hidunitid = hidunitid;
    }

    public String getHidunitname() {
        return hidunitname;
    }

    public void setHidunitname(String hidunitname) {
        this.hidunitname = hidunitname;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }
}
