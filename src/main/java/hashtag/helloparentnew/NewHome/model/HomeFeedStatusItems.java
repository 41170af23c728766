/*
 * Mutable record of a home feed entry: its type string, its numeric id, and whether its voice clip
 * has been played.
 */
package hashtag.helloparentnew.NewHome.model;

public class HomeFeedStatusItems {
    /**
     * Package-private with no initializer, so the flag starts false until setPlayedVoice is
     * called.
     */
    boolean isPlayedVoice;
    private String feedType;
    private int feedId;

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public boolean isPlayedVoice() {
        return isPlayedVoice;
    }

    public void setPlayedVoice(boolean playedVoice) {
        isPlayedVoice = playedVoice;
    }

    public int getFeedId() {
        return feedId;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }
}
