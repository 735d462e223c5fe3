/*
 * Entry point for user-behaviour tracking. Callers fill an event builder, and record merges the
 * shared common params into it, then dispatches to UTRecordApi according to the builder's
 * subclass. pageAppear and pageDisappear map to UTRecordApi's page resume and pause calls.
 * pageDisappear first sets the page properties on UTAnalytics's default tracker. Launch timings
 * are reported as developer events. sCommonParams is static state shared by all callers and
 * guarded by its own lock.
 */
package com.r2.diablo.sdk.diablousertrack;

import com.ut.mini.UTAnalytics;
import com.ut.mini.UTPageStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户行为埋点入口：事件由各 EventBuilder 组装（页面名、控件 actionId、spm 与属性），经 UTRecordApi 上报；
 * 公共参数附在每个事件上
 */
public class DiabloUserTrack {

    private static volatile boolean sUtInitialized;
    /**
     * A plain HashMap, so every access synchronizes on the map itself.
     */
    private static final Map<String, String> sCommonParams = new HashMap<>();

    public static void setUtInitialized() {
        sUtInitialized = true;
    }

    public static boolean isUtInitialized() {
        return sUtInitialized;
    }

    /**
     * 公共参数，之后的每个事件都带上（事件自己的同名属性优先）
     */
    public static void updateCommonParams(Map<String, String> params) {
        if (params == null) {
            return;
        }
        // A later value replaces an earlier one under the same key. Null values are stored as
        // given, but record drops them when it copies through withProperty.
        synchronized (sCommonParams) {
            sCommonParams.putAll(params);
        }
    }

    /**
     * 按事件类型上报
     */
    public static void record(BaseEventBuilder builder) {
        if (builder == null) {
            return;
        }
        synchronized (sCommonParams) {
            for (Map.Entry<String, String> entry : sCommonParams.entrySet()) {
                // The event's own value wins: with common {channel: a} and an event already
                // holding channel b, b is kept. The merge writes into the builder itself, so a
                // builder recorded twice already carries the common params.
                if (!builder.params.containsKey(entry.getKey())) {
                    builder.withProperty(entry.getKey(), entry.getValue());
                }
            }
        }
        // Dispatch goes by concrete type. CustomEventIdEventBuilder also passes its eventId.
        // CustomEventBuilder and a plain BaseEventBuilder both fall through to recordCustom.
        if (builder instanceof ClickEventBuilder) {
            UTRecordApi.recordClick(builder);
        } else if (builder instanceof ExposeEventBuilder) {
            UTRecordApi.recordExpose(builder);
        } else if (builder instanceof CustomEventIdEventBuilder) {
            UTRecordApi.recordCustomEventId(((CustomEventIdEventBuilder) builder).eventId, builder);
        } else if (builder instanceof DeveloperEventBuilder) {
            UTRecordApi.recordCustomDeveloper(builder);
        } else {
            UTRecordApi.recordCustom(builder);
        }
    }

    public static void pageAppear(String pageName) {
        UTRecordApi.recordPageResume(pageName, pageName);
    }

    /**
     * 页面离开：带上页面属性，再结束页面
     */
    public static void pageDisappear(PageEventBuilder builder) {
        // build returns a copy of the builder's params. The page name is read back through the
        // withPageName key and is null if it was never set.
        Map<String, String> params = builder.build();
        String pageName = params.get(BaseEventBuilder.KEY_PAGE_NAME);
        UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(pageName, params);
        UTRecordApi.recordPagePause(pageName);
    }

    public static void updatePageProperties(String pageName, Map<String, String> properties) {
        UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(pageName, properties);
    }

    /**
     * 页面状态作为页面属性记下
     */
    public static void updatePageStatus(Object page, UTPageStatus status) {
        Map<String, String> properties = new HashMap<>();
        // String.valueOf turns a null status into "null" instead of throwing.
        properties.put("page_status", String.valueOf(status));
        UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(page, properties);
    }

    /**
     * 启动全部任务完成：以开发者事件上报耗时
     */
    public static void handleAllTasksDone(long startTime, long endTime) {
        recordLaunchStage("launch_all_tasks_done", startTime, endTime);
    }

    /**
     * 首页可用：以开发者事件上报耗时
     */
    public static void handleMainPageUsable(long startTime, long endTime) {
        recordLaunchStage("launch_main_page_usable", startTime, endTime);
    }

