/*
 * Plain data holder for one calendar row: a title, a description, an image resource id, a category
 * label and an event id, which the adapter reads when binding a row. Three constructors set
 * progressively more fields, and any field not passed stays null.
 */
package hashtag.helloparentnew.AcademicCalendar;

public class Calendar_lvitem {
    private String textview;

    /**
     * Boxed drawable resource id; the adapter unboxes it for setImageResource, so it must be
     * non-null when a row is bound.
     */
    private Integer imageview;
    private String textview2;
    /**
     * Event id sent with the class-list request; it is set only by the five-argument constructor
     * or setTextview4.
     */
    private String textview4;

    /**
     * Category label; the adapter compares it with "Multiple Class" to decide whether a tap opens
     * the class list.
     */
    private String textview3;

    public Calendar_lvitem(String textview, String textview2, Integer imageview) {
        this.textview = textview;
        this.textview2 = textview2;
        this.imageview = imageview;

    }

    public Calendar_lvitem(String textview, String textview2, Integer imageview,String textviewcategory,String texteventid) {
        this.textview = textview;
        this.textview2 = textview2;
        this.imageview = imageview;
        this.textview3=textviewcategory;
        this.textview4=texteventid;
    }




    public Calendar_lvitem(String textview, String textview2, Integer imageview, String textviewcategory) {
        this.textview = textview;
        this.textview2 = textview2;
        this.imageview = imageview;
        this.textview3=textviewcategory;
    }

    public String getTextview() {
        return textview;
    }

    public void setTextview(String textview) {
        this.textview = textview;
    }

    public String getTextview2() {
        return textview2;
    }

    public void setTextview2(String textview2) {
        this.textview2 = textview2;
    }


    public Integer getImageview() {
        return imageview;
    }

    public void setImageview(Integer imageview) {
        this.imageview = imageview;
    }


    public String getTextview4() {
        return textview4;
    }

    public void setTextview4(String textview4) {
        this.textview4 = textview4;
    }

    public String getTextview3() {
        return textview3;
    }

    public void setTextview3(String textview3) {
        this.textview3 = textview3;
    }

}
