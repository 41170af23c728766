/*
 * Keeps one process-wide wrapper over the app's private SharedPreferences file, which is named
 * after the package, for reading and writing string values by key.
 */
package hashtag.helloparentnew.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceSingleton {


    private SharedPreferences sharedPreferences;
    private static SharePreferenceSingleton mInstance;
    private SharedPreferences.Editor prefsEditor;

    private SharePreferenceSingleton(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
        this.prefsEditor = sharedPreferences.edit();
    }

    /**
     * Each call replaces the instance, and it must run before getInstance, which otherwise throws.
     */
    public static void init(Context context) {
        mInstance = new SharePreferenceSingleton(context);
    }

    public static SharePreferenceSingleton getInstance() {
        if (mInstance == null) {
            throw new RuntimeException("Must run init(Application application) before an " +
                    "instance can be obtained");
        }
        return mInstance;
    }


    /**
     * A missing key reads as an empty string rather than null.
     */
    public String read(String Key) {
        return sharedPreferences.getString(Key, "");
    }

    public void write(String Key, String value) {
        prefsEditor.putString(Key, value);
        prefsEditor.commit();
        prefsEditor.apply();
    }

}
