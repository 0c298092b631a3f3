/*
 * Supplies the pieces an OkHttp client is built from. The logging interceptor writes the request
 * body, then the response status, the url and a peeked copy of the body. The header interceptor
 * adds an RSA-encrypted "secret" header to any request that lacks one. The remaining methods
 * return the platform's default SSL socket factory and hostname verifier.
 */
package com.prirara.zixun.retrofit;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.retrofit.api.ApiHelper;
import com.prirara.zixun.retrofit.crypto.RsaUtil;
import com.prirara.zixun.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptors and TLS settings shared by the OkHttp clients.
 */
public class HttpClientSettings {

    /**
     * 响应体最多记录 1MB
     */
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    /**
     * Logs the request body, then the response code, url and body. peekBody leaves the body for
     * the converter.
     */
    public static Interceptor getLoggingInterceptor() {
        return chain -> {
            Request request = chain.request();
            if (request.body() != null) {
                HttpLogger.logBody(request.body());
            }
            // The response is logged after proceed, so the log shows what later interceptors and
            // the network returned.
            Response response = chain.proceed(request);
            LogUtils.log("RESPONSE", (Object) ("code = " + response.code() + ";  url = " + request.url()
                    + ";  body = " + response.peekBody(MAX_LOGGED_BODY).string()));
            return response;
        };
    }

    /**
     * The models put RSA(signKey + "_" + millis) in the "secret" header themselves. A request
     * that arrives without one gets a fresh key in the same form.
     */
    public static Interceptor getHeaderInterceptor() {
        return chain -> {
            Request request = chain.request();
            // An existing header is kept as it is; a secret is generated only when the header is
            // absent.
            if (request.header("secret") != null) {
                return chain.proceed(request);
            }
            // Each call draws a new random 16-character key and appends the current millis, for
            // example key + "_" + a 13-digit timestamp, which is 30 bytes.
            String secret = rsaEncrypt(ApiHelper.getSignKey() + "_" + System.currentTimeMillis());
            return chain.proceed(request.newBuilder().header("secret", secret).build());
        };
    }

    private static String rsaEncrypt(String data) throws IOException {
        // The PEM asset is reopened and parsed for every generated header.
        try (InputStream in = HApplication.getInstance().getAssets().open("rsa_public_key.pem")) {
            return RsaUtil.encrypt(RsaUtil.loadPublicKey(in), data.getBytes());
        } catch (IOException e) {
            // IO errors pass through unchanged. Anything else, such as a bad key or a failed
            // cipher setup, is wrapped, because an interceptor may only throw IOException, which
            // OkHttp reports as a failed call.
            throw e;
        } catch (Exception e) {
            throw new IOException("RSA 加密失败", e);
        }
    }

    /**
     * 系统默认的 TLS 设置: 校验证书链和主机名
     */
    public static SSLSocketFactory getSslSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * These two methods are aliases of the getters above.
     */
    public static SSLSocketFactory sslSocketFactory() {
        return getSslSocketFactory();
    }

    public static HostnameVerifier hostnameVerifier() {
        return getHostnameVerifier();
    }
}
