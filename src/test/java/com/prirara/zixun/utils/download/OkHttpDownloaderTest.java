/*
 * Tests the shared OkHttpDownloader from getInstance in three cases. A 404 answer or a refused
 * connection each end in one onFailure on the main thread and leave no file. cancel on a newly
 * built instance that never downloaded runs without throwing. One callback records each ending in
 * ends, and the failure text shows which thread delivered it.
 */
package com.prirara.zixun.utils.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.download.progressmanager.body.ProgressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ApiServer;

/** OkHttpDownloader reports each download's end on the main thread, a server's error answer as a failure, and takes a cancel before any download. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpDownloaderTest {

    /**
     * CopyOnWriteArrayList because the callback may add from another thread while the test thread
     * polls it.
     */
    private final List<String> ends = new CopyOnWriteArrayList<>();

    private final OkHttpDownloader.DownloadCallback callback = new OkHttpDownloader.DownloadCallback() {
        @Override
        public void onSuccess() {
            ends.add("success");
        }

        @Override
        public void onProgress(ProgressInfo progressInfo) {
        }

        @Override
        public void onFailure() {
            // A failure delivered off the main looper records different text, so the list
            // assertion fails and shows the thread.
            ends.add(Looper.myLooper() == Looper.getMainLooper() ? "failure" : "failure off the main thread");
        }
    };

    @Test
    public void notFoundAnswerIsAFailureAndNoFile() throws Exception {
        // An empty map gives a server with no files, so the download URL gets a 404 answer.
        ApiServer server = StandIn.startWith(Map.of());
        try {
            File dir = Files.createTempDirectory("download").toFile();
            OkHttpDownloader.getInstance().download(System.getProperty("zixun.base_url") + "app/zixun.apk",
                    dir.getPath(), "zixun.apk", 0, callback);
            StandIn.await(() -> !ends.isEmpty());
            assertEquals(List.of("failure"), ends);
            assertFalse(new File(dir, "zixun.apk").exists());
        } finally {
            StandIn.stop(server);
        }
    }

    @Test
    public void cancelBeforeAnyDownloadDoesNothing() throws Exception {
        // The private constructor is called by reflection, so cancel runs on an instance that the
        // singleton's earlier downloads have not touched.
        Constructor<OkHttpDownloader> fresh = OkHttpDownloader.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        fresh.newInstance().cancel();
    }

    @Test
    public void refusedConnectionFailsOnTheMainThread() throws Exception {
        int port;
        // Port 0 lets the system pick a free port. The socket closes before the download, so
        // nothing listens there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        OkHttpDownloader.getInstance().download("http://127.0.0.1:" + port + "/zixun.apk",
                Files.createTempDirectory("download").toString(), "zixun.apk", 0, callback);
        StandIn.await(() -> !ends.isEmpty());
        assertEquals(List.of("failure"), ends);
    }
}
