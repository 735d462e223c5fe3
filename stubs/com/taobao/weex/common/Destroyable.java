// Stand-in for the Weex SDK, which no registry serves: only what the app calls.
package com.taobao.weex.common;

public interface Destroyable {
    default void destroy() {
    }
}
