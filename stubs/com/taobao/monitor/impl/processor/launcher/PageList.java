// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.monitor.impl.processor.launcher;

import java.util.HashSet;
import java.util.Set;

/** Pages launch timing leaves out (black) or counts as the first page (white). */
public class PageList {
    private static final Set<String> BLACK = new HashSet<>();
    private static final Set<String> WHITE = new HashSet<>();

    public static synchronized void addBlackPage(String page) {
        BLACK.add(page);
    }

    public static synchronized void addWhitePage(String page) {
        WHITE.add(page);
    }
}
