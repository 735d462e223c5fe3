/*
 * Used by each init task to continue the chain or stop it with an error.
 */
package com.r2.diablo.arch.library.base.init;

/**
 * 初始化任务的结果：继续下一个任务，或失败
 */
public interface TaskCallback {

    void processNext();

    void onFailure(int errorCode, String errorMsg);
}
