/*
 * Tests the month-level detail screens opened from the home cards and from history, and supplies
 * the open and data helpers the other detail tests import statically. open builds an Intent for
 * the screen and adds IntentData under the intentData key when one is given. It then runs the
 * activity through setup, so each test receives a resumed screen that has already begun loading.
 * Tests check shown text through Screen, then tap a row or bar and check which activity is started
 * next.
 */
package com.prirara.zixun.activity.main_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1-5 and 13: this month's sales and new owners from the home cards, their history, a past month, search. */
@RunWith(RobolectricTestRunner.class)
public class MonthJobsTest {

    /**
     * The rule signs in before each test, ahead of any activity being built.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /**
     * A null data leaves the intent without the intentData extra, which is how the this-month
     * screens are opened here.
     */
    static <T extends Activity> T open(Class<T> screen, IntentData data) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (data != null) {
            intent.putExtra("intentData", data);
        }
        // setup drives the activity through create, start and resume and makes it visible, so
        // views exist and are laid out when the test continues.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Sets only page type, source and time; every other IntentData field keeps its default until a
     * caller sets ids, names or content type.
     */
    static IntentData data(int pageType, int from, long time) {
        IntentData d = new IntentData();
        d.setPageType(pageType);
        d.setFrom(from);
        d.setTime(time);
        return d;
    }

    @Test // opener: CardItem:68 ("普通销售" card)
    public void job1_thisMonthSalesShowMonthDaysGoodsAndShops() throws Exception {
        ThisMonthPTActivity a = open(ThisMonthPTActivity.class, null);
        // One wait covers totals, a day row, a goods row, a shop row and the three filter counts,
        // so the test proceeds only once all of them are shown.
        Screen.assertShows(a, "本月普通商品销售", "32680.50", "15880.50元", "5月3日", "有机纯牛奶 250ml*12盒", "李建国",
                "全部/3", "已开单/2", "未开单/1");
        ShownText.tap(ShownText.shown(a.getWindow().getDecorView(), R.id.constrain)); // a bar of the 7-day chart
        StandIn.awaitStarted(a, DayDetailActivity.class);
    }

    @Test // opener: CardItem:64 ("新增店主" card)
    public void job2_thisMonthNewOwnersShowOrdersAndShops() throws Exception {
        ThisMonthShopActivity a = open(ThisMonthShopActivity.class, null);
        Screen.assertShows(a, "本月新增店主", "9人", "2024-05-01 10:21:35", "陈思雨", "已开单精选/2");
        // next2 is looked up among the shown views, and tapping it must start TrainingActivity.
        android.view.View next2 = ShownText.shown(a.getWindow().getDecorView(), R.id.next2);
        ShownText.tap(next2);
        assertEquals(TrainingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test // opener: ThisMonthPTActivity:104 (history button, pageType 1)
    public void job3_historyListsPastMonths() throws Exception {
        // History takes a plain int pageType extra instead of IntentData, so open is not used
        // here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryMonthActivity.class).putExtra("pageType", 1);
        HistoryMonthActivity a = Robolectric.buildActivity(HistoryMonthActivity.class, intent).setup().get();
        Screen.assertShows(a, "历史普通商品销售", "76286.50", "2024年04月", "29870.00", "25410.50");
    }

    @Test // opener: HistoryMonthActivity:92 (a month row)
    public void job4_pastMonthSales() throws Exception {
        // Page type 1 and source 0 with a month's time, as a history month row passes them.
        OtherMonthPTActivity a = open(OtherMonthPTActivity.class, data(1, 0, 1714536000000L));
        Screen.assertShows(a, "2024年05月普通商品销售", "5月每日", "5480.50", "橄榄油 1L");
    }

    @Test // opener: HistoryMonthActivity:103 (a month row of the new-owner history)
    public void job5_pastMonthNewOwners() throws Exception {
        OtherMonthShopActivity a = open(OtherMonthShopActivity.class, data(2, 0, 1714536000000L));
        Screen.assertShows(a, "2024年05月新增店主", "2024-05-01 15:02:11");
    }

    @Test // opener: OtherMonthShopActivity's third tab (button3); a row opens its shop (OtherInviteFragment.onShopClick)
    public void pastMonthInviterRowOpensTheShop() throws Exception {
        OtherMonthShopActivity a = open(OtherMonthShopActivity.class, data(2, 0, 1714536000000L));
        // button3 selects the third tab; idling the looper lets its fragment attach before the
        // fragments are scanned.
        a.findViewById(R.id.button3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A one-element array, so the lambda passed to await can read the list found in the loop.
        RecyclerView[] list = new RecyclerView[1];
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof OtherInviteFragment) list[0] = f.getView().findViewById(R.id.recyclerView);
        // Waits until the first row is bound and has its clickable layout, since the list fills
        // only after its data arrives.
        StandIn.await(() -> list[0].getChildCount() > 0 && list[0].getChildAt(0).findViewById(R.id.layout) != null);
        // joined separates texts with |; the prefix fixes the row's order as shop name, identity,
        // a count, nickname, then inviter.
        assertTrue(ShownText.joined(list[0].getChildAt(0)).startsWith("张晓梅|店主|2|13800001111|王店主|")); // shop, then its inviter
        list[0].getChildAt(0).findViewById(R.id.layout).performClick();
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopperActivity.class.getName(), shop.getComponent().getClassName());
        // the shop's screen, of the month the row came from, with the shop's name and nickname on its card
        ShopperActivity s = Robolectric.buildActivity(ShopperActivity.class, shop).setup().get();
        // The shop screen must receive the row's month and the owner fields, shown on its card.
        Screen.assertShows(s, "2024年05月新增店主", "昵称 13800001111");
        assertTrue(ShownText.joined(s).contains("|张晓梅|昵称 13800001111|"));
    }

    @Test // opener: ThisMonthPTActivity:111 (search on the shops tab)
    public void job13_searchListsMatchingShops() throws Exception {
        // Time 0 and content type 1 with page type 1 from source 1 are the values a search on the
        // shops tab passes.
        IntentData d = data(1, 1, 0);
        d.setContentType(1);
        java.util.List<String> requests = StandIn.recordRequests();
        SearchMainActivity a = open(SearchMainActivity.class, d);
        EditText field = a.findViewById(R.id.ed_text);
        field.setText("梅");
        ShownText.pressAction(field);
        Screen.assertShows(a, "张晓梅", "8650.00", "李建国");
        // The shop request's JSON body must carry the typed text as name.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("shopMonthlyOrderComingSales") && r.contains("\"name\":\"梅\"")));
    }
}
