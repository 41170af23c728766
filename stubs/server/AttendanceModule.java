// Stand-in for the school's web server (part: attendance and class diary under the school path —
// androidparentatndnc, androidparentmonthlyatndnc, androidparentdiarylog, androidparentdiarylogdate).
// Data: seed/attendance.json, one record per day and student, each day an offset from the server's
// today, so "today" is always the real current date.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class AttendanceModule implements Module {
    /** The app sends dates as year/month/day without zero padding (2024/3/7). */
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("y/M/d");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private JsonObject attendance;
    private JsonObject diary;

    @Override
    public void register(Routes routes, Seed seed) {
        attendance = seed.get("attendance").getAsJsonObject("attendance");
        diary = seed.get("attendance").getAsJsonObject("diary");

        routes.add("/school/androidparentatndnc.php", q -> {
            LocalDate from = LocalDate.parse(q.p("from"), APP_DATE);
            LocalDate to = LocalDate.parse(q.p("to"), APP_DATE);
            JsonArray log = new JsonArray();
            for (JsonObject day : days(attendance, q.p("id"), from, to)) {
                JsonObject row = new JsonObject();
                row.addProperty("date", date(day).format(SHOWN_DATE));
                row.add("status", day.get("status"));
                log.add(row);
            }
            // No record in the range: the app reads an object (not an array) as "not entered".
            return Json.wrap("AttendanceLog", log.size() == 0 ? Json.status("fail") : log);
        });
        routes.add("/school/androidparentmonthlyatndnc.php", q -> {
            LocalDate first = academicMonth(q.p("month"));
            List<JsonObject> days = days(attendance, q.p("id"), first, first.plusMonths(1).minusDays(1));
            if (days.isEmpty()) return Json.wrap("loginfail", Json.status("fail"));
            int present = 0;
            for (JsonObject day : days) {
                if (day.get("status").getAsString().equals("Present")) present++;
            }
            JsonObject month = new JsonObject();
            month.addProperty("totalWorkingDays", String.valueOf(days.size()));
            month.addProperty("presentDays", String.valueOf(present));
            month.addProperty("absentDays", String.valueOf(days.size() - present));
            month.addProperty("attendancePercentage", String.format(Locale.ROOT, "%.2f", present * 100.0 / days.size()));
            return Json.wrap("Monthlyattendance", month);
        });
        // Without "dt" the diary is today's.
        routes.add("/school/androidparentdiarylog.php", q -> {
            LocalDate day = q.p("dt").isEmpty() ? LocalDate.now() : LocalDate.parse(q.p("dt"), APP_DATE);
            return diaryReply(q.p("id"), day, day);
        });
        routes.add("/school/androidparentdiarylogdate.php", q ->
                diaryReply(q.p("id"), LocalDate.parse(q.p("dt"), APP_DATE), LocalDate.parse(q.p("dt1"), APP_DATE)));
    }

    private JsonObject diaryReply(String id, LocalDate from, LocalDate to) {
        JsonArray entries = new JsonArray();
        for (JsonObject day : days(diary, id, from, to)) {
            JsonObject row = new JsonObject();
            row.addProperty("date", date(day).format(SHOWN_DATE));
            row.add("subject", day.get("subject"));
            row.add("message", day.get("message"));
            entries.add(row);
        }
        return entries.size() == 0 ? Json.wrap("loginfail", Json.status("fail")) : Json.wrap("parentdiary", entries);
    }

    /** The student's records dated from..to (both included), oldest first. */
    static List<JsonObject> days(JsonObject records, String id, LocalDate from, LocalDate to) {
        List<JsonObject> found = new ArrayList<>();
        if (!records.has(id)) return found;
        for (JsonElement e : records.getAsJsonArray(id)) {
            LocalDate date = date(e.getAsJsonObject());
            if (!date.isBefore(from) && !date.isAfter(to)) found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> date(a).compareTo(date(b)));
        return found;
    }

    private static LocalDate date(JsonObject record) {
        return LocalDate.now().plusDays(record.get("day").getAsInt());
    }

    /**
     * The first day of a month named MAY..APR in the current academic year, which runs from May to
     * April: MAY..DEC fall in the year it started, JAN..APR in the next.
     */
    static LocalDate academicMonth(String name) {
        LocalDate today = LocalDate.now();
        int startYear = today.getMonthValue() >= 5 ? today.getYear() : today.getYear() - 1;
        for (Month month : Month.values()) {
            if (month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equalsIgnoreCase(name)) {
                return LocalDate.of(month.getValue() >= 5 ? startYear : startYear + 1, month, 1);
            }
        }
        throw new IllegalArgumentException("no such month: " + name);
    }
}
