/*
 * Holds the app credentials, the bucket mode and the connection limits for the OSS client, plus a
 * process-wide debug flag that also turns OSSLog on or off. Custom-directory mode applies only
 * when dirType is DIR_TYPE_CUSTOM and setDirType has copied in at least one directory.
 * getConnectConfig creates a default OssConnectConfig on first use if none was set.
 */
package com.r2.diablo.arch.component.oss.client.config;

import cn.gardero.oss.sdk.common.OSSLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * sdk oss服务信息配置
 */
public class SdkOssConfig {
    public static final int DIR_TYPE_TEMP = 0;   //临时桶
    public static final int DIR_TYPE_CUSTOM = 1;  //自定义桶
    private static boolean DebugMode = false;

    private String appId;
    private String appSerect;

    private int dirType = DIR_TYPE_TEMP;
    private List<String> dirs = new ArrayList<String>();  //目录数组  dirType为1时必须要设置

    private OssConnectConfig clientConfig;

    public static void setDebug(boolean isDebug) {
        DebugMode = isDebug;
        if (DebugMode) {
            OSSLog.enableLog();
        } else {
            OSSLog.disableLog();
        }
    }

    public static boolean isDebugMode() {
        return DebugMode;
    }

    public boolean isSupportCustomDir() {
        return (dirType == DIR_TYPE_CUSTOM && dirs.size() > 0);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Type values other than 0 and 1 are logged and ignored. Choosing DIR_TYPE_CUSTOM with a null
     * or empty list still changes the type but keeps the previous directories, so
     * isSupportCustomDir can then return false.
     */
    public void setDirType(int type, List<String> dirs) {
        if (type == DIR_TYPE_TEMP || type == DIR_TYPE_CUSTOM) {
            this.dirType = type;
            if (type == DIR_TYPE_CUSTOM) {
                if (dirs == null || dirs.isEmpty()) {
                    OSSLog.logError("[setDirType]set dir type is DIR_TYPE_CUSTOM!dirs is empty");
                } else {
                    //把传进来的list拷贝到自己的list里，防止外部修改
                    this.dirs.clear();
                    // Collections.copy needs the target to be at least as long as the source, so
                    // the list is first padded with nulls to the same size. For three dirs it gets
                    // three nulls, and copy then overwrites each one.
                    Collections.addAll(this.dirs, new String[dirs.size()]);
                    Collections.copy(this.dirs, dirs);
                }
            }
        } else {
            OSSLog.logError("[setDirType]set dir type is error!value=" + type);
        }
    }

    public int getDirType() {
        return dirType;
    }

    public List<String> getDirList() {
        return dirs;
    }

    public String getAppSerect() {
        return appSerect;
    }

    public void setAppSerect(String appSerect) {
        this.appSerect = appSerect;
    }

    /**
     * 设置oss连接等相关参数
     *
     * @param clientConfig
     */
    public void setConnectConfig(OssConnectConfig clientConfig) {
        if (clientConfig != null) {
            this.clientConfig = clientConfig;
        }
    }

    public OssConnectConfig getConnectConfig() {
        if (clientConfig == null) {
            clientConfig = new OssConnectConfig();
        }

        return clientConfig;
    }

    public static class OssConnectConfig {
        public int connectTimeOut = 15000;
        public int socketTimeOut = 15000;
        public int maxConcurrentRequest = 5;
        public int maxRetry = 2;
    }
}
