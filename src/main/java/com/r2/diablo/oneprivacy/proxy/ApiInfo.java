/*
 * Holds one intercepted call, its target, method name and arguments, and formats it as text: a
 * name with empty parentheses, a name listing argument types, or a call record listing argument
 * values.
 */
package com.r2.diablo.oneprivacy.proxy;

import com.r2.diablo.oneprivacy.PrivacyApiDelegate;
import com.r2.diablo.oneprivacy.info.GenericHelper;

import java.util.Arrays;

final class ApiInfo {
    Object target;
    String method;
    Object[] args;

    ApiInfo(Object target, String method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    /**
     * 获取接口名，接口定义需要支持名称差异化，不能将相同签名的的接口定义在同一个接口类下
     */
    public String getApiName() {
        return obtainApiName(target, method);
    }

    public String getApiCallRecord() {
        return obtainApiCallRecord(target, method, args);
    }


    @Override
    public String toString() {
        return getApiCallRecord();
    }

    static String obtainApiName(Object target, String method) {
        return PrivacyApiDelegate.toClassName(target) + "." + method + "()";
    }

    //无具体参数，只体现参数的类型
    static String obtainApiFullName(Object target, String method, Object... args) {
        Class<?>[] types = GenericHelper.types(args);
        String className = Arrays.toString(types);
        return PrivacyApiDelegate.toClassName(target) + "." + method + "(" + className.substring(1, className.length() - 1) + ")";
    }

    //有具体参数
    static String obtainApiCallRecord(Object target, String method, Object... args) {
        // Arrays.toString wraps the list in brackets, which the substring strips: argument values
        // "abc" and 5 give "[abc, 5]" and then "abc, 5", and no arguments give "[]" and then an
        // empty list.
        String className = Arrays.toString(args);

        return PrivacyApiDelegate.toClassName(target) + "." + method + "(" + className.substring(1, className.length() - 1) + ")";
    }

}
