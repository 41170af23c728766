package hashtag.helloparentnew.online_exam.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import hashtag.helloparentnew.online_exam.ui.fragments.ExamResultsFragment;
import hashtag.helloparentnew.online_exam.ui.fragments.ExamsFragment;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;

    /**
     * Each position asked for by the pager gets a new fragment instance.
     */
    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position exists yet, so
     * per-page state belongs in the fragment.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position){
            case 0:
                return new ExamsFragment();
            case 1:
                return new ExamResultsFragment();
            default:
                return new ExamsFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        switch (position){
            case 0:
                return "Exam";
            case 1:
                return "Results";
            default:
                return null;
        }

    }

    /**
     * Keep this equal to the cases handled in getItem and getPageTitle, because the pager only
     * requests positions 0 to count minus 1.
     */
    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }
}
