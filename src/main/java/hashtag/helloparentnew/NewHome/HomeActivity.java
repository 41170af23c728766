/*
 * onCreate reads the stored student and school values and wires the drawer, the student card and
 * the bottom sheet. It builds the module strip from modules() and starts fetchFeed, which
 * pull-to-refresh repeats. A tap on a module reaches onModuleClick, which opens a screen directly
 * or first shows a dialog for attendance, diary and live class. All server calls go through get,
 * which prefixes pathschool and passes JSON replies to a Reply lambda. attendanceStatus is shared:
 * fetchFeed sets it, and the daily attendance screen receives its value at the moment of the tap.
 */
package hashtag.helloparentnew.NewHome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.todkars.shimmer.ShimmerRecyclerView;

import hashtag.helloparent.BuildConfig;
import hashtag.helloparentnew.AcademicCalendar.ClassCalendarActivity;
import hashtag.helloparentnew.Attendance_Attendance_Edit;
import hashtag.helloparentnew.Attendance_Attendance_Log;
import hashtag.helloparentnew.Attendance_Month;
import hashtag.helloparentnew.ClassDiary_DiaryHistory;
import hashtag.helloparentnew.ClassDiary_WriteDiary;
import hashtag.helloparentnew.GalleryActivity;
import hashtag.helloparentnew.LessonPlanning.SyllabusCompletionMainActivity;
import hashtag.helloparentnew.Selectward;
import hashtag.helloparentnew.StudyMaterialActivity;
import hashtag.helloparentnew.Suggestion;
import hashtag.helloparentnew.circular.CircularHome;
import hashtag.helloparentnew.fee_management.FeeDetails;
import hashtag.helloparentnew.hello_mark.GradeMarkViewActivity;
import hashtag.helloparentnew.hello_sms.SMSHistoryActivity;
import hashtag.helloparentnew.login.ChangePassword;
import hashtag.helloparentnew.online_exam.ExamsHomeActivity;
import hashtag.helloparentnew.timetable.Timetablehome;
import hashtag.helloparentnew.NewHome.adapters.HomeModuleClickListener;
import hashtag.helloparentnew.NewHome.adapters.HomeModulesRViewAdapter;
import hashtag.helloparentnew.NewHome.adapters.HomeRViewAdapter;
import hashtag.helloparentnew.NewHome.adapters.HomeVoicePlayListener;
import hashtag.helloparentnew.NewHome.adapters.ScheduledListRvAdapter;
import hashtag.helloparentnew.NewHome.model.HomeFeedStatusItems;
import hashtag.helloparentnew.NewHome.model.HomePageItem;
import hashtag.helloparentnew.NewHome.model.ModulesModel;
import hashtag.helloparentnew.NewHome.model.ScheduledListModel;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The student's home screen. It runs from the prefs that login leaves in "myprefer": the student
 * card, the school's feed (pull to refresh), and one module per permission granted plus circulars,
 * online exams and live classes. The drawer shows the version, the update notice while
 * force_update is set, change password, and switch child after a ward choice (backbtn "1").
 */
public class HomeActivity extends AppCompatActivity implements HomeModuleClickListener, HomeVoicePlayListener {
    private static final String PREFER_NAME = "myprefer";
    /**
     * Each id is the 1-based index into the arrays in modules(). Reordering those arrays changes
     * which screen onModuleClick opens for an id.
     */
    public static final int ATTENDANCE = 1, DIARY = 2, MESSAGES = 3, GALLERY = 4, STUDY_MATERIAL = 5, FEE = 6,
            SUGGESTION = 7, TIMETABLE = 8, CALENDAR = 9, MARKS = 10, SYLLABUS = 11, CIRCULARS = 12, EXAMS = 13,
            LIVE_CLASS = 14;

