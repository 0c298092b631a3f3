/*
 * Exercises the response envelope converter and ApiSubscriber's error handling directly, without a
 * server. The test instance registers itself on the default EventBus before each test and
 * unregisters after, collecting each posted EventCode's code in events. The anonymous
 * ApiSubscriber records each onFailure as "code message" in failures. Tests feed exceptions to
 * onError and compare both lists, and a last test checks MoneyUtils' formatting.
 */
package com.prirara.zixun.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.User;
import com.prirara.zixun.retrofit.gson.ApiConverterFactory;
import com.prirara.zixun.retrofit.gson.ApiException;
import com.prirara.zixun.utils.MoneyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/** How answers and failures reach a caller: the envelope converter, ApiSubscriber's messages and events. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {

    /**
     * JUnit makes a new instance per test method, so each test starts with empty lists.
     */
    private final List<Integer> events = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();

    @Subscribe
    public void onEvent(EventCode event) {
        // EventBus delivers to a plain @Subscribe method on the posting thread, so the codes are
        // in the list as soon as onError returns.
        events.add(event.getCode());
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * onFinish and onSuccess do nothing; only failures are recorded.
     */
    private final ApiSubscriber<Object> subscriber = new ApiSubscriber<Object>() {
        @Override
        public void onFinish() {
        }

        @Override
        public void onFailure(int code, String message) {
            failures.add(code + " " + message);
        }

        @Override
        public void onSuccess(Object o) {
        }
    };

    private static Object convert(String json) throws Exception {
        // Null stands for the Retrofit instance and no annotations are given, so the converter is
        // built from the target type User alone.
        Converter<ResponseBody, ?> converter = ApiConverterFactory.create().responseBodyConverter(User.class, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void envelopeGivesDataOrTheServersError() throws Exception {
        assertEquals("王店主", ((User) convert("{\"status\":0,\"data\":{\"name\":\"王店主\"}}")).getName());
        // A status of 0 with null data gives null rather than an exception.
        assertNull(convert("{\"status\":0,\"data\":null}"));
        try {
            convert("{\"status\":1102,\"errorMsg\":\"验证码错误\"}");
            fail();
        } catch (ApiException e) {
            assertEquals(1102, e.getErrorCode());
            assertEquals("验证码错误", e.getMessage());
        }
        try {
            // An envelope with no status fails with ERROR_DEFAULT.
            convert("{\"data\":{}}");
            fail();
        } catch (ApiException e) {
            assertEquals(ErrorCodes.ERROR_DEFAULT, e.getErrorCode());
        }
    }

    @Test
    public void httpFailuresGiveAGenericMessageAnd401AsksToSignInAgain() {
        subscriber.onError(new HttpException(Response.error(502, ResponseBody.create(null, ""))));
        subscriber.onError(new HttpException(Response.error(401, ResponseBody.create(null, ""))));
        // A 502 reports code 502 and the generic message with the status appended.
        assertEquals("502 网络请求失败，请稍后再试 502", failures.get(0));
        // Only the code of the 401 failure is checked; it is the one call that posts an event,
        // 1025.
        assertEquals(401, Integer.parseInt(failures.get(1).split(" ")[0]));
        assertEquals(List.of(1025), events);
    }

    @Test
    public void apiErrorsPassTheServersTextAndMinus7LogsOut() {
        subscriber.onError(new ApiException(ErrorCodes.API_ERROR_LOGOUT, "登录已失效"));
        // With no message the generic text is used with -2000 appended, while the reported code
        // stays 1102.
        subscriber.onError(new ApiException(1102, null));
        assertEquals("-7 登录已失效", failures.get(0));
        assertEquals("1102 网络请求失败，请稍后再试 -2000", failures.get(1));
        // Only the logout code -7 posts an event, 1026, and its message is passed through
        // unchanged.
        assertEquals(List.of(1026), events);
    }

    @Test
    public void otherFailuresAreClassifiedByTheirMessage() {
        subscriber.onError(new SocketTimeoutException("timeout"));
        subscriber.onError(new IllegalStateException("value == null"));
        // A SocketTimeoutException maps to ERROR_NETWORK_FAILED with 1002 in the text, while an
        // IllegalStateException reading "value == null" maps to 1005.
        assertEquals(ErrorCodes.ERROR_NETWORK_FAILED + " 网络请求失败，请稍后再试 1002", failures.get(0));
        assertEquals("1005 网络请求失败，请稍后再试 1005", failures.get(1));
    }

    @Test
    public void moneyIsShownWithAtMostTwoDecimals() {
        // 1.005 rounds up to 1.01, and a trailing zero is dropped, so 12.50 shows as 12.5.
        assertEquals("1.01", MoneyUtils.format("1.005"));
        assertEquals("12.5", MoneyUtils.format("12.50"));
        // formatPercent scales by 100 with the same rule: 0.125 becomes 12.5%.
        assertEquals("12.5%", MoneyUtils.formatPercent(0.125));
    }
}
