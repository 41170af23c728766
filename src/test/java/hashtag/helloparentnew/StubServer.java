package hashtag.helloparentnew;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/** Starts the school server stand-in (stubs/server) in its own JVM, once per test JVM. */
public final class StubServer {
    private static boolean started;

    public static synchronized void ensureStarted() throws Exception {
        String ip = System.getProperty("stub.ip", "127.0.0.1");
        if (started || answers(ip)) {
            started = true;
            return;
        }
        String java = System.getProperty("java.home") + "/bin/java";
        Process server = new ProcessBuilder(java, "-cp", "target/server-classes" + File.pathSeparator + "target/server-lib/*",
                "SchoolServer", ip, "443", "target/stub-server.p12", "changeit", "stubs/server/seed")
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
        // The child JVM is destroyed when the test JVM exits, so a run does not leave it holding
        // the port.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 300 && !answers(ip); i++) {
            if (!server.isAlive()) throw new IllegalStateException("stub server exited; see target/stub-server.log");
            Thread.sleep(100);
        }
        started = true;
    }

    private static boolean answers(String ip) {
        try (Socket socket = new Socket()) {
            // Only a TCP connect within 500 ms is checked; no TLS handshake or request is made.
            socket.connect(new InetSocketAddress(ip, 443), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from AsyncTask/Volley threads); at most 15 s. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // Idling before each check lets callbacks that worker threads posted to the main
            // thread update the views the condition reads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
