/*
 * Forwards a request to HttpLogger.logRequest without changing it or sending it.
 */
package com.prirara.zixun.retrofit;

import okhttp3.Request;

/**
 * Hook for requests built outside Retrofit: logs the url and headers the same way as the
 * Retrofit client does.
 */
public class RequestHandler {

    public static void handle(Request request) {
        HttpLogger.logRequest(request);
    }
}
