/*
 * Sends one HTTP request through HttpURLConnection and turns the reply into text or JSON.
 * readJSONFeed builds the URL, adding GET parameters through HTTPUtil.addGETParamsToURL. It sets
 * headers, method and timeouts, writes a form or JSON body for methods other than GET and DELETE,
 * then reads the whole response. processResult can then map that text to a JSONObject, and
 * getQuery encodes the form body. No state is shared between calls; each opens its own connection.
 */
package hashtag.helloparentnew.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HTTPBase {

    /**
     * Null input gives null. Text that is not a JSON object is wrapped as {"data": text}, so the
     * text OK yields {"data":"OK"}. An object whose "error" is Unauthorized or access_denied, in
     * any letter case, gives null. Any other object, with or without "error", is returned as is.
     */
    public static JSONObject processResult(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
            Object opt = jsonObject.opt("error");
            if (opt == null) {
                return jsonObject;
            } else if (jsonObject.optString("error").equalsIgnoreCase("Unauthorized") || jsonObject
                    .optString("error").equalsIgnoreCase("access_denied")) {
                return null;
            } else {
                return jsonObject;
            }
        } catch (JSONException jsonException) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("data", jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return jsonObject;
    }

    /**
     * Joins entries as key=value pairs with &, in the HashMap's iteration order. Only values are
     * URL-encoded as UTF-8, so {q: "a b"} gives q=a+b; keys go in raw, and a null value leaves
     * key= with nothing after it.
     */
    protected static String getQuery(HashMap<String, String> body) throws
            UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : body.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");
            result.append(entry.getKey().toString());
            result.append("=");
            result.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue()
                    .toString(), "UTF-8") : "");
        }
        return result.toString();
    }

    /**
     * Form-body overload: no JSON body is sent.
     */
    public static String readJSONFeed(String url, String httpMethod, String acessToken,
                                      HashMap<String, String> body) {
        return readJSONFeed(url, httpMethod, acessToken, body, false, null);
    }

    /**
     * Returns the raw response text, each line ending in "\n", error bodies included. Returns null
     * when the URL is malformed, opening fails with a non-IO exception, the method is not one
     * HttpURLConnection knows, or no response arrives (e.g. the connection is refused).
     */
    public static String readJSONFeed(String url, String httpMethod, String acessToken,
                                      HashMap<String, String> body, boolean isBodyJSON,
                                      JSONObject bodyJSON) {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty map lets the GET check and getQuery run on it, so a body-carrying request with
        // no data sends an empty body.
        if (body == null)
            body = new HashMap<String, String>();
        HttpURLConnection httpURL = null;
        URL requestUrl = null;
        try {
            requestUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }

        // For GET the parameters move into the query string; if building that URL fails, the
        // exception is printed and the original URL is kept.
        if (body != null && body.size() > 0 && httpMethod.equals(HTTPRequest.METHOD.GET)) {
            try {
                requestUrl = new URL(HTTPUtil.addGETParamsToURL(url, body));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        try {
            httpURL = (HttpURLConnection) requestUrl.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            return null;
        }

        if (isBodyJSON) {
            httpURL.setRequestProperty("Content-Type", "application/json");
        } else {
            httpURL.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        }

        // A null token sends no Authorization header.
        if (acessToken != null)
            httpURL.addRequestProperty("Authorization", "Bearer " + acessToken);


        try {
            httpURL.setRequestMethod(httpMethod);
        } catch (ProtocolException e) {
            e.printStackTrace();
            return null;
        }
        // Connect and read each time out after 30 seconds; a timeout shows up as an IOException in
        // the steps below.
        httpURL.setConnectTimeout(30 * 1000);
        httpURL.setReadTimeout(30 * 1000);
        httpURL.setDoInput(true);
        // Output is turned on only when a body will be written, so GET and DELETE go out without
        // one.
        httpURL.setDoOutput(!httpMethod.equals(HTTPRequest.METHOD.GET) && !httpMethod.equals(HTTPRequest.METHOD.DELETE));
        if (!httpMethod.equals(HTTPRequest.METHOD.GET) && !httpMethod.equals(HTTPRequest.METHOD.DELETE)) {
            try {
                // For JSON requests bodyJSON must be non-null, since its toString is called.
                // Closing the writer ends the body before the response is read.
                PrintWriter out = new PrintWriter(httpURL.getOutputStream());
                if (isBodyJSON) {
                    out.print(bodyJSON.toString());
                } else {
                    out.print(getQuery(body));
                }
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        try {
            httpURL.connect();
            // getResponseCode waits for the status line, so the HTTP status is known before the
            // input stream is opened.
            httpURL.getResponseCode();
            System.out.println("response code : " + httpURL.getResponseMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Fall back to the error stream so error bodies are still returned
        InputStream inputstream;
        try {
            inputstream = httpURL.getInputStream();
        } catch (IOException ioe) {
            inputstream = httpURL.getErrorStream();
        }
        if (inputstream == null)
            return null;

        String line;
        // Bytes are decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputstream));
        try {
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        httpURL.disconnect();
        return stringBuilder.toString();
    }


}
