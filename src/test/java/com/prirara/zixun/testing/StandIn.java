/*
 * Runs a local ApiServer around Robolectric tests and points the app at it. start finds a free
 * port, sets the zixun.base_url property and calls RetrofitClient.reset. startWith and
 * startChanging first build a fresh temp data folder and keep it in the static answers field,
 * which answer later writes into. signIn stores a user from stubs/data/users.json, await and
 * awaitStarted pump the main looper while waiting, and recordRequests tees System.out until stop
 * restores the saved stream. A test calls a start method first and stop last; the signedIn rule
 * does both around each test.
 */
package com.prirara.zixun.testing;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.retrofit.RetrofitClient;
import com.prirara.zixun.utils.UserUtils;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Stream;

import standin.ApiServer;

/** Starts the stand-in API server on a free port, points the app's base URL at it, and waits on the main looper. */
public final class StandIn {

    /** System.out as it was before recordRequests wrapped it; stop puts it back. */
    private static PrintStream console;

    /** The data folder of the last startWith or startChanging stand-in; answer() rewrites its files between requests. */
    private static Path answers;

    private StandIn() {
    }

    public static ApiServer start() throws Exception {
        return start(Paths.get("stubs"));
    }

    /** A stand-in that answers only the given files (path -> JSON data); every other path gets 404. */
    public static ApiServer startWith(Map<String, String> files) throws Exception {
        // Each call gets a fresh temp folder, so files written for one test never reach another.
        return startOn(Files.createTempDirectory("stubs"), files);
    }

    /** A stand-in that answers as stubs/data does, except for the given files (path -> JSON data). */
    public static ApiServer startChanging(Map<String, String> files) throws Exception {
        // Copies every regular file under stubs/data, keeping its relative path
        // (stubs/data/a/b.json goes to <temp>/data/a/b.json); startOn then writes the given files
        // over any copies at the same path.
        Path stubs = Files.createTempDirectory("stubs");
        Path data = Paths.get("stubs/data");
        try (Stream<Path> all = Files.walk(data)) {
            // A for loop over the stream's iterator, rather than forEach with a lambda, lets
            // Files.copy throw its checked IOException out of this method.
            for (Path file : (Iterable<Path>) all.filter(Files::isRegularFile)::iterator) {
                Path copy = stubs.resolve("data").resolve(data.relativize(file).toString());
                Files.createDirectories(copy.getParent());
                Files.copy(file, copy);
            }
        }
        return startOn(stubs, files);
    }

    /** Starts a stand-in on the folder stubs with the server key and the given data files written into it. */
    private static ApiServer startOn(Path stubs, Map<String, String> files) throws Exception {
        Files.createDirectories(stubs.resolve("server"));
        Files.createDirectories(stubs.resolve("data"));
        Files.copy(Paths.get("stubs/server/rsa_private_key.pem"), stubs.resolve("server/rsa_private_key.pem"));
        for (Map.Entry<String, String> f : files.entrySet()) {
            // A key like "a/b" becomes data/a/b.json, and nested keys get their folders made
            // first.
            Path file = stubs.resolve("data/" + f.getKey() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, f.getValue());
        }
        answers = stubs.resolve("data");
        return start(stubs);
    }

    /** From now on the last startWith or startChanging stand-in answers path with json. */
    public static void answer(String path, String json) throws Exception {
        // Needs an earlier startWith or startChanging to have set answers; writing replaces any
        // file already at that path.
        Files.createDirectories(answers.resolve(path + ".json").getParent());
        Files.writeString(answers.resolve(path + ".json"), json);
    }

    private static ApiServer start(Path stubs) throws Exception {
        // The app's process runs in GMT+8 once DateUtils loads; Robolectric puts the zone back after each test.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        // FileProvider keeps the app folders of the first test that used it; Robolectric gives each test new ones
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        int port;
        // Port 0 lets the OS choose a free port; it is read and the socket closed, so the server
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ApiServer server = new ApiServer(stubs).start(port);
        System.setProperty("zixun.base_url", "http://127.0.0.1:" + port + "/");
        RetrofitClient.reset();
        return server;
    }

