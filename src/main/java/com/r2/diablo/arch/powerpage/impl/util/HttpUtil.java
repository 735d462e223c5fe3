package com.r2.diablo.arch.powerpage.impl.util;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP for the debug tools.
 */
public final class HttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpUtil() {
    }

    /** The body the URL answers (a GET, or an empty POST when post), or null when the request fails. */
    public static String sendRequest(String url, boolean post) {
        Request.Builder builder = new Request.Builder().url(url);
        if (post) {
            builder.post(okhttp3.RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), new byte[0]));
        }
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (IOException | IllegalArgumentException e) {
            Log.w("HttpUtil", "request " + url + " failed: " + e);
            return null;
        }
    }
}
