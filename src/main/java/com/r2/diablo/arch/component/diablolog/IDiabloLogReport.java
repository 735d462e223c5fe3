/*
 * Contract for sending JSON log entries, singly or in a batch, with the outcome reported to a
 * listener.
 */
package com.r2.diablo.arch.component.diablolog;

import java.util.Collection;

/**
 * 业务方实现的日志上传：单条或一批 JSON 日志
 */
public interface IDiabloLogReport {

    void upload(String logJsonString, IDiabloLogReportListener callback);

    void upload(Collection<String> logJsonStrings, IDiabloLogReportListener callback);
}
