/*
 * Mutable holder for one entry of a message history: staff name, message text, a date-time kept as
 * a string, a voice path, a type string and a numeric id, plus two flags. Only getters and setters
 * exist, with no checks, so each string stays null, the id 0 and the flags false until set.
 */
package hashtag.helloparentnew.hello_sms;

public class SMSHistoryItems {
    private String staffName,messageContent,messageDateTime,voicePath,type;
    private int id;
    /**
     * hasType and isPlaying are set apart from type and voicePath; nothing here keeps them in
     * step.
     */
    private boolean hasType , isPlaying;

    public boolean isHasType() {
        return hasType;
    }

    public void setHasType(boolean hasType) {
        this.hasType = hasType;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageDateTime() {
        return messageDateTime;
    }

    public void setMessageDateTime(String messageDateTime) {
        this.messageDateTime = messageDateTime;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }


    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
}
