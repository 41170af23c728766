// Stand-in for the school's web server (part: the messages sent to parents,
// /school/androidparentnotifications.php). Data: seed/notifications.json, each message dated
// "days_ago" days before the server's today; a voice message's audio is a file under files/,
// given as a full URL on the school's host.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

class NotificationModule implements Module {
    @Override
    public void register(Routes routes, Seed seed) {
        URI school = URI.create(seed.get("login").getAsJsonObject("school").get("path").getAsString());
        DateTimeFormatter appDate = DateTimeFormatter.ofPattern("y/M/d");
        routes.add("/school/androidparentnotifications.php", q -> {
            LocalDate from = LocalDate.parse(q.p("dt"), appDate);
            LocalDate to = LocalDate.parse(q.p("dt1"), appDate);
            JsonArray log = new JsonArray();
            for (JsonElement e : seed.get("notifications").getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                LocalDate date = LocalDate.now().minusDays(m.get("days_ago").getAsLong());
                if (!m.get("studid").getAsString().equals(q.p("id")) || date.isBefore(from) || date.isAfter(to)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("message_date_time", date + " " + m.get("time").getAsString());
                row.add("staff_name", m.get("staff_name"));
                row.add("message_content", m.get("message_content"));
                if (m.has("type")) {
                    row.add("type", m.get("type"));
                    row.addProperty("path", m.has("file") ? school.resolve("/files/" + m.get("file").getAsString()).toString() : "");
                }
                log.add(row);
            }
            JsonObject reply = new JsonObject();
            if (log.size() == 0) {
                JsonObject fail = new JsonObject();
                fail.addProperty("status", "fail");
                reply.add("loginfail", fail);
            } else {
                reply.add("Messagelog", log);
            }
            return reply;
        });
    }
}