    SharedPreferences sharedpreferences;
    /**
     * attendanceStatus starts empty, so opening daily attendance before the feed reply passes "".
     */
    String studid, school, pathschool, attendanceStatus = "";
    SwipeRefreshLayout swipeRefreshLayout;
    ShimmerRecyclerView recyclerView;
    HomeRViewAdapter homeRViewAdapter;
    List<HomePageItem> feedList = new ArrayList<>();
    TextView attendanceTv;
    ImageView attendanceIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        sharedpreferences = getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        studid = sharedpreferences.getString("studid", "");
        school = sharedpreferences.getString("school", "");
        pathschool = sharedpreferences.getString("pathschool", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Switch child shows only when "backbtn" is stored as "1"; any other value, or none, hides
        // it.
        navigationView.getMenu().findItem(R.id.nav_switch_child).setVisible(sharedpreferences.getString("backbtn", "").equals("1"));
        // Any drawer item other than change password is treated as switch child. It opens
        // Selectward and finishes this screen, so Back does not return to it.
        navigationView.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_change_password) {
                // The stored phone number under "numKey" goes to ChangePassword as "number".
                startActivity(screen(ChangePassword.class).putExtra("number", sharedpreferences.getString("numKey", "")));
            } else {
                startActivity(screen(Selectward.class));
                finish();
            }
            drawer.closeDrawers();
            return true;
        });
        ((TextView) findViewById(R.id.version_tv)).setText("Version " + BuildConfig.VERSION_NAME);
        // The update notice shows only while "force_update" is stored as true; a missing flag
        // reads as false.
        findViewById(R.id.version_update_tv).setVisibility(sharedpreferences.getBoolean("force_update", false) ? View.VISIBLE : View.GONE);

        ((TextView) findViewById(R.id.hom_stdent_nam_tv)).setText(sharedpreferences.getString("name", ""));
        ((TextView) findViewById(R.id.hom_cls_div_tv)).setText(sharedpreferences.getString("studclass", "") + " " + sharedpreferences.getString("studdiv", ""));
        ((TextView) findViewById(R.id.home_stud_rollno_tv)).setText("Roll No: " + sharedpreferences.getString("rollno", ""));
        attendanceTv = findViewById(R.id.hom_stdent_attendace_tv);
        attendanceIv = findViewById(R.id.home_attndnce_emoji_iv);
        BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from(findViewById(R.id.home_bottomsheet));
        // The fab and the collapse icon both act on the same BottomSheetBehavior, one expanding
        // the sheet and the other collapsing it.
        findViewById(R.id.home_bottom_expand_fab).setOnClickListener(v -> bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED));
        findViewById(R.id.bottom_sheet_collapse_iv).setOnClickListener(v -> bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED));

        RecyclerView modulesRv = findViewById(R.id.home_horizontal_modules_rv);
        modulesRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip is built once in onCreate, so permission changes show only after this activity
        // is created again.
        modulesRv.setAdapter(new HomeModulesRViewAdapter(this, modules(), this));

        recyclerView = findViewById(R.id.recyclerid);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        homeRViewAdapter = new HomeRViewAdapter(this, feedList, this);
        recyclerView.setAdapter(homeRViewAdapter);
        swipeRefreshLayout = findViewById(R.id.home_swipe_lyt);
        // A pull and the first load run the same fetchFeed.
        swipeRefreshLayout.setOnRefreshListener(this::fetchFeed);
        fetchFeed();
    }

    /**
     * The modules in strip order (ids 1 to 14, the constants above): those whose permission login
     * stored as "1", and the three without one.
     */
    private List<ModulesModel> modules() {
        // The three arrays are parallel, one entry per module, and must keep the same length and
        // order. A null permission means the module always shows. For example, if "pdiary" is "0"
        // and the rest are "1", Class Diary is skipped but Messages keeps id 3. That works because
        // the id is i + 1, not the position in the returned list.
        String[] permissions = {"patndnc", "pdiary", "pnotify", "pgallery", "pstudymaterial", "pfee", "psugg",
                "Ptimetable", "pcalendar", "pgrade", "plessonplanning", null, null, null};
        String[] names = {"Attendance", "Class Diary", "Messages", "Gallery", "Study Material", "Fee", "Suggestion",
                "Timetable", "Calendar", "Marks", "Syllabus", "Circulars", "Online Exams", "Live Class"};
        int[] icons = {R.drawable.togglecheckon, R.drawable.vector_diary, R.drawable.vector_sms, R.drawable.vector_gallery_nw,
                R.drawable.vector_book_read, R.drawable.module_fee, R.drawable.module_suggestion, R.drawable.module_timetable,
                R.drawable.vector_calendar, R.drawable.module_marks, R.drawable.module_syllabus, R.drawable.circular,
                R.drawable.module_exams, R.drawable.module_live_class};
        List<ModulesModel> modules = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (permissions[i] == null || sharedpreferences.getString(permissions[i], "").equals("1")) {
                modules.add(new ModulesModel(i + 1, names[i], icons[i]));
            }
        }
        return modules;
    }

    @Override
    public void onModuleClick(int id) {
        Intent intent;
        switch (id) {
            // Attendance and diary return after showing the chooser; its buttons start the
            // screens, so nothing starts here.
            case ATTENDANCE:
                chooser(R.layout.alert_dialogue_attendance,
                        new int[]{R.id.attendance_alert_daily, R.id.attendance_alert_log, R.id.attendance_alert_monthly},
                        new String[]{"patndnctoday", "patndnclog", "patndncmonth"},
                        new Intent[]{screen(Attendance_Attendance_Edit.class).putExtra("status", attendanceStatus),
                                studentPath(screen(Attendance_Attendance_Log.class)),
                                studentPath(screen(Attendance_Month.class))});
                return;
            case DIARY:
                chooser(R.layout.alert_dialogue_classdiary,
                        new int[]{R.id.diary_alert_write, R.id.diary_alert_history},
                        new String[]{"pdiarytoday", "pdiarylog"},
                        new Intent[]{studentPath(screen(ClassDiary_WriteDiary.class)),
                                studentPath(screen(ClassDiary_DiaryHistory.class))});
                return;
            // Live class shows its own dialog and returns without starting a screen.
            case LIVE_CLASS:
                scheduledClasses();
                return;
            case MESSAGES:
                intent = studentPath(screen(SMSHistoryActivity.class)).putExtra("school", school);
                break;
            case GALLERY:
                intent = screen(GalleryActivity.class);
                break;
            case STUDY_MATERIAL:
                intent = screen(StudyMaterialActivity.class);
                break;
            case FEE:
                intent = screen(FeeDetails.class)
                        .putExtra("stud_class", sharedpreferences.getString("studclass", ""))
                        .putExtra("stud_division", sharedpreferences.getString("studdiv", ""))
                        .putExtra("stud_name", sharedpreferences.getString("name", ""))
                        .putExtra("stud_roll_no", sharedpreferences.getString("rollno", ""));
                break;
            case SUGGESTION:
                intent = screen(Suggestion.class).putExtra("studid", studid).putExtra("path", pathschool)
                        .putExtra("classs", sharedpreferences.getString("studclass", ""));
                break;
            case TIMETABLE:
                intent = screen(Timetablehome.class);
                break;
            case CALENDAR:
                intent = screen(ClassCalendarActivity.class);
                break;
            case MARKS:
                intent = screen(GradeMarkViewActivity.class);
                break;
            case SYLLABUS:
                intent = screen(SyllabusCompletionMainActivity.class);
                break;
            case CIRCULARS:
                intent = screen(CircularHome.class);
                break;
            // Any id without its own case, including EXAMS, opens the online exams screen.
            default:
                intent = screen(ExamsHomeActivity.class);
                break;
        }
        startActivity(intent);
    }

    private Intent screen(Class<?> activity) {
        return new Intent(this, activity);
    }

    private Intent studentPath(Intent intent) {
        // The student id goes under "id" and the school path under "path".
        return intent.putExtra("id", studid).putExtra("path", pathschool);
    }

    /** A module's sub-screens offered in a dialog: each button shows when its permission is "1" and opens its screen. */
    private void chooser(int layout, int[] buttons, String[] permissions, Intent[] screens) {
        View view = LayoutInflater.from(this).inflate(layout, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        // buttons, permissions and screens are index-aligned: button i checks permissions[i] and
        // opens screens[i].
        for (int i = 0; i < buttons.length; i++) {
            Intent screen = screens[i];
            View button = view.findViewById(buttons[i]);
            // A button hides when its permission is missing or anything but "1"; with every one
            // hidden, the dialog offers no choice.
            button.setVisibility(sharedpreferences.getString(permissions[i], "").equals("1") ? View.VISIBLE : View.GONE);
            button.setOnClickListener(v -> {
                // The dialog is dismissed before the screen starts, so it is not still open on
                // return.
                dialog.dismiss();
                startActivity(screen);
            });
        }
    }

    /** The live classes dialog: the class's scheduled classes from the school's server, each with its join button. */
    private void scheduledClasses() {
        View view = LayoutInflater.from(this).inflate(R.layout.scheduled_meetings_dialog, null);
        RecyclerView list = view.findViewById(R.id.scheduled_list_rv);
        ProgressBar progressBar = view.findViewById(R.id.scheduled_progressBar);
        TextView noClassTv = view.findViewById(R.id.scheduled_no_class_tv);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The dialog shows at once with its progress bar, and the list fills only when the reply
        // arrives.
        new AlertDialog.Builder(this).setView(view).show();
        HashMap<String, String> params = new HashMap<>();
        params.put("classid", sharedpreferences.getString("classid", ""));
        params.put("divisionid", sharedpreferences.getString("divisionid", ""));
        params.put("school", school);
        get("/androidhome/android_parent_scheduled_classes.php", params, response -> {
            progressBar.setVisibility(View.GONE);
            JSONArray classes = response.getJSONArray("scheduled_classes");
            List<ScheduledListModel> models = new ArrayList<>();
            for (int i = 0; i < classes.length(); i++) {
                JSONObject object = classes.getJSONObject(i);
                ScheduledListModel model = new ScheduledListModel();
                // The model id is the row's index in the reply; the server's own id is kept
                // separately as text.
                model.setId(i);
                model.setScheduledClassTableId(object.getString("id"));
                model.setScheduledClassTitle(object.getString("title"));
                model.setDateTime(object.getString("date_time"));
                model.setIsReady(object.getString("is_ready"));
                models.add(model);
            }
            // An empty "scheduled_classes" array shows the no-class text; any entry hides it.
            noClassTv.setVisibility(models.isEmpty() ? View.VISIBLE : View.GONE);
            list.setAdapter(new ScheduledListRvAdapter(this, models));
        });
    }

    /** Loads the feed and today's attendance; the placeholder rows show meanwhile. */
    private void fetchFeed() {
        // The placeholder rows show before the request and are hidden only after a reply has been
        // parsed.
        recyclerView.showShimmer();
        HashMap<String, String> params = new HashMap<>();
        params.put("stud_id", studid);
        params.put("school", school);
        params.put("classid", sharedpreferences.getString("classid", ""));
        params.put("divisionid", sharedpreferences.getString("divisionid", ""));
        get("/androidhome/android_parent_home_feed.php", params, response -> {
            swipeRefreshLayout.setRefreshing(false);
            // The adapter's player is stopped before the rows it plays from are replaced.
            homeRViewAdapter.stopPlayer();
            feedList.clear();
            JSONArray feeds = response.getJSONArray("home_feeds");
            for (int i = 0; i < feeds.length(); i++) {
                feedList.add(new HomePageItem(feeds.getJSONObject(i), i));
            }
            // One notify after the loop redraws all rows at once.
            homeRViewAdapter.notifyDataSetChanged();
            recyclerView.hideShimmer();
            // "Present" and "Absent" each pick their own icon; any other text, for example "",
            // shows the unchecked icon. The value is also kept for the daily attendance screen.
            attendanceStatus = response.getString("attendance_status");
            attendanceTv.setText(attendanceStatus);
            attendanceIv.setImageResource(attendanceStatus.equals("Present") ? R.drawable.togglecheckon
                    : attendanceStatus.equals("Absent") ? R.drawable.absent_on : R.drawable.togglecheckoff);
        });
    }

    @Override
    public void sendVoiceStatus(List<HomeFeedStatusItems> feedStatusItems) {
        for (HomeFeedStatusItems item : feedStatusItems) {
            // One call per item, sending its feed id as text along with the school and student id.
            homeRViewAdapter.sendVoicePlayedStatus(String.valueOf(item.getFeedId()), school, studid, item.getFeedType());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        homeRViewAdapter.stopPlayer();
    }

    /**
     * Reply lets a callback throw JSONException, so lambdas can call getJSONArray and getString
     * without try and catch.
     */
    private interface Reply {
        void on(JSONObject response) throws JSONException;
    }

    /** GET of a page under the school path; only a JSON reply is acted on. */
    private void get(String page, HashMap<String, String> params, Reply reply) {
        // The failure callbacks are empty, so after a failed request nothing here hides the
        // shimmer or stops the refresh spinner.
        new HTTPRequest(this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
            @Override
            public void onCompleted(JSONObject result) throws JSONException {
                reply.on(result);
            }

            @Override
            public void onConnectionFailed() {

            }

            @Override
            public void onConnectionStarted() {

            }

            @Override
            public void onJsonParseFailed() {

            }

            @Override
            public void onRefreshTokenExpired() {

            }
        }).execute(pathschool + page);
    }
}
