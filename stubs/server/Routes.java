// Stand-in for the school's web server (part: the route table). Routes are keyed by the request
// path alone ("/hello/checkparentphonenew.php"), whatever the host name.
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Routes {
    /** Returns the reply: a JsonElement or Map is sent as JSON, a java.nio.file.Path as that file. */
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    void add(String path, Handler handler) {
        handlers.put(path, handler);
    }

    Handler get(String path) {
        return handlers.get(path);
    }
}
