// Stand-in for the school's web server (part: the gallery endpoints under <school path>/hellogallery/ —
// androidfetchallalbums (the school's albums, each with its first photo's thumbnail as cover) and
// androidfetchallphotos (one album's photos). Data: seed/gallery.json; images in files/gallery/
// (<file>.png full size, <file>_thumb.png thumbnail).
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;

class GalleryModule implements Module {
    @Override
    public void register(Routes routes, Seed seed) {
        JsonObject school = seed.get("login").getAsJsonObject("school");
        URI path = URI.create(school.get("path").getAsString());
        String base = path.getPath() + "/hellogallery/";
        String files = path.getScheme() + "://" + path.getHost() + "/files/gallery/";
        JsonArray albums = seed.get("gallery").getAsJsonArray("albums");

        routes.add(base + "androidfetchallalbums.php", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : albums) {
                JsonObject album = e.getAsJsonObject();
                JsonArray photos = album.getAsJsonArray("photos");
                if (!q.p("school").equals(school.get("school").getAsString()) || photos.size() == 0) continue;
                JsonObject item = new JsonObject();
                item.add("albid", album.get("albid"));
                item.add("albname", album.get("albname"));
                item.addProperty("thumpath", files + photos.get(0).getAsJsonObject().get("file").getAsString() + "_thumb.png");
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("albums", list);
            return reply;
        });
        routes.add(base + "androidfetchallphotos.php", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : albums) {
                JsonObject album = e.getAsJsonObject();
                if (!album.get("albid").getAsString().equals(q.p("albid")) || !q.p("school").equals(school.get("school").getAsString())) continue;
                for (JsonElement p : album.getAsJsonArray("photos")) {
                    JsonObject photo = p.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("picid", photo.get("picid"));
                    item.add("picname", photo.get("picname"));
                    item.addProperty("thumpath", files + photo.get("file").getAsString() + "_thumb.png");
                    item.addProperty("imagepath", files + photo.get("file").getAsString() + ".png");
                    list.add(item);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("photos", list);
            return reply;
        });
    }
}
