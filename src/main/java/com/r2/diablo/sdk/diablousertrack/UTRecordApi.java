/*
 * Sends user-tracking events through the default UTAnalytics tracker. Each record method takes a
 * DiabloUserTrack event builder and builds its parameter map. It reads page_name and action_id
 * from that map and wraps them in a hit builder that fixes the event type. It then copies the
 * whole map in as properties and sends the hit, printing and logging any exception instead of
 * throwing. The static ENABLED flag gates the event methods but not the page appear and disappear
 * calls. The nested builder classes fill the reserved fields each event type needs.
 */
package com.r2.diablo.sdk.diablousertrack;

import com.alibaba.analytics.AnalyticsMgr;
import com.alibaba.analytics.core.model.LogField;
import com.alibaba.analytics.utils.MapUtils;
import com.alibaba.analytics.utils.StringUtils;
import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;
import com.ut.mini.internal.UTOriginalCustomHitBuilder;

import java.util.Map;

public class UTRecordApi {
    public static final String TAG = "UTRecordApi";
    private static final boolean DEBUG = false;
    /**
     * Public and mutable, so any caller can switch event reporting off at runtime. It is read
     * through checkEnable by each event method, but not by recordPageResume or recordPagePause.
     */
    public static boolean ENABLED = true;

    //点击控件事件的上报
    public static void recordClick(DiabloUserTrack.BaseEventBuilder baseEventBuilder) {
        // A disabled switch or a null builder drops the event before build() is ever called, so
        // nothing is logged.
        if (!checkEnable() || baseEventBuilder == null) {
            return;
        }

        Map<String, String> params = baseEventBuilder.build();
        // Missing keys give null page or control names, and these are passed on to the hit builder
        // unchanged.
        String pageId = params.get("page_name");
        String controlName = params.get("action_id");
        UTCustomHit2101Builder builder = new UTCustomHit2101Builder(pageId, controlName);
        // The full parameter map, including page_name and action_id themselves, is added as
        // properties after the constructor has set the reserved fields.
        builder.setProperties(params);
        try {
            // Any exception from the tracker is caught, so a tracking failure does not propagate
            // to the caller. The log line carries both ids and the whole map for diagnosis.
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record fail. pageid : " + pageId + " actionId: " + controlName + ". paramMap:"
                    + params.toString());
        }

    }

    //事件曝光的埋点
    public static void recordExpose(DiabloUserTrack.BaseEventBuilder baseEventBuilder) {
        if (!checkEnable() || baseEventBuilder == null) {
            return;
        }
        Map<String, String> params = baseEventBuilder.build();
        String pageId = params.get("page_name");
        String controlName = params.get("action_id");

        // Exposure uses event id 2201 with empty second and third args. params is passed to the
        // constructor and then set again as properties.
        UTOriginalCustomHitBuilder builder = new UTOriginalCustomHitBuilder(pageId, 2201,
                controlName, "", "", params);
        builder.setProperties(params);
        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record fail. pageid : " + pageId + " actionId: " + controlName + ". paramMap:"
                    + params.toString());
        }
    }

    // 阅读时长的埋点，事件id为2904
    public static void recordReadTime(DiabloUserTrack.BaseEventBuilder baseEventBuilder) {
        if (!checkEnable() || baseEventBuilder == null) {
            return;
        }
        Map<String, String> params = baseEventBuilder.build();
        String pageId = params.get("page_name");
        String controlName = params.get("action_id");

        // Same layout as recordExpose, differing only in event id 2904.
        UTOriginalCustomHitBuilder builder = new UTOriginalCustomHitBuilder(pageId, 2904,
                controlName, "", "", params);
        builder.setProperties(params);
        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record fail. pageid : " + pageId + " actionId: " + controlName + ". paramMap:"
                    + params.toString());
        }
    }



    public static void recordAppStart(DiabloUserTrack.BaseEventBuilder baseEventBuilder) {
        if (!checkEnable() || baseEventBuilder == null) {
            return;
        }

        Map<String, String> params = baseEventBuilder.build();
        String pageId = params.get("page_name");

        // Only the page name is used here, as the start event's label. action_id is not read for
        // this event.
        UTAppStartHitBuilder builder = new UTAppStartHitBuilder(pageId);

        builder.setProperties(params);

        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record fail. pageid : " + pageId + ". paramMap:" + params.toString());
        }

    }

    /**
     * 自定义事件的埋点
     */
    public static void recordCustom(DiabloUserTrack.BaseEventBuilder baseEventBuilder) {
        if (!checkEnable() || baseEventBuilder == null) {
            return;
        }
        Map<String, String> params = baseEventBuilder.build();
        String pageId = params.get("page_name");
        String controlName = params.get("action_id");

        // action_id becomes the custom hit's event name and page_name its page; this class sets no
        // fixed event id for it.
        UTHitBuilders.UTCustomHitBuilder builder = new UTHitBuilders.UTCustomHitBuilder(controlName);
        builder.setEventPage(pageId);
        builder.setProperties(params);

        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record fail. pageid : " + pageId + ". paramMap:" + params.toString());
        }
    }

    /**
     * 事件id为2903的埋点
     */
    public static void recordCustom2903(DiabloUserTrack.BaseEventBuilder baseEventBuilder) {
        if (!checkEnable() || baseEventBuilder == null) {
            return;
        }
        Map<String, String> params = baseEventBuilder.build();
        String pageId = params.get("page_name");
        String controlName = params.get("action_id");

        UTCustomHit2903Builder builder = new UTCustomHit2903Builder(pageId, controlName);
        builder.setProperties(params);

        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record fail. pageid : " + pageId + ". paramMap:" + params.toString());
        }
    }

    /**
     * 事件id为65031的埋点
     */
    public static void recordCustomDeveloper(DiabloUserTrack.BaseEventBuilder baseEventBuilder) {
        if (!checkEnable() || baseEventBuilder == null) {
            return;
        }
        Map<String, String> params = baseEventBuilder.build();
        String pageId = params.get("page_name");
        String controlName = params.get("action_id");

        UTCustomDeveloperBuilder builder = new UTCustomDeveloperBuilder(pageId, controlName);
        builder.setProperties(params);

        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record fail. pageid : " + pageId + ". paramMap:" + params.toString());
        }
    }



    /**
     * The eventId string is written verbatim into _field_event_id, so the caller decides the event
     * type while page and control name are taken from the map as in the other methods.
     */
    public static void recordCustomEventId(String eventId,DiabloUserTrack.BaseEventBuilder baseEventBuilder) {
        if (!checkEnable() || baseEventBuilder == null) {
            return;
        }
        Map<String, String> params = baseEventBuilder.build();
        String pageId = params.get("page_name");
        String controlName = params.get("action_id");

        UTCustomEventIdBuilder builder = new UTCustomEventIdBuilder(eventId, pageId, controlName);
        builder.setProperties(params);

        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record fail. pageid : " + pageId + ". paramMap:" + params.toString());
        }
    }

    /**
     * Single switch point for the event methods; it returns the current value of ENABLED.
     */
    private static boolean checkEnable() {
        return ENABLED;
    }


    /**
     * 记录进入页面的信息
     * 注意页面跟UT打点关系，不要重复上报
     * @param pageFlag 页面标识对象
     * @param name 上报的页面名称
     */
    public static void recordPageResume(Object pageFlag, String name) {
        // Unlike the event methods this ignores ENABLED, so page tracking continues even when
        // events are switched off.
        try {
            UTAnalytics.getInstance().getDefaultTracker().pageAppear(pageFlag, name);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record page fail. pageid : " + pageFlag + " name: " + name);
        }
    }

    /**
     * 记录离开页面的信息
     * 注意页面跟UT打点关系，不要重复上报
     * @param pageFlag 页面标识对象
     */
    public static void recordPagePause(Object pageFlag) {
        // Also ignores ENABLED; on failure only the flag object is logged.
        try {
            UTAnalytics.getInstance().getDefaultTracker().pageDisAppear(pageFlag);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "ut record page fail. pageid : " + pageFlag);
        }
    }


    /**
     * 事件id为2101的点击埋点，控件名或页面名为空时不设置字段
     */
    public static class UTCustomHit2101Builder extends UTHitBuilders.UTHitBuilder {
        /**
         * The control name is checked before the page name, so with both empty only the
         * control-name error appears. When AnalyticsMgr.isDebug is false, an empty name returns
         * early and the hit is left with none of the three fields set, but it is still built and
         * sent by recordClick.
         */
        public UTCustomHit2101Builder(String aPageName, String aControlName) {
            if(StringUtils.isEmpty(aControlName)) {
                if(AnalyticsMgr.isDebug) {
                    throw new IllegalArgumentException("Control name can not be empty.");
                } else {
                    LogUtils.e(TAG, "Control name can not be empty.");
                    return;
                }
            } else {
                if(StringUtils.isEmpty(aPageName)) {
                    if(AnalyticsMgr.isDebug) {
                        throw new IllegalArgumentException("Page name can not be empty.");
                    } else {
                        LogUtils.e(TAG, "Page name can not be empty.");
                        return;
                    }
                }

                // Reserved fields: the page, the fixed id 2101, and arg1 carrying the control
                // name.
                super.setProperty("_field_page", aPageName);
                super.setProperty("_field_event_id", "2101");
                super.setProperty("_field_arg1", aControlName);
            }
        }
    }

    /**
     * Fixed event id 2903 with page and control name. Unlike the 2101 builder, empty names are
     * stored without any check.
     */
    public static class UTCustomHit2903Builder extends UTHitBuilders.UTHitBuilder {
        public UTCustomHit2903Builder(String aPageName, String aControlName) {
            super.setProperty("_field_event_id", "2903");
            super.setProperty("_field_page", aPageName);
            super.setProperty("_field_arg1", aControlName);
        }
    }

    /**
     * Same fields as the 2903 builder but with event id 65031.
     */
    public static class UTCustomDeveloperBuilder extends UTHitBuilders.UTHitBuilder {
        public UTCustomDeveloperBuilder(String aPageName, String aControlName) {
            super.setProperty("_field_event_id", "65031");
            super.setProperty("_field_page", aPageName);
            super.setProperty("_field_arg1", aControlName);
        }
    }

    /**
     * 使用任意event_id的埋点
     */
    public static class UTCustomEventIdBuilder extends UTHitBuilders.UTHitBuilder {
        /**
         * Generic form of the fixed-id builders: eventId is stored unchanged, and then page and
         * control name are set as in the others.
         */
        public UTCustomEventIdBuilder(String eventId,String aPageName, String aControlName) {
            super.setProperty("_field_event_id", eventId);
            super.setProperty("_field_page", aPageName);
            super.setProperty("_field_arg1", aControlName);
        }
    }

    /**
     * App start hit with event id 1010. The label becomes arg1 only when non-empty, and arg3
     * starts as "0" until a duration is set. _priority is fixed at "4".
     */
    public static class UTAppStartHitBuilder extends UTHitBuilders.UTHitBuilder {
        public UTAppStartHitBuilder(String aEventLabel) {
            if(!StringUtils.isEmpty(aEventLabel)) {
                super.setProperty("_field_arg1", aEventLabel);
            }

            super.setProperty("_field_event_id", "1010");
            super.setProperty("_field_arg3", String.valueOf("0"));
            super.setProperty("_priority", "4");
        }

        public UTAppStartHitBuilder setDurationOnEvent(long aDuration) {
            // Negative durations are clamped to zero, so -30 stores "0" while 1500 stores "1500";
            // the value overwrites the default arg3.
            long dur = aDuration < 0L?0L:aDuration;
            super.setProperty("_field_arg3", "" + String.valueOf(dur));
            return this;
        }

        public UTAppStartHitBuilder setEventPage(String aPage) {
            // An empty page is ignored, keeping any page set earlier; the builder is returned for
            // chaining.
            if(!StringUtils.isEmpty(aPage)) {
                super.setProperty("_field_page", aPage);
            }

            return this;
        }

        // 有ARG1时，除ARG1和PAGE外的字段做URL编码
        @Override
        public Map<String, String> build() {
            // Starts from the base builder's map, which is checked for null before use.
            Map lOMap = super.build();
            if(lOMap != null) {
                String lPageName = (String)lOMap.get(LogField.PAGE.toString());
                String lEventLabel = (String)lOMap.get(LogField.ARG1.toString());
                // Only when an arg1 label exists are arg1 and page lifted out, everything else
                // URL-encoded, and both put back. This way the label and page stay raw while the
                // other fields are encoded.
                if(lEventLabel != null) {
                    lOMap.remove(LogField.ARG1.toString());
                    lOMap.remove(LogField.PAGE.toString());
                    lOMap = MapUtils.convertToUrlEncodedMap(lOMap);
                    lOMap.put(LogField.ARG1.toString(), lEventLabel);
                    lOMap.put(LogField.PAGE.toString(), lPageName);
                }
            }

            // Without arg1 the map is returned as the base builder produced it, with no encoding
            // applied.
            return lOMap;
        }
    }

}
