/*
 * Robolectric tests for the rules the month and day detail screens rest on. They cover which tab
 * shows search, the shop filter's request and its button colors, what search is started with,
 * empty and failing answers, switching order tabs after a full page, not reloading a month's days,
 * repeated searches and a bare search link. Screens are opened with open and data from
 * MonthJobsTest. Where a test needs different answers, it starts a second server through StandIn
 * with a map from API path to JSON body, kept in other and stopped in tearDown. Requests are
 * checked through the list from StandIn.recordRequests, which the tests poll with StandIn.await,
 * since answers arrive off the main thread.
 */
package com.prirara.zixun.activity.main_details;

import static com.prirara.zixun.activity.main_details.MonthJobsTest.data;
import static com.prirara.zixun.activity.main_details.MonthJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.main_details.item.IntentData;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** Rules the detail jobs rest on: tabs, the shop filter and what search carries, empty lists, a server error. */
@RunWith(RobolectricTestRunner.class)
public class DetailRulesTest {

    /**
     * Started for every test in setUp.
     */
    private ApiServer server;
    /**
     * Only some tests start this server, so it stays null in the others.
     */
    private ApiServer other;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.signIn("13800000000");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        // The null check lets tests that never start a second server skip it.
        if (other != null) {
            other.stop();
        }
    }

    @Test
    public void shopTabFilterAsksForBilledShopsAndSearchKeepsIt() throws Exception {
        // Recording starts before the screen opens, so its first requests are included.
        List<String> requests = StandIn.recordRequests();
        ThisMonthPTActivity a = open(ThisMonthPTActivity.class, null);
        Screen.assertShows(a, "李建国");
        // mRight2 is the search button, hidden on the first tab.
        View search = a.mRight2;
        assertEquals(View.GONE, search.getVisibility());

        a.mButton3.performClick(); // tab "店铺": search appears
        // The tab switch is posted, so the looper is idled before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, search.getVisibility());
        // The shop fragment is found by its type among the fragments the tab added.
        ThisPtShopFragment shops = (ThisPtShopFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThisPtShopFragment).findFirst().get();
        shops.getView().findViewById(R.id.button2).performClick(); // 已开单
        // The filter goes into the request body, so the test waits for a shop request that carries
        // "isBilling":1.
        StandIn.await(() -> requests.stream().anyMatch(r -> r.contains("shopMonthlyOrderComingSales") && r.contains("\"isBilling\":1")));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("\"isBilling\":1")));
        // the checked filter shows as checked (white on the filled button), the others as not
        assertEquals(0xFFFFFFFF, ((TextView) shops.getView().findViewById(R.id.button2)).getCurrentTextColor());
        assertEquals(0xFFFC2B73, ((TextView) shops.getView().findViewById(R.id.button1)).getCurrentTextColor());

        // Search opened from the shop tab passes an IntentData with content type 2.
        search.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((IntentData) next.getSerializableExtra("intentData")).getContentType());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through after a post
        // Returning to the first tab hides search again.
        a.mButton1.performClick();
        assertEquals(View.GONE, search.getVisibility());
    }

    @Test
    public void emptyShopsShowNoDataAndMissingGoodsShowTheServerError() throws Exception {
        // The map answers the shop list with an empty list. Every path not in it answers 404, so
        // the goods request fails.
        other = StandIn.startWith(Map.of("operate/shopDailyOrderComingSales", "{\"list\": []}"));
        DayDetailActivity a = open(DayDetailActivity.class, data(1, 1, 1714536000000L));
        // The 404 shows as a toast carrying the status code.
        StandIn.await(() -> "网络请求失败，请稍后再试 404".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
        a.mButton2.performClick(); // tab "店铺"
        // The shop tab shows the empty-data text and a count of 0.
        Screen.assertShows(a, "暂无数据", "全部/0");
    }

    @Test // opener: ThisTimeShopFragment:120; after a full first page of sales, the refund tab asks for page 1 again
    public void orderTabSwitchAfterAFullPageShowsOnlyThatTabsRows() throws Exception {
        StringBuilder rows = new StringBuilder();
        // 31 sales rows, each with a sales amount of 10 and a return amount of 5, so the first
        // page is full.
        for (int i = 1; i <= 31; i++) {
            rows.append(i > 1 ? "," : "").append("{\"soNo\": \"SO").append(i).append("\", \"jxSalesAmount\": 10, \"jxReturnAmount\": 5,")
                    .append(" \"identity\": \"店主\", \"shopUser\": {\"realName\": \"张晓梅\"}, \"inviter\": {\"realName\": \"王店主\"}, \"items\": []}");
        }
        other = StandIn.startWith(Map.of("operaterecruit/orderComingAndReturn", "{\"orderList\": [" + rows + "]}"));
        ShopAndInviteActivity a = open(ShopAndInviteActivity.class, data(2, 1, 1714536000000L));
        View orders = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopOrderFragment).findFirst().get().getView();
        // The sales tab shows "+10.00" for each row.
        StandIn.await(() -> ShownText.joined(orders).contains("+10.00"));
        ShownText.tap(orders.findViewById(R.id.button2)); // refund tab
        StandIn.await(() -> !ShownText.joined(orders).contains("+10.00"));
        String shown = ShownText.joined(orders);
        // ShownText.joined separates texts with "|". Checking "SO1|" matches order SO1 itself and
        // not SO10 to SO19. The refund rows show "-5.00" and none of the sales amounts.
        assertTrue(shown, !shown.contains("+10.00") && shown.contains("SO1|") && shown.contains("-5.00"));
    }

    @Test // opener: CardItem:64; the month's days come in one answer, so a month of 30 days is not asked for again at the list's end
    public void aMonthOfThirtyDaysIsListedOnce() throws Exception {
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            // Each day's timestamp is 86,400,000 ms (one day) after the previous one, giving 30
            // consecutive days.
            days.append(i > 0 ? "," : "").append("{\"jxSalesCount\": 3, \"billingShops\": 2, \"timeStamp\": ").append(1714492800000L + i * 86_400_000L).append("}");
        }
        other = StandIn.startChanging(Map.of("operaterecruit/orderComingSales", "{\"monthlySale\": {\"jxSalesCount\": 90}, \"dailySales\": [" + days + "]}"));
        // Recording starts after the server is swapped, so only this screen's requests are
        // counted.
        List<String> requests = StandIn.recordRequests();
        ThisMonthShopActivity a = open(ThisMonthShopActivity.class, null);
        Screen.assertShows(a, "5月1日");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Laying out at a height of 1920 makes the list shorter than its 30 rows, so it actually
        // scrolls to its end.
        ShownText.layOut(a.getWindow().getDecorView(), 1920); // a phone screen, so the list scrolls
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the scroll settles
        // Answers come from a background thread. Fifty rounds of idling with a 20 ms sleep give
        // about one second of real time for a second request to show up.
        for (int i = 0; i < 50; i++) { // a second request would arrive within this second
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one request for the month's days; the message lists all recorded requests if
        // not.
        assertEquals(requests.toString(), 1, requests.stream().filter(r -> r.contains("operaterecruit/orderComingSales")).count());
    }

    @Test // opener: TrainingActivity:113 (search, pageType 2 from 4); a second search replaces the first one's shops
    public void repeatedShopSearchReplacesTheResults() throws Exception {
        // The first search answers with both shops.
        other = StandIn.startWith(Map.of(SHOPS, "{\"list\": [" + shop("张晓梅") + "," + shop("李建国") + "]}"));
        IntentData d = data(2, 4, System.currentTimeMillis());
        // Content type 1 selects the shop search.
        d.setContentType(1);
        SearchMainActivity a = open(SearchMainActivity.class, d);
        EditText field = a.findViewById(R.id.ed_text);
        field.setText("张");
        // The search runs on the keyboard's action, not on each change of text.
        ShownText.pressAction(field);
        Screen.assertShows(a, "张晓梅", "李建国");

        // Later shop requests get only one shop, so any row left from the first search would still
        // show the other name.
        StandIn.answer(SHOPS, "{\"list\": [" + shop("李建国") + "]}");
        field.setText("李");
        ShownText.pressAction(field);
        // The old results disappear only after the second answer has been applied.
        StandIn.await(() -> !Screen.shows(a, "张晓梅"));
        // Only one row matches either name, so the first results were replaced rather than added
        // to.
        assertEquals(List.of("李建国"), Screen.texts(a).stream().filter(t -> t.contains("李建国") || t.contains("张晓梅")).collect(java.util.stream.Collectors.toList()));
    }

    @Test // a link that lacks dynamicsType and timeStamp still opens the search and runs it
    public void linkWithoutTypeOrTimeStillSearches() throws Exception {
        List<String> requests = StandIn.recordRequests();
        // The link carries only a name query parameter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zhiboapp://search?name=SO2024"));
        SearchMainActivity a = Robolectric.buildActivity(SearchMainActivity.class, link).setup().get();
        // The name alone still sends an order search containing it and fills the search field.
        StandIn.await(() -> requests.stream().anyMatch(r -> r.contains("orderComingAndReturn") && r.contains("SO2024")));
        assertEquals("SO2024", ((EditText) a.findViewById(R.id.ed_text)).getText().toString());
    }

    /**
     * Path of the shop list that the search test answers and then changes.
     */
    private static final String SHOPS = "operaterecruit/shopMonthlyOrderComingSales";

    /**
     * Builds one shop row as JSON, with only the shop owner's name varying.
     */
    private static String shop(String name) {
        return "{\"identity\": \"店主\", \"shopUser\": {\"realName\": \"" + name + "\"}, \"inviter\": {\"realName\": \"王店主\"}}";
    }
}
