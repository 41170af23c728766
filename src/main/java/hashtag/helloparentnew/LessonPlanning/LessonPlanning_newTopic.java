/*
 * Screen that only inflates the new-topic layout; it reads no extras, makes no requests and sets
 * no listeners.
 */
package hashtag.helloparentnew.LessonPlanning;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.R;

public class LessonPlanning_newTopic extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_planning_new_topic);
    }
}
