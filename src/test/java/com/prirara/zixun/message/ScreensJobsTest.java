package com.prirara.zixun.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.index_shop.ShopkeeperActivity;
import com.prirara.zixun.activity.manage.ManageListActivity;
import com.prirara.zixun.activity.other.QrCordActivity;
import com.prirara.zixun.activity.wx_card.WxCardActivity;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screens that the home tabs' rows open: SMS templates, new-shop tiers, manager lists, the QR card. */
@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Job 5: the community tab row's message button opens the templates with the shopkeeper's name and user id. */
    @Test public void job5_messageShowsTemplatesAndSmsLeft() throws Exception {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.community_text).performClick();
        RecyclerView rows = m.findViewById(R.id.recyclerView1);
        StandIn.await(() -> rows.getAdapter().getItemCount() >= 4);
        ShownText.of(m);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.View button = rows.getChildAt(i).findViewById(R.id.message);
            if (button != null) { button.performClick(); break; }
        }
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class, StandIn.awaitStarted(m, MessageActivity.class)).setup().get();
        TextView count = a.findViewById(R.id.count);
        StandIn.await(() -> count.getText().toString().startsWith("短信剩余条数"));
        assertEquals("短信剩余条数48", count.getText().toString());
        ShownText.tap(count); // the SMS rules (MessageDialog)
        assertTrue(ShownText.joined(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1.运营管家每月1日可获赠"));
        assertEquals("收件人 陈静", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
        assertEquals(3, ((MessagePagerAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter()).getItemCount());
    }

    /** Job 5, the send: the owner sends through notice/sms/send; the service manager loads svm_prepare's filled-in templates and sends through svm_send. */
    @Test public void job5_messageSendsFirstTemplateForEitherUserType() throws Exception {
        for (String mobile : new String[]{"13800000000", "13900000000"}) {
            StandIn.signIn(mobile);
            MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                    new Intent().putExtra("name", "陈静").putExtra("userid", 70121L)).setup().get();
            TextView count = a.findViewById(R.id.count);
            StandIn.await(() -> count.getText().toString().startsWith("短信剩余条数"));
            if (mobile.equals("13900000000")) {
                assertEquals("短信剩余条数30", count.getText().toString());
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the pager shows 200 ms later
                assertTrue(ShownText.joined(a).contains("陈静您好，我是您的服务经理李经理，本周想到店拜访，方便时请回复，电话13900000000。"));
            }
            ShownText.tap(a.mButton); // the send bar; each template page has its own R.id.button too
            StandIn.await(a::isFinishing);
            assertTrue(a.isFinishing());
            assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        }
    }

    /** A template needing the WeChat number opens the WeChat card; once it is saved the templates load again. */
    @Test public void messageReloadsTemplatesAfterTheWechatCardIsSaved() throws Exception {
        StandIn.signIn("13900000000"); // svm_prepare's params carry no wnum
        java.util.List<String> requests = StandIn.recordRequests();
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("name", "陈静").putExtra("userid", 70121L)).setup().get();
        StandIn.await(() -> a.mCount.getText().toString().startsWith("短信剩余条数"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the pager shows 200 ms later
        assertTrue(ShownText.joined(a).contains("陈静您好，本月新品已上架，有疑问可加我微信未添加。"));
        ShownText.shown(a.findViewById(R.id.viewPager), R.id.button).performClick(); // the page's 添加微信名片
        WxCardActivity card = Robolectric.buildActivity(WxCardActivity.class, StandIn.awaitStarted(a, WxCardActivity.class)).setup().get();
        ((android.widget.EditText) card.findViewById(R.id.wx_num)).setText("lijingli_wx02");
        card.findViewById(R.id.button).performClick();
        StandIn.await(() -> requests.stream().filter(l -> l.contains("notice/sms/svm_prepare")).count() == 2);
        assertTrue(card.isFinishing());
        assertEquals(2, requests.stream().filter(l -> l.contains("notice/sms/svm_prepare")).count());
    }

    /** Job 4: opened by IndexShopper.openShopkeeper with the "code" extra; one tab per new_shop menu entry. */
    @Test public void job4_shopkeeperTiersAsTabs() {
        ShopkeeperActivity a = Robolectric.buildActivity(ShopkeeperActivity.class,
                new Intent().putExtra("code", "new_shop_2")).setup().get();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
    }

    /** Job 7: opened by MyPagerFragment.openList with pageType and itemType; an e-mail row, then one row per shop. */
    @Test public void job7_manageListShowsPreviewRows() throws Exception {
        ManageListActivity a = Robolectric.buildActivity(ManageListActivity.class,
                new Intent().putExtra("pageType", 1).putExtra("itemType", 1)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() >= 4);
        assertTrue(list.getAdapter().getItemCount() >= 4);
    }

    /** Job 9: the service manager's "my" tab opens the QR card once the alert (with its qrcode) has loaded. */
    @Test public void job9_qrCardFromServiceMyTab() throws Exception {
        StandIn.signIn("13900000000");
        ServiceMainActivity a = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        a.findViewById(R.id.my_text).performClick();
        androidx.fragment.app.Fragment my = a.getSupportFragmentManager().getFragments().get(2);
        StandIn.await(() -> false); // manager_user/alert answers
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        my.getView().findViewById(R.id.qr_button).performClick();
        Intent qr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QrCordActivity.class.getName(), qr.getComponent().getClassName());
        QrCordActivity card = Robolectric.buildActivity(QrCordActivity.class, qr).setup().get();
        card.findViewById(R.id.button).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
