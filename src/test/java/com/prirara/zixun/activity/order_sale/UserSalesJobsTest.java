/*
 * Checks one shop owner's monthly sales and refunds (pageType 10) and the search over them by
 * order number. The detail is opened with the name and userId its opener sends, and its title must
 * start with that name. Both tests wait on one text that only the fetched answer contains before
 * asserting on the rest.
 */
package com.prirara.zixun.activity.order_sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.Shown;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One new shop owner's sales and refunds of a month (pageType 10), and searching them by order number. */
@RunWith(RobolectricTestRunner.class)
public class UserSalesJobsTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");
    private final long december = 1797264000000L; // 2026-12-15

    /** SaleRefundPresenter.loadUserSales; opened by IncomeItem6:82 (rank 6 row) with timestamp, pageType 10, name, userId. */
    @Test
    public void ownersSalesThenRefundsTab() throws Exception {
        // pageType 10 together with name and userId selects one owner's sales, and the title is
        // the name followed by the month's label.
        OrderSaleDetailActivity a = Robolectric.buildActivity(OrderSaleDetailActivity.class, new Intent().putExtra("timestamp", december)
                .putExtra("pageType", 10).putExtra("name", "周婷").putExtra("userId", 201L)).setup().get();
        StandIn.await(() -> Shown.has(a, "SO20261213052"));
        // The sale amount is shown with a leading plus sign.
        assertTrue(Shown.has(a, "+1580.00") && Shown.has(a, "SO20261207031"));
        assertEquals("周婷2026年12月商品销售", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
        // button2 switches to refunds; the wait is for a refund's time, then for the title to name
        // refunds.
        a.findViewById(R.id.button2).performClick();
        StandIn.await(() -> Shown.has(a, "2026-12-14 10:20"));
        assertTrue(Shown.has(a, "199.00"));
        assertEquals("周婷2026年12月商品退货", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
    }

    /** SaleRefundSimplePresenter.searchUserSales; opened by OrderSaleDetailActivity:160 (search button) with the detail's extras. */
    @Test
    public void searchOwnersSalesByOrderNumber() throws Exception {
        OrderSaleSearchActivity a = Robolectric.buildActivity(OrderSaleSearchActivity.class, new Intent().putExtra("userId", 201L)
                .putExtra("name", "周婷").putExtra("pageType", 10).putExtra("timestamp", december).putExtra("contentType", 1)).setup().get();
        EditText box = a.findViewById(R.id.ed_text);
        // With pageType 10 the box asks for an order number, as the hint shows.
        assertEquals("请输入订单号", box.getHint().toString());
        box.setText("SO20261213052");
        ShownText.pressAction(box);
        StandIn.await(() -> Shown.has(a, "+1580.00"));
        // The found row must show the owner's name and the goods.
        assertTrue(Shown.has(a, "周婷") && Shown.has(a, "玻尿酸补水面膜"));
    }
}
