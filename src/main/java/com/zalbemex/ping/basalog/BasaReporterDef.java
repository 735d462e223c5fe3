/*
 * Type codes for the log categories used with registerType and newReport, plus a subtype name and
 * two monitor-log size limits.
 */
package com.zalbemex.ping.basalog;

public interface BasaReporterDef {

    String TYPE_ACCESS = "7001";
    String TYPE_ERROR = "7002";
    String TYPE_MONITOR = "7003";
    String TYPE_TECH = "7004";
    String TYPE_DETECT = "7005";

    String SUBTYPE_PAGE_LOAD = "page_load";

    int MONITOR_LOG_MAX_TOTAL = 512;

    int MONITOR_LOG_QUEUE_SIZE = 16;
}
