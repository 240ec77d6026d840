package runner;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;

/**
 * Starts the app as a device would (the Application from the manifest, then the launcher
 * activity) with the stand-in server running, prints what the screen shows and takes the commands
 * of {@link Device#run} from the file named by the system property runner.script (or the first
 * argument), else from standard input.
 */
public final class AppRunner {
    /** The setting that names the script file; system properties reach the Robolectric sandbox. */
    static final String SCRIPT = "runner.script";
    /** Where main() leaves the stand-in server for the session (a system property object, as the sandbox loads its own classes). */
    static final String SERVER = "runner.server";

    public static void main(String[] args) throws Exception {
        // An argument still reading "${...}" names no file, so it is ignored and the property or
        // standard input is used.
        if (args.length > 0 && !args[0].startsWith("${")) {
            System.setProperty(SCRIPT, args[0]);
        }
        StandInServer server = StandInServer.start();
        // Set before JUnitCore runs the session, so the sandboxed app already sees it when it
        // boots.
        System.setProperty("app.api.override", server.baseUrl());
        // put, not setProperty: the value is the server object itself, which Device reaches by
        // reflection.
        System.getProperties().put(SERVER, server);
        System.out.println("Stand-in server at " + server.baseUrl());
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // The exit code is 1 if any test failed. System.exit also ends the JVM if other threads
        // are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = Session.SCREEN)
    public static class Session {
        /** A common phone's screen. */
        static final String SCREEN = "w411dp-h891dp";

        @Test
        public void run() throws Exception {
            Device device = new Device(System.getProperties().get(SERVER), System.out);
            device.boot();
            String script = System.getProperty(SCRIPT);
            BufferedReader in = new BufferedReader(script != null
                    ? new FileReader(script) : new InputStreamReader(System.in));
            // Reading stops at end of input, or once the app's last page has closed and current()
            // is null.
            for (String line; (line = in.readLine()) != null && device.current() != null; ) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped, so a script can hold
                // comments.
                if (!line.isEmpty() && !line.startsWith("#")) {
                    device.run(line);
                }
            }
        }
    }
}
