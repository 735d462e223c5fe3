// Stand-in for the Taobao network lifecycle SDK, which no registry serves: only what the app calls.
package com.taobao.network.lifecycle;

/** Told of each finished request (its statistics object). */
public interface Observer {
    void call(Object arg);
}
