package hashtag.helloparentnew.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class JSONUtils {

    private static final Gson gson = new Gson();

    private JSONUtils() {}

    /**
     * Valid means Gson parses it into any JSON value; malformed syntax returns false.
     */
    public static boolean isJSONValid(String str) {

        try {
            gson.fromJson(str, Object.class);
            return true;
        } catch (JsonSyntaxException ex) {
            return false;
        }
    }


}
