/*
 * Robolectric tests of the community hierarchy tab in a shop owner's MainActivity. openTab is the
 * shared way in: it taps the tab, moves the main looper's clock and the pager's scroll by hand,
 * and waits until the fragment's list and tip are filled. HierarchyRulesTest uses it as well.
 * Assertions read the fragment's own bound fields, because its pages hold views with the same ids.
 * Recorded request lines show what a tap sent, and the counts allow for home screens left over
 * from earlier tests.
 */
package com.prirara.zixun.main.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.manage.HierarchySearchActivity;
import com.prirara.zixun.bean.hierarchy.request.HierarchyRequest;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.main.ShopCardDialogActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The community hierarchy tab of the shop owner's home. */
@RunWith(RobolectricTestRunner.class)
public class HierarchyJobsTest {
    /**
     * Every test of the class runs inside this rule, made from the shop owner's number.
     */
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Taps MainActivity's third tab (community_text) and lets its page slide in (no frames are drawn here). */
    static HierarchyFragment openTab(MainActivity a) throws InterruptedException {
        ShownText.tap(a.findViewById(R.id.community_text));
        // idleFor moves the paused main looper a second ahead so the posted slide steps run.
        // computeScroll then puts the pager where its scroller finished, which no drawn frame
        // would do here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        a.findViewById(R.id.pager).computeScroll();
        // The third tab's fragment is found at position 2 of the fragment list. The cast fails
        // early if that order changes.
        HierarchyFragment h = (HierarchyFragment) a.getSupportFragmentManager().getFragments().get(2);
        // At least four rows and a non-empty tip mean both the list answer and the summary answer
        // have been shown.
        StandIn.await(() -> h.mRecyclerView1.getAdapter().getItemCount() >= 4 && h.mTip.getText().length() > 0);
        return h;
    }

