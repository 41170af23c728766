/*
 * Shows one attendance status passed in the launching intent under "status". The status is first
 * shown as a toast. "Present" checks the toggle and "Absent" unchecks it, and in both cases a
 * Speakerbox speaks a matching sentence. Any other value opens HomeActivity and shows a toast
 * saying attendance is not yet entered.
 */
package hashtag.helloparentnew;

import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.NewHome.HomeActivity;

public class Attendance_Attendance_Edit extends AppCompatActivity {


    private TextView dateView;
    private int year;
    private int month;
    private int day;
    private Calendar calendar;
    private DatePicker datePicker;
    String status;
    ToggleButton tb;
    Speakerbox speakerbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //show just the activity content on full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_attendance__attendance__edit);//to set the layout

        ImageView backbtn = findViewById(R.id.backbutton);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        dateView = findViewById(R.id.btn1);

        Intent intent = getIntent();
        status = intent.getStringExtra("status");

        Toast.makeText(this, status, Toast.LENGTH_SHORT).show();
        tb = findViewById(R.id.attendance_value);


        // The match is exact and case-sensitive, so a value such as "present" or "Present " falls
        // through to the home branch.
        if (status.equals("Present")) {

            tb.setChecked(true);
            // Each branch builds its own Speakerbox from the application object and passes it
            // getParent(), which Android returns as null unless this activity is embedded in
            // another.
            speakerbox = new Speakerbox(getApplication());
            speakerbox.setActivity(this.getParent());
            speakerbox.play("Your child is present ");


        } else if (status.equals("Absent")) {

            tb.setChecked(false);
            speakerbox = new Speakerbox(getApplication());
            speakerbox.setActivity(this.getParent());
            speakerbox.play("Your child is absent ");
        } else {
            // This activity is not finished here, so pressing back from the home screen comes back
            // to this one.
            startActivity(new Intent(this, HomeActivity.class));

            Toast.makeText(this, "ATTENDANCE YET TO BE ENTERED ", Toast.LENGTH_SHORT).show();
        }
    }

}
