// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls.
package com.taobao.monitor.impl.processor.launcher;

public class PageList {
}
