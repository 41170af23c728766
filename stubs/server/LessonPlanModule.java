// Stand-in for the school's web server (part: syllabus completion under <school path>/hellolessonplan/androidfiles/ —
// androidgetsublp, androidgetunitlp, androidgetchapterlp, androidgettopiclp; the last also at the fixed
// /lessonplan/androidfiles/androidgettopiclp.php, whose caller reads the list as "chapterlist").
// Data: seed/lessonplan.json (a class's subjects → units → chapters → topics). A topic's status is 0, 0.25, 0.5 or 1;
// every progress is the mean status of the topics below it, as a percentage. "display" "0" marks a level hidden.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

class LessonPlanModule implements Module {
    private JsonArray subjects;

    @Override
    public void register(Routes routes, Seed seed) {
        subjects = seed.get("lessonplan").getAsJsonArray("subjects");
        JsonObject login = seed.get("login");
        String base = URI.create(login.getAsJsonObject("school").get("path").getAsString()).getPath() + "/hellolessonplan/androidfiles/";

        routes.add(base + "androidgetsublp.php", q -> {
            JsonObject student = null;
            for (JsonElement e : login.getAsJsonArray("students")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(q.p("studid"))) student = e.getAsJsonObject();
            }
            JsonArray list = new JsonArray();
            List<JsonObject> classTopics = new ArrayList<>();
            for (JsonElement e : subjects) {
                JsonObject s = e.getAsJsonObject();
                if (student == null || !s.get("classid").equals(student.get("classid")) || !s.get("divisionid").equals(student.get("divisionid"))) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"subid", "subname", "staffid", "staffname"}) row.add(key, s.get(key));
                List<JsonObject> topics = topics(s);
                row.addProperty("progress", percent(topics));
                list.add(row);
                classTopics.addAll(topics);
            }
            JsonObject reply = new JsonObject();
            reply.add("subjectlist", list);
            reply.addProperty("class_progress", percent(classTopics));
            return reply;
        });
        routes.add(base + "androidgetunitlp.php", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : children(subjects, "subid", q.p("subid"), "units")) {
                JsonObject row = new JsonObject();
                row.add("unitid", u.get("unitid"));
                row.add("unitname", u.get("unitname"));
                row.addProperty("unitprogress", percent(topics(u)));
                row.add("unit_display_status", u.get("display"));
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("unitlist", list);
            return reply;
        });
        routes.add(base + "androidgetchapterlp.php", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : children(units(), "unitid", q.p("unitid"), "chapters")) {
                JsonObject row = new JsonObject();
                row.add("chapterid", c.get("chapterid"));
                row.add("chaptername", c.get("chaptername"));
                row.addProperty("chapterprogress", percent(topics(c)));
                row.add("chapter_display_status", c.get("display"));
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("chapterlist", list);
            return reply;
        });
        Routes.Handler topicList = q -> {
            JsonArray chapters = new JsonArray();
            for (JsonElement u : units()) chapters.addAll(u.getAsJsonObject().getAsJsonArray("chapters"));
            JsonArray list = new JsonArray();
            for (JsonObject t : children(chapters, "chapterid", q.p("chapterid"), "topics")) {
                JsonObject row = new JsonObject();
                row.add("topicid", t.get("topicid"));
                row.add("topicname", t.get("topicname"));
                row.add("topicprogress", t.get("status"));
                row.add("topic_display_status", t.get("display"));
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add(q.path.startsWith(base) ? "topiclist" : "chapterlist", list);
            return reply;
        };
        routes.add(base + "androidgettopiclp.php", topicList);
        routes.add("/lessonplan/androidfiles/androidgettopiclp.php", topicList);
    }

    /** The entries under key of the row in rows whose idKey is id (none when there is no such row). */
    private static List<JsonObject> children(JsonArray rows, String idKey, String id, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray(key)) list.add(c.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonArray units() {
        JsonArray units = new JsonArray();
        for (JsonElement s : subjects) units.addAll(s.getAsJsonObject().getAsJsonArray("units"));
        return units;
    }

    /** Every topic under row (a subject, unit or chapter). */
    private static List<JsonObject> topics(JsonObject row) {
        List<JsonObject> list = new ArrayList<>();
        if (row.has("topics")) {
            for (JsonElement t : row.getAsJsonArray("topics")) list.add(t.getAsJsonObject());
        } else {
            for (JsonElement e : row.getAsJsonArray(row.has("units") ? "units" : "chapters")) list.addAll(topics(e.getAsJsonObject()));
        }
        return list;
    }

    /** The mean topic status as a percentage with at most one decimal ("35", "12.5"); "0" for no topics. */
    private static String percent(List<JsonObject> topics) {
        double sum = 0;
        for (JsonObject t : topics) sum += t.get("status").getAsDouble();
        double mean = topics.isEmpty() ? 0 : sum * 100 / topics.size();
        return BigDecimal.valueOf(mean).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
