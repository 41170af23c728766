/*
 * Holds a single heading text for a calendar list row, which can be read and replaced through its
 * getter and setter.
 */
package hashtag.helloparentnew.AcademicCalendar;

import android.widget.ListView;

public class list_calendar_view_class_lvitem {
    private String textview;
    private ListView listview;


    public list_calendar_view_class_lvitem (String textview){
        this.textview = textview;

    }

    public String getTextview(){
        return textview;
    }

    public void setTextview(String textview) {
        this.textview = textview;
    }

}
