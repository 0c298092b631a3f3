package com.prirara.zixun.testing;

import android.os.Looper;

import com.prirara.zixun.retrofit.RetrofitClient;

import org.robolectric.Shadows;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/** Starts the stand-in API server on a free port, points the app's base URL at it, and waits on the main looper. */
public final class StandIn {

    private StandIn() {
    }

    public static ApiServer start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ApiServer server = new ApiServer(Paths.get("stubs")).start(port);
        System.setProperty("zixun.base_url", "http://127.0.0.1:" + port + "/");
        RetrofitClient.reset();
        return server;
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

    /** Runs the main looper until the condition holds (requests answer on the main thread), at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
