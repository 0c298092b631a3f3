package com.prirara.zixun.activity.wx_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.main.index.itemview.IndexItem;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import standin.ApiServer;

/** The WeChat card, opened from the "my" tab's wx_card row (main/my/MyFragment.java:176) with no extras. */
@RunWith(RobolectricTestRunner.class)
public class WxCardJobsTest {
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    /**
     * Saving the WeChat number goes through manager_user/edit_wechat_num_and_img; the answered user is kept and the card
     * closes, and the home tab underneath keeps one 百宝箱 section.
     */
    @Test public void wechatNumberSaved() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        StandIn.await(() -> toolboxes(list) == 1);
        WxCardActivity a = Robolectric.buildActivity(WxCardActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.wx_num)).setText("wangdz1001");
        a.findViewById(R.id.button).performClick();
        StandIn.await(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wangdz1001", UserUtils.getZbWechatNum());
        assertEquals("小王", UserUtils.getNickName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, toolboxes(list));
    }

    /** A QR picture whose upload fails (the presenter calls nothing back then) leaves the card usable. */
    @Test public void failedPictureUploadDoesNotLockTheCard() throws Exception {
        WxCardActivity a = Robolectric.buildActivity(WxCardActivity.class).setup().get();
        File picture = File.createTempFile("card", ".png");
        ApiServer down = StandIn.startWith(Map.of()); // answers every path with 404
        try {
            a.onImageUrl(picture.getPath());
            shadowOf(Looper.getMainLooper()).idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown == null || !shown.isShowing());
        } finally {
            StandIn.stop(down);
        }
    }

    private static long toolboxes(RecyclerView list) {
        return ((BaseAdapter) list.getAdapter()).getItems().stream()
                .filter(i -> i instanceof IndexItem && "百宝箱".equals(((IndexItem) i).getTitle())).count();
    }
}
