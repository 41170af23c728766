// Stand-in for the Boom library (com.astritveliu:boom), which no registry here serves: new Boom(view)
// gives the view a press effect, shrinking it while a finger is down and restoring it on release.
package com.astritveliu.boom;

import android.view.MotionEvent;
import android.view.View;

public class Boom {

    public Boom(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    break;
            }
            // Not consumed, so the view's own click handling still runs.
            return false;
        });
    }
}