    /** Job 3: MainActivity's third tab (community_text) lists the shopkeepers of the first menu and counts its tabs. */
    @Test public void job3_hierarchyListsShopkeepersWithCounts() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.community_text).performClick();
        Fragment f = a.getSupportFragmentManager().getFragments().get(2);
        assertTrue(f instanceof HierarchyFragment);
        // the bottom bar shows the checked tab apart
        assertEquals(a.getResources().getColor(R.color.theme), ((TextView) a.findViewById(R.id.community_text)).getCurrentTextColor());
        assertEquals(a.getResources().getColor(R.color.text6), ((TextView) a.findViewById(R.id.index_text)).getCurrentTextColor());
        
        HierarchyFragment h = (HierarchyFragment) f; // its pages hold views with the same ids, so read its own bound views
        TextView tip = h.mTip;
        RecyclerView list = h.mRecyclerView1;
        // A "(" in the title means the count has been filled in, as in 全部店主(128).
        StandIn.await(() -> tip.getText().length() > 0 && h.mTitle.getText().toString().contains("("));
        assertTrue(list.getAdapter().getItemCount() >= 4);
        assertEquals("共128位店主，数据统计截止至今日00:00", tip.getText().toString());
        assertEquals("全部店主(128)", h.mTitle.getText().toString());
        // The first menu has two tabs, 全部 and 未开店, as the second-tab test in HierarchyRulesTest
        // reads them.
        assertEquals(2, h.mTabLayout.getTabCount());
    }

    /** Job 3: a shopkeeper's name posts event 1032; MainActivity fetches shopkeeper/card and opens the card (MainActivity.showShopCard); the second time it comes from the two-hour cache. Its rows copy on a long press; a manager's card has no service-manager section. */
    @Test public void job3_shopkeeperNameOpensTheShopCard() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = openTab(a);
        List<String> requests = StandIn.recordRequests();
        // asked[0] and asked[1] hold the settled count of shopkeeper/card requests after the first
        // and the second tap.
        long[] asked = new long[2];
        for (int time = 0; time < 2; time++) {
            ShownText.of(a);
            // Looks through the rows bound on screen for the one named 陈静 and taps its name. Rows
            // off screen are not children, so the shopkeeper must be among the first rows.
            for (int i = 0; i < h.mRecyclerView1.getChildCount(); i++) {
                TextView name = h.mRecyclerView1.getChildAt(i).findViewById(R.id.name);
                if (name != null && "陈静".contentEquals(name.getText())) ShownText.tap(name);
            }
            Intent card = StandIn.awaitStarted(a, ShopCardDialogActivity.class);
            ShopCardDialogActivity c = Robolectric.buildActivity(ShopCardDialogActivity.class, card).setup().get();
            List<String> shown = ShownText.visible(c.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("陈静", "成为店主218天", "13712340121", "李经理")));
            // those of earlier tests' home screens come in one by one: count once no more come
            java.util.function.LongSupplier cards = () -> requests.stream().filter(r -> r.contains(" shopkeeper/card?")).count();
            // Reads the count, waits half a second and reads again, repeating until two reads
            // agree. Late requests from other home screens are then counted before the value is
            // kept.
            do {
                asked[time] = cards.getAsLong();
                Thread.sleep(500);
            } while (asked[time] != cards.getAsLong());
            // Copying and the manager's view are checked once, on the second pass.
            if (time == 1) {
                // a long press on the phone's row copies it
                View phone = c.findViewById(R.id.phone_layout);
                // A positive height shows the row was laid out before the long press.
                assertTrue(phone.getHeight() > 0);
                phone.performLongClick();
                assertEquals("13712340121", ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
                // the service manager's section is for shop owners only
                StandIn.signIn("13900000000");
                // The same card intent is built again after signing in the manager, so only the
                // signed-in user differs from the shop owner's card.
                ShopCardDialogActivity manager = Robolectric.buildActivity(ShopCardDialogActivity.class, card).setup().get();
                List<String> seen = ShownText.visible(manager.getWindow().getDecorView());
                assertTrue(seen.toString(), seen.contains("陈静") && !seen.contains("李经理"));
            }
        }
        // home screens left by earlier tests still hear event 1032, so count what the second tap adds: nothing
        assertTrue(asked[0] > 0);
        // Worked example: if asked[0] is 3 and the second tap asked again, asked[1] would be 4. An
        // equal value means the second tap sent no further shopkeeper/card request.
        assertEquals(asked[0], asked[1]);
    }

    /** Job 3: help tips (HierarchyFragment:402 passes file_name "help_text") and the name search (HierarchyFragment.showRequest). */
    @Test public void job3_helpTipsAndNameSearch() throws Exception {
        // The help screen takes only the file_name extra, with the value the hierarchy tab passes.
        TipHelpActivity tips = Robolectric.buildActivity(TipHelpActivity.class, new Intent().putExtra("file_name", "help_text")).setup().get();
        assertTrue(ShownText.joined(tips), ShownText.joined(tips).contains("|本月有普通商品或精选商品销售的店主|"));

        HierarchyRequest body = new HierarchyRequest();
        body.setStatisType("all");
        // staticType parent_1 and a body with statisType all set the search's scope, and
        // isShowInvite false hides the invite option at first.
        HierarchySearchActivity search = Robolectric.buildActivity(HierarchySearchActivity.class, new Intent()
                .putExtra("staticType", "parent_1").putExtra("isShowInvite", false).putExtra("body", body)).setup().get();
        EditText keyword = search.findViewById(R.id.ed_text);
        // An empty keyword is refused with a toast before anything is sent.
        ShownText.pressAction(keyword);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        // Recording starts after the empty search, so only requests for the real keyword are read
        // below.
        List<String> requests = StandIn.recordRequests();
        keyword.setText("13712340121"); // a shopkeeper's phone number
        ShownText.pressAction(keyword);
        StandIn.await(() -> ShownText.joined(search).contains("|陈静|"));
        assertTrue(ShownText.joined(search), ShownText.joined(search).contains("|陈静|"));
        // the stand-in answers every search alike, so the keyword is read from what was sent
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("shopkeeper/statis/v2") && r.contains("\"name\":\"13712340121\"")));
        // With isShowInvite false, ShownText.shown finds no shown invite view and returns null.
        assertEquals(null, ShownText.shown(search.getWindow().getDecorView(), R.id.invite));
        ShownText.tap(search.findViewById(R.id.identity)); // 店主: opens the 店主/邀请人 filter
        assertEquals(View.VISIBLE, search.findViewById(R.id.select).getVisibility());
        ShownText.tap(search.findViewById(R.id.invite)); // picks 邀请人 and closes the filter
        assertEquals("邀请人", ((TextView) search.findViewById(R.id.identity)).getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.select).getVisibility());
    }

    /** Job 3: a row's 显示更多 shows its details, also when the row is bound again in another holder. */
    @Test public void job3_expandedRowKeepsItsDetailsShownOnRebind() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = openTab(a);
        ShownText.of(a);
        View row = h.mRecyclerView1.getChildAt(0);
        ShownText.tap(row.findViewById(R.id.more_button));
        // Half a second on the main looper lets the expand animation finish before the rows are
        // rebuilt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the expanded row comes back in a new holder, as when it scrolls away and back
        RecyclerView.Adapter<?> adapter = h.mRecyclerView1.getAdapter();
        // Removing the adapter and clearing the recycled pool leaves no old holder to reuse. The
        // new holder must get the expanded state from the bound data, not from a view that kept
        // it.
        h.mRecyclerView1.setAdapter(null);
        h.mRecyclerView1.getRecycledViewPool().clear();
        h.mRecyclerView1.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View more = h.mRecyclerView1.getChildAt(0).findViewById(R.id.more);
        assertEquals(View.VISIBLE, more.getVisibility());
        // Alpha 1 means the details have fully faded in, not only been made visible.
        assertEquals(1f, more.getAlpha(), 0f);
    }

    /** Job 3: the e-mail export sends the statistics of the list on screen and says so. */
    @Test public void job3_emailExportSends() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = openTab(a);
        ShownText.tap(h.getView().findViewById(R.id.email));
        // The latest toast is read on each poll, so the wait ends only when 发送成功 is the most
        // recent one.
        StandIn.await(() -> "发送成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }
}
