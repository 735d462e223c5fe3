// Stand-in for the Alibaba Motu crash SDK, which no registry serves: only what the app calls.
package com.alibaba.motu.crashreporter;

public class MotuCrashReporter {
}
