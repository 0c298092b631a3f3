package com.prirara.zixun.testing;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.retrofit.RetrofitClient;
import com.prirara.zixun.utils.UserUtils;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Shadows;

import java.net.ServerSocket;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/** Starts the stand-in API server on a free port, points the app's base URL at it, and waits on the main looper. */
public final class StandIn {

    private StandIn() {
    }

    public static ApiServer start() throws Exception {
        return start(Paths.get("stubs"));
    }

    /** A stand-in that answers only the given files (path -> JSON data); every other path gets 404. */
    public static ApiServer startWith(Map<String, String> files) throws Exception {
        Path stubs = Files.createTempDirectory("stubs");
        Files.createDirectories(stubs.resolve("server"));
        Files.createDirectories(stubs.resolve("data"));
        Files.copy(Paths.get("stubs/server/rsa_private_key.pem"), stubs.resolve("server/rsa_private_key.pem"));
        for (Map.Entry<String, String> f : files.entrySet()) {
            Path file = stubs.resolve("data/" + f.getKey() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, f.getValue());
        }
        return start(stubs);
    }

    private static ApiServer start(Path stubs) throws Exception {
        int port;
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
        JsonObject account = JsonParser.parseString(Files.readString(Paths.get("stubs/data/users.json")))
                .getAsJsonObject().getAsJsonObject(mobile);
        JsonObject data = account.has("data") ? account.getAsJsonObject("data") : account.getAsJsonObject("identities").getAsJsonObject("0");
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
    }

    /** A rule that runs the stand-in server around each test, signed in as the given stand-in account. */
    public static TestRule signedIn(String mobile) {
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
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "[stand-in] POST path body" lines the server prints from now on. */
    public static List<String> recordRequests() {
        List<String> lines = new ArrayList<>();
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) {
                out.write(b);
                if (b != '\n') {
                    line.append((char) b);
                } else {
                    synchronized (lines) {
                        lines.add(new String(line.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),
                                java.nio.charset.StandardCharsets.UTF_8));
                    }
                    line.setLength(0);
                }
            }
        }, true));
        return lines;
    }
}
