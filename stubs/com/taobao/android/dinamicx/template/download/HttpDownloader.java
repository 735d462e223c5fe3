// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx.template.download;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The body at the URL, or null when it cannot be had. */
    public byte[] download(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().bytes() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
