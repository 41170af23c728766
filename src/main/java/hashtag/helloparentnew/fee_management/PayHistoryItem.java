/*
 * Holds one payment history row as six strings, set by the constructor in field order and read by
 * PayHistoryAdapter; no value is checked or converted.
 */
package hashtag.helloparentnew.fee_management;

public class PayHistoryItem {


    /**
     * FeeDetails fills these from a reply's Payment Id, Fee, Due No, Due date, Amount and Paid on,
     * in that order, so a field's name need not match what it holds.
     */
    String slno,datedue,amountdue,categorydue,ammount,paidon;

    public PayHistoryItem(String slno, String datedue, String amountdue, String categorydue,String ammount,String paidon)
    {
        this.slno= slno;
        this.datedue= datedue;
        this.amountdue= amountdue;
        this.categorydue= categorydue;
        this.ammount= ammount;
        this.paidon= paidon;
    }

    public String getSlno() {
        return slno;
    }

    public void setSlno(String slno) {
        this.slno = slno;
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

    public String getAmmount() {
        return ammount;
    }

    public void setAmmount(String ammount) {
        this.ammount = ammount;
    }

    public String getPaidon() {
        return paidon;
    }

    public void setPaidon(String paidon) {
        this.paidon = paidon;
    }
}
