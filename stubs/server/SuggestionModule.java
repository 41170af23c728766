// Stand-in for the school's web server (part: parents' suggestions, /school/androidparentsugg.php
// and /school/suggestioninput.php). Data: seed/suggestions.json; sent suggestions are kept in memory
// for the life of the process, dated with the server's today, and listed newest first.
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class SuggestionModule implements Module {
    private final List<JsonObject> suggestions = new CopyOnWriteArrayList<>();

    @Override
    public void register(Routes routes, Seed seed) {
        seed.get("suggestions").getAsJsonArray("suggestions").forEach(e -> suggestions.add(e.getAsJsonObject()));
        routes.add("/school/androidparentsugg.php", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : suggestions) {
                if (!s.get("sid").getAsString().equals(q.p("sid"))) continue;
                JsonObject row = new JsonObject();
                row.add("date", s.get("date"));
                row.add("category", s.get("category"));
                row.add("message", s.get("message"));
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add(list.size() == 0 ? "Loginfail" : "Parentsuggestion", list.size() == 0 ? Json.status("fail") : list);
            return reply;
        });
        routes.add("/school/suggestioninput.php", q -> {
            boolean ok = !q.p("sid").isEmpty() && !q.p("sugg").isEmpty()
                    && (q.p("category").equals("academic") || q.p("category").equals("general"));
            if (ok) {
                JsonObject s = new JsonObject();
                s.addProperty("sid", q.p("sid"));
                s.addProperty("class", q.p("class"));
                s.addProperty("date", LocalDate.now().toString());
                s.addProperty("category", q.p("category"));
                s.addProperty("message", q.p("sugg"));
                suggestions.add(0, s);
            }
            JsonObject reply = new JsonObject();
            reply.add("suggstatus", Json.status(ok ? "Success" : "fail"));
            return reply;
        });
    }
}
