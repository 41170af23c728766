/*
 * Declares a final class that holds only an unassigned SharedPreferences field.
 */
package hashtag.helloparentnew.utils;

import android.content.SharedPreferences;

public final class UrlPaths {
    private SharedPreferences sharedPreferences;
}
