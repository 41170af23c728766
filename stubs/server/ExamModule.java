// Stand-in for the school's web server (part: online exams under /school/hello_online_exam/api/parent/ —
// get_exams_list, get_current_date_time, get_questions_in_exam, save_single_question_answer,
// save_student_exam_answers). Data: seed/exam.json; exam times are minutes from the server's start, on
// the server's clock. Saved answers, submissions and their files are kept in memory for the process's life.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ExamModule implements Module {
    private static final String API = "/school/hello_online_exam/api/parent/";
    private final long start = System.currentTimeMillis();
    private final Map<Integer, JsonObject> exams = new LinkedHashMap<>();
    /** Per student and exam ("101/5"): the answers saved one question at a time, by question id. */
    private final Map<String, JsonObject> saved = new ConcurrentHashMap<>();
    /** Per student and exam: the final submission. */
    private final Map<String, JsonObject> submitted = new ConcurrentHashMap<>();
    private String school;

    @Override
    public void register(Routes routes, Seed seed) {
        JsonObject data = seed.get("exam");
        school = data.get("school").getAsString();
        for (JsonElement e : data.getAsJsonArray("exams")) {
            exams.put(e.getAsJsonObject().get("exam_db_id").getAsInt(), e.getAsJsonObject());
        }

        routes.add(API + "get_current_date_time.php", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("current_date_time_in_MS", System.currentTimeMillis());
            return o;
        });
        routes.add(API + "get_exams_list.php", q -> {
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject exam : exams.values()) {
                if (school.equals(q.p("school_name")) && takes(exam, q.p("student_id"))) {
                    list.add(listRow(exam, now, q.p("student_id")));
                }
            }
            JsonObject o = new JsonObject();
            // A student with no exams gets a reply without the list.
            if (list.size() > 0) o.add("exam_list_array", list);
            return o;
        });
        routes.add(API + "get_questions_in_exam.php", q -> {
            JsonObject exam = exam(q.p("exam_info_id"));
            JsonObject o = new JsonObject();
            o.add("questions", exam != null && takes(exam, q.p("student_id")) ? exam.getAsJsonArray("questions") : new JsonArray());
            return o;
        });
        routes.add(API + "save_single_question_answer.php", q -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("subjective_answer", q.p("subjective_answer"));
            if (!q.p("option_id").isEmpty()) {
                answer.addProperty("option_id", q.p("is_checked").equals("1") ? q.p("option_id") : "");
            }
            answer.add("files", files(q, q.p("images_count")));
            saved.computeIfAbsent(q.p("student_id") + "/" + q.p("exam_info_id"), k -> new JsonObject())
                    .add(q.p("question_id"), answer);
            return result(exam(q.p("exam_info_id")) != null);
        });
        routes.add(API + "save_student_exam_answers.php", q -> {
            JsonObject exam = exam(q.p("exam_info_id"));
            JsonElement answers;
            JsonElement questionIds;
            try {
                answers = JsonParser.parseString(q.p("student_answer_json"));
                questionIds = JsonParser.parseString(q.p("question_id_json"));
            } catch (RuntimeException e) {
                return result(false);
            }
            if (exam == null || !takes(exam, q.p("student_id")) || !answers.isJsonArray() || !questionIds.isJsonArray()) {
                return result(false);
            }
            JsonObject copy = new JsonObject();
            copy.addProperty("exam_start_time_in_MS", q.p("exam_start_time_in_MS"));
            copy.addProperty("submitted_at_MS", System.currentTimeMillis());
            copy.add("answers", answers);
            copy.add("question_ids", questionIds);
            copy.add("files", files(q, q.p("images_count")));
            submitted.put(q.p("student_id") + "/" + q.p("exam_info_id"), copy);
            return result(true);
        });
        // Test-only inspection route (no such page on the real server): what the server keeps for a
        // student's exam.
        routes.add("/__stub/exam", q -> {
            String key = q.p("student_id") + "/" + q.p("exam_info_id");
            JsonObject o = new JsonObject();
            o.add("saved", saved.getOrDefault(key, new JsonObject()));
            o.add("submitted", submitted.get(key));
            return o;
        });
    }

    private JsonObject exam(String id) {
        try {
            return exams.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean takes(JsonObject exam, String studentId) {
        for (JsonElement s : exam.getAsJsonArray("students")) {
            if (s.getAsString().equals(studentId)) return true;
        }
        return false;
    }

    private JsonObject listRow(JsonObject exam, long now, String studentId) {
        long from = start + exam.get("from_minutes").getAsLong() * 60000;
        long to = start + exam.get("to_minutes").getAsLong() * 60000;
        boolean flexible = exam.has("duration_seconds");
        int totalMark = 0;
        for (JsonElement question : exam.getAsJsonArray("questions")) {
            totalMark += question.getAsJsonObject().get("mark").getAsInt();
        }
        JsonObject row = new JsonObject();
        row.add("exam_db_id", exam.get("exam_db_id"));
        row.add("exam_name", exam.get("exam_name"));
        row.add("subject_name", exam.get("subject_name"));
        row.addProperty("total_mark", String.valueOf(totalMark));
        row.addProperty("exam_date", new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(from)));
        row.addProperty("exam_time", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(from)));
        row.addProperty("duration_in_MS", flexible ? exam.get("duration_seconds").getAsLong() * 1000 : to - from);
        row.addProperty("from_date_time_in_MS", from);
        row.addProperty("to_date_time_in_MS", to);
        // Open between its start and end, and only until the student has submitted it.
        row.addProperty("exam_display_flag", from <= now && now < to && !submitted.containsKey(studentId + "/" + exam.get("exam_db_id")));
        row.add("instructions", exam.get("instructions"));
        row.addProperty("exam_type", flexible ? "Flexible Time Exam" : "Fixed Time Exam");
        return row;
    }

    /** The uploaded parts file0 .. file(count-1) that arrived: field, file name, type and size. */
    private static JsonArray files(Request q, String count) {
        JsonArray list = new JsonArray();
        int n = count.matches("\\d+") ? Integer.parseInt(count) : 0;
        for (int i = 0; i < n; i++) {
            Request.Upload upload = q.files.get("file" + i);
            if (upload == null) continue;
            JsonObject file = new JsonObject();
            file.addProperty("field", "file" + i);
            file.addProperty("filename", upload.filename);
            file.addProperty("content_type", upload.contentType);
            file.addProperty("bytes", upload.data.length);
            list.add(file);
        }
        return list;
    }

    private static JsonObject result(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok);
        return o;
    }
}
