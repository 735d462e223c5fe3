/*
 * Callback pair that tells a log upload's caller whether it succeeded or failed.
 */
package com.r2.diablo.arch.component.diablolog;

/**
 * 一次日志上传的结果
 */
public interface IDiabloLogReportListener {

    void onUploadSuccess();

    void onUploadFailed(Exception e);
}
