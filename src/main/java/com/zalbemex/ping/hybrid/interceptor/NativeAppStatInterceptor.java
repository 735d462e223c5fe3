/*
 * Forwards statistics messages from web pages into the app's event and page trackers.
 * msg_common_add_stat either records a page view or builds a named event with its context fields
 * and optional JSON extras. msg_common_stat_add_alias pushes a page onto PageTracker, and
 * msg_common_stat_add_column attaches a column to an alias. mWebPageStackSize counts the pages
 * this instance has pushed, and a later pageview pops only while that count is positive, so it
 * pops only pages this instance pushed. The listener is never used and synchronous calls return
 * null, so the page gets no reply.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stat.StatEvent;
import stat.StatEventBuilder;

import stat.EventTracker;
import stat.PageTracker;
import stat.ReportEventBuilder;

public class NativeAppStatInterceptor implements INativeAppInterceptor {

    private static final String KEY_ACTION = "action";
    private static final String KEY_TYPE = "type";
    private static final String KEY_PARAM = "param";
    /**
     * The only lt value that enables setLt; any other value, or none, leaves it off.
     */
    private static final String KEY_VALUE = "1";
    private static final String KEY_FROM_ALIAS = "fromAlias";
    private static final String KEY_FROM_COLUMN = "fromColumn";

    private static final String KEY_ALIAS = "alias";
    private static final String KEY_COLUMN = "column";
    private static final String KEY_CT = "ct";
    private static final String KEY_ITEM = "item";
    private static final String KEY_LT = "lt";

    /**
     * Count of pages pushed by addStatAlias and not yet popped by a pageview; the decrement
     * happens only while it is positive.
     */
    private AtomicInteger mWebPageStackSize = new AtomicInteger(0);

    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> map, IResultListener iResultListener) {
        processIntercept(event, map);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iWVWebView, String event, Map<String, String> map, IResultListener iResultListener) {
        processIntercept(event, map);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String event, Map<String, String> map) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iWVWebView, String event, Map<String, String> map) {
        return null;
    }

    @Override
    public boolean matchIntercept(String event) {
        return "msg_common_add_stat".equals(event)
                || "msg_common_stat_add_column".equals(event)
                || "msg_common_stat_add_alias".equals(event);
    }

    private void processIntercept(String event, Map<String, String> map) {
        if (event == null) {
            return;
        }

        switch (event) {
            case "msg_common_add_stat":
                addStat(map);
                break;

            case "msg_common_stat_add_column":
                addStatColumn(map);
                break;

            case "msg_common_stat_add_alias":
                addStatAlias(map);
                break;

            default:
                break;
        }
    }

    private void addStat(Map<String, String> map) {
        // map must be non-null here; a missing or empty action drops the message.
        String action = map.get(KEY_ACTION);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if ("pageview".equals(action)) {
            // Before each page view one page pushed by addStatAlias is popped, for example after
            // two alias messages and three pageviews only the first two pop a page.
            if (mWebPageStackSize.get() > 0) {
                mWebPageStackSize.decrementAndGet();
                PageTracker.getInstance().popPage();
            }
            EventTracker.trackPageView(map.get(KEY_TYPE));
        } else {
            ReportEventBuilder eventBuilder = EventTracker.newEvent(action);

            // Each non-pageview action also commits a StatEvent in category h5_monitor carrying
            // the raw param string.
            StatEvent.Builder builder2 = StatEventBuilder.create("7003");
            builder2.setCategory("h5_monitor");
            builder2.setCode(0);
            builder2.setResult("success");
            builder2.putParam("param", map.get("param"));
            builder2.commit();

            eventBuilder.setCt(map.get(KEY_CT));
            eventBuilder.setItem(map.get(KEY_ITEM));
            eventBuilder.setType(map.get(KEY_TYPE));
            eventBuilder.setFrom(map.get(KEY_FROM_ALIAS), map.get(KEY_FROM_COLUMN));
            if (KEY_VALUE.equals(map.get(KEY_LT))) {
                eventBuilder.setLt();

                builder2.addParam(KEY_LT, map.get(KEY_LT));
            }
            Map<String, String> extra = null;
            String originParam = map.get(KEY_PARAM);
            // The param string is read as a flat string-to-string map; extras are set only when
            // parsing gives a non-null map, and the event is still reported without them.
            if (originParam != null) {
                try {
                    extra = JSON.parseObject(originParam, new TypeReference<HashMap<String, String>>() {
                    });
                } catch (Exception e) {
                    // Malformed params are ignored.
                }
                if (extra != null) {
                    eventBuilder.setExtra(extra);
                }
            }
            eventBuilder.report();
        }
    }

    private void addStatAlias(Map<String, String> map) {
        String alias = map.get(KEY_ALIAS);
        String column = map.get(KEY_COLUMN);

        PageTracker tracker = PageTracker.getInstance();
        // Pages are pushed as H5 pages when the current tracked type is h5, else as ordinary
        // pages; the counter rises either way and empty alias or column values are not filtered
        // here.
        if ("h5".equals(tracker.getCurrentType())) {
            tracker.pushH5Page(alias, column);
        } else {
            tracker.pushPage(alias, column);
        }

        mWebPageStackSize.incrementAndGet();
    }

    private void addStatColumn(Map<String, String> map) {
        String alias = map.get(KEY_ALIAS);
        String column = map.get(KEY_COLUMN);

        // Both alias and column must be non-empty, otherwise nothing is added.
        if (TextUtils.isEmpty(alias)
                || TextUtils.isEmpty(column)) {
            return;
        }
        PageTracker.getInstance().addColumn(alias, column);
    }

}
