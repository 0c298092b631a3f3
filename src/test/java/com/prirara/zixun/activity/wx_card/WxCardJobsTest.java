/*
 * Drives the WeChat card screen through Robolectric with the rule signing the user in before each
 * test. The first test builds the home screen, waits for its list to load, saves a WeChat number
 * on the card and checks three things: the toast, that the card finishes, and that a newly built
 * card reads the number back. It then confirms the home list still holds exactly one toolbox
 * section. The second test runs its own API server, stops it while a cropped picture uploads, and
 * checks that the card stays usable. A later save must send an empty image field. The toolboxes
 * helper does the section counting for the first test.
 */
package com.prirara.zixun.activity.wx_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.image_selector.MultiImageSelectorActivity;
import com.prirara.zixun.login.PhotoPickPresenter;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.main.index.itemview.IndexItem;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

/** The WeChat card, opened from the "my" tab's wx_card row (main/my/MyFragment.java:176) with no extras. */
@RunWith(RobolectricTestRunner.class)
public class WxCardJobsTest {
    /**
     * Every test starts signed in with this number; the second test still starts and stops its own
     * server around the upload.
     */
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    /**
     * Saving the WeChat number goes through manager_user/edit_wechat_num_and_img; the card closes and shows the number
     * when opened again, and the home tab underneath keeps one 百宝箱 section.
     */
    @Test public void wechatNumberSaved() throws Exception {
        // The home screen is built before the card so its already-loaded list can be checked
        // afterward for a duplicated section.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Waiting for exactly one section sets the baseline that the last assertion compares
        // against after the save.
        StandIn.await(() -> toolboxes(list) == 1);
        WxCardActivity a = Robolectric.buildActivity(WxCardActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.wx_num)).setText("wangdz1001");
        a.findViewById(R.id.button).performClick();
        // Saving answers asynchronously; the card finishing is the only signal the test waits on
        // before reading the toast.
        StandIn.await(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A second, newly built card has none of the first card's views, so a match here means the
        // number is loaded again when the card opens.
        WxCardActivity again = Robolectric.buildActivity(WxCardActivity.class).setup().get();
        assertEquals("wangdz1001", ((EditText) again.findViewById(R.id.wx_num)).getText().toString());
        // Runs every task queued on the main looper so any refresh the save posted to the home
        // screen has happened before the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, toolboxes(list));
    }

    /**
     * A QR picture whose upload fails (the stand-in is down; the presenter calls nothing back then) leaves the card
     * usable: no loading dialog stays up, and saving afterwards sends the card's old picture (none), not the local file.
     */
    @Test public void failedPictureUploadDoesNotLockTheCard() throws Exception {
        // The server runs only for the picking steps and is stopped before the crop result starts
        // the upload.
        ApiServer card = StandIn.start();
        WxCardActivity a = Robolectric.buildActivity(WxCardActivity.class).setup().get();
        ShownText.tap(a.findViewById(R.id.image));
        // Tapping the picture starts the image selector for a result; the captured intent is
        // needed so the result is delivered to that same request.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File picture = new File(a.getCacheDir(), "card.png");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(List.of(picture.getPath()))));
        // The picked path only has to exist on disk; the bytes that are uploaded are written to
        // the crop output below.
        picture.createNewFile();
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        // Writes three bytes to the file behind the crop request's output Uri, so the upload has a
        // non-empty file to send.
        Files.write(Paths.get(((Uri) crop.getParcelableExtra("output")).getPath()), new byte[]{1, 2, 3});
        StandIn.stop(card); // the upload goes to a closed port
        // Delivering the crop result is what starts the upload thread.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // A failed upload calls nothing back, so the only way to know it is over is that no upload
        // thread is left alive.
        StandIn.await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof PhotoPickPresenter.ImageUploadThread));
        Dialog shown = ShadowDialog.getLatestDialog();
        // A null latest dialog also passes, covering the case where no loading dialog was ever
        // created.
        assertTrue(shown == null || !shown.isShowing());

        // A fresh server lets the following save succeed.
        card = StandIn.start();
        try {
            // Recording starts after the restart, so only requests made by the save are captured.
            List<String> requests = StandIn.recordRequests();
            ((EditText) a.findViewById(R.id.wx_num)).setText("wangdz1002");
            ShownText.tap(a.findViewById(R.id.button));
            StandIn.await(a::isFinishing);
            // orElse("") turns a missing save request into a failed contains check instead of an
            // exception.
            String save = requests.stream().filter(l -> l.contains("edit_wechat_num_and_img")).findFirst().orElse("");
            // The empty zbWechatImg next to the new number shows that the failed upload's local
            // file path was not kept as the card picture.
            assertTrue(save, save.contains("\"zbWechatImg\":\"\",\"zbWechatNum\":\"wangdz1002\""));
        } finally {
            // Stopping in finally frees the server even when an assertion above fails.
            StandIn.stop(card);
        }
    }

    /**
     * Counts only IndexItem entries whose title equals 百宝箱; the instanceof check skips other row
     * types, and the cast assumes the list's adapter is a BaseAdapter.
     */
    private static long toolboxes(RecyclerView list) {
        return ((BaseAdapter) list.getAdapter()).getItems().stream()
                .filter(i -> i instanceof IndexItem && "百宝箱".equals(((IndexItem) i).getTitle())).count();
    }
}
