package hashtag.helloparentnew;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * The gallery's full-screen image: it zooms on a pinch as PhotoView does, and a listener set with
 * setOnTouchListener (DetailsActivity's swipes) sees each touch first.
 */
public class TouchImageView extends PhotoView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
