/*
 * Receives an HTTP request's outcome as status code and raw body text.
 */
package net.jalvovia;

public interface ResponseCallback {
    void onResponse(int httpCode, String responseBody);
    void onFailure(int httpCode, String responseBody, Throwable ex);
}
