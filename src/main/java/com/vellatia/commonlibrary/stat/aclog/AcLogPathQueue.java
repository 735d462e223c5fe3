/*
 * Keeps a process-wide record of the last five navigation path entries, each written as "page" or
 * "page-section". Callers append entries, rewrite the newest entry's section when its page prefix
 * matches, replace or pop the newest entry, and read the last one or two. Compound updates lock
 * the FixedSizeQueue itself, the same monitor its synchronized methods use, so a remove followed
 * by an offer cannot interleave with other locked calls. Once five entries are held, the oldest
 * drops off.
 */
package com.vellatia.commonlibrary.stat.aclog;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AcLogPathQueue {
    private static AcLogPathQueue sInstance;
    private static ArrayList<String> filterNames;
    private static final String SEPARATOR = "-";
    private FixedSizeQueue<String> fixedSizeQueue = new FixedSizeQueue<String>(5);

    private AcLogPathQueue() {
    }

    public static AcLogPathQueue getInstance() {
        // Created lazily under the class lock on first use.
        if (sInstance == null) {
            synchronized (AcLogPathQueue.class) {
                if (sInstance == null) {
                    sInstance = new AcLogPathQueue();
                }
            }
        }
        return sInstance;
    }

    /**
     * 路径栈添加路径
     * 
     * @param page
     *            页面
     * @param section
     *            tab
     */
    public void addFrom(String page, String section) {
        StringBuilder stringBuilder = new StringBuilder();
        // ("home", "tab1") gives "home-tab1", (null, "tab1") gives "tab1", and when both are empty
        // nothing is added.
        if (!TextUtils.isEmpty(page)) {
            stringBuilder.append(page);
        }
        if (!TextUtils.isEmpty(section)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(SEPARATOR);
            }
            stringBuilder.append(section);
        }

        if (stringBuilder.length() > 0) {
            addFrom(stringBuilder.toString());
        }

    }

    /**
     * 添加path 路径
     * 
     * @param from
     *            path
     */
    public void addFrom(String from) {
        if (!TextUtils.isEmpty(from)) {
            fixedSizeQueue.offer(from);
        }
    }

    public void updateFrom(String command, String pageName) {
        synchronized (fixedSizeQueue) {
            // With an empty queue this index is -1, element returns null, and nothing changes.
            int peek = fixedSizeQueue.size() - 1;
            String peekPageName = fixedSizeQueue.element(peek);
            if (peekPageName != null) {
                // Only the page part before the first separator is compared, so "detail-info"
                // matches the command "detail".
                if (peekPageName.contains(SEPARATOR)) {
                    peekPageName = peekPageName.substring(0, peekPageName.indexOf(SEPARATOR));
                }
                if (command != null && command.equals(peekPageName)) {
                    // The newest entry is replaced in place: "detail-info" with ("detail",
                    // "comment") becomes "detail-comment", and with an empty pageName it becomes
                    // "detail".
                    fixedSizeQueue.remove(peek);
                    StringBuilder source = new StringBuilder();
                    source.append(peekPageName);
                    if (!TextUtils.isEmpty(pageName)) {
                        source.append(SEPARATOR);
                        source.append(pageName);
                    }
                    addFrom(source.toString());
                }
            }

        }
    }

    public void replaceFrom(String command, String pageName) {
        synchronized (fixedSizeQueue) {
            // Unlike updateFrom, the newest entry is replaced without comparing its page, and an
            // empty queue is left unchanged.
            if (fixedSizeQueue.size() > 0) {
                int peek = fixedSizeQueue.size() - 1;
                fixedSizeQueue.remove(peek);

                String source = "";
                if (TextUtils.isEmpty(pageName)) {
                    source = command;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(command);
                    sb.append(SEPARATOR);
                    sb.append(pageName);
                    source = sb.toString();
                }

                addFrom(source);
            }
        }
    }

    /**
     * Pops the newest entry and returns it, or returns null when the queue is empty.
     */
    public String removeLastFrom() {
        String peek = null;
        synchronized (fixedSizeQueue) {
            if (fixedSizeQueue.size() > 0) {
                int last = fixedSizeQueue.size() - 1;
                peek = fixedSizeQueue.element(last);
                fixedSizeQueue.remove(last);
            }
        }
        return peek;
    }

    public void addOrUpdateFrom(String page, String section) {
        synchronized (fixedSizeQueue) {
            int peek = fixedSizeQueue.size() - 1;
            String peekPageName = fixedSizeQueue.element(peek);
            // When the queue is empty, the new entry is simply appended.
            if (peekPageName != null) {
                if (peekPageName.contains(SEPARATOR)) {
                    peekPageName = peekPageName.substring(0, peekPageName.indexOf(SEPARATOR));
                }
                if (page != null) {
                    // The same page only rewrites its section, and a different page is appended as
                    // a new entry. A null page on a non-empty queue changes nothing.
                    if (page.equals(peekPageName)) {
                        fixedSizeQueue.remove(peek);
                        StringBuilder source = new StringBuilder();
                        source.append(peekPageName);
                        if (!TextUtils.isEmpty(section)) {
                            source.append(SEPARATOR);
                            source.append(section);
                        }
                        addFrom(source.toString());
                    } else {
                        addFrom(page, section);
                    }
                }
            } else {
                addFrom(page, section);
            }
        }
    }

    /**
     * Newest first: at most two entries, and fewer when the queue is shorter.
     */
    public List<String> getLastTwoElement() {
        return fixedSizeQueue.getLastTwoElement();
    }

    public String getLastElement() {
        return fixedSizeQueue.element(fixedSizeQueue.size() - 1);
    }

    public String getNextToLastElement() {
        // Null when fewer than two entries are held.
        return fixedSizeQueue.element(fixedSizeQueue.size() - 2);
    }

    /**
     * 从队尾找到 item 后，继续向前返回第一个不含分隔符的路径
     */
    public String findPreElementWithoutSeparator(String item) {
        int index = -1;
        // Scans from newest to oldest. After the newest match of item, it returns the next older
        // entry with no separator; for [home, detail-info, list, search-x] and item "search-x" it
        // returns "list". It returns null if item is absent or no such entry precedes it.
        for (int i = fixedSizeQueue.size() - 1; i > -1; i--) {
            String tag = fixedSizeQueue.element(i);
            if (index == -1 && item.equals(tag)) {
                index = i;
            } else if (index > -1 && !tag.contains("-")) {
                return tag;
            }
        }

        return null;
    }
}
