// Stand-in for the school's web server (part: login, ward list and password endpoints under
// /hello/ — checkparentphonenew, androidparentpasswordchecknew, getstudlistparent,
// androidparenthomepagefetch, otpsendsms, enternewpasswordnew, changepasswordnew).
// Data: seed/login.json. New passwords and sent SMS are kept in memory for the life of the process.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class LoginModule implements Module {
    private final Map<String, JsonObject> parents = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> students = new ConcurrentHashMap<>();
    private final Map<String, List<String>> sms = new ConcurrentHashMap<>();
    private final Set<String> failNext = ConcurrentHashMap.newKeySet();
    private JsonObject school;

    @Override
    public void register(Routes routes, Seed seed) {
        JsonObject login = seed.get("login");
        school = login.getAsJsonObject("school");
        for (JsonElement e : login.getAsJsonArray("parents")) {
            JsonObject parent = e.getAsJsonObject();
            parents.put(parent.get("phone").getAsString(), parent);
            passwords.put(parent.get("phone").getAsString(), parent.get("password").getAsString());
        }
        for (JsonElement e : login.getAsJsonArray("students")) {
            students.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }

        routes.add("/hello/checkparentphonenew.php", q -> {
            String phone = q.p("contact_contact1");
            String status = !parents.containsKey(phone) ? "fail" : passwords.get(phone).isEmpty() ? "otp" : "pass";
            return Json.wrap("login", Json.status(status));
        });
        routes.add("/hello/androidparentpasswordchecknew.php", q -> {
            String phone = q.p("contact_contact");
            if (!passwordMatches(phone, q.p("password_password"))) return Json.wrap("login", Json.status("fail"));
            JsonObject ok = Json.status("success");
            ok.addProperty("num", String.valueOf(parents.get(phone).getAsJsonArray("children").size()));
            return Json.wrap("login", ok);
        });
        routes.add("/hello/getstudlistparent.php", q -> studentList(q.p("ph")));
        routes.add("/hello/androidparenthomepagefetch.php", q -> {
            JsonObject student = students.get(q.p("studid"));
            if (student == null || !q.p("school").equals(school.get("school").getAsString())) {
                return Json.wrap("loginfail", Json.status("fail"));
            }
            JsonObject reply = Json.status("success");
            for (Map.Entry<String, JsonElement> e : student.entrySet()) reply.add(e.getKey(), e.getValue());
            for (Map.Entry<String, JsonElement> e : school.getAsJsonObject("permissions").entrySet()) reply.add(e.getKey(), e.getValue());
            reply.add("path", school.get("path"));
            reply.add("schoolname", school.get("school"));
            reply.add("schoolshortcode1", school.get("shortcode"));
            reply.add("force_update", school.get("force_update"));
            return Json.wrap("login", reply);
        });
        routes.add("/hello/otpsendsms.php", q -> {
            sms.computeIfAbsent(q.p("ph"), k -> new ArrayList<>()).add(q.p("m"));
            return Json.wrap("sms", Json.status("sent"));
        });
        routes.add("/hello/enternewpasswordnew.php", q -> {
            String phone = q.p("ph_ph");
            if (!parents.containsKey(phone)) return Json.wrap("login", Json.status("fail"));
            passwords.put(phone, q.p("password_passwordnew"));
            return studentList(phone);
        });
        routes.add("/hello/changepasswordnew.php", q -> {
            String phone = q.p("contact_contact1");
            String newPassword = q.p("newpass");
            if (!passwordMatches(phone, q.p("oldpass")) || newPassword.isEmpty() || !newPassword.equals(q.p("repass"))) {
                return Json.wrap("changestatus", Json.status("fail"));
            }
            passwords.put(phone, newPassword);
            return Json.wrap("changestatus", Json.status("Success"));
        });
        // Test-only inspection route (no such page on the real server): the SMS texts sent to ph.
        routes.add("/__stub/sms", q -> {
            JsonArray texts = new JsonArray();
            sms.getOrDefault(q.p("ph"), List.of()).forEach(texts::add);
            return Json.wrap("sms", texts);
        });
        // Test-only route: the next request to path (one of the pages above) fails as a broken
        // server's would, with the plain-text error page of HTTP 500.
        routes.add("/__stub/fail_next", q -> {
            failNext.add(q.p("path"));
            return Json.wrap("fail_next", Json.status("set"));
        });
        for (String path : List.of("/hello/checkparentphonenew.php", "/hello/androidparentpasswordchecknew.php", "/hello/getstudlistparent.php",
                "/hello/androidparenthomepagefetch.php", "/hello/otpsendsms.php", "/hello/enternewpasswordnew.php", "/hello/changepasswordnew.php")) {
            Routes.Handler page = routes.get(path);
            routes.add(path, q -> {
                if (failNext.remove(path)) throw new IllegalStateException("failed as asked by /__stub/fail_next");
                return page.handle(q);
            });
        }
    }

    private boolean passwordMatches(String phone, String password) {
        String stored = passwords.get(phone);
        return stored != null && !stored.isEmpty() && stored.equals(password);
    }

    private JsonObject studentList(String phone) {
        JsonArray list = new JsonArray();
        JsonObject parent = parents.get(phone);
        if (parent != null) {
            for (JsonElement id : parent.getAsJsonArray("children")) {
                JsonObject student = students.get(id.getAsString());
                JsonObject row = new JsonObject();
                row.add("name", student.get("name"));
                row.add("studid", student.get("id"));
                row.add("school", school.get("school"));
                list.add(row);
            }
        }
        return Json.wrap("studentlist", list);
    }
}
