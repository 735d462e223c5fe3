package com.vellatia.commonlibrary.stat.aclog;

/**
 * 页面router日志拦截器，用于处理自定义的界面日志
 */
public interface PageRouterStatInterceptor {
    /**
     * 控制日志是否输出
     * @param pageName 日志页面名称
     * @param section 按钮名称
     */
    boolean shouldIntercept(String pageName, String section);
}
