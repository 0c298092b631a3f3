/*
 * Static helpers that write an outgoing OkHttp request to the app log: first the method and URL,
 * then the headers on one line, and optionally the body. Headers are filtered, and the token value
 * is masked before logging. The body is printed only when a sample of its first bytes looks like
 * text, as judged by isPlaintext.
 */
package com.prirara.zixun.retrofit;

import android.text.TextUtils;

import com.prirara.zixun.utils.LogUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

public class HttpLogger {

    public static void logRequest(Request request) {
        String url = "url      =====>  method = "+request.method() + ";  url =  " +request.url();
        LogUtils.log("TAGGGHEADER", (Object) url);
        logHeaders(request.headers());
    }

    public static void logHeaders(Headers headers) {
        String net = "";
        // Each kept header is appended as two spaces plus "name: value". For example, brand X and
        // token abc give "  brand: X  token: ***".
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            if ("Content-Type".equalsIgnoreCase(name) ||
                    "Content-Length".equalsIgnoreCase(name)) {
                continue;
            }
            // the user token is not written to the log
            String value = "token".equalsIgnoreCase(name) ? "***" : headers.value(i);
            net = net + "  " + name + ": " + value;

        }
        // When no header is left after filtering, including when only Content-Type and
        // Content-Length were present, a fixed "none" line is logged instead.
        if (TextUtils.isEmpty(net)) {
            LogUtils.log((Object) "headers  =====>  暂无");
        } else {
            String header = "headers  =====>  "+net;
            LogUtils.log("HEADER", (Object) header);
        }

    }

    public static void logBody(RequestBody body) {
        Buffer bufferedSink = new Buffer();
        try {
            // The body is copied into an in-memory buffer so it can be read for logging. The
            // charset comes from the content type and defaults to UTF-8.
            body.writeTo(bufferedSink);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"));
            }

            if (isPlaintext(bufferedSink)) {
                LogUtils.log((Object) ("body     =====>  " + bufferedSink.readString(charset)));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are sampled (a 10-byte body copies all 10), and at most 16 code
            // points of them are inspected.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) break;
                int codePoint = prefix.readUtf8CodePoint();
                // A control character other than whitespace, such as a NUL byte, marks the body as
                // binary; tabs and newlines are allowed.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

}
