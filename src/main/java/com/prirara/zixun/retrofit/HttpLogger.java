package com.prirara.zixun.retrofit;

import android.text.TextUtils;

import com.prirara.zixun.utils.LogUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.aa;
import okhttp3.t;
import okhttp3.v;
import okhttp3.z;
import okio.c;

public class HttpLogger {

    public static void logRequest(z request) {
        String url = "url      =====>  method = "+request.b() + ";  url =  " +request.a();
        LogUtils.log("TAGGGHEADER", (Object) url);
        logHeaders(request.c());
    }

    public static void logHeaders(t headers) {
        String net = "";
        // Builds one line, for example headers brand and token give "  brand: X  token: ***".
        for (int i = 0, count = headers.a(); i < count; i++) {
            String name = headers.a(i);
            // Header names are compared case-insensitively, so "content-type" is skipped too.
            if ("Content-Type".equalsIgnoreCase(name) ||
                    "Content-Length".equalsIgnoreCase(name)) {
                continue;
            }
            // the user token is not written to the log
            String value = "token".equalsIgnoreCase(name) ? "***" : headers.b(i);
            net = net + "  " + name + ": " + value;

        }
        // With no headers left after filtering, a placeholder line is logged instead.
        if (TextUtils.isEmpty(net)) {
            LogUtils.log((Object) "headers  =====>  暂无");
        } else {
            String header = "headers  =====>  "+net;
            LogUtils.log("HEADER", (Object) header);
        }

    }

    public static void logBody(aa body) {
        // The body is copied into a separate buffer for logging. Charset defaults to UTF-8.
        c bufferedSink = new c();
        try {
            body.a(bufferedSink);
            Charset utf8 = Charset.forName("UTF-8");
            v contentType = body.a();
            if (contentType != null) {
                utf8 = contentType.a(Charset.forName("UTF-8"));
            }

            // Binary-looking bodies are not logged, and an IOException is printed rather than
            // thrown.
            if (isPlaintext(bufferedSink)) {
                LogUtils.log((Object) ("body     =====>  " + bufferedSink.a(utf8)));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean isPlaintext(c buffer) throws EOFException {
        try {
            c prefix = new c();
            // Examines at most the first 64 bytes; a 10-byte body copies all 10.
            long byteCount = buffer.b() < 64 ? buffer.b() : 64;
            buffer.a(prefix, 0, byteCount);
            // At most 16 code points are checked. Any non-whitespace ISO control character marks
            // the body as binary.
            for (int i = 0; i < 16; i++) {
                if (prefix.g()) break;
                int codePoint = prefix.w();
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
