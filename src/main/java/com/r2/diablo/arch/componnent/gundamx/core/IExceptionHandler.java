/*
 * Callback that receives exceptions the framework catches instead of rethrowing them.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

/**
 * 全局异常处理器：框架内打开页面失败等异常交给它
 */
public interface IExceptionHandler {

    void handleException(Exception e);
}
