package hashtag.helloparentnew.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class JSONUtils {

    private static final Gson gson = new Gson();

    private JSONUtils() {}

    /**
     * Valid means Gson parses it into a JSON value other than null; malformed syntax and empty
     * input return false.
     */
    public static boolean isJSONValid(String str) {

        try {
            return gson.fromJson(str, Object.class) != null;
        } catch (JsonSyntaxException ex) {
            return false;
        }
    }


}
