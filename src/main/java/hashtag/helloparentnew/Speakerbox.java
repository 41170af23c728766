/*
 * Wraps one TextToSpeech engine built from the application. play speaks at once or queues the text
 * until onInit reports the outcome. setActivity ties the engine's life to one activity by
 * registering for lifecycle callbacks, and of those callbacks only onActivityDestroyed acts, and
 * only for that activity.
 */
package hashtag.helloparentnew;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads short texts aloud through Android's TextToSpeech. Text asked for before the engine is
 * ready waits and is spoken once it is. When an activity is set, speech stops and the engine is
 * released as that activity is destroyed.
 */
public class Speakerbox implements TextToSpeech.OnInitListener, Application.ActivityLifecycleCallbacks {
    private final TextToSpeech textToSpeech;
    private final List<String> waiting = new ArrayList<>();
    /**
     * False until onInit reports SUCCESS. A failed init leaves it false, so later play calls keep
     * adding to waiting and nothing is spoken.
     */
    private boolean ready;
    private Activity activity;

    public Speakerbox(Application application) {
        textToSpeech = new TextToSpeech(application, this);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    public void play(String text) {
        if (ready) {
            // QUEUE_FLUSH drops any speech still playing or queued, so a new text cuts off the
            // previous one. The text also serves as the utterance id.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        } else {
            waiting.add(text);
        }
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            // Queued texts use QUEUE_ADD so they play in the order play was called, instead of
            // each one cutting off the last.
            for (String text : waiting) {
                textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, text);
            }
            waiting.clear();
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Callbacks arrive for every activity of the application, so this check limits shutdown to
        // the activity passed to setActivity.
        if (destroyed == activity) {
            textToSpeech.shutdown();
            destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
