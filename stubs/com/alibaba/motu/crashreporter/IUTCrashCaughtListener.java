// Stand-in for the Alibaba Motu crash SDK, which no registry serves: only what the app calls; it catches and sends nothing.
package com.alibaba.motu.crashreporter;

import java.util.Map;

public interface IUTCrashCaughtListener {
    Map<String, Object> onCrashCaught(Thread thread, Throwable throwable);
}
