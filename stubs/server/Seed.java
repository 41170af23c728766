// Stand-in for the school's web server (part: its data). Every seed/<name>.json is loaded at start
// and handed to the modules as get("<name>"); modules keep their writes in memory.
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

class Seed {
    final Path dir;
    private final Map<String, JsonObject> data = new HashMap<>();

    Seed(Path dir) throws IOException {
        this.dir = dir;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path f : files) {
                String name = f.getFileName().toString().replaceFirst("\\.json$", "");
                data.put(name, JsonParser.parseString(Files.readString(f, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
    }

    JsonObject get(String name) {
        return data.get(name);
    }
}
