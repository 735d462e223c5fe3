/*
 * Describes one upload: the source file, business type, optional target server name and file
 * suffix, custom string parameters, and the callbacks. Tasks are made only through Builder. The
 * engine later fills in a missing server name, and the executor assigns a new id on each run.
 * uploadedFilePath starts as the source path and can be changed through its public setter.
 */
package com.zalbemex.ping.upload;

import com.zalbemex.ping.upload.uploader.UploadProgressCallback;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UploadTask {
    /**
     * Zero until UploadTaskExecutor.execute assigns a time-based id; running the same task again
     * gives it a new id.
     */
    private long id;
    /**
     * 上传源文件地址
     */
    private String srcFilePath;

    /**
     * 本地上传后，可能是被替换掉的本地路径
     */
    private String uploadedFilePath;

    /**
     * 业务类型
     */
    private int businessType;
    /**
     * 上传目标服务器名称
     */
    private String targetServerName;
    /**
     * 上传后文件的后缀
     */
    private String fileSuffix;

    /**
     * Never null after build: an immutable empty map when no parameter was added, otherwise a
     * HashMap.
     */
    private Map<String, String> customParamMap;

    private UploadCallback callback;
    private UploadProgressCallback progressCallback;

    public String getSrcFilePath() {
        return srcFilePath;
    }

    public String getUploadedFilePath() {
        return uploadedFilePath;
    }

    public int getBusinessType() {
        return businessType;
    }

    public Map<String, String> getCustomParamMap() {
        return customParamMap;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    void setTargetServerName(String targetServerName) {
        this.targetServerName = targetServerName;
    }

    public String getTargetServerName() {
        return targetServerName;
    }

    public UploadCallback getCallback() {
        return callback;
    }

    public UploadProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }

    public void setUploadedFilePath(String uploadedFilePath) {
        this.uploadedFilePath = uploadedFilePath;
    }

    public static class Builder {
        /**
         * Setters write straight into this one instance, so build returns the same object each
         * time, and using the builder after build changes a task already handed out.
         */
        UploadTask instance = new UploadTask();

        public Builder setFilePath(String filePath) {
            instance.srcFilePath = filePath;
            return this;
        }

        public Builder setFile(File file) {
            // A null file throws NullPointerException, since getPath is called on it.
            return setFilePath(file.getPath());
        }

        public Builder setBusinessType(int businessType) {
            instance.businessType = businessType;
            return this;
        }

        /**
         * Stored as the "size" parameter; for example width 640 and height 480 give "640x480".
         */
        public Builder setImageSize(int width, int height) {
            return addCustomParam("size", width + "x" + height);
        }

        /**
         * Joins the widths with commas into the "zoom" parameter, for example 100, 200, 400 give
         * "100,200,400" once the trailing comma is removed; no widths leaves the map unchanged.
         */
        public Builder setImageZoomWidths(int ... zoomWidths) {
            if (zoomWidths.length == 0) {
                return this;
            }

            StringBuilder sb = new StringBuilder();
            for (int zw : zoomWidths) {
                sb.append(String.valueOf(zw)).append(',');
            }
            sb.deleteCharAt(sb.length() - 1);
            return addCustomParam("zoom", sb.toString());
        }

        /**
         * A null name or value is skipped; a repeated name overwrites the earlier value, which is
         * stored as value.toString().
         */
        public Builder addCustomParam(String name, Object value) {
            if (name != null && value != null) {
                if (instance.customParamMap == null) {
                    instance.customParamMap = new HashMap<String, String>();
                }
                instance.customParamMap.put(name, value.toString());
            }

            return this;
        }

        public Builder setFileSuffix(String fileSuffix) {
            instance.fileSuffix = fileSuffix;
            return this;
        }

        public Builder setTargetServerName(String targetServerName) {
            instance.targetServerName = targetServerName;
            return this;
        }

        public Builder setCallback(UploadCallback callback) {
            instance.callback = callback;
            return this;
        }

        public Builder setProgressCallback(UploadProgressCallback callback) {
            instance.progressCallback = callback;
            return this;
        }

        public UploadTask build() {
            if (instance.customParamMap == null) {
                instance.customParamMap = Collections.emptyMap();
            }
            // Ensures uploadedFilePath is set even when no processor changes it.
            instance.uploadedFilePath = instance.srcFilePath;

            return instance;
        }
    }
}
