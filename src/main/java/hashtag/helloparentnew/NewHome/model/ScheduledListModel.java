package hashtag.helloparentnew.NewHome.model;

/**
 * id is used for row numbering: the adapter shows id + 1. scheduledClassTableId is passed to the
 * meeting screen. isReady is compared with "1", so it must be set before binding.
 */
public class ScheduledListModel {

    private int id;
    private String scheduledClassTitle;
    private String scheduledClassTableId, dateTime, isReady;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getScheduledClassTitle() {
        return scheduledClassTitle;
    }

    public void setScheduledClassTitle(String scheduledClassTitle) {
        this.scheduledClassTitle = scheduledClassTitle;
    }

    public String getScheduledClassTableId() {
        return scheduledClassTableId;
    }

    public void setScheduledClassTableId(String scheduledClassTableId) {
        this.scheduledClassTableId = scheduledClassTableId;
    }

    public String getIsReady() {
        return isReady;
    }

    public void setIsReady(String isReady) {
        this.isReady = isReady;
    }
}
