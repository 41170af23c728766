// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves: an ImageView
// that zooms its image on a pinch (between the fitted size and five times it) through its image matrix.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private float zoom = 1f;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (getDrawable() == null) {
                    return false;
                }
                if (getScaleType() != ScaleType.MATRIX) {
                    // Start from the image fitted into the view, as it was shown before the pinch.
                    matrix.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                            new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
                    zoom = 1f;
                    setScaleType(ScaleType.MATRIX);
                }
                float target = Math.max(1f, Math.min(5f, zoom * d.getScaleFactor()));
                matrix.postScale(target / zoom, target / zoom, d.getFocusX(), d.getFocusY());
                zoom = target;
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean scaling = detector.onTouchEvent(event);
        return super.onTouchEvent(event) || scaling;
    }
}
