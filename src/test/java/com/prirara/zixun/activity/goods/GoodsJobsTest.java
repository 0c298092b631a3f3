package com.prirara.zixun.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.ApiServer;

/** Hot goods, SKU detail, sales orders and the goods-group audit, for a shop owner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoodsJobsTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    private static int rows(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Job 1: MyFragment:179 (R.id.goods) opens the hot goods; a row opens the SKU detail (SaleAdapter:151). */
    @Test
    public void job1_hotGoodsAndSkuDetail() throws Exception {
        CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
        StandIn.await(() -> ShownText.joined(sales).contains("有机小米 2kg"));
        String shown = ShownText.joined(sales);
        assertTrue(shown, shown.contains("五常大米 5kg") && shown.contains("件/月"));

        CommodityDetailsActivity detail = Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent().putExtra("sku", "100123").putExtra("title", "五常大米 5kg")).setup().get();
        StandIn.await(() -> rows(detail) > 2);
        assertTrue(ShownText.joined(detail), ShownText.joined(detail).contains("五常大米 5kg") && ShownText.joined(detail).contains("张丽"));
    }

    /** The week and day buttons switch the hot list to the weekly and daily statistics. */
    @Test
    public void hotGoodsPeriodButtonsSwitchTheList() throws Exception {
        CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
        StandIn.await(() -> ShownText.joined(sales).contains("五常大米 5kg"));
        sales.findViewById(R.id.week_button).performClick();
        StandIn.await(() -> ShownText.joined(sales).contains("本周爆款"));
        assertTrue(ShownText.joined(sales).contains("件/周"));
        sales.findViewById(R.id.day_button).performClick();
        StandIn.await(() -> ShownText.joined(sales).contains("今日爆款"));
        assertTrue(ShownText.joined(sales), ShownText.joined(sales).contains("件/天"));
    }

    /** The drawer's date range (event 1055) reloads the second tab's goods for that range. */
    @Test
    public void dateRangeReloadsTheSecondTab() throws Exception {
        CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
        sales.findViewById(R.id.button2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<String> requests = StandIn.recordRequests();
        java.util.function.BooleanSupplier asked = () -> requests.stream()
                .anyMatch(line -> line.contains("\"lowDate\":\"2026-11-01\"") && line.contains("\"highDate\":\"2026-11-30\""));
        sales.postDateRangeEvent("2026-11-01", "2026-11-30");
        StandIn.await(asked);
        assertTrue(requests.toString(), asked.getAsBoolean());
    }

    /** The commission toggle hides and shows the owner's benefit on the hot rows. */
    @Test
    public void hotGoodsCommissionToggle() throws Exception {
        CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
        StandIn.await(() -> ShownText.joined(sales).contains("1290.50"));
        sales.findViewById(R.id.commission).performClick();
        StandIn.await(() -> !ShownText.joined(sales).contains("1290.50"));
        assertTrue(ShownText.joined(sales).contains("五常大米 5kg") && !ShownText.joined(sales).contains("1290.50"));
        sales.findViewById(R.id.commission).performClick();
        StandIn.await(() -> ShownText.joined(sales).contains("1290.50"));
        assertTrue(ShownText.joined(sales).contains("1290.50"));
    }

    /** Job 2: CardButtonEnum INDEX5 (销售订单) opens the sales orders; a closed shop's (isShopEnd 1) badge is greyed. */
    @Test
    public void job2_salesOrders() throws Exception {
        CommodityHortActivity orders = Robolectric.buildActivity(CommodityHortActivity.class).setup().get();
        StandIn.await(() -> rows(orders) > 2);
        String shown = ShownText.joined(orders);
        assertTrue(shown, shown.contains("东北黑木耳 250g"));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        TextView closed = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null && "有机小米 2kg".contentEquals(title.getText())) closed = list.getChildAt(i).findViewById(R.id.shopper);
        }
        assertEquals("服务管家", closed.getText().toString());
        assertEquals(orders.getResources().getColor(R.color.text6), closed.getCurrentTextColor());
    }

    /** Job 3: MyFragment:182 (R.id.goods_manage) opens the audit; approving a pending row shows it as showing. */
    @Test
    public void job3_goodsGroupAuditApprove() throws Exception {
        GoodsManageActivity manage = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        StandIn.await(() -> rows(manage) > 3);
        String shown = ShownText.joined(manage);
        assertTrue(shown, shown.contains("张记粮油店") && shown.contains("待审核") && shown.contains("已拒绝"));

        RecyclerView list = manage.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        StandIn.await(() -> !ShownText.joined(manage).contains("待审核"));
        assertTrue(ShownText.joined(manage).contains("显示中"));
    }

    /** Rejecting opens the reason screen (GoodsManageActivity:61); sending it marks the row refused. */
    @Test
    public void goodsGroupAuditRejectWithReason() throws Exception {
        GoodsManageActivity manage = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        StandIn.await(() -> rows(manage) > 3);
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.left).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(DialogServiceActivity.class.getName(), next.getComponent().getClassName());

        DialogServiceActivity reason = Robolectric.buildActivity(DialogServiceActivity.class, next).setup().get();
        ((EditText) reason.findViewById(R.id.content)).setText("店铺资料不全");
        reason.findViewById(R.id.right).performClick();
        StandIn.await(reason::isFinishing);
        String shown = ShownText.joined(manage);
        assertTrue(shown, !shown.contains("待审核") && shown.indexOf("已拒绝") != shown.lastIndexOf("已拒绝"));
    }

    /** A full first page (30 rows) loads the next one when the list is scrolled to its end. */
    @Test
    public void goodsGroupAuditLoadsTheNextPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 31; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\": ").append(i).append(", \"name\": \"店").append(i)
                    .append("\", \"qrcStatus\": 1, \"qrcStatusName\": \"显示中\"}");
        }
        ApiServer full = StandIn.startChanging(Map.of("qc/list", "{\"canAudit\": 1, \"list\": [" + rows + "]}"));
        try {
            GoodsManageActivity manage = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
            StandIn.await(() -> rows(manage) > 30);
            int firstPage = rows(manage);
            ShownText.of(manage);
            ((RecyclerView) manage.findViewById(R.id.recyclerView)).fling(0, 20000);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the fling settles
            StandIn.await(() -> rows(manage) > firstPage);
            assertTrue(rows(manage) > firstPage);
        } finally {
            StandIn.stop(full);
        }
    }

    /** A missing answer shows the app's network message on the audit list. */
    @Test
    public void goodsGroupAuditServerError() throws Exception {
        ApiServer down = StandIn.startWith(Map.of()); // answers every path with 404
        try {
            Robolectric.buildActivity(GoodsManageActivity.class).setup();
            StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            StandIn.stop(down);
        }
        assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
    }
}
