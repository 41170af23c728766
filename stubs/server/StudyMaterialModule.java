// Stand-in for the school's web server (part: study material under <school path>/hellostudy/androidfiles/ —
// androidviewsubject, androidgetmaterialstosubjectparent, androidviewlistmaterial). Data: seed/studymaterial.json
// (subjects of a class and division, material groups of a subject, files in a group or loose in the subject);
// the files themselves are served from files/ under /files/, and their sizes are read from there.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

class StudyMaterialModule implements Module {
    @Override
    public void register(Routes routes, Seed seed) {
        JsonObject data = seed.get("studymaterial");
        JsonObject login = seed.get("login");
        URI school = URI.create(login.getAsJsonObject("school").get("path").getAsString());
        String base = school.getPath() + "/hellostudy/androidfiles/";
        String filesUrl = school.getScheme() + "://" + school.getHost() + "/files/";
        Path filesDir = seed.dir.resolveSibling("files");

        routes.add(base + "androidviewsubject.php", q -> {
            JsonObject student = null;
            for (JsonElement e : login.getAsJsonArray("students")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(q.p("stud_id"))) student = e.getAsJsonObject();
            }
            JsonArray subjects = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("subjects")) {
                JsonObject s = e.getAsJsonObject();
                if (student != null && s.get("classid").equals(student.get("classid")) && s.get("divisionid").equals(student.get("divisionid"))) {
                    JsonObject subject = new JsonObject();
                    subject.add("subject_name", s.get("subject_name"));
                    subject.add("subject_id", s.get("subject_id"));
                    subjects.add(subject);
                }
            }
            // A class with no study material gets no "subject" list at all.
            JsonObject reply = new JsonObject();
            if (subjects.size() > 0) reply.add("subject", subjects);
            return reply;
        });
        routes.add(base + "androidgetmaterialstosubjectparent.php", q -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("groups")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("subject_id").getAsString().equals(q.p("subid"))) continue;
                int count = 0;
                for (JsonElement m : data.getAsJsonArray("materials")) {
                    if (m.getAsJsonObject().get("groupid").equals(g.get("groupid"))) count++;
                }
                rows.add(row("", "", g.get("date").getAsString(), "", "", g.get("groupname").getAsString(),
                        g.get("groupid").getAsString(), "folder_folder", String.valueOf(count)));
            }
            for (JsonElement e : data.getAsJsonArray("materials")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("subject_id").getAsString().equals(q.p("subid")) || !m.get("groupid").getAsString().isEmpty()) continue;
                String size = size(filesDir, m);
                // A loose file shows its size where a group shows its number of files.
                rows.add(row(filesUrl + m.get("file").getAsString(), size, m.get("date").getAsString(), ext(m),
                        m.get("matid").getAsString(), m.get("name").getAsString(), "", "file_file", size));
            }
            JsonObject reply = new JsonObject();
            reply.add("grouplist", rows);
            return reply;
        });
        routes.add(base + "androidviewlistmaterial.php", q -> {
            JsonArray files = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("materials")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("groupid").getAsString().equals(q.p("subject_group_fid"))) continue;
                JsonObject file = new JsonObject();
                file.add("view_mat_name", m.get("name"));
                file.addProperty("size", size(filesDir, m));
                file.add("date", m.get("date"));
                file.addProperty("path", filesUrl + m.get("file").getAsString());
                file.addProperty("ext", ext(m));
                files.add(file);
            }
            JsonObject reply = new JsonObject();
            reply.add("subject_group", files);
            return reply;
        });
    }

    private static JsonObject row(String path, String size, String date, String ext, String matid, String groupname,
                                  String groupid, String type, String count) {
        JsonObject row = new JsonObject();
        row.addProperty("path", path);
        row.addProperty("size", size);
        row.addProperty("date_material", date);
        row.addProperty("ext", ext);
        row.addProperty("matid", matid);
        row.addProperty("groupname", groupname);
        row.addProperty("groupid", groupid);
        row.addProperty("type", type);
        row.addProperty("count", count);
        return row;
    }

    private static String ext(JsonObject material) {
        String file = material.get("file").getAsString();
        return file.substring(file.lastIndexOf('.') + 1).toLowerCase();
    }

    /** The file's size in whole kilobytes, rounded up ("1 KB"). */
    private static String size(Path filesDir, JsonObject material) throws java.io.IOException {
        return (Files.size(filesDir.resolve(material.get("file").getAsString())) + 1023) / 1024 + " KB";
    }
}
