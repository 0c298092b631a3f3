/*
 * Drives a video material from the detail list into VideoActivity, and through the share path that
 * downloads it first, under Robolectric with a signed-in StandIn rule. The first test clicks the
 * play button of row 5 from WarDetailTest.openDetail and takes the Intent that click started. It
 * builds VideoActivity from that same Intent, then checks the VideoView path, the single
 * DownloadManager request and the replay button after completion. The second test hands the detail
 * screen the binder of a separately built DownloadService. It then drives the static
 * progressListener to close the progress dialog.
 */
package com.prirara.zixun.activity.war_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.download.DownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

/** A material video from the detail's materials, played, downloaded and shared. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Wraps every test in this class with the same account that WarDetailTest signs in with, so
     * the detail screen opens exactly as in those tests.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    @Test
    public void job4_videoMaterialPlaysAndDownloads() throws Exception {
        // Returns only after the list has more than six rows and skuLink is set, so row 5 is
        // already bound to the video material.
        WarDetailActivity detail = WarDetailTest.openDetail();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // the wide video material row (item.VideoItem:58 opens the player)
        WarDetailTest.row(list, 5).findViewById(R.id.play).performClick();
        // getNextStartedActivity takes the Intent the click started; if the click started nothing
        // it returns null, and the next line throws.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/m/v1.mp4", intent.getStringExtra("video"));

        // Building from the captured Intent passes exactly what the detail sent, so the "video"
        // extra reaches VideoActivity unchanged.
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoView video = a.findViewById(R.id.video_view);
        assertEquals("http://127.0.0.1:9/m/v1.mp4", shadowOf(video).getVideoPath());
        assertEquals(View.GONE, a.findViewById(R.id.progressbar).getVisibility());
        DownloadManager downloads = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one queued request: opening the player starts one download next to playback, and
        // a second request would fail this count.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // the download runs without a notification, which a device allows only with DOWNLOAD_WITHOUT_NOTIFICATION declared
        assertTrue(StandIn.declaredPermissions().contains("android.permission.DOWNLOAD_WITHOUT_NOTIFICATION"));
        // at the end the replay button shows; tapping it plays again from the start
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // onCompletion was called with a null player, so the activity's listener must not touch
        // its MediaPlayer argument for this step to pass.
        assertEquals(View.VISIBLE, a.findViewById(R.id.play).getVisibility());
        ShownText.tap(a.findViewById(R.id.play));
        assertEquals(View.GONE, a.findViewById(R.id.play).getVisibility());
        // START is the shadow's state after start(), which shows the tap restarted playback rather
        // than only hiding the button.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    /** Sharing a video material first downloads it: the detail screen binds DownloadService and closes its progress dialog on the finish signal. */
    @Test
    public void job4_videoShareWaitsForDownloadService() throws Exception {
        WarDetailActivity detail = WarDetailTest.openDetail();
        // A non-null result means DownloadService is declared in the manifest; a bind to an
        // undeclared service would find nothing.
        assertNotNull(detail.getPackageManager().resolveService(new Intent(detail, DownloadService.class), 0));
        // Robolectric binds no service by itself: the service's binder is handed to the screen's binding. Its onBind
        // (DownloadManager to a public folder of its own) is not run.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // The binder is read by reflection from the service's field named "binder"; renaming that
        // field breaks this test but not the app.
        shadowOf(detail.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(detail, DownloadService.class), ReflectionHelpers.getField(service, "binder"));
        WarDetailTest.row(detail.findViewById(R.id.recyclerView), 5).findViewById(R.id.share_button).performClick();
        // progressListener is a static field on DownloadService, so it being set shows the
        // screen's binding reached the service.
        StandIn.await(() -> DownloadService.progressListener != null);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Dismissal must happen inside this call, because the assertion follows with no looper
        // idling in between.
        DownloadService.progressListener.onProgress(DownloadService.COMPLETE_PROGRESS);
        assertFalse(progress.isShowing());
    }
}
