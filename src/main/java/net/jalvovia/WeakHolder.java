/*
 * Holds an HttpRequest only weakly, so this holder does not keep it from being collected.
 */
package net.jalvovia;

import jaldedex.ackerman.link.http.HttpRequest;

import java.lang.ref.WeakReference;

public class WeakHolder {
    public final WeakReference<HttpRequest> ref;
    public WeakHolder(HttpRequest request) {
        ref = new WeakReference<>(request);
    }
}
