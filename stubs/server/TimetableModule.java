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
                days.add(Json.wrap("day_name", table.get("label")));
                table.getAsJsonArray("days").forEach(day -> days.add(Json.wrap("day_name", day)));
                JsonArray periods = new JsonArray();
                table.getAsJsonArray("periods").forEach(row -> row.getAsJsonArray().forEach(s -> periods.add(Json.wrap("subname", s))));
                reply.add("day_array", days);
                reply.add("period_array", periods);
            }
            return reply;
        });
    }
}
