// Stand-in for the school's web server (part: marks and report cards — <school path>/hellomark/api/
// get_six_to_eight_student_marks, get_nine_to_plustwo_student_marks, report_card_get, and
// <school path>/helloexam/api/ get_exam_name, get_student_mark, exam_report_card_get).
// Data: seed/marks.json (rows per student, term or exam); classes from seed/login.json decide whether
// practical marks are sent (classes above 10). Report PDFs are served from files/reports/.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MarksModule implements Module {
    @Override
    public void register(Routes routes, Seed seed) {
        JsonObject login = seed.get("login");
        URI path = URI.create(login.getAsJsonObject("school").get("path").getAsString());
        String mark = path.getPath() + "/hellomark/api/";
        String exam = path.getPath() + "/helloexam/api/";
        String files = path.getScheme() + "://" + path.getHost() + "/files/reports/";
        JsonObject marks = seed.get("marks");
        Map<String, Integer> classes = new HashMap<>();
        for (JsonElement e : login.getAsJsonArray("students")) {
            classes.put(e.getAsJsonObject().get("id").getAsString(), Integer.parseInt(e.getAsJsonObject().get("class").getAsString()));
        }

        routes.add(mark + "get_six_to_eight_student_marks.php", q -> Json.wrap("student_mark", columns(marks.getAsJsonArray("cbse_six_to_eight"),
                q, "term_id", "subject", "subject_name_array", "assessment", "assessment_test_mark_array", "exam", "exam_mark_array")));
        routes.add(mark + "get_nine_to_plustwo_student_marks.php", q -> {
            List<String> fields = new ArrayList<>(List.of("subject", "subject_name_array", "pt1", "periodic_test1_mark_array",
                    "pt2", "periodic_test2_mark_array", "pt3", "periodic_test3_mark_array", "exam", "exam_mark_array"));
            if (classes.getOrDefault(q.p("student_id"), 0) > 10) {
                fields.addAll(List.of("practical", "practical_exam_mark_array"));
            }
            return Json.wrap("student_mark", columns(marks.getAsJsonArray("cbse_nine_to_plustwo"), q, "term_id", fields.toArray(new String[0])));
        });
        routes.add(exam + "get_exam_name.php", q -> {
            JsonArray ids = new JsonArray();
            JsonArray names = new JsonArray();
            for (JsonElement e : marks.getAsJsonArray("exams")) {
                String id = e.getAsJsonObject().get("exam_id").getAsString();
                boolean sat = false;
                for (JsonElement m : marks.getAsJsonArray("exam_marks")) {
                    sat |= is(m, "student_id", q.p("student_id")) && is(m, "exam_id", id);
                }
                if (sat) {
                    ids.add(id);
                    names.add(e.getAsJsonObject().get("exam_name"));
                }
            }
            JsonObject list = new JsonObject();
            list.add("exam_id_array", ids);
            list.add("exam_name_array", names);
            return Json.wrap("exam_name_list", list);
        });
        routes.add(exam + "get_student_mark.php", q -> Json.wrap("student_marks", columns(marks.getAsJsonArray("exam_marks"), q, "exam_id",
                "subject", "subject_name_array", "mark", "mark_array")));
        routes.add(mark + "report_card_get.php", q -> {
            JsonElement file = marks.getAsJsonObject("report_cards").get(q.p("student_id"));
            return report(file == null ? null : files + file.getAsString());
        });
        routes.add(exam + "exam_report_card_get.php", q -> {
            String found = null;
            for (JsonElement e : marks.getAsJsonArray("exam_report_cards")) {
                if (is(e, "student_id", q.p("student_id")) && is(e, "exam_id", q.p("exam_id"))) {
                    found = files + e.getAsJsonObject().get("file").getAsString();
                }
            }
            return report(found);
        });
    }

    /**
     * The rows of the request's student whose key field equals the request's parameter of that name,
     * as parallel arrays: pairs of (row field, array name).
     */
    private static JsonObject columns(JsonArray rows, Request q, String key, String... fields) {
        JsonObject table = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            table.add(fields[i + 1], new JsonArray());
        }
        for (JsonElement row : rows) {
            if (!is(row, "student_id", q.p("student_id")) || !is(row, key, q.p(key))) continue;
            for (int i = 0; i < fields.length; i += 2) {
                table.getAsJsonArray(fields[i + 1]).add(row.getAsJsonObject().get(fields[i]));
            }
        }
        return table;
    }

    private static boolean is(JsonElement row, String field, String value) {
        return row.getAsJsonObject().get(field).getAsString().equals(value);
    }

    private static JsonObject report(String url) {
        JsonObject reply = new JsonObject();
        reply.addProperty("absolute_report_path", url == null ? "No" : url);
        return reply;
    }
}
