/*
 * Builds one feed entry from a JSON row, copying each field once in the constructor. After that
 * only the playing flag changes, through setPlaying. uniqueId comes from the caller, not from the
 * row.
 */
package hashtag.helloparentnew.NewHome.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One post of the home feed, read from a row of the feed reply's "home_feeds". The url is null
 * when the row has none, and the album is null unless the row carries one.
 */
public class HomePageItem {
    private final String type, content, date_feed, url, subject, heading, studId, feedId, school;
    private final JSONArray albumArray;
    private final int uniqueId;
    /**
     * The one mutable field. It starts false and changes only through setPlaying.
     */
    private boolean playing;

    /**
     * getString throws JSONException when its key is absent, so a row missing any of type,
     * content, date_feed, subject, heading, stud_id, feed_id or school fails the whole item; only
     * url and album tolerate absence.
     */
    public HomePageItem(JSONObject row, int uniqueId) throws JSONException {
        type = row.getString("type");
        content = row.getString("content");
        date_feed = row.getString("date_feed");
        // isNull is true both for a missing key and for a JSON null, so either case leaves url
        // null instead of reaching getString.
        url = row.isNull("url") ? null : row.getString("url");
        subject = row.getString("subject");
        heading = row.getString("heading");
        // optJSONArray returns null when the key is missing or its value is not an array, for
        // example when album holds a string.
        albumArray = row.optJSONArray("album");
        studId = row.getString("stud_id");
        feedId = row.getString("feed_id");
        school = row.getString("school");
        this.uniqueId = uniqueId;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getDate_feed() {
        return date_feed;
    }

    public String getUrl() {
        return url;
    }

    public String getSubject() {
        return subject;
    }

    public String getHeading() {
        return heading;
    }

    public JSONArray getAlbumArray() {
        return albumArray;
    }

    public String getStudId() {
        return studId;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getSchool() {
        return school;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getUniqueId() {
        return uniqueId;
    }
}
