// Stand-in for the school's web server (part: the class timetable,
// /school/hellotimetable/androidfiles/androidparenttimetable.php). Data: seed/timetable.json per
// class and division; the student's class comes from seed/login.json. The first column of each row
// is the period number, headed by "label".
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class TimetableModule implements Module {
    @Override
    public void register(Routes routes, Seed seed) {
        routes.add("/school/hellotimetable/androidfiles/androidparenttimetable.php", q -> {
            JsonObject reply = new JsonObject();
            JsonObject student = null;
            for (JsonElement e : seed.get("login").getAsJsonArray("students")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(q.p("studid"))) student = e.getAsJsonObject();
            }
            for (JsonElement e : seed.get("timetable").getAsJsonArray("classes")) {
                JsonObject table = e.getAsJsonObject();
                if (student == null || !table.get("class").equals(student.get("class"))
                        || !table.get("division").equals(student.get("division"))) continue;
                JsonArray days = new JsonArray();
                days.add(cell("day_name", table.get("label")));
                table.getAsJsonArray("days").forEach(day -> days.add(cell("day_name", day)));
                JsonArray periods = new JsonArray();
                table.getAsJsonArray("periods").forEach(row -> row.getAsJsonArray().forEach(s -> periods.add(cell("subname", s))));
                reply.add("day_array", days);
                reply.add("period_array", periods);
            }
            return reply;
        });
    }

    private static JsonObject cell(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
