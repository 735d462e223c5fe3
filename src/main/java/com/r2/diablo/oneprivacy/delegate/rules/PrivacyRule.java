/*
 * Holds one privacy rule read as plain fields (access control word, level, type, call and time
 * limits, excluded stack classes, target API) and derives effective values from them, with a block
 * rule overriding level and call limit. RuleApiInfo turns an API string of the form
 * class.method(paramTypes) into a Class, method name and parameter string. It then matches that
 * target against a live ApiInvocation through equals. A match needs an assignable class, the same
 * method name, and wildcard or pairwise-compatible parameters.
 */
package com.r2.diablo.oneprivacy.delegate.rules;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.util.L;

import java.util.Objects;

import com.r2.diablo.oneprivacy.proxy.ApiInvocation;

@Keep
public class PrivacyRule {

    /**
     * Compared against the ACCESS_CTL_* words; any other value, null included, makes isBlockAccess
     * and isAllowAccess both false.
     */
    public String accessCtl;
    public int accessLevel;
    public int accessType;
    public String api;
    public String mockValue;
    /**
     * 排除项，如果调用堆栈出现以下之一，则不拦截此次调用
     */
    public String[] excludes;
    // 为 0 或 -1 时不限制调用次数
    public int limitCall;
    // 单位为秒，getLimitTime 返回毫秒
    public long limitTime;

    public interface PRIVACY_ACCESS_DEFINE {
        String ACCESS_CTL_ALLOW = "allow";
        String ACCESS_CTL_BLOCK = "block";
        String ACCESS_CTL_ALWAYS = "always";

        int ACCESS_TYPE_STRONG = 3;
        int ACCESS_TYPE_WEAK = 1;
        int ACCESS_TYPE_NORMAL = 2;

        int ACCESS_LEVEL_A = 1;
        int ACCESS_LEVEL_B = 2;
        int ACCESS_LEVEL_C = 3;
        int ACCESS_LEVEL_D = 4;
    }

    public String getAccessCtl() {
        return accessCtl;
    }

    /**
     * A block rule reports level D whatever accessLevel holds, e.g. accessCtl "block" with
     * accessLevel 1 returns 4.
     */
    public int getAccessLevel() {
        //算是个 hack 吧，如果是block，就按block处理
        if(isBlockAccess()){
            return PRIVACY_ACCESS_DEFINE.ACCESS_LEVEL_D;
        }
        return accessLevel;
    }

    public int getAccessType() {
        return accessType;
    }

    public String getApi() {
        return api;
    }

    public String[] getExcludes() {
        return excludes;
    }

    /**
     * Checked in order: block gives 0, then level C gives 1, else the configured value;
     * isUnLimitCall reads the raw field, not this result.
     */
    public int getLimitCall() {
        //算是个 hack 吧 ，如果是block，就按 block 处理
        if(isBlockAccess()){
            return 0;
        } else if(getAccessLevel() == PRIVACY_ACCESS_DEFINE.ACCESS_LEVEL_C){
            // 如果权限等级为 C 的得话，就默认只访问一次算了
            return 1;
        }
        return limitCall;
    }

    public long getLimitTime() {
        // Converts seconds to milliseconds: 30 becomes 30000 and -1 becomes -1000, while
        // isUnLimitTime tests the raw seconds.
        return limitTime * 1000;
    }

    public String getMockValue() {
        return mockValue;
    }

    public RuleApiInfo getRuleApiInfo() {
        return ruleApiInfo;
    }

    public RuleApiInfo ruleApiInfo;

    public void setApi(String api) {
        this.api = api;
        // Only this setter rebuilds ruleApiInfo; writing the public api field directly leaves the
        // parsed form unchanged.
        this.ruleApiInfo = new RuleApiInfo(api);
    }

    public boolean isBlockAccess() {
        return TextUtils.equals(accessCtl, PRIVACY_ACCESS_DEFINE.ACCESS_CTL_BLOCK);
    }

    public boolean isAllowAlways() {
        return TextUtils.equals(accessCtl, PRIVACY_ACCESS_DEFINE.ACCESS_CTL_ALWAYS);
    }

    public boolean isAllowAccess() {
        // The "always" word counts as allowed as well.
        return TextUtils.equals(accessCtl, PRIVACY_ACCESS_DEFINE.ACCESS_CTL_ALLOW) || isAllowAlways();
    }

    public boolean isUnLimitCall() {
        return limitCall == 0 || limitCall == -1;
    }

    public boolean isUnLimitTime() {
        return limitTime == 0 || limitTime == -1;
    }

    public boolean isCacheFirst() {
        // Uses the raw accessLevel, so a block rule with a low stored level is not cache-first.
        return this.accessLevel >= PRIVACY_ACCESS_DEFINE.ACCESS_LEVEL_C;
    }

