/*
 * Inspects a routing Uri and grades how badly it is formed, returning a Result with a health level
 * from 0 (good) to 3 (blocking), an error type and the suspected field and value. checkUrl runs
 * its checks in a fixed order and returns the first problem found. When every check passes it
 * returns one shared good Result. Page aliases count as known when FragmentAliasMap or
 * NaviAliasSet recognises them, and the parameter names come from BiubiuNavigation.
 */
package com.zalbemex.ping.navi;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 检测错误的 URL
 */
public final class BadTasteUrlDetector {

    /**
     * Levels rise with severity, so callers can compare them numerically. For example, a level of
     * 2 or higher means the URL needs correcting.
     */
    public static final int HEALTH_LEVEL_GOOD = 0;
    /**
     * 一些可容忍的错误，不需要修正
     */
    public static final int HEALTH_LEVEL_MISTAKE = 1;
    /**
     * 较为严重的错误，需修正，不修正不影响路由启动
     */
    public static final int HEALTH_LEVEL_MAJOR = 2;
    /**
     * 会导致无法启动的错误，需修正
     */
    public static final int HEALTH_LEVEL_BLOCK = 3;
    /**
     * Shared by every passing check. Result has no setters, so reusing one instance cannot leak
     * changes between callers.
     */
    private static final Result GOOD_RESULT = new Result(HEALTH_LEVEL_GOOD, null, null, null);

    private BadTasteUrlDetector() {
    }


    /**
     * 检测一个 URL 是否有错
     */
    public static Result checkUrl(Uri uri) {
        // Same as checkUrl(uri, null).
        return checkUrl(uri, null);
    }

    /**
     * 检测一个 URL 是否有错
     */
    public static Result checkUrl(Uri uri, Bundle bundle) {
        // A missing Uri counts as MAJOR rather than BLOCK, and no other check runs.
        if (uri == null) {
            return new Result(HEALTH_LEVEL_MAJOR, "no_uri", null, null);
        }

        Result result = null;
        // The order decides which problem gets reported. An empty alias (BLOCK) is caught before
        // the unknown-alias check, so that check never has to deal with an empty alias.
        if (result == null) {
            result = checkEmptyPageAlias(uri);
        }
        if (result == null) {
            result = checkUnknownPageAlias(uri);
        }
        if (result == null) {
            result = checkIllegalChar(uri);
        }

        return result == null ? GOOD_RESULT : result;
    }

    private static Result checkEmptyPageAlias(Uri uri) {
        String pageAlias = uri.getQueryParameter(BiubiuNavigation.PARAM_PAGE_ALIAS);
        if (TextUtils.isEmpty(pageAlias)) {
            // The field is reported, but the value is left null because there is none.
            return new Result(HEALTH_LEVEL_BLOCK, "no_pagealias", BiubiuNavigation.PARAM_PAGE_ALIAS, null);
        }

        return null;
    }

    private static Result checkEmptyFrom(Uri uri, Bundle extra) {
        // Returns a MISTAKE-level result when "from" is found in neither the Uri nor the extras
        // bundle.
        if (!hasParam(uri, extra, BiubiuNavigation.PARAM_FROM)) {
            return new Result(HEALTH_LEVEL_MISTAKE, "no_from", BiubiuNavigation.PARAM_FROM, null);
        }

        return null;
    }

    private static Result checkUnknownPageAlias(Uri uri) {
        String pageAlias = uri.getQueryParameter(BiubiuNavigation.PARAM_PAGE_ALIAS);
        // The alias is unknown only when both registries miss it. Even then, a non-empty
        // _fallbackUrl makes the URL acceptable, because navigation can go there instead.
        if (FragmentAliasMap.getFragmentName(pageAlias) == null && !NaviAliasSet.containsAliasName(pageAlias)) {
            String fallbackUrl = uri.getQueryParameter(BiubiuNavigation.PARAM_FALLBACK_URL);
            if (TextUtils.isEmpty(fallbackUrl)) {
                return new Result(HEALTH_LEVEL_MAJOR, "unknown_pagealias", BiubiuNavigation.PARAM_PAGE_ALIAS, pageAlias);
            }
        }

        return null;
    }

    private static Result checkIllegalChar(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return null;
        }
        // Trimming first means leading or trailing whitespace is not flagged. Only a space,
        // newline, full-width '=' or full-width '&' inside the query counts.
        query = query.trim();
        if (query.contains("＝") || query.contains("＆") || query.contains("\n") || query.contains(" ")) {
            return new Result(HEALTH_LEVEL_MAJOR, "illegal_char", null, null);
        }

        return null;
    }

    private static boolean hasParam(Uri uri, Bundle bundle, String key) {
        // The query parameter is checked first, and the bundle only when the query value is
        // missing or empty. A bundle String counts only if it is non-empty. Any other non-null
        // type counts as present, so an Integer 0 passes.
        String value = uri.getQueryParameter(key);
        if (TextUtils.isEmpty(value)) {
            if (bundle != null) {
                Object v = bundle.get(key);
                if (v == null) {
                    return false;
                }
                if (v instanceof String) {
                    return !TextUtils.isEmpty(((String)v));
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * A read-only snapshot of a single finding. All four fields are set only by the constructor.
     */
    public static class Result {

        /**
         * 健康等级。0表示GOOD，分值越高，问题越多
         */
        private int healthLevel;

        /**
         * 疑似错误类型
         */
        private String errorType;

        /**
         * 疑似问题所在的字段
         */
        private String suspectedField;

        /**
         * 疑似不合法的值
         */
        private String suspectedValue;

        public boolean isHealth() {
            // True only for level 0. Even a MISTAKE-level result is not healthy.
            return healthLevel == HEALTH_LEVEL_GOOD;
        }

        public int getHealthLevel() {
            return healthLevel;
        }

        public String getErrorType() {
            return errorType;
        }

        public String getSuspectedField() {
            return suspectedField;
        }

        public String getSuspectedValue() {
            return suspectedValue;
        }

        public Result(int healthLevel, String errorType, String suspectedField, String suspectedValue) {
            this.errorType = errorType;
            this.healthLevel = healthLevel;
            this.suspectedField = suspectedField;
            this.suspectedValue = suspectedValue;
        }

        @Override
        public String toString() {
            // Null fields print as null between quotes, for example errorType='null'.
            final StringBuilder sb = new StringBuilder("Result{");
            sb.append("healthLevel=").append(healthLevel);
            sb.append(", errorType='").append(errorType).append('\'');
            sb.append(", suspectedField='").append(suspectedField).append('\'');
            sb.append(", suspectedValue='").append(suspectedValue).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }
}
