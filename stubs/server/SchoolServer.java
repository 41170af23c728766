// Stand-in for the school's web server (part: the HTTPS server itself). One program answers for
// every host the app calls (parentapp.example, schoolapp.example, school-portal.example,
// api.example, push.example, school.example): routes are keyed by path, files are served from
// files/ under /files/.
// Usage: java -cp <classes>:<gson jar> SchoolServer <bind-ip> <port> <keystore.p12> <password> <seed-dir>
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class SchoolServer {
    /** One line per module; a new module is a class implementing Module plus its line here. */
    static final List<Module> MODULES = List.of(
            new LoginModule(),
            new HomeModule(),
            new GalleryModule(),
            new MarksModule(),
            new AttendanceModule(),
            new CalendarModule(),
            new StudyMaterialModule(),
            new LessonPlanModule(),
            new ExamModule(),
            new FeeModule(),
            new TimetableModule(),
            new SuggestionModule(),
            new NotificationModule()
    );

    static final Map<String, String> CONTENT_TYPES = Map.of(
            "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "wav", "audio/wav",
            "pdf", "application/pdf", "mp3", "audio/mpeg",
            "html", "text/html; charset=utf-8", "json", "application/json; charset=utf-8");

    public static void main(String[] args) throws Exception {
        String password = args[3];
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[2])) {
            keyStore.load(in, password.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        Seed seed = new Seed(Paths.get(args[4]).toAbsolutePath());
        Path filesDir = seed.dir.resolveSibling("files");
        Routes routes = new Routes();
        routes.add("/androidpushimages/parentlogoo.png", request -> filesDir.resolve("parentlogoo.png"));
        for (Module module : MODULES) {
            module.register(routes, seed);
        }

        HttpsServer server = HttpsServer.create(new InetSocketAddress(args[0], Integer.parseInt(args[1])), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.createContext("/", exchange -> {
            try {
                Request request = new Request(exchange);
                Routes.Handler handler = routes.get(request.path);
                if (request.path.startsWith("/files/")) {
                    sendFile(exchange, filesDir.resolve(request.path.substring("/files/".length())));
                } else if (handler == null) {
                    System.err.println("no route: " + request.method + " " + exchange.getRequestURI());
                    JsonObject none = new JsonObject();
                    none.addProperty("status", "no such page");
                    send(exchange, 404, "application/json; charset=utf-8", none.toString().getBytes(StandardCharsets.UTF_8));
                } else {
                    Object reply = handler.handle(request);
                    if (reply instanceof Path) {
                        sendFile(exchange, (Path) reply);
                    } else {
                        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("SchoolServer listening on " + args[0] + ":" + args[1]);
    }

    static void sendFile(HttpExchange exchange, Path file) throws java.io.IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        send(exchange, 200, CONTENT_TYPES.getOrDefault(extension, "application/octet-stream"), Files.readAllBytes(file));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws java.io.IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
