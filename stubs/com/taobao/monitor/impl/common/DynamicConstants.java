// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.monitor.impl.common;

public class DynamicConstants {
    public static volatile boolean needFragment;
    public static volatile boolean needFragmentPop;
    public static volatile boolean needShadowAlgorithm;
}
