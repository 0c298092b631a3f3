package com.prirara.zixun.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.income.Shown;
import com.prirara.zixun.retrofit.RetrofitClient;
import com.prirara.zixun.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.ApiServer;

/** The hot goods list's retry after a failed first page: ProduceGoodsPresenterImpl.onFilterChanged. */
@RunWith(RobolectricTestRunner.class)
public class SaleRetryTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.signIn("13800000000");
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * SaleFragment is added by CommoditySalesActivity:208 (opened by MyFragment:179), whose layout is
     * still a placeholder, so the fragment is hosted in a plain activity here.
     */
    @Test
    public void retryAfterAFailedFirstPageShowsTheGoods() throws Exception {
        String url = System.getProperty("zixun.base_url");
        int port = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1, url.length() - 1));
        // a stand-in with no data files answers the first request with 404
        server.stop();
        Path empty = Files.createTempDirectory("stubs");
        Files.createDirectory(empty.resolve("data"));
        Files.createSymbolicLink(empty.resolve("server"), Paths.get("stubs/server").toAbsolutePath());
        server = new ApiServer(empty).start(port);
        RetrofitClient.reset();
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SaleFragment()).commitNow();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());

        server.stop();
        server = new ApiServer(Paths.get("stubs")).start(port);
        Shown.texts(a);
        a.findViewById(R.id.image).performClick();
        StandIn.await(() -> Shown.has(a, "五常大米 5kg"));
        assertTrue(Shown.has(a, "东北黑木耳 250g") && Shown.has(a, "86"));
    }
}
