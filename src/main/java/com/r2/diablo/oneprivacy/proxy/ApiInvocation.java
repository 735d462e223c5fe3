/*
 * Describes one privacy-sensitive call and can run it. getApiName names the call for rule lookup.
 * resolve must be called before getApiClass and getParamTypes, which return null until then. get
 * performs the real call through PrivacyApiDelegate with the same target, method and args.
 */
package com.r2.diablo.oneprivacy.proxy;

import com.r2.diablo.oneprivacy.PrivacyApiDelegate;
import com.r2.diablo.oneprivacy.info.GenericHelper;

/**
 * 一次隐私接口调用：目标（对象、类或类名）、方法名和参数；可解析出接口类与参数类型，用于匹配隐私规则
 */
public class ApiInvocation {

    private final Object target;
    private final String method;
    private final Object[] args;

    private Class<?> apiClass;
    private String paramTypes;

    public ApiInvocation(Object target, String method, Object[] args) {
        this.target = target;
        this.method = method;
        // Null args become an empty array, so resolve and get see no arguments rather than null.
        this.args = args != null ? args : new Object[0];
    }

    /**
     * 规则表中的接口名，如 "android.content.ClipboardManager.getPrimaryClip()"
     */
    public String getApiName() {
        return ApiInfo.obtainApiName(target, method);
    }

    /**
     * 解析接口类和参数类型（逗号分隔的类名）
     */
    public void resolve() {
        try {
            // A Class target is used as is. For a String or any other object, the class is loaded
            // by the name PrivacyApiDelegate.toClassName gives.
            apiClass = target instanceof Class ? (Class<?>) target
                    : Class.forName(PrivacyApiDelegate.toClassName(target));
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded leaves apiClass null instead of failing the call.
            apiClass = null;
        }
        StringBuilder sb = new StringBuilder();
        // Example: args ("a", null, 5) give "java.lang.String,java.lang.Object,java.lang.Integer",
        // and no args give an empty string.
        for (Class<?> type : GenericHelper.types(args)) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(type.getName());
        }
        paramTypes = sb.toString();
    }

    public Class<?> getApiClass() {
        return apiClass;
    }

    public String getMethodName() {
        return method;
    }

    public String getParamTypes() {
        return paramTypes;
    }

    /**
     * 真正调用接口，返回其结果
     */
    public Object get() {
        // Any failure surfaces as the IllegalStateException thrown by PrivacyApiDelegate.delegate.
        return PrivacyApiDelegate.delegate(target, method, args);
    }
}
