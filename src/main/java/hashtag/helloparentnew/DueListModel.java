/*
 * Holds one due entry (serial number, date, amount and category, all as text) plus a selection
 * flag, with a getter and setter for each.
 */
package hashtag.helloparentnew;

public class DueListModel  {
     String slno,datedue,amountdue,categorydue;

    Boolean selected;

    public DueListModel(String slno, String datedue, String amountdue, String categorydue, Boolean selected) {
        this.slno = slno;
        this.datedue = datedue;
        this.amountdue = amountdue;
        this.categorydue = categorydue;
        this.selected = selected;

    }

    public String getSlno() {

        return slno;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    /**
     * Unboxes the Boolean, so it throws NullPointerException if the object was built or set with
     * null; getSelected returns the raw value instead.
     */
    public boolean isSelected() {
        return selected;
    }

    public String getDatedue() {
        return datedue;
    }

    public void setDatedue(String datedue) {
        this.datedue = datedue;
    }

    public String getAmountdue() {
        return amountdue;
    }

    public void setAmountdue(String amountdue) {
        this.amountdue = amountdue;
    }

    public String getCategorydue() {
        return categorydue;
    }

    public void setCategorydue(String categorydue) {
        this.categorydue = categorydue;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * A primitive argument is boxed here; both overloads store into the same field.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }


}
