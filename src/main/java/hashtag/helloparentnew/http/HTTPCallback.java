package hashtag.helloparentnew.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onConnectionStarted runs on the worker thread. The other callbacks run on the main thread.
 */
public interface HTTPCallback {
    void onCompleted(JSONObject result) throws JSONException;

    void onConnectionFailed();

    void onConnectionStarted();
    void onJsonParseFailed();
    void onRefreshTokenExpired();
}
