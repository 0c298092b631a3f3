package com.prirara.zixun.main.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.EstimatedActivity;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.activity.service_manager.service_main.index.ServiceIndexAdapter;
import com.prirara.zixun.activity.service_manager.service_main.index.ServiceIndexFragment;
import com.prirara.zixun.api.BannerRequest;
import com.prirara.zixun.bean.banner.BannerListBean;
import com.prirara.zixun.bean.banner.IndexOdmUser;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** The home index tab: IndexFragment for every user type, ServiceIndexFragment on its own. */
@RunWith(RobolectricTestRunner.class)
public class IndexJobsTest {
    private ApiServer server;

    @Before public void setUp() throws Exception { server = StandIn.start(); }
    @After public void tearDown() { StandIn.stop(server); }

    /** Job 1: a shop owner's home (sign-in opens MainActivity, LoginActivity) shows the card figures and the tool buttons; the avatar opens ImageActivity, which shows it large. */
    @Test public void job1_indexShowsCardsAndButtonsThatOpenTheirScreens() throws Exception {
        StandIn.signIn("13800000000");
        User me = HApplication.getInstance().getCurrentUser();
        me.setHeadimgurl(System.getProperty("zixun.base_url") + "m/1.png");
        UserUtils.saveUser(me);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment index = a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(index instanceof IndexFragment);
        StandIn.await(() -> ShownText.joined(index.getView()).contains("|12850.50|") && ShownText.joined(index.getView()).contains("|ODM商品|"));
        List<String> shown = ShownText.visible(index.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("36", "运营管家", "亿家计划", "ODM商品")));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop what the home screen started itself
        ShownText.tap(index.getView().findViewById(R.id.click1));
        assertEquals(EstimatedActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ShownText.tap(index.getView().findViewById(R.id.image));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImageActivity avatar = Robolectric.buildActivity(ImageActivity.class, started).setup().get();
        ImageView big = avatar.findViewById(R.id.image);
        // the layout's placeholder is a shape; the stand-in's picture comes as a bitmap
        StandIn.await(() -> big.getDrawable() instanceof BitmapDrawable);
        assertTrue(String.valueOf(big.getDrawable()), big.getDrawable() instanceof BitmapDrawable);
    }

    /** Job 2: a service manager's home (ServiceMainActivity, opened by sign-in) shows the same index with the 服务管家 badge and no ODM button. */
    @Test public void job2_serviceManagerIndex() throws Exception {
        StandIn.signIn("13900000000");
        List<String> requests = StandIn.recordRequests();
        ServiceMainActivity a = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        Fragment index = a.getSupportFragmentManager().getFragments().get(0);
        // the buttons come with the is_open_yijia answer; the ODM check (isOdm) is asked after them
        StandIn.await(() -> ShownText.joined(index.getView()).contains("|12850.50|") && ShownText.joined(index.getView()).contains("|亿家计划|")
                && requests.stream().anyMatch(r -> r.contains("manager_user/isOdm?")));
        String shown = ShownText.joined(index.getView());
        assertTrue(shown, shown.contains("|服务管家|") && !shown.contains("ODM商品"));
    }

    /** ServiceIndexFragment is added by nothing in the code; hosted on its own it loads service/index into its card and lists the buttons. */
    @Test public void job2_serviceIndexFragmentStartedDirectly() throws Exception {
        StandIn.signIn("13900000000");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceIndexFragment f = new ServiceIndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        StandIn.await(() -> ShownText.joined(f.getView()).contains("|12850.50|"));
        List<String> shown = ShownText.visible(f.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("社群店铺数 128", "12850.50", "36", "百宝箱", "亿家计划")));
    }

    /** ServiceIndexAdapter (used by no screen): a banner row set on a list of rows goes in behind the first, and every row still shows. */
    @Test public void serviceIndexBannerGoesInBehindTheFirstRow() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setItemAnimator(null);
        ServiceIndexAdapter adapter = new ServiceIndexAdapter(host, null);
        for (String title : List.of("本月", "累计", "更多")) adapter.addMoreTitle(title);
        list.setAdapter(adapter);
        host.setContentView(list);
        ShownText.visible(list);
        adapter.setBanners(new BannerListBean());
        assertEquals(List.of("本月", "累计", "更多"), ShownText.visible(list));
    }

    /** The ODM check behind the home's buttons (IndexPresenter.loadCardButtons) tells its caller when the request fails, and that it has ended. */
    @Test public void odmCheckPassesAFailureOn() throws Exception {
        // a stand-in with no data files answers 404
        server.stop();
        server = StandIn.startWith(Map.of());
        List<String> heard = new ArrayList<>();
        new BannerRequest().fetchOdmUser(new BannerRequest.OdmUserCallback() {
            @Override public void onSuccess(IndexOdmUser odmUser) { heard.add("odm"); }
            @Override public void onError(int code, String message) { heard.add(code + " " + message); }
            @Override public void onComplete() { heard.add("end"); }
        });
        StandIn.await(() -> heard.contains("end"));
        assertEquals(List.of("404 网络请求失败，请稍后再试 404", "end"), heard);
    }
}
