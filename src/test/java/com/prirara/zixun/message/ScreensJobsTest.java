/*
 * Follows rows of the home tabs into MessageActivity, ShopkeeperActivity and QrCordActivity. The
 * MessageActivity tests cover template loading for both user types, the send, the reload after the
 * WeChat card's save, and a reload with no templates. The others check the tier tabs and the QR
 * card. Screens are built from the Intent the previous screen started where there is one, while
 * the direct MessageActivity tests put in the name and userid extras themselves. Templates appear
 * only after a 200 ms delay, so those tests advance the main looper's clock before reading them.
 */
package com.prirara.zixun.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.index_shop.ShopkeeperActivity;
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
import org.robolectric.shadows.ShadowToast;

/** Screens that the home tabs' rows open: SMS templates, new-shop tiers, the QR card (the manager lists: PreviewJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {
    /**
     * Signs in as the shop owner; tests that need the service manager sign in again with the other
     * number.
     */
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Job 5: the community tab row's message button opens the templates with the shopkeeper's name and user id. */
    @Test public void job5_messageShowsTemplatesAndSmsLeft() throws Exception {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.community_text).performClick();
        RecyclerView rows = m.findViewById(R.id.recyclerView1);
        // At least four rows are awaited before the scan, and only attached children are searched
        // for a message button.
        StandIn.await(() -> rows.getAdapter().getItemCount() >= 4);
        ShownText.of(m);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.View button = rows.getChildAt(i).findViewById(R.id.message);
            // The first row that has a message button is clicked; rows without one give null and
            // are passed over.
            if (button != null) { button.performClick(); break; }
        }
        // Builds MessageActivity from the Intent the click started, so it reads the row's extras.
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class, StandIn.awaitStarted(m, MessageActivity.class)).setup().get();
        TextView count = a.findViewById(R.id.count);
        StandIn.await(() -> count.getText().toString().startsWith("短信剩余条数"));
        // Only the count from the shop owner's prepare answer is checked here, 48; the service
        // manager's answer gives 30 in the next test.
        assertEquals("短信剩余条数48", count.getText().toString());
        ShownText.tap(count); // the SMS rules (MessageDialog)
        assertTrue(ShownText.joined(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1.运营管家每月1日可获赠"));
        assertEquals("收件人 陈静", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
        // the pager shows 200 ms later, on prepare's first template
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertTrue(ShownText.joined(a).contains("新店开业问候|您好，我是您的运营管家，店铺开张有任何问题欢迎随时联系我。|"));
    }

    /** Job 5, the send: the owner sends through notice/sms/send; the service manager loads svm_prepare's filled-in templates and sends through svm_send. */
    @Test public void job5_messageSendsFirstTemplateForEitherUserType() throws Exception {
        // Both user types run in one test, and each pass signs in again before building a new
        // activity, so the second pass sends with the other account.
        for (String mobile : new String[]{"13800000000", "13900000000"}) {
            StandIn.signIn(mobile);
            MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                    new Intent().putExtra("name", "陈静").putExtra("userid", 70121L)).setup().get();
            TextView count = a.findViewById(R.id.count);
            StandIn.await(() -> count.getText().toString().startsWith("短信剩余条数"));
            // Only the service manager's template text is checked, since its templates come filled
            // in with the recipient's name and the manager's details.
            if (mobile.equals("13900000000")) {
                assertEquals("短信剩余条数30", count.getText().toString());
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the pager shows 200 ms later
                assertTrue(ShownText.joined(a).contains("陈静您好，我是您的服务经理李经理，本周想到店拜访，方便时请回复，电话13900000000。"));
            }
            ShownText.tap(a.mButton); // the send bar; each template page has its own R.id.button too
            // The wait ends when the activity finishes itself after a successful send, and the
            // toast is read only then.
            StandIn.await(a::isFinishing);
            assertTrue(a.isFinishing());
            assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        }
    }

    /** A template needing the WeChat number opens the WeChat card; once it is saved the templates load again. */
    @Test public void messageReloadsTemplatesAfterTheWechatCardIsSaved() throws Exception {
        StandIn.signIn("13900000000"); // svm_prepare's params carry no wnum
        // Recording starts before the activity is built, so its first svm_prepare request is
        // counted.
        java.util.List<String> requests = StandIn.recordRequests();
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("name", "陈静").putExtra("userid", 70121L)).setup().get();
        StandIn.await(() -> a.mCount.getText().toString().startsWith("短信剩余条数"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the pager shows 200 ms later
        assertTrue(ShownText.joined(a).contains("陈静您好，本月新品已上架，有疑问可加我微信未添加。"));
        // The template's own button opens the card, found through ShownText.shown among the
        // pager's shown views.
        ShownText.shown(a.findViewById(R.id.viewPager), R.id.button).performClick(); // the page's 添加微信名片
        WxCardActivity card = Robolectric.buildActivity(WxCardActivity.class, StandIn.awaitStarted(a, WxCardActivity.class)).setup().get();
        ((android.widget.EditText) card.findViewById(R.id.wx_num)).setText("lijingli_wx02");
        card.findViewById(R.id.button).performClick();
        // The second svm_prepare request is the reload after the save; requiring exactly two also
        // rules out an extra reload.
        StandIn.await(() -> requests.stream().filter(l -> l.contains("notice/sms/svm_prepare")).count() == 2);
        // The card finishes itself once it has saved.
        assertTrue(card.isFinishing());
        assertEquals(2, requests.stream().filter(l -> l.contains("notice/sms/svm_prepare")).count());
    }

    /** A reload that brings no templates shows the placeholder page (the page index is folded by the template count). */
    @Test public void messageReloadWithNoTemplatesShowsThePlaceholder() throws Exception {
        // Started with an empty map and stopped in finally, so the server does not outlive a
        // failing assertion.
        standin.ApiServer changing = StandIn.startChanging(java.util.Map.of());
        try {
            MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                    new Intent().putExtra("name", "陈静").putExtra("userid", 70121L)).setup().get();
            StandIn.await(() -> "短信剩余条数48".equals(a.mCount.getText().toString()));
            // The empty templateList is set only after the first load succeeded, so it is the
            // reload that gets no templates.
            StandIn.answer("notice/sms/prepare", "{\"surplus\": 48, \"templateList\": []}");
            // onBusEvent is called directly with code 1023 instead of posting on the bus.
            a.onBusEvent(new com.prirara.zixun.base.EventCode(1023)); // as the WeChat card's save posts it
            StandIn.await(() -> ShownText.joined(a).contains("消息模板正在赶来的路上请稍后……"));
            assertTrue(ShownText.joined(a).contains("消息模板正在赶来的路上请稍后……"));
            // No toast appears, because an empty list is an answer, not a failed request.
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            StandIn.stop(changing);
        }
    }

    /** Job 4: opened by IndexShopper.openShopkeeper with the "code" extra; one tab per new_shop menu entry, the named one current. */
    @Test public void job4_shopkeeperTiersAsTabs() {
        ShopkeeperActivity a = Robolectric.buildActivity(ShopkeeperActivity.class,
                new Intent().putExtra("code", "new_shop_2")).setup().get();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // Two tabs, one per entry of the new_shop menu.
        assertEquals(2, tabs.getTabCount());
        // new_shop_2 (未开店) is the menu's second entry: its page is current and only its tab is underlined
        assertEquals(1, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        // ShownText.shown gives null for a view that is not shown, so the line appears under the
        // current tab only.
        assertNotNull(ShownText.shown(tabs.getTabAt(1).getCustomView(), R.id.line));
        assertNull(ShownText.shown(tabs.getTabAt(0).getCustomView(), R.id.line));
    }

    /** Job 9: the service manager's "my" tab opens the QR card once the alert (with its qrcode) has loaded. */
    @Test public void job9_qrCardFromServiceMyTab() throws Exception {
        StandIn.signIn("13900000000");
        ServiceMainActivity a = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        a.findViewById(R.id.my_text).performClick();
        androidx.fragment.app.Fragment my = a.getSupportFragmentManager().getFragments().get(2);
        TextView qrText = my.getView().findViewById(R.id.qr_time); // shown once manager_user/alert's qrcode (status 1) has come
        StandIn.await(() -> qrText.getText().length() > 0);
        // The text is checked after any text appears, so a partial text would fail here rather
        // than in the wait.
        assertEquals("新品试用 专属福利 大咖分享 优质素材", qrText.getText().toString());
        my.getView().findViewById(R.id.qr_button).performClick();
        // nextStarted returns null if no started Intent matches the full ComponentName, which
        // assertNotNull reports.
        Intent qr = StandIn.nextStarted(a, i -> new ComponentName(a, QrCordActivity.class).equals(i.getComponent()));
        assertNotNull(qr);
        QrCordActivity card = Robolectric.buildActivity(QrCordActivity.class, qr).setup().get();
        card.findViewById(R.id.button).performClick();
        // Only the toast is checked, not the saved picture.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
