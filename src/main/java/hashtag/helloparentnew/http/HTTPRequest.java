/*
 * Runs one HTTP call on an AsyncTask worker and reports the outcome through an HTTPCallback. A
 * caller builds it with either form data and a method, or a JSON body that is always POSTed, then
 * executes it with the URL as the first parameter. doInBackground delegates to
 * HTTPBase.readJSONFeed. onPostExecute sorts the text into failure, JSON result, authorization
 * error or unparseable reply. The static IS_ACCESS_TOKEN_REFRESHING flag is shared by every
 * instance.
 */
package hashtag.helloparentnew.http;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HTTPRequest extends AsyncTask<String, Void, String> {
    /**
     * Shared by all requests: the first authorization error sets it and gets no callback; any
     * later one, while it is still set, gets onConnectionFailed.
     */
    public static boolean IS_ACCESS_TOKEN_REFRESHING = false;
    HTTPCallback callback;
    String httpMethod;
    Context context;
    HashMap<String, String> data;
    String accessToken;
    String url = "";
    JSONObject jsonObject;

    /**
     * Plain strings, compared with equals in HTTPBase. UPDATE is not a method HttpURLConnection
     * accepts, so a request using it ends in onConnectionFailed.
     */
    public static class METHOD {
        public static String POST = "POST";
        public static String PUT = "PUT";
        public static String UPDATE = "UPDATE";
        public static String DELETE = "DELETE";
        public static String GET = "GET";
    }

    public HTTPRequest(Context context, HashMap<String, String> data, String accessToken, String
            httpMethod, HTTPCallback callback) {
        this.callback = callback;
        this.data = data;
        this.accessToken = accessToken;
        this.context = context;
        this.httpMethod = httpMethod;
    }

    public HTTPRequest(Context context, JSONObject jsonObject, String accessToken,
                       HTTPCallback callback) {
        this.callback = callback;
        this.jsonObject = jsonObject;
        this.accessToken = accessToken;
        this.context = context;
        this.httpMethod = METHOD.POST;
    }


    @Override
    protected String doInBackground(String... params) {
        callback.onConnectionStarted();
        String result;
        try {
            // Executing with no parameters throws here, is caught below and ends as
            // onConnectionFailed.
            url = params[0];
            if (jsonObject == null) {
                Log.e("HTTPRqst", "doInBackground: url is" + url);
                result = HTTPBase.readJSONFeed(url, httpMethod, accessToken, data);
            } else {
                result = HTTPBase.readJSONFeed(url, httpMethod, accessToken, null, true, jsonObject);
            }

        } catch (Exception e) {
            // Reported once, by onPostExecute on the main thread.
            result = null;
            e.printStackTrace();
        }
        Log.e("RESULT HTTP REQUEST", "url is: " + url);
        return result;
    }

    /**
     * True when the text parses as either a JSON object or a JSON array, so an array reply passes
     * this check.
     */
    public boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }


    @Override
    protected void onPostExecute(String result) {


        Log.i("new thread ", "Running");
        // Null means readJSONFeed gave no response text, or the background call threw.
        if (result == null) {
            callback.onConnectionFailed();
        } else {
            if (isJSONValid(result)) {
                JSONObject jsonObject = null;
                try {
                    // A top-level array fails here with jsonObject still null, so it is wrapped
                    // below as {"data": array text} and handed to onCompleted.
                    jsonObject = new JSONObject(result);
                    Object opt = jsonObject.opt("error");
                    if (opt == null) {
                        callback.onCompleted(jsonObject);
                    } else if (jsonObject.optString("error").equalsIgnoreCase("unauthorized") ||
                            jsonObject
                                    .optString("error").equalsIgnoreCase("access_denied")) {
                        if (!IS_ACCESS_TOKEN_REFRESHING) {
                            IS_ACCESS_TOKEN_REFRESHING = true;
                        } else {
                            callback.onConnectionFailed();
                            return;
                        }
                    } else {
                        // Any other error value still counts as a result; the callback must check
                        // the error field itself.
                        callback.onCompleted(jsonObject);
                    }
                } catch (JSONException jsonException) {
                    // An object was parsed, so the caller's onCompleted threw: a parse failure.
                    if (jsonObject != null) {
                        callback.onJsonParseFailed();
                        return;
                    }
                    jsonObject = new JSONObject();
                    try {
                        jsonObject.put("data", result);
                        callback.onCompleted(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onJsonParseFailed();
                    }
                }
            } else {
                callback.onJsonParseFailed();
            }

        }
    }
}
