/*
 * Plugs the JSON envelope into Retrofit. Every response body is unwrapped here, whatever its
 * declared type, so callers get their data object, null, or an ApiException that carries the
 * server's status.
 */
package com.prirara.zixun.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirara.zixun.retrofit.ErrorCodes;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Request bodies are written as JSON. Responses are the envelope
 * {"status": 0, "errorMsg": "...", "data": ...}: status 0 gives data parsed into the declared
 * type (null when data is missing or null), any other status throws ApiException(status, errorMsg).
 */
public class ApiConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    public static ApiConverterFactory create() {
        return new ApiConverterFactory(new Gson());
    }

    private ApiConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                // Malformed JSON, or a root that is not an object, throws a Gson runtime exception
                // instead of an ApiException.
                JsonObject root = JsonParser.parseString(body.string()).getAsJsonObject();
                // A missing status counts as an error, not as success.
                int status = root.has("status") ? root.get("status").getAsInt() : ErrorCodes.ERROR_DEFAULT;
                // For example, {"status":3,"errorMsg":"busy"} throws ApiException(3, "busy"). A
                // missing or null errorMsg gives a null message.
                if (status != 0) {
                    JsonElement errorMsg = root.get("errorMsg");
                    throw new ApiException(status, errorMsg == null || errorMsg.isJsonNull() ? null : errorMsg.getAsString());
                }
                JsonElement data = root.get("data");
                if (data == null || data.isJsonNull()) {
                    // A success without data returns null, so every caller must handle a null
                    // result.
                    return null;
                }
                return gson.fromJson(data, type);
            } finally {
                // Closing in finally releases the body on success, on an error status and on a
                // parse failure alike.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The charset in MEDIA_TYPE makes OkHttp encode the JSON as UTF-8.
        return value -> RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
    }
}
