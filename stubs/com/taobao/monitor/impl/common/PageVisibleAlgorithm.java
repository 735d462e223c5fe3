// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.monitor.impl.common;

/** How APM decides a page is visible. */
public enum PageVisibleAlgorithm { DEFAULT, SHADOW }
