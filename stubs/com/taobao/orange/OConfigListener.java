// Stand-in for the Taobao Orange remote-config SDK, which no registry serves: only what the app calls.
package com.taobao.orange;

import java.util.Map;

public interface OConfigListener {
    void onConfigUpdate(String namespace, Map<String, String> args);
}
