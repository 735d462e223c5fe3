// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.monitor.adapter.common;

import com.taobao.monitor.impl.common.PageVisibleAlgorithm;

public class TBAPMConstants {
    public static volatile PageVisibleAlgorithm defaultPageVisibleAlgorithm = PageVisibleAlgorithm.DEFAULT;
}
