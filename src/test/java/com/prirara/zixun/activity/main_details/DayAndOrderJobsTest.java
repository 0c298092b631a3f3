/*
 * Opens each day and order detail screen under Robolectric and checks through Screen that the
 * expected titles, orders, amounts and names appear. Each screen gets a serialized IntentData
 * extra built with MonthJobsTest's open and data helpers. The StandIn rule signs in before every
 * test, so no test needs its own setup. The shop helper adds owner fields on top of data, in the
 * form a shop row hands them on. Two tests go past the first screen: they tap search and follow
 * the started SearchMainActivity, and one records requests to check the refund flag the search
 * sends.
 */
package com.prirara.zixun.activity.main_details;

import static com.prirara.zixun.activity.main_details.MonthJobsTest.data;
import static com.prirara.zixun.activity.main_details.MonthJobsTest.open;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6-12: one day's sales and new owners, new-owner sales, and the order screens of a goods item or shop. */
@RunWith(RobolectricTestRunner.class)
public class DayAndOrderJobsTest {

    /**
     * Epoch milliseconds given as the time of the day screens; their expected titles are formatted
     * from it, so changing it changes every dated title asserted here.
     */
    private static final long MAY_1 = 1714536000000L;

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /** IntentData for one shop owner, as the list rows pass it on. */
    private static IntentData shop(int pageType, int from, long time) {
        // pageType, from and time pass straight through to data, so callers still choose the
        // screen's mode with the first two arguments; only the user id, name and nickname are
        // added.
        IntentData d = data(pageType, from, time);
        d.setUserId(101);
        d.setName("张晓梅");
        d.setNickName("13800001111");
        return d;
    }

    @Test // opener: ThisTimePTFragment:153 (a bar of the 7-day chart)
    public void job6_oneDaySalesShowGoodsAndShops() throws Exception {
        Activity a = open(DayDetailActivity.class, data(1, 1, MAY_1));
        Screen.assertShows(a, "2024年05月01日普通商品销售", "五常大米 5kg", "陈思雨");
    }

    @Test // opener: ThisTimeShopFragment:120 (a bar of the 7-day chart)
    public void job7_oneDayNewOwnersShowOrdersAndInviters() throws Exception {
        Activity a = open(ShopAndInviteActivity.class, data(2, 1, MAY_1));
        Screen.assertShows(a, "2024年05月01日新增店主", "2024-05-01 19:45:50", "陈思雨");
    }

    @Test // opener: ThisTimeShopFragment:210 (training row); the summary row shows the billing rate (67%)
    public void job8_newOwnerSales() throws Exception {
        // Uses the current time rather than MAY_1, so the screen covers the running month and
        // matches the this-month title it expects.
        Activity a = open(TrainingActivity.class, data(2, 1, System.currentTimeMillis()));
        Screen.assertShows(a, "本月新增店主销售", "05-01至05-31店主净销售(元)", "13970.50", "陈思雨", "已开单/2", "67%");
    }

    @Test // opener: ThisPtShopFragment:107 (a shop row)
    public void job9_goodsOfOneShop() throws Exception {
        Activity a = open(GoodsShopDetailActivity.class, shop(1, 2, 0));
        Screen.assertShows(a, "本月普通商品销售", "张晓梅", "五常大米 5kg");
    }

    @Test // opener: ThisGoodFragment:88 (a goods row): the goods header shows, the shop header does not
    public void job9_ordersOfOneGoodsItem() throws Exception {
        IntentData goods = data(1, 1, 0);
        goods.setGoodsId(7);
        goods.setGoodsTitle("五常大米 5kg");
        Activity a = open(GoodsShopDetailActivity.class, goods);
        Screen.assertShows(a, "本月普通商品销售", "五常大米 5kg");
        // The nickname label belongs to the shop header and must be absent when IntentData carries
        // a goods id and title instead of owner fields; on failure the message lists every shown
        // text.
        assertTrue(Screen.texts(a).toString(), !Screen.shows(a, "昵称"));
    }

    @Test // opener: GoodsDayShopFragment:59 (a shop row of one day); it has no search, unlike ShopOrderDetailActivity
    public void job10_saleAndRefundOrders() throws Exception {
        Activity a = open(OrderDetailActivity.class, shop(0, 2, MAY_1));
        Screen.assertShows(a, "2024年05月01日普通商品销售", "SO202405010003", "+207.00", "-128.00", "2024-05-02 09:10:00");
        // The absent search label is what tells this screen apart from ShopOrderDetailActivity,
        // which does offer search.
        assertFalse(Screen.texts(a).toString(), Screen.shows(a, "搜索"));
    }

    @Test // opener: DayInviteFragment:219 (an inviter row of one day)
    public void job11_oneOwnersOrdersAndRefunds() throws Exception {
        Activity a = open(ShopperActivity.class, shop(0, 1, MAY_1));
        Screen.assertShows(a, "2024年05月01日新增店主", "当前邀请人", "2024-05-01 15:02:11", "2024-05-02 09:10:00");
    }

    @Test // opener: TrainingActivity:196 (a new owner's row)
    public void job12_newOwnerSaleAndRefundOrders() throws Exception {
        Activity a = open(ShopOrderDetailActivity.class, shop(2, 1, 0));
        Screen.assertShows(a, "本月新增店主销售", "SO202405010001", "+368.00", "-128.00");
        // Tapping the right header button must lead to SearchMainActivity being started from this
        // screen.
        ShownText.tap(a.findViewById(R.id.right));
        StandIn.awaitStarted(a, SearchMainActivity.class);
    }

    @Test // opener: ShopOrderDetailActivity:110 (search on the refund tab): the search asks for refunds
    public void job12_refundTabSearchAsksForRefunds() throws Exception {
        Activity a = open(ShopOrderDetailActivity.class, shop(2, 1, 0));
        // button2 picks the refund tab first, so the search started afterwards inherits that tab's
        // choice.
        ShownText.tap(a.findViewById(R.id.button2));
        ShownText.tap(a.findViewById(R.id.right));
        // Robolectric does not launch a started activity by itself, so the intent it was started
        // with is built into a live SearchMainActivity here.
        SearchMainActivity s = Robolectric.buildActivity(SearchMainActivity.class, StandIn.awaitStarted(a, SearchMainActivity.class)).setup().get();
        List<String> requests = StandIn.recordRequests();
        EditText field = s.findViewById(R.id.ed_text);
        field.setText("SO2024");
        ShownText.pressAction(field);
        // Waits for any orderComingAndReturn request first, then asserts that one of them carries
        // saleReturn 1. A search that drops the refund flag therefore fails with the recorded
        // requests as the message.
        StandIn.await(() -> requests.stream().anyMatch(r -> r.contains("operate/orderComingAndReturn")));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("operate/orderComingAndReturn") && r.contains("\"saleReturn\":1")));
    }
}
