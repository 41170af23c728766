/*
 * Lower-level helpers around HttpURLConnection. A caller opens a connection with sendGetRequest or
 * sendHTTPRequest, reads it with readSingleLineRespone or readMultipleLinesRespone and releases it
 * with disconnect; the read methods throw an IOException when handed null. addGETParamsToURL is
 * the query builder HTTPBase.readJSONFeed uses for GET requests. No state is kept between calls.
 */
package hashtag.helloparentnew.http;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HTTPUtil {
    /**
     * Parameters are appended with Uri.Builder, which percent-encodes keys and values and adds ?
     * or & as the URL needs. Caching is off and output disabled; the request goes out when a read
     * method asks for the input stream.
     */
    public static HttpURLConnection sendGetRequest(String requestURL,
                                                   HashMap<String, String> params) throws IOException {
        if (params != null && params.size() > 0) {
            Uri.Builder builder = Uri.parse(requestURL).buildUpon();
            Iterator<Map.Entry<String, String>> entrySet = params.entrySet().iterator();
            while (entrySet.hasNext()) {
                Map.Entry<String, String> pairs = entrySet.next();
                builder.appendQueryParameter(pairs.getKey().toString(), pairs.getValue().toString());
            }
            requestURL = builder.build().toString();
        }

        URL url = new URL(requestURL);
        HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
        httpConnection.setUseCaches(false);
        httpConnection.setDoInput(true);
        httpConnection.setDoOutput(false);
        return httpConnection;
    }

    public static HttpURLConnection sendHTTPRequest(String requestURL, String method,
                                                    HashMap<String, String> params) throws IOException {
        URL url = new URL(requestURL);
        HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
        httpConnection.setUseCaches(false);
        httpConnection.setDoInput(true);
        httpConnection.setRequestMethod(method);

        // Keys and values are both URL-encoded as UTF-8 and joined with &; the body is written
        // only when params is non-empty, so with none the request carries no body.
        boolean firstParam = true;
        StringBuilder paramsString = new StringBuilder();
        // Output is enabled only for POST and PUT.
        httpConnection.setDoOutput(method.equals(HTTPRequest.METHOD.POST) || method.equals(HTTPRequest.METHOD.PUT));
        httpConnection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                if (firstParam)
                    firstParam = false;
                else
                    paramsString.append("&");
                String value = params.get(key);
                paramsString.append(URLEncoder.encode(key, "UTF-8"));
                paramsString.append("=");
                paramsString.append(URLEncoder.encode(value, "UTF-8"));
            }

            OutputStreamWriter writer = new OutputStreamWriter(
                    httpConnection.getOutputStream(), "UTF-8");
            writer.write(paramsString.toString());
            // The writer is flushed; the response is read later through the returned connection.
            writer.flush();
        }
        return httpConnection;
    }

    public static String readSingleLineRespone(HttpURLConnection httpConnection) throws IOException {
        String result;
        if (httpConnection == null) {
            throw new IOException("Connection is not established.");
        } else {
            // getInputStream throws an IOException for an HTTP error status, so error bodies are
            // not read here.
            InputStream responseStream = httpConnection.getInputStream();
            BufferedReader responseStreamReader = new BufferedReader(new InputStreamReader(responseStream));
            // Only the first line is returned; an empty body gives null.
            result = responseStreamReader.readLine();
            responseStreamReader.close();
            return result;
        }
    }

    public static String[] readMultipleLinesRespone(HttpURLConnection httpConnection) throws IOException {

        if (httpConnection == null) {
            throw new IOException("Connection is not established.");
        } else {
            InputStream responseStream = httpConnection.getInputStream();
            BufferedReader responseStreamReader = new BufferedReader(new InputStreamReader(responseStream));
            String line = "";
            List<String> lines = new ArrayList<>();
            // Each line keeps a trailing newline; an empty body gives an empty array.
            while ((line = responseStreamReader.readLine()) != null) {
                lines.add(line + "\n");
            }
            responseStreamReader.close();
            return lines.toArray(new String[0]);
        }
    }

    public static void disconnect(HttpURLConnection httpConnection) {
        if (httpConnection != null) {
            httpConnection.disconnect();

        }
    }

    /**
     * Adds ? to a URL with no query, & to one that has one, and nothing when it already ends in ?.
     * It then appends key=value pairs as getQuery does, encoding only values. For example, /list
     * with {page: 2} gives /list?page=2, and /list?a=1 gives /list?a=1&page=2.
     */
    protected static String addGETParamsToURL(String url, HashMap body) throws
            UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        if (!url.endsWith("?"))
            url += url.contains("?") ? "&" : "?";
        boolean first = true;
        // The map is raw, so its entries are treated as String pairs without a compile-time check.
        @SuppressWarnings("unchecked")
        Set<Map.Entry<String, String>> entrySet =
                (Set<Map.Entry<String, String>>) body.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            if (first)
                first = false;
            else
                result.append("&");
            result.append(entry.getKey().toString());
            result.append("=");
            result.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue()
                    .toString(), "UTF-8") : "");
        }
        return url + result.toString();
    }
}
