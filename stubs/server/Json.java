// Stand-in for the school's web server (part: the small JSON shapes that several modules reply with).
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Json {
    /** {"status": status} */
    static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    /** {key: value} */
    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
