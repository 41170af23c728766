/*
 * Holds one month entry: the heading text that adapter_class_monthevent shows, and the month id it
 * sends as the month request parameter.
 */
package hashtag.helloparentnew.AcademicCalendar;

public class list_calendar_view_all_lvitem {
    private String textview;
    private String monthid;

    public list_calendar_view_all_lvitem (String textview,String monthid){
        this.textview = textview;
        this.monthid = monthid;
    }

    /**
     * Read by adapter_class_monthevent to build the month parameter of each row's request.
     */
    public String getMonthid() {
        return monthid;
    }

    public void setMonthid(String monthid) {
        this.monthid = monthid;
    }

    public String getTextview(){
        return textview;
    }

    public void setTextview(String textview) {
        this.textview = textview;
    }

}