    /**
     * 一批启动任务完成：每个任务上报一次耗时和所在线程
     */
    public static void handleMultipleTasksDone(List<DiabloTask> tasks) {
        // A null list is ignored, and each task becomes its own developer event. Example:
        // startTime 100 and endTime 250 give duration "150". A null name, desc or thread is left
        // out by withProperty.
        if (tasks == null) {
            return;
        }
        for (DiabloTask task : tasks) {
            BaseEventBuilder builder = new DeveloperEventBuilder().withActionId("launch_task_done")
                    .withProperty("task_name", task.name)
                    .withProperty("task_desc", task.desc)
                    .withProperty("thread", task.thread)
                    .withProperty("duration", String.valueOf(task.endTime - task.startTime));
            record(builder);
        }
    }

    /**
     * Shared by the two launch-stage reporters. duration is endTime minus startTime in the
     * caller's unit, and it is negative if the two are swapped.
     */
    private static void recordLaunchStage(String actionId, long startTime, long endTime) {
        record(new DeveloperEventBuilder().withActionId(actionId)
                .withProperty("duration", String.valueOf(endTime - startTime)));
    }

    /**
     * 一个启动任务：名称、描述、开始与结束时间（毫秒）、所在线程
     */
    public static class DiabloTask {
        final String name;
        final String desc;
        final long startTime;
        final long endTime;
        final String thread;

        public DiabloTask(String name, String desc, long startTime, long endTime, String thread) {
            this.name = name;
            this.desc = desc;
            this.startTime = startTime;
            this.endTime = endTime;
            this.thread = thread;
        }
    }

    /**
     * 一个事件的内容：页面名、控件 actionId、spm 和其他属性
     */
    public static class BaseEventBuilder {
        /**
         * Package-private keys; pageDisappear reads the page name back through KEY_PAGE_NAME.
         */
        static final String KEY_PAGE_NAME = "page_name";
        static final String KEY_PAGE_ID = "page_id";
        static final String KEY_ACTION_ID = "action_id";
        static final String KEY_SPM = "spm";

        /**
         * Package-private so record can check and extend it directly; it is not synchronized.
         */
        final Map<String, String> params = new HashMap<>();

        /**
         * Each named setter is withProperty under a fixed key, so a null argument leaves any
         * earlier value in place.
         */
        public BaseEventBuilder withPageName(String pageName) {
            return withProperty(KEY_PAGE_NAME, pageName);
        }

        public BaseEventBuilder withPageId(String pageId) {
            return withProperty(KEY_PAGE_ID, pageId);
        }

        public BaseEventBuilder withActionId(String actionId) {
            return withProperty(KEY_ACTION_ID, actionId);
        }

        public BaseEventBuilder withSpm(String spm) {
            return withProperty(KEY_SPM, spm);
        }

        /**
         * 空值不写入
         */
        public BaseEventBuilder withProperty(String key, String value) {
            // A null never clears an existing entry, while a second call with the same key
            // replaces the first.
            if (key != null && value != null) {
                params.put(key, value);
            }
            return this;
        }

        /**
         * Entries go through withProperty one by one, so null keys and values are dropped in the
         * same way.
         */
        public BaseEventBuilder withProperties(Map<String, String> properties) {
            if (properties != null) {
                for (Map.Entry<String, String> entry : properties.entrySet()) {
                    withProperty(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public Map<String, String> build() {
            // Returns a copy, so changing it does not affect the builder.
            return new HashMap<>(params);
        }
    }

    /** 点击事件 */
    public static class ClickEventBuilder extends BaseEventBuilder {
    }

    /** 曝光事件 */
    public static class ExposeEventBuilder extends BaseEventBuilder {
    }

    /** 自定义事件 */
    public static class CustomEventBuilder extends BaseEventBuilder {
    }

    /** 开发者（技术）事件 */
    public static class DeveloperEventBuilder extends BaseEventBuilder {
    }

    /** 指定事件 id 的自定义事件 */
    public static class CustomEventIdEventBuilder extends BaseEventBuilder {
        /**
         * Passed to UTRecordApi separately rather than stored in params.
         */
        final String eventId;

        public CustomEventIdEventBuilder(String eventId) {
            this.eventId = eventId;
        }
    }

    /** 页面事件 */
    public static class PageEventBuilder extends BaseEventBuilder {
        /**
         * Written only by withSpmCurrent; withSpm uses the separate "spm" key.
         */
        static final String KEY_SPM_CNT = "spm-cnt";

        /**
         * Returns PageEventBuilder so chaining keeps the page type, unlike the base setters, which
         * return BaseEventBuilder.
         */
        public PageEventBuilder withSpmCurrent(String spm) {
            withProperty(KEY_SPM_CNT, spm);
            return this;
        }
    }
}
