/*
 * Reports the overall result of initialization: success, or an error code with its cause.
 */
package com.r2.diablo.arch.library.base.init;

/**
 * 整个初始化流程的结果
 */
public interface InitCallback {

    void onSuccess();

    void onFailure(int errorCode, Throwable throwable);
}
