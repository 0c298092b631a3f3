/*
 * Checks the new-shop-owner sales ranking for itemType 6. The ranking, opened for a fixed month,
 * must list the owner, the shop, the amount and a second name. Tapping the row must start
 * OrderSaleDetailActivity with pageType 10 and that owner's userId.
 */
package com.prirara.zixun.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.order_sale.OrderSaleDetailActivity;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The 新店主销售 ranking (itemType 6): RankingPresenter2.loadPlaceholder. */
@RunWith(RobolectricTestRunner.class)
public class NewShopSalesRankingTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");
    /**
     * A fixed instant keeps the requested month the same on every run.
     */
    private final long december = 1797264000000L; // 2026-12-15

    /** Opened by IncomeItem1:80 (the 新店主销售 row) with time and itemType 6; a row opens the owner's sales. */
    @Test
    public void newShopSalesRankingOpensTheOwnersSales() throws Exception {
        IncomeRankingActivity a = Robolectric.buildActivity(IncomeRankingActivity.class,
                new Intent().putExtra("time", december).putExtra("itemType", 6)).setup().get();
        StandIn.await(() -> Shown.has(a, "周婷"));
        assertTrue(Shown.has(a, "婷婷好物") && Shown.has(a, "2680.00") && Shown.has(a, "郑雪"));
        // findViewById returns the first view with that id, the first ranking row; its click
        // starts the sales screen.
        a.findViewById(R.id.layout).performClick();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderSaleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("pageType", 0));
        // The row's own userId must travel with the intent; the default 0 would mean it was left
        // out.
        assertEquals(201L, next.getLongExtra("userId", 0));
    }
}
