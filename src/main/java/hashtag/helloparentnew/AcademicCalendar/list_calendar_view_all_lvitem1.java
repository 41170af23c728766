package hashtag.helloparentnew.AcademicCalendar;

/**
 * One event of a month: textview1 is the event type (holiday, exam or others) and textview2 the
 * event name.
 */
public class list_calendar_view_all_lvitem1 {
    private String textview1;
    private String textview2;

    public list_calendar_view_all_lvitem1 (String textview1,String textview2){
        this.textview1 = textview1;
        this.textview2 = textview2;
    }

    public String getTextview1(){
        return textview1;
    }

    public String getTextview2(){
        return textview2;
    }

}