    /**
     * Stores the user and token that the stand-in answers for this mobile (users.json), as the
     * sign-in screen does on success: 13800000000 is a shop owner (type 0), 13900000000 a service
     * manager (type 1), 13700000000 holds both and signs in as its shop owner.
     */
    public static void signIn(String mobile) throws Exception {
        // The mobile must be a key of users.json; for any other key, getAsJsonObject gives null
        // and the next line throws NullPointerException.
        JsonObject account = JsonParser.parseString(Files.readString(Paths.get("stubs/data/users.json")))
                .getAsJsonObject().getAsJsonObject(mobile);
        // An account with one identity holds data itself; one with several keeps them under
        // identities, and identity "0" is used.
        JsonObject data = account.has("data") ? account.getAsJsonObject("data") : account.getAsJsonObject("identities").getAsJsonObject("0");
        // The user object is taken from user, or from svmUser when user is absent.
        JsonObject user = data.has("user") ? data.getAsJsonObject("user") : data.getAsJsonObject("svmUser");
        UserUtils.saveUser(new Gson().fromJson(user, User.class));
        UserUtils.saveToken(data.get("token").getAsString());
    }

    /**
     * Stops the server after running what is left on the main looper: ButterKnife's click debounce
     * re-enables clicks by a post there, and a post dropped at the end of a test would leave every
     * later click ignored.
     */
    public static void stop(ApiServer server) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // Restored only after the server has stopped, so its last printed lines are still
        // recorded; clearing console lets the next recordRequests save the real stream again.
        if (console != null) {
            System.setOut(console);
            console = null;
        }
    }

    /** A rule that runs the stand-in server around each test, signed in as the given stand-in account. */
    public static TestRule signedIn(String mobile) {
        // Each test gets its own server on the stubs folder and its own sign-in; stop runs even
        // when signIn or the test throws.
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                ApiServer server = start();
                try {
                    signIn(mobile);
                    test.evaluate();
                } finally {
                    stop(server);
                }
            }
        };
    }

    /** Runs the main looper until the condition holds (requests answer on the main thread), at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // After 10 s of wall-clock time it returns without failing, so the caller still has to
        // check the condition; the last idle runs what the final answer posted.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the screen started that matches, passing over the others it started; null if none. */
    public static Intent nextStarted(Activity a, Predicate<Intent> match) {
        // Each getNextStartedActivity call removes that intent from the recorded ones, so intents
        // skipped here are gone for later calls too.
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        while (next != null && !match.test(next)) next = Shadows.shadowOf(a).getNextStartedActivity();
        return next;
    }

    /** Waits (as await does) until the screen has started that activity, and returns its intent. */
    public static Intent awaitStarted(Activity a, Class<? extends Activity> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The array lets the lambda keep the match; intents compare by component, this app's
        // package plus the screen's class, and the result is null after the 10 s timeout.
        await(() -> (started[0] = nextStarted(a, i -> new ComponentName(a, screen).equals(i.getComponent()))) != null);
        return started[0];
    }

    /** The permissions the app's manifest declares: all a device may grant it. */
    public static List<String> declaredPermissions() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /**
     * The "[stand-in] POST path[?query] body" lines the server prints from now on, until stop(server). The list
     * may be read while the server adds to it.
     */
    public static List<String> recordRequests() {
        List<String> lines = new CopyOnWriteArrayList<>();
        PrintStream out = System.out;
        // Only the outermost call saves console, so after nested calls stop still puts the
        // original stream back.
        if (console == null) {
            console = out;
        }
        System.setOut(new PrintStream(new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) {
                out.write(b);
                if (b != '\n') {
                    // Bytes are kept one per char as Latin-1 and the finished line is decoded as
                    // UTF-8, so a character split over several writes comes out whole: the two
                    // bytes of "é" become one char.
                    line.append((char) (b & 0xFF));
                } else {
                    // A line is added only at '\n'; text after the last newline is never recorded.
                    lines.add(new String(line.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),
                            java.nio.charset.StandardCharsets.UTF_8));
                    line.setLength(0);
                }
            }
        }, true, java.nio.charset.StandardCharsets.UTF_8));
        return lines;
    }
}
