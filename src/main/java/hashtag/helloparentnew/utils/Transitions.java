package hashtag.helloparentnew.utils;

import android.app.Activity;

import hashtag.helloparentnew.R;

/**
 * Screen change animations, called right after startActivity.
 */
public class Transitions {
    /** Going back: the new screen comes in from the left and the old one leaves to the right. */
    public static void slideRight(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /** Going forward: the new screen comes in from the right and the old one leaves to the left. */
    public static void swipeLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
