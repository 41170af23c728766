/*
 * Inflates the view binding and gives the pager an adapter built from this activity and its
 * fragment manager. It then links the tab bar to the pager, so selecting a tab and swiping pages
 * stay in step.
 */
package hashtag.helloparentnew.online_exam;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparent.databinding.ActivityExamsHomeBinding;
import hashtag.helloparentnew.online_exam.ui.adapter.SectionsPagerAdapter;

/**
 * Online exams: the "Exam" tab lists the child's exams, the "Results" tab is empty.
 */
public class ExamsHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExamsHomeBinding binding = ActivityExamsHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewPager.setAdapter(new SectionsPagerAdapter(this, getSupportFragmentManager()));
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
