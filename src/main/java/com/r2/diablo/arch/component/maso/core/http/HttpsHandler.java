package com.r2.diablo.arch.component.maso.core.http;

/**
 * The maso layer's handler for https URLs: the URL's own scheme gives the TLS connection.
 */
public final class HttpsHandler extends HttpHandler {
}