    public boolean shouldExclude() {
        if (excludes == null || excludes.length == 0) {
            return false;
        }

        // Frames include this method and getStackTrace itself; matching is by substring, so
        // exclude "com.foo" matches class "com.foo.Bar$1".
        StackTraceElement[] arrayOfStackTraceElement = Thread.currentThread().getStackTrace();
        for (StackTraceElement stackTraceElement : arrayOfStackTraceElement) {
            for (String exclude : excludes) {
                if (stackTraceElement.getClassName().contains(exclude)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static class RuleApiInfo {

        public Class<?> clzz;
        public String methodName;
        public String paramTypes;

        public final String substringBetween(String str, String open, String close) {
            // Uses the last occurrences: "a.B.m(int,java.lang.String)" gives
            // "int,java.lang.String".
            return str.substring(str.lastIndexOf(open) + 1, str.lastIndexOf(close));
        }

        public final String substringAfter(String str, String separator) {
            return str.substring(str.lastIndexOf(separator) + 1);
        }

        public final String substringBefore(String str, String separator) {
            // With no separator lastIndexOf gives -1 and substring throws, which the string
            // constructor catches.
            return str.substring(0, str.lastIndexOf(separator));
        }

        public final boolean matchesParams(RuleApiInfo cmp) {
            // Only this rule's parameters are tested for a wildcard; the compared side's value is
            // not consulted.
            if (isWildcard(this.paramTypes, cmp.paramTypes)) {
                return true;
            }

            final String[] params = this.paramTypes.trim().split(",");
            final String[] paramsCMP = cmp.paramTypes.trim().split(",");

            // Counts must agree, e.g. "int" against "int,int" fails.
            if (params.length != paramsCMP.length) {
                return false;
            }

            for (int i = 0; i < paramsCMP.length; i++) {
                if (!matchesParamType(params[i], paramsCMP[i])) {
                    return false;
                }

            }

            return true;
        }

        public final boolean matchesParamType(String rulesApi, String cmp) {
            if (isWildcard(rulesApi, cmp)) {
                return true;
            }
            // Whitespace left around commas by split is removed here.
            if (TextUtils.equals(rulesApi.trim(), cmp.trim())) {
                return true;
            } else if (rulesApi.contains(".") && cmp.contains(".")) {
                try {
                    // Both dotted names are loaded so a rule type also matches subtypes:
                    // "java.lang.CharSequence" matches "java.lang.String".
                    return Class.forName(rulesApi).isAssignableFrom(Class.forName(cmp));
                } catch (ClassNotFoundException e) {
                    L.error(e);
                    return false;
                }
            }
            return false;
        }

        public RuleApiInfo(ApiInvocation cmp) {
            // resolve runs before the getters so the invocation's class, name and parameters are
            // available; a failure leaves the remaining fields null.
            cmp.resolve();
            try {
                clzz = cmp.getApiClass();
                methodName = cmp.getMethodName();
                this.paramTypes = cmp.getParamTypes();
            } catch (Throwable e) {
                L.error(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && RuleApiInfo.class == o.getClass()) {
                if (this.clzz != null && this.methodName != null) {
                    RuleApiInfo cmp = (RuleApiInfo) o;
                    // The rule class must be the compared class or a supertype of it, the method
                    // name must be equal, then parameters decide.
                    return cmp.clzz == null || !this.clzz.isAssignableFrom(cmp.clzz) ? false : (!this.methodName.equals(cmp.methodName) ? false : this.matchesParams(cmp));
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        // 规则参数为 "*" 或为空时匹配任意参数
        public final boolean isWildcard(String rulesApi, String cmp) {
            // Either "*" or an empty or null rule value matches any parameters.
            return TextUtils.equals(rulesApi, "*") || TextUtils.isEmpty(rulesApi);
        }

        public boolean hasParams() {
            return !TextUtils.isEmpty(this.paramTypes);
        }

        public boolean matches(ApiInvocation cmpApi) {
            return this.equals(new RuleApiInfo(cmpApi));
        }

        @Override
        public int hashCode() {
            // Hashes only method name and parameter string.
            return Objects.hash(new Object[]{this.methodName, this.paramTypes});
        }

        /**
         * @param api class.method(paramTypes)
         */
        public RuleApiInfo(final String api) {
            try {
                // "android.telephony.TelephonyManager.getDeviceId(int)" yields class
                // android.telephony.TelephonyManager, method getDeviceId and parameters "int"; if
                // parsing or class loading fails, later fields stay null and equals returns false.
                final String apiWithoutClz = substringBefore(api, "(");
                clzz = Class.forName(substringBefore(apiWithoutClz, "."));
                methodName = substringAfter(apiWithoutClz, ".");
                paramTypes = substringBetween(api, "(", ")");
            } catch (Throwable e) {
                L.error(e);
            }
        }
    }

}
