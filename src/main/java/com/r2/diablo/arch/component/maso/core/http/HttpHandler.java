package com.r2.diablo.arch.component.maso.core.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The maso layer's handler for http URLs: opens a plain HTTP connection to the URL.
 */
public class HttpHandler extends URLStreamHandler {

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return openHttpConnection(url);
    }

    public HttpURLConnection openHttpConnection(URL url) throws IOException {
        return (HttpURLConnection) new URL(url.toExternalForm()).openConnection();
    }
}
