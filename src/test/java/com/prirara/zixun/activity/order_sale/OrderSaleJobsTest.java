/*
 * Checks community goods sales and refunds of one month, a service manager's view of them, and the
 * search screen. Unlike the other classes, it starts the server in setUp and stops it in tearDown,
 * keeping it in a field so that a test can swap in a server answering 404. The detail tests switch
 * tabs with button2 and check the title, which names the month, the goods kind and the tab.
 */
package com.prirara.zixun.activity.order_sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.Shown;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import java.util.Map;

import standin.ApiServer;

/** Community goods sales and refunds of a period, and searching them. */
@RunWith(RobolectricTestRunner.class)
public class OrderSaleJobsTest {

    /**
     * Held in a field because serverErrorIsToasted replaces it; tearDown stops whichever server
     * the field holds last.
     */
    private ApiServer server;
    private final long december = 1797264000000L; // 2026-12-15

    @Before
    public void setUp() throws Exception {
        // The server is started before the default account signs in; a test may sign in another
        // account after this.
        server = StandIn.start();
        StandIn.signIn("13800000000");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** Opened by community/ChartAdapter:267 (a month of 社群普通商品) with pageType 1, contentType 1, timestamp. */
    private OrderSaleDetailActivity openDetail() {
        // contentType 1 opens on sales; pageType 1 gives the community ordinary goods, as the
        // title assertion shows.
        return Robolectric.buildActivity(OrderSaleDetailActivity.class, new Intent().putExtra("pageType", 1)
                .putExtra("contentType", 1).putExtra("timestamp", december)).setup().get();
    }

    /** Job 13. */
    @Test
    public void job13_salesOfTheMonthThenRefundsTab() throws Exception {
        OrderSaleDetailActivity a = openDetail();
        StandIn.await(() -> Shown.has(a, "SO20261212036"));
        assertTrue(Shown.has(a, "SO20261212036"));
        assertEquals("2026年12月社群普通商品销售", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
        // The refund order is absent from the sales tab; button2 then switches both the list and
        // the title to refunds.
        assertFalse(Shown.has(a, "SO20261206019"));
        a.findViewById(R.id.button2).performClick();
        StandIn.await(() -> Shown.has(a, "SO20261206019"));
        assertTrue(Shown.has(a, "SO20261206019"));
        assertEquals("2026年12月社群普通商品退货", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
        ShownText.tap(a.findViewById(R.id.right)); // search
        // Returns once the right button has started the search screen.
        StandIn.awaitStarted(a, OrderSaleSearchActivity.class);
    }

    /** Opened for a service manager by ServiceChartAdapter:209 (社群精选商品) with pageType 5, contentType 1, timestamp. */
    @Test
    public void serviceManagerSeesTheSelectedGoodsSales() throws Exception {
        StandIn.signIn("13900000000");
        OrderSaleDetailActivity a = Robolectric.buildActivity(OrderSaleDetailActivity.class, new Intent().putExtra("pageType", 5)
                .putExtra("contentType", 1).putExtra("timestamp", december)).setup().get();
        StandIn.await(() -> Shown.has(a, "SO20261212036"));
        assertTrue(Shown.has(a, "SO20261212036"));
        assertEquals("2026年12月社群精选商品销售", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
    }

    /** Job 14; opened by OrderSaleDetailActivity:160 (search button) with the detail's extras and its contentType. */
    @Test
    public void job14_searchRefundsByName() throws Exception {
        // Built with the extras the detail passes; contentType 2 makes the search run over
        // refunds.
        OrderSaleSearchActivity a = Robolectric.buildActivity(OrderSaleSearchActivity.class, new Intent().putExtra("userId", -1L)
                .putExtra("pageType", 1).putExtra("timestamp", december).putExtra("contentType", 2)).setup().get();
        EditText box = a.findViewById(R.id.ed_text);
        // Pressing the action with an empty box only toasts the prompt.
        ShownText.pressAction(box);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        box.setText("刘芳");
        ShownText.pressAction(box);
        StandIn.await(() -> Shown.has(a, "SO20261206019"));
        assertTrue(Shown.has(a, "SO20261206019") && Shown.has(a, "竹纤维毛巾"));
        // cancel must finish the search screen.
        ShownText.tap(a.findViewById(R.id.cancel));
        assertTrue(a.isFinishing());
    }

    @Test
    public void serverErrorIsToasted() throws Exception {
        // a stand-in with no data files answers every path with 404
        server.stop();
        // The field now holds the 404 server, so tearDown stops it.
        server = StandIn.startWith(Map.of());
        OrderSaleDetailActivity a = openDetail();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
    }
}
