// Stand-in for the school's web server (part: the home screen's endpoints under <school path>/androidhome/ —
// android_parent_home_feed, android_parent_scheduled_classes, android_parent_meeting_link,
// android_parent_feed_update_read_status). Data: seed/home.json (today's attendance from seed/attendance.json); rows are for "all" or one classid/divisionid.
// Played voice messages are kept in memory for the life of the process.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class HomeModule implements Module {
    /** stud_id -> "feed_type/feed_id" of each played voice message. */
    private final Map<String, Set<String>> played = new ConcurrentHashMap<>();

    @Override
    public void register(Routes routes, Seed seed) {
        JsonObject home = seed.get("home");
        String base = URI.create(seed.get("login").getAsJsonObject("school").get("path").getAsString()).getPath() + "/androidhome/";

        routes.add(base + "android_parent_home_feed.php", q -> {
            JsonArray feeds = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("feeds")) {
                JsonObject row = e.getAsJsonObject();
                if (!forClass(row, q)) continue;
                JsonObject feed = row.deepCopy();
                feed.remove("classid");
                feed.remove("divisionid");
                feed.addProperty("stud_id", q.p("stud_id"));
                feed.addProperty("school", q.p("school"));
                feeds.add(feed);
            }
            // Today's attendance comes from the attendance module's day records.
            List<JsonObject> today = AttendanceModule.days(seed.get("attendance").getAsJsonObject("attendance"),
                    q.p("stud_id"), LocalDate.now(), LocalDate.now());
            JsonObject reply = new JsonObject();
            reply.addProperty("attendance_status", today.isEmpty() ? "Not entered" : today.get(0).get("status").getAsString());
            reply.add("home_feeds", feeds);
            return reply;
        });
        routes.add(base + "android_parent_scheduled_classes.php", q -> {
            JsonArray classes = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("scheduled_classes")) {
                JsonObject row = e.getAsJsonObject();
                if (!forClass(row, q)) continue;
                JsonObject item = new JsonObject();
                item.add("id", row.get("id"));
                item.add("title", row.get("title"));
                item.add("date_time", row.get("date_time"));
                item.addProperty("is_ready", row.get("started").getAsBoolean() ? "1" : "0");
                classes.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("scheduled_classes", classes);
            return reply;
        });
        routes.add(base + "android_parent_meeting_link.php", q -> {
            JsonObject meeting = new JsonObject();
            meeting.addProperty("status", "fail");
            for (JsonElement e : home.getAsJsonArray("scheduled_classes")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("id").getAsString().equals(q.p("scheduled_id")) && row.get("started").getAsBoolean()) {
                    meeting.addProperty("status", "success");
                    meeting.add("link", row.get("link"));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("meeting", meeting);
            return reply;
        });
        routes.add(base + "android_parent_feed_update_read_status.php", q -> {
            played.computeIfAbsent(q.p("stud_id"), k -> ConcurrentHashMap.newKeySet()).add(q.p("feed_type") + "/" + q.p("feed_id"));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            return reply;
        });
        // Test-only inspection route (no such page on the real server): the voice messages stud_id has played.
        routes.add("/__stub/feed_read_status", q -> {
            JsonArray list = new JsonArray();
            played.getOrDefault(q.p("stud_id"), Set.of()).forEach(list::add);
            JsonObject reply = new JsonObject();
            reply.add("played", list);
            return reply;
        });
    }

    /** A row is for everyone ("all") or for the request's classid and divisionid. */
    private static boolean forClass(JsonObject row, Request q) {
        return matches(row.get("classid").getAsString(), q.p("classid")) && matches(row.get("divisionid").getAsString(), q.p("divisionid"));
    }

    private static boolean matches(String wanted, String sent) {
        return wanted.equals("all") || wanted.equals(sent);
    }
}
