/*
 * Rates a launch URI by running three static checks in a fixed order: missing pageAlias,
 * unregistered pageAlias with no fallback, and illegal characters in the query. It returns the
 * first failure, or the shared PASSED result. Because the alias-presence check runs first, an
 * empty alias is always reported as no_pagealias rather than unknown_pagealias.
 */
package com.zalbemex.ping.navi;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.PageRegistry;

public final class UriValidator {

    public static ValidationResult checkPageAlias(Uri uri) {
        String pageAlias = uri.getQueryParameter("pageAlias");
        if (TextUtils.isEmpty(pageAlias)) {
            return new ValidationResult(ValidationResult.LEVEL_BAD_TASTE, "no_pagealias", "pageAlias", null);
        }
        return null;
    }

    public static ValidationResult checkIllegalChars(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query != null) {
            // The query is trimmed before the search, so whitespace at either end is tolerated;
            // only inner spaces, newlines and the full-width equals and ampersand signs fail. For
            // example, a=1&b=2 passes but a=1 &b=2 fails.
            query = query.trim();
            if (query.contains("＝") || query.contains("＆") || query.contains("\n") || query.contains(" ")) {
                return new ValidationResult(ValidationResult.LEVEL_ILLEGAL, "illegal_char", null, null);
            }
        }
        return null;
    }

    public static ValidationResult checkUnknownPage(Uri uri) {
        String pageAlias = uri.getQueryParameter("pageAlias");
        // 检查是否是未注册路由
        boolean isUnknownUri = PageRegistry.resolvePageClass(pageAlias) == null && !NaviAliasSet.containsAliasName(pageAlias);
        // A page counts as unknown only when PageRegistry does not resolve it and NaviAliasSet
        // does not list it. A non-empty _fallbackUrl parameter then excuses it.
        if (isUnknownUri && TextUtils.isEmpty(uri.getQueryParameter("_fallbackUrl"))) {
            return new ValidationResult(ValidationResult.LEVEL_ILLEGAL, "unknown_pagealias", "pageAlias", pageAlias);
        }
        return null;
    }

    /**
     * 校验 URI 是否合法，并返回质量标记结果
     *
     * @param uri   待校验的 URI
     * @param extra 附带的 Bundle
     * @return 校验结果
     */
    @NonNull
    public static ValidationResult validate(@NonNull Uri uri, @Nullable @SuppressWarnings("all") Bundle extra) {
        // Despite the NonNull annotation, a null URI is handled and rated illegal with no_uri.
        if (uri == null) {
            return new ValidationResult(ValidationResult.LEVEL_ILLEGAL, "no_uri", null, null);
        }
        ValidationResult result = checkPageAlias(uri);
        if (result == null) result = checkUnknownPage(uri);
        if (result == null) result = checkIllegalChars(uri);
        return result != null ? result : PASSED;
    }

    /**
     * Shared result for every passing URI: health level 0 with all other fields null.
     */
    public static final ValidationResult PASSED = new ValidationResult(ValidationResult.LEVEL_HEALTH, null, null, null);


    /**
     * 健康等级
     */
    public static class ValidationResult {
        /**
         * 没问题
         */
        public final static int LEVEL_HEALTH = 0;
        /**
         * 有点问题
         */
        public final static int LEVEL_BAD_TASTE = 3;
        /**
         * 质量有问题，如字符不对，无法识别（页面不存在）
         */
        public final static int LEVEL_ILLEGAL = 2;
        /**
         * errorType names the check that failed. suspectedField and suspectedValue point at the
         * offending parameter and may be null, as they are for illegal_char.
         */
        public String errorType;
        public int healthLevel;
        public String suspectedField;
        public String suspectedValue;

        public ValidationResult(int healthLevel, String errorType, String suspectedField, String suspectedValue) {
            this.errorType = errorType;
            this.healthLevel = healthLevel;
            this.suspectedField = suspectedField;
            this.suspectedValue = suspectedValue;
        }

        public String getErrorType() {
            return errorType;
        }

        public int getHealthLevel() {
            return healthLevel;
        }

        public String getSuspectedField() {
            return suspectedField;
        }

        public String getSuspectedValue() {
            return suspectedValue;
        }

        /**
         * Only level 0 counts as healthy; both failure levels, 2 and 3, make this false.
         */
        public boolean isHealthy() {
            return healthLevel == LEVEL_HEALTH;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "healthLevel=" + healthLevel +
                    ", errorType='" + errorType + '\'' +
                    ", suspectedField='" + suspectedField + '\'' +
                    ", suspectedValue='" + suspectedValue + '\'' +
                    '}';
        }
    }
}
