/*
 * Opens ShopSaleGoodsActivity with a SaleParam extra and checks its title, period tabs and goods
 * list, plus QuestionActivity's help text. param builds the same shop and day for every test and
 * varies only origin. With origin 1 the tab bar is hidden and the title carries the date. With
 * origin 2 the period tabs show, and each tab's page loads when it is first selected.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.main.SaleParam;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One shop's sold goods, opened from a shop row of the community breakdown, and the help page. */
@RunWith(RobolectricTestRunner.class)
public class ShopSaleGoodsJobsTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /**
     * initialize() is called after every field is set, before the parameter goes into the intent.
     */
    private static SaleParam param(int origin) {
        SaleParam param = new SaleParam();
        param.setId(101);
        param.setName("王晓梅");
        param.setShopId(5001);
        param.setOrigin(origin);
        param.setTimeStamp(1765555200000L);
        param.setDate("2025-12-13");
        param.initialize();
        return param;
    }

    /**
     * Looks the list up inside the given page, so the pager page's list is found rather than
     * another view with the same id.
     */
    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recyclerView);
    }

    @Test
    public void job3_shopSaleGoodsListsTheGoods() throws Exception {
        // MainActivity:566 on event 1036 posted by MonthOtherItem (a shop's amount in CumulativeDetailsActivity)
        ShopSaleGoodsActivity a = Robolectric.buildActivity(ShopSaleGoodsActivity.class,
                new Intent().putExtra("saleParam", param(1))).setup().get();
        assertEquals("王晓梅2025年12月13日销售明细", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
        RecyclerView list = list(a.findViewById(R.id.pager));
        // Waits for at least four goods to arrive.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 4);
        // Origin 1 has no period tabs.
        assertEquals(View.GONE, a.findViewById(R.id.tab_layout).getVisibility());
        assertTrue(ShownText.of(a).contains("高山红茶礼盒 250g"));
    }

    @Test
    public void periodTabsLoadTheirPageOnFirstSelection() throws Exception {
        // ManagerView:110 opens it with origin 2: three period tabs
        ShopSaleGoodsActivity a = Robolectric.buildActivity(ShopSaleGoodsActivity.class,
                new Intent().putExtra("saleParam", param(2))).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_layout).getVisibility());
        // The second period tab changes the title to its period and loads its own goods, so both
        // are waited for.
        ShownText.tap(a.findViewById(R.id.button2));
        StandIn.await(() -> ((TextView) a.findViewById(R.id.title_textView)).getText().toString().contains("近3个月")
                && ShownText.of(a).contains("野生蜂蜜 1kg"));
        assertEquals("王晓梅近3个月销售明细", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
        assertTrue(ShownText.of(a).contains("野生蜂蜜 1kg"));
    }

    @Test
    public void questionShowsTheHelpText() {
        // only LayerFragment:213 (its question button) opens it, and nothing opens LayerFragment (README); started directly
        QuestionActivity a = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // Read right after setup, with no wait.
        assertTrue(((TextView) a.findViewById(R.id.text)).getText().toString().contains("销售额怎么统计"));
    }
}
