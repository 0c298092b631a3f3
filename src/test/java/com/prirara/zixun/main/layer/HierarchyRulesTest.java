package com.prirara.zixun.main.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirara.zixun.R;
import com.prirara.zixun.bean.hierarchy.ManageBean;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The hierarchy tab's filter drawer: the integral range it sends and keeps as history. */
@RunWith(RobolectricTestRunner.class)
public class HierarchyRulesTest {
    @Rule public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Nothing opens the tab for a service manager (no 社群 page on ServiceMainActivity), so his row (HierarchServiceItem) is bound through the tab's adapter directly. */
    @Test public void serviceManagerRowsCountTeamAndInvitedShopsApart() throws Exception {
        StandIn.signIn("13900000000");
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HierarchyAdapter adapter = new HierarchyAdapter(a);
        adapter.addItem(new Gson().fromJson("{\"realName\": \"陈静\", \"inviteTreeNum\": 5, \"inviteShopCountAll\": 3}", ManageBean.class), false, "parent_1");
        RecyclerView parent = new RecyclerView(a);
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("5", ((TextView) row.itemView.findViewById(R.id.q_count)).getText().toString());
        assertEquals("3", ((TextView) row.itemView.findViewById(R.id.js_count)).getText().toString());
    }

    /** One end of the range alone is refused; a reversed range is swapped before it is sent. */
    @Test public void integralRangeMustBeWholeAndIsSentInOrder() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        HierarchyFragment h = (HierarchyFragment) a.getSupportFragmentManager().getFragments().get(2);
        StandIn.await(() -> h.mTip.getText().length() > 0);
        View select = new View(a);
        select.setId(R.id.select);
        h.onClick(select); // opens the drawer with the current menus
        android.widget.RadioButton newest = a.findViewById(R.id.integral_history_rb0);
        assertEquals(View.GONE, newest.getVisibility()); // no saved range yet
        View query = new View(a);
        query.setId(R.id.button);
        h.mMinIntegral.setText("500");
        h.onClick(query);
        assertEquals("请设置积分完整区间", ShadowToast.getTextOfLatestToast());

        List<String> requests = StandIn.recordRequests();
        h.mMaxIntegral.setText("100");
        h.onClick(query);
        StandIn.await(() -> requests.stream().anyMatch(r -> r.contains("Integral")));
        String sent = requests.stream().filter(r -> r.contains("Integral")).findFirst().get();
        assertTrue(sent, sent.contains("\"minIntegral\":\"100\"") && sent.contains("\"maxIntegral\":\"500\""));

        // the range is kept as history; picking it fills the inputs again
        assertEquals("100-500", newest.getText().toString());
        h.mMinIntegral.setText("");
        h.mMaxIntegral.setText("");
        newest.setChecked(true);
        assertEquals("100", h.mMinIntegral.getText().toString());
        assertEquals("500", h.mMaxIntegral.getText().toString());
    }
}
