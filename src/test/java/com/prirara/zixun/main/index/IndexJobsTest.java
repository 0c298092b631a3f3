package com.prirara.zixun.main.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.EstimatedActivity;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.activity.service_manager.service_main.index.ServiceIndexFragment;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;

/** The home index tab: IndexFragment for every user type, ServiceIndexFragment on its own. */
@RunWith(RobolectricTestRunner.class)
public class IndexJobsTest {
    private ApiServer server;

    @Before public void setUp() throws Exception { server = StandIn.start(); }
    @After public void tearDown() { StandIn.stop(server); }

    /** Lays the list out so that its rows are bound, and returns the texts of the row views. */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The labels of the tool-button rows in the index adapter. */
    static String labels(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (Object item : ((BaseAdapter) list.getAdapter()).getItems())
            if (item instanceof com.prirara.zixun.main.index.itemview.IndexItem) sb.append(((com.prirara.zixun.main.index.itemview.IndexItem) item).getLabel()).append('|');
        return sb.toString();
    }

    static RecyclerView laidOut(FragmentActivity a, Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** Job 1: a shop owner's home (sign-in opens MainActivity, LoginActivity) shows the card figures and the tool buttons. */
    @Test public void job1_indexShowsCardsAndButtonsThatOpenTheirScreens() throws Exception {
        StandIn.signIn("13800000000");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment index = a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(index instanceof IndexFragment);
        RecyclerView list = laidOut(a, index);
        StandIn.await(() -> texts(laidOut(a, index)).contains("12850.50") && labels(list).contains("ODM商品"));
        String shown = texts(list);
        assertTrue(shown, shown.contains("36|") && shown.contains("运营管家") && labels(list).contains("亿家计划"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop what the home screen started itself
        list.findViewById(R.id.click1).performClick();
        assertEquals(EstimatedActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks by a post
        index.getView().findViewById(R.id.image).performClick();
        assertEquals(ImageActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 2: a service manager's home (ServiceMainActivity, opened by sign-in) shows the same index with the 服务管家 badge. */
    @Test public void job2_serviceManagerIndex() throws Exception {
        StandIn.signIn("13900000000");
        ServiceMainActivity a = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        Fragment index = a.getSupportFragmentManager().getFragments().get(0);
        StandIn.await(() -> texts(laidOut(a, index)).contains("12850.50"));
        String shown = texts(laidOut(a, index));
        assertTrue(shown, shown.contains("服务管家") && !labels(laidOut(a, index)).contains("ODM商品"));
    }

    /** ServiceIndexFragment is added by nothing in the code; hosted on its own it loads svm_statistics/home and the buttons. */
    @Test public void job2_serviceIndexFragmentStartedDirectly() throws Exception {
        StandIn.signIn("13900000000");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceIndexFragment f = new ServiceIndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        StandIn.await(() -> texts(laidOut(host, f)).contains("百宝箱"));
        assertTrue(((BaseAdapter) laidOut(host, f).getAdapter()).getItemCount() > 5);
    }
}
