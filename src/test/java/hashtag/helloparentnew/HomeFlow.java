package hashtag.helloparentnew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import hashtag.helloparentnew.NewHome.HomeActivity;
import hashtag.helloparentnew.NewHome.adapters.HomeRViewAdapter;

/** Reaching HomeActivity as login leaves it, and opening its modules. */
public final class HomeFlow {
    /** pref key = key of the androidparenthomepagefetch reply, as login stores them. */
    private static final String PREFS = "studid=id studclass=class name=name studdiv=division contact=contactno parent=parent "
            + "dob=dob rollno=rollno pathschool=path loginid=logid school=schoolname psugg=suggestion patndnc=attendance "
            + "pdiary=diary pnotify=notify patndnctoday=todayatndnc patndnclog=atndnclog patndncmonth=monthatndnc "
            + "pdiarytoday=todaydiary pdiarylog=diarylog classid=classid divisionid=divisionid pgallery=gallery pstudy=study "
            + "pfee=fee Ptimetable=ptimetable pstudymaterial=pstudymaterial pcalendar=pcalendar pgrade=pgrade "
            + "plessonplanning=plessonplanning Schoolshortcode=schoolshortcode1 numKey=contactno";

    /** Puts into "myprefer" what login stores for the seed child studid (school "greenvalley"). */
    public static void loggedIn(String studid) throws Exception {
        StubServer.ensureStarted();
        JSONObject login = new JSONObject(get("https://parentapp.example/hello/androidparenthomepagefetch.php?school=greenvalley&studid=" + studid))
                .getJSONObject("login");
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("myprefer", Context.MODE_PRIVATE).edit();
        for (String pair : PREFS.split(" ")) {
            editor.putString(pair.split("=")[0], login.getString(pair.split("=")[1]));
        }
        editor.putString("backbtn", "1").putBoolean("force_update", login.optBoolean("force_update")).commit();
    }

    /** HomeActivity built and idled until its feed has arrived. */
    public static HomeActivity home() throws Exception {
        Start.createProviders();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.recyclerid);
        if (!StubServer.idleUntil(() -> feed.getAdapter() instanceof HomeRViewAdapter && feed.getAdapter().getItemCount() > 0)) {
            throw new AssertionError("the home feed did not arrive");
        }
        return home;
    }

    /**
     * Taps the module shown as moduleName (and then the chooser dialog's button of that id name, e.g.
     * "attendance_alert_daily", when given); returns the started Intent, or null when none started.
     */
    public static Intent openModule(HomeActivity home, String moduleName, String chooserButtonIdOrNull) {
        RecyclerView strip = home.findViewById(R.id.home_horizontal_modules_rv);
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            View item = itemAt(strip, i);
            if (((TextView) item.findViewById(R.id.home_module_rv_title_tv)).getText().toString().replace('\n', ' ').equals(moduleName)) {
                item.findViewById(R.id.home_module_rv_iv).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                if (chooserButtonIdOrNull != null) {
                    Dialog chooser = ShadowDialog.getLatestDialog();
                    chooser.findViewById(home.getResources().getIdentifier(chooserButtonIdOrNull, "id", home.getPackageName())).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no module " + moduleName);
    }

    /** The row at position, scrolled into view. */
    public static View itemAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** GET of a stand-in server page, as text. */
    public static String get(String url) throws Exception {
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Holds the screens' requests, which run in turn after this task, until the latch counts down. */
    public static CountDownLatch holdRequests() {
        CountDownLatch released = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                released.await(15, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        return released;
    }
}
