/*
 * Shows the signed-in student's class, name, roll number and school from the "myprefer"
 * preferences and serves as a menu into the mark views. The CBSE mark entry opens one of three
 * dialogs chosen by the numeric class, and the other-syllabus entry opens StateSyllabusMarkDialog.
 * The two progress-report entries start ProgressReportWebViewActivity with an "edu_board" extra of
 * "cbse" or "state". Leaving by the back key or the toolbar up arrow finishes this screen and
 * starts HomeActivity.
 */
package hashtag.helloparentnew.hello_mark;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.astritveliu.boom.Boom;

import hashtag.helloparentnew.NewHome.HomeActivity;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.utils.Transitions;

import java.util.Objects;

public class GradeMarkViewActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private static final String TAG = "GradeMarkActivity";
    private TextView cbseMarkViewTv, otherSyllMarkViewTv, progressReportCbseTv,progressReportOthersTv,studClassTv,studNameTv,
            studRollTv, studSchoolTv;
    private String studentId, studentDiv, studentName, studentRoll, studSchool;
    private int studClassInt;
    private String studClass;
    private  SharedPreferences sharedpreferences;
    private  SharedPreferences.Editor editor;
    private ImageView cbseExpandIv;
    private ImageView otherExpandIV;
    private Animation animJumpFast;
    private Animation animShake;
    private  ImageView pdfIconIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before any content is set, so this call has to stay
        // ahead of setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_grade_mark_view);
        sharedpreferences = getSharedPreferences("myprefer", Context.MODE_PRIVATE);

        studentId = sharedpreferences.getString("studid", "");
        studClass = sharedpreferences.getString("studclass", "");
        studentDiv = sharedpreferences.getString("studdiv", "");
        studentName = sharedpreferences.getString("name", "");
        studentRoll = sharedpreferences.getString("rollno", "");
        studSchool = sharedpreferences.getString("school", "");
        // Class is stored as a string and must hold a whole number; an empty or non-numeric value
        // makes parseInt throw NumberFormatException and onCreate stops here.
        studClassInt = Integer.parseInt(studClass);

        cbseMarkViewTv = findViewById(R.id.activity_grade_mark_cbse_tv);
        otherSyllMarkViewTv = findViewById(R.id.activity_grade_mark_other_syll_tv);
        progressReportCbseTv = findViewById(R.id.activity_grade_view_progress_report_cbse_tv);
        progressReportOthersTv = findViewById(R.id.activity_grade_view_progress_report_others_tv);
        cbseExpandIv =  findViewById(R.id.activity_grade_cbse_mark_iv);
        otherExpandIV = findViewById(R.id.activity_grade_other_mark_iv);
        toolbar = findViewById(R.id.activity_grade_mark_toolbar);

        // getSupportActionBar reflects this toolbar only after setSupportActionBar, which is why
        // the title and up arrow are set after this call.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Student Grade/ Mark");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        studClassTv = findViewById(R.id.activity_grade_stud_class_tv);
        studNameTv = findViewById(R.id.activity_grade_stud_name_tv);
        studRollTv = findViewById(R.id.activity_grade_stud_roll_no_tv);
        studSchoolTv = findViewById(R.id.activity_grade_stud_school_tv);

        studNameTv.setText(String.format("%s", studentName));
        // Shows the parsed number rather than the stored text, so a stored "09" displays as "Class
        // 9".
        studClassTv.setText("Class " + studClassInt + " " + studentDiv);
        studRollTv.setText(String.format("Roll NO %s", studentRoll));
        studSchoolTv.setText(String.format("School %s", studSchool));

        animJumpFast = AnimationUtils.loadAnimation(this, R.anim.jump_fast_horizontal);
        cbseExpandIv.setAnimation(animJumpFast);
        otherExpandIV.setAnimation(animJumpFast);
        animShake = AnimationUtils.loadAnimation(this, R.anim.shake);

        Log.e(TAG, "onCreate: stud id is" + studentId);
        Log.e(TAG, "onCreate: stud class is" + studClassInt);

        // Each Boom is constructed only for its effect on the view passed in; the instances are
        // not kept.
        new Boom(cbseMarkViewTv);
        new Boom(progressReportCbseTv);
        new Boom(progressReportOthersTv);
        new Boom(otherSyllMarkViewTv);

        cbseMarkViewTv.setOnClickListener(view -> {
            showMarkDialog(studClassInt);

        });

        progressReportCbseTv.setOnClickListener(view -> {

            Intent intent = new Intent(GradeMarkViewActivity.this, ProgressReportWebViewActivity.class);
            intent.putExtra("edu_board", "cbse");
            startActivity(intent);
        });

        progressReportOthersTv.setOnClickListener(view -> {
            Intent intent = new Intent(GradeMarkViewActivity.this, ProgressReportWebViewActivity.class);
            intent.putExtra("edu_board", "state");
            startActivity(intent);
        });
        otherSyllMarkViewTv.setOnClickListener(view -> {
            StateSyllabusMarkDialog.display(getSupportFragmentManager());
        });
    }

    /**
     * The three ranges do not overlap and together cover every int, so exactly one dialog opens
     * per tap. Class 5 opens the one-to-eight dialog, 10 the nine-to-tenth dialog and 12 the
     * higher secondary dialog; 0 or a negative value also falls into the first range.
     */
    private void showMarkDialog(int studClassInt) {
        if(studClassInt<=8)
        {
            MarkGradeViewOneToEightCBSEDialog.display(getSupportFragmentManager());
        }
        
        if (studClassInt == 9 || studClassInt == 10)
        {
            MarkGradeViewNineToTenthCBSEDialog.display(getSupportFragmentManager());
        }
        
        if(studClassInt>10)
        {
            HigherSecondaryCBSEDialog.display(getSupportFragmentManager());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow is routed through onBackPressed so both exits share the same navigation to
        // HomeActivity.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The base call finishes this activity; HomeActivity is then started explicitly rather
        // than relying on whatever sits below in the back stack.
        super.onBackPressed();
        startActivity(new Intent(GradeMarkViewActivity.this, HomeActivity.class));
        Transitions.slideRight(GradeMarkViewActivity.this);
    }

}
