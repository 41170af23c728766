/*
 * Checks the shared HTTPRequest and HTTPBase.readJSONFeed against the stub server. send runs one
 * GET the way the screens do, records each callback as a string in a synchronized list and returns
 * that list once the AsyncTask reports FINISHED. The tests use it to check how many callbacks
 * arrive, in what order and on which thread, both for a refused connection and for a reply that
 * the callback can't read. A direct readJSONFeed call checks that map parameters are added to a
 * URL that already carries a query.
 */
package hashtag.helloparentnew.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.os.Looper;

import hashtag.helloparentnew.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the shared request that every screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class HTTPRequestTest {
    /**
     * The student-list page of the stub server, which the stub answers for the seeded phone
     * numbers.
     */
    private static final String STUDENTS = "https://parentapp.example/hello/getstudlistparent.php";

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the stub server once for the class, before any test sends a request.
        StubServer.ensureStarted();
    }

    /** A GET sent as the screens send it; returns the callbacks in order. onCompleted reads "login", which a student list lacks. */
    private static List<String> send(String url, String phone) throws Exception {
        // The list is synchronized because the callbacks may be called from a thread other than
        // the test's.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        HashMap<String, String> params = new HashMap<>();
        params.put("ph", phone);
        HTTPRequest request = new HTTPRequest(RuntimeEnvironment.getApplication(), params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
            @Override
            public void onCompleted(JSONObject result) throws JSONException {
                calls.add("completed");
                result.getJSONObject("login");
            }

            @Override
            public void onConnectionFailed() {
                // The entry records the thread it was called on, so a failure reported off the
                // main thread produces a different string and breaks the equality check.
                calls.add(Looper.myLooper() == Looper.getMainLooper() ? "failed" : "failed off the main thread");
            }

            @Override
            public void onConnectionStarted() {
            }

            @Override
            public void onJsonParseFailed() {
                calls.add("parse failed");
            }

            @Override
            public void onRefreshTokenExpired() {
            }
        });
        request.execute(url);
        // Waits for the task's FINISHED status, so every callback has run before the list is
        // returned.
        assertTrue(StubServer.idleUntil(() -> request.getStatus() == AsyncTask.Status.FINISHED));
        return calls;
    }

    @Test
    public void unreachableServerIsReportedOnceOnTheMainThread() throws Exception {
        // Port 1 on the stub's host refuses the connection; the host comes from the stub.ip system
        // property, with loopback as the default.
        String refused = "https://" + System.getProperty("stub.ip", "127.0.0.1") + ":1/hello/getstudlistparent.php";
        // On a refused connection readJSONFeed returns null rather than throwing.
        assertNull(HTTPBase.readJSONFeed(refused, HTTPRequest.METHOD.GET, "", new HashMap<>()));
        // A single "failed" entry shows that the failure was reported once and on the main thread.
        assertEquals(Arrays.asList("failed"), send(refused, "9000000011"));
    }

    @Test
    public void replyTheCallerCannotReadReachesItOnceThenAsAParseFailure() throws Exception {
        // The JSONException thrown from onCompleted is reported after it as a parse failure, so
        // the list holds exactly these two entries in this order.
        assertEquals(Arrays.asList("completed", "parse failed"), send(STUDENTS, "9000000011"));
    }

    @Test
    public void getParamsJoinTheQueryTheUrlAlreadyHas() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("school", "greenvalley");
        // The URL already carries ph and the map adds school; the two-student reply for that
        // number shows the existing query survived the added parameter.
        String reply = HTTPBase.readJSONFeed(STUDENTS + "?ph=9000000022", HTTPRequest.METHOD.GET, "", params);
        assertEquals(2, new JSONObject(reply).getJSONArray("studentlist").length());
    }
}
