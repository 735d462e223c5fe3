/*
 * Immutable record of one export task's details, with every field public and final and set only by
 * the constructors. The shorter constructors forward to the full one and fill in defaults.
 */
package com.brinoro.export;

import java.util.Map;

public class TaskInfo {

    public final String bizType;

    public final String filePath;

    public final String fileType;

    public final Map<String, String> metaInfo;

    public final String fileId;

    public final long offset;

    public final int progress;

    public final String statistics;


    public final int phaseIndex;

    public final String md5;


    /**
     * Defaults phaseIndex to 0 and md5 to null.
     */
    public TaskInfo(String bizType, String filePath, String fileType, Map<String, String> metaInfo, String fileId, long offset, int progress, String statistics) {
        this(bizType, filePath, fileType, metaInfo, fileId, offset, progress, statistics, 0, null);
    }

    public TaskInfo(String bizType, String filePath, String fileType, Map<String, String> metaInfo, String fileId, long offset, int progress, String statistics, int phaseIndex) {
        this(bizType, filePath, fileType, metaInfo, fileId, offset, progress, statistics, phaseIndex, null);
    }


    /**
     * Assigns each argument as given; the metaInfo map is stored by reference, so later changes to
     * the caller's map show through this object.
     */
    public TaskInfo(String bizType, String filePath, String fileType, Map<String, String> metaInfo, String fileId, long offset, int progress, String statistics, int phaseIndex, String md5) {
        this.bizType = bizType;
        this.filePath = filePath;
        this.fileType = fileType;
        this.metaInfo = metaInfo;
        this.fileId = fileId;
        this.offset = offset;
        this.progress = progress;
        this.statistics = statistics;
        this.phaseIndex = phaseIndex;
        this.md5 = md5;
    }
}
