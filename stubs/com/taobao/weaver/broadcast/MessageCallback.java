// Stand-in for the Taobao Weaver broadcast SDK, which no registry serves: completes its package.
package com.taobao.weaver.broadcast;

/** Gets the messages posted on a MessageChannel. */
public interface MessageCallback {
    void onMessage(Object message);
}
