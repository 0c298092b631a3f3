package com.prirara.zixun.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prirara.zixun.bean.requestbody.LoginUser;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** The request protocol end to end: RSA secret header and AES body to the stand-in server, its JSON back into the bean. */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {

    private ApiServer server;
    private LoginUser user;
    private String error;
    private boolean done;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private final LoginApi.LoginCallback callback = new LoginApi.LoginCallback() {
        @Override
        public void onSuccess(LoginUser loginUser) {
            user = loginUser;
        }

        @Override
        public void onError(int code, String message) {
            error = code + " " + message;
        }

        @Override
        public void onComplete() {
            done = true;
        }
    };

    @Test
    public void encryptedSignInReachesServerAndItsUserIsSaved() throws Exception {
        new LoginApi().loginWithCaptcha("13800000000", "888888", 0, "", callback);
        StandIn.await(() -> done);
        assertNull(error);
        assertEquals("王店主", user.getUser().getName());
        assertEquals("token-owner-13800000000", UserUtils.getToken());
    }

    @Test
    public void serverErrorStatusArrivesAsItsMessage() throws Exception {
        new LoginApi().loginWithCaptcha("13800000000", "000000", 0, "", callback);
        StandIn.await(() -> done);
        assertNull(user);
        assertEquals("1102 验证码错误", error);
    }
}
