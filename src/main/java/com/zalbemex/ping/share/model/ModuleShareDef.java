/*
 * Constants for the share module: platform ids, default platform lists, message and notification
 * names, map keys, and integer result codes.
 */
package com.zalbemex.ping.share.model;

/**
 * 定义与分享相关的常量及定义
 * 各个常量的含义及使用场景在常量注释中
 */
public final class ModuleShareDef {
    private ModuleShareDef() {
    }

    /**
     * Used here only as a holder of string constants; it declares no elements, and its fields are
     * implicitly public static final.
     */
    public @interface SharePlatForms {
        // 未知
        String UNKNOWN = "unknown";

        // QQ
        String QQ = "qq";

        // QQ空间
        String QZONE = "qqzone";

        // 微信
        String WECHAT = "wechat";

        // 微信朋友圈
        String WECHAT_CIRCLE = "pyq";

        // 微博 也叫sina_weibo_v1 、weibo
        String SINA_WEIBO = "wb";

        // 复制链接
        String COPY_LINK = "fzlj";

        // 更多（分享面板提供的下载渠道）
        String MORE = "more";

        // 生成长图链接
        String CUSTOM = "custom";

        // 长图
        String LONGIMAGE = "longimage";

        // 保存到本地
        String SAVE_LOCAL = "savelocal";
    }

    /**
     * Default panel choices are copy link first, then more; the variant below drops more and keeps
     * only copy link.
     */
    public final static String[] DEFAULT_SHARE_PLATFORMS = new String[]{SharePlatForms.COPY_LINK, SharePlatForms.MORE};
    public final static String[] DEFAULT_SHARE_PLATFORMS_WITHOUT_MORE = new String[]{SharePlatForms.COPY_LINK};

    public final static class Message {
        private Message() {
        }

        /**
         * 执行分享(第三方->分享业务模块)
         * key = message, 取值为{@link RtShareTask}
         */
        public static final String SHARE_PLAIN = "share_sharePlain";
    }

    public final static class Notification {
        private Notification() {
        }

        /**
         * 分享结果(分享业务模块->第三方)
         * key = result, RtShareResult
         * key = code, Share result
         * key = message, 提示消息文本
         */
        public static final String SHARE_RESULT = "share_shareResult";

    }

    /**
     * String keys for entries exchanged with the share module; the values are the exact key
     * strings, so changing one breaks any side that still uses the old one.
     */
    public final static class Key {
        private Key() {

        }

        /**
         * 分享结果{@link RtShareResult}
         */
        public static final String RESULT = "result";

        /**
         * 错误码, int
         */
        public static final String CODE = "code";

        /**
         * 消息文本, string
         */
        public static final String MESSAGE = "message";

        /**
         * 分享消息序号，由发起分享请求端自行维护
         */
        public static final String SEQ = "seq";


        /**
         * 回传数据
         */

        public static final String SHARE_INFO = "shareInfo";
        /**
         * Keys for platform data and share content; several mirror RtShareTask.Builder fields such
         * as title, summary, url, statPage, statContent and onlyMedia.
         */
        public static final String PLATFORM_INFO = "platform_info";
        public static final String PLATFORM = "platform";
        public static final String PLATFORM_ARRAY = "platform_array";
        public static final String STAT_PAGE = "statPage";
        public static final String STAT_CONTENT = "statContent";
        public static final String SUMMARY = "summary";
        public static final String THUMBNAIL_URI = "thumbnailUri";
        public static final String TITLE = "title";
        public static final String URL = "url";
        public static final String AD_TEXT = "adText";
        public static final String AD_URL = "adUrl";
        public static final String ONLY_MEDIA = "onlyMedia";

        /**
         * Media MIME type and media URI keys, paired the same way as withMedia in RtShareTask.
         */
        public static final String MEDIA_MIME = "mediaMime";
        public static final String MEDIA_URI = "mediaUri";


        // 禁止分享的类型
        public static final String DYNAMIC_SHARE_FORBIDDEN_TYPES = "share_forbidden_types";
    }


    // 分享结果{@link RtShareResult}
    public final static class Result {

        /**
         * 分享成功
         */
        public static final int SUCCESS = 0;

        /**
         * 分享异常
         */
        public static final int ERROR = 1;

        /**
         * 分享被取消(分享到第三方弹入/直接分享账户分享界面后，用户选择取消)
         */
        public static final int CANCELED = 2;

        /**
         * Private constructors here and in the other nested classes keep these constant holders
         * from being instantiated.
         */
        private Result() {
        }
    }

}
