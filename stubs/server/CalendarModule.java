// Stand-in for the school's web server (part: the academic calendar under
// /school/hellocalendar/androidfiles/ — checkcalendarclass, checkcalendarclassdate,
// androidlistclassevents, androidgetclasseventsmonth — and the circular list,
// /school/androidhome/circular_parent_list.php).
// Data: seed/calendar.json. Event days are offsets from the server's today; circular files are
// served from files/ under /files/.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

class CalendarModule implements Module {
    private static final String CALENDAR = "/school/hellocalendar/androidfiles/";

    private final List<JsonObject> events = new ArrayList<>();
    private JsonArray circulars;
    private JsonObject login;

    @Override
    public void register(Routes routes, Seed seed) {
        JsonObject calendar = seed.get("calendar");
        for (JsonElement e : calendar.getAsJsonArray("events")) events.add(e.getAsJsonObject());
        events.sort((a, b) -> Integer.compare(a.get("day").getAsInt(), b.get("day").getAsInt()));
        circulars = calendar.getAsJsonArray("circulars");
        login = seed.get("login");

        // All of a class's events; stdid carries the class id. date2 is the day's start in epoch ms.
        routes.add(CALENDAR + "checkcalendarclass.php", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject event : classEvents(q.p("stdid"), q.p("divid"))) {
                JsonObject row = new JsonObject();
                row.addProperty("date2", date(event).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                row.addProperty("dates", date(event).toString());
                row.add("type", event.get("type"));
                row.add("name", event.get("name"));
                list.add(row);
            }
            return Json.wrap("Eventlist", list);
        });
        // One day's events (date is yyyy-MM-dd); an empty list when there are none.
        routes.add(CALENDAR + "checkcalendarclassdate.php", q -> {
            LocalDate day = LocalDate.parse(q.p("date"));
            JsonArray list = new JsonArray();
            for (JsonObject event : classEvents(q.p("stdid"), q.p("divid"))) {
                if (!date(event).equals(day)) continue;
                JsonObject row = new JsonObject();
                row.add("name", event.get("name"));
                row.add("type", event.get("type"));
                list.add(row);
            }
            return Json.wrap("Eventlist1", list);
        });
        // The months that hold the class's events: month (yyyy-MM, sent back as "month") and its name.
        routes.add(CALENDAR + "androidlistclassevents.php", q -> {
            TreeSet<YearMonth> months = new TreeSet<>();
            for (JsonObject event : classEvents(q.p("stdid"), q.p("divid"))) months.add(YearMonth.from(date(event)));
            JsonArray list = new JsonArray();
            for (YearMonth month : months) {
                JsonObject row = new JsonObject();
                row.addProperty("month", month.toString());
                row.addProperty("monthname", month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.getYear());
                list.add(row);
            }
            return Json.wrap("monthlist", list);
        });
        // One month: its events (types in lower case), and every day of it as dayno/weekday and as a date.
        routes.add(CALENDAR + "androidgetclasseventsmonth.php", q -> {
            YearMonth month = YearMonth.parse(q.p("month"));
            JsonArray eventlist = new JsonArray();
            for (JsonObject event : classEvents(q.p("stdid"), q.p("divid"))) {
                if (!YearMonth.from(date(event)).equals(month)) continue;
                JsonObject row = new JsonObject();
                row.add("eventname", event.get("name"));
                row.addProperty("eventtype", event.get("type").getAsString().toLowerCase(Locale.ROOT));
                row.addProperty("eventdate", date(event).toString());
                eventlist.add(row);
            }
            JsonArray daylist = new JsonArray();
            JsonArray datelist = new JsonArray();
            for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()); day = day.plusDays(1)) {
                JsonObject dayRow = new JsonObject();
                dayRow.addProperty("dayno", String.valueOf(day.getDayOfMonth()));
                dayRow.addProperty("weekday", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
                daylist.add(dayRow);
                JsonObject dateRow = new JsonObject();
                dateRow.addProperty("alldates", day.toString());
                datelist.add(dateRow);
            }
            JsonObject reply = Json.wrap("eventlist", eventlist);
            reply.add("daylist", daylist);
            reply.add("datelist", datelist);
            return reply;
        });
        // The circulars of the student's school, newest first; path is the file's full URL.
        routes.add("/school/androidhome/circular_parent_list.php", q -> {
            URI schoolPath = URI.create(login.getAsJsonObject("school").get("path").getAsString());
            List<JsonObject> found = new ArrayList<>();
            if (studentExists(q.p("stud_id"))) {
                for (JsonElement e : circulars) {
                    if (e.getAsJsonObject().get("school").getAsString().equals(q.p("school"))) found.add(e.getAsJsonObject());
                }
            }
            found.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject circular : found) {
                JsonObject row = new JsonObject();
                row.add("date_feed", circular.get("date"));
                row.add("circular_name", circular.get("name"));
                row.addProperty("path", schoolPath.resolve("/files/" + circular.get("file").getAsString()).toString());
                row.add("link_name", circular.get("link"));
                list.add(row);
            }
            return Json.wrap("circular_feeds", list);
        });
    }

    private List<JsonObject> classEvents(String classId, String divisionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : events) {
            for (JsonElement c : event.getAsJsonArray("classes")) {
                JsonObject cls = c.getAsJsonObject();
                if (cls.get("classid").getAsString().equals(classId) && cls.get("divisionid").getAsString().equals(divisionId)) {
                    found.add(event);
                    break;
                }
            }
        }
        return found;
    }

    private boolean studentExists(String id) {
        for (JsonElement e : login.getAsJsonArray("students")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        }
        return false;
    }

    private static LocalDate date(JsonObject event) {
        return LocalDate.now().plusDays(event.get("day").getAsInt());
    }
}
