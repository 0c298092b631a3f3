package com.prirara.zixun.activity.wx_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The WeChat card, opened from the "my" tab's wx_card row (main/my/MyFragment.java:176) with no extras. */
@RunWith(RobolectricTestRunner.class)
public class WxCardJobsTest {
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Saving the WeChat number goes through manager_user/edit_wechat_num_and_img; the answered user is kept and the card closes. */
    @Test public void wechatNumberSaved() throws Exception {
        WxCardActivity a = Robolectric.buildActivity(WxCardActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.wx_num)).setText("wangdz1001");
        a.findViewById(R.id.button).performClick();
        StandIn.await(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wangdz1001", UserUtils.getZbWechatNum());
        assertEquals("小王", UserUtils.getNickName());
    }
}
