/*
 * Describes one file upload: the local path, target name, business type, extra parameters, retry
 * count, listener and the request id assigned when it is sent. TaskBuilder writes the private
 * fields directly and build fills in defaults. Afterwards Uploader and RequestSender read the
 * getters and set the file name, upload path and request id during the upload.
 */
package upload;

import transport.UploadData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 需要调用{@link Uploader#upload(UploadTask)}接口上传的文件任务
 * <p>
 * 注意：最好使用{@link TaskBuilder}来创建UploadTask任务
 * </p>
 */
public class UploadTask {
    /**
     * 本地文件的URL
     */
    private String srcFilePath;

    /**
     * 上传后存储到服务器上服务资源的名称
     */
    private String fileName;

    /**
     * 上传的数据类型信息
     */
    private UploadData data;

    /**
     * 上传请求错误时候的重试次数
     */
    private int retry;

    /**
     * 切割图片的其他参数，如width,height,block等信息<br>
     */
    private Map<String, String> params;

    /**
     * 服务器定义的资源类型名称
     */
    private String bizName;

    /**
     * 上传结果的回调接口
     */
    private UploadListener listener;

    /**
     * 上传回来的文件路径，用于拼接完成的URL
     */
    private String uploadPath;

    /**
     * 关联上传请求的requestId
     */
    private long requestId;

    public int getRetry() {
        return retry;
    }

    public UploadListener getListener() {
        return listener;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getBizName() {
        return bizName;
    }

    public long getRequestId() {
        return requestId;
    }

    /**
     * RequestSender.send sets this before the channel runs, so the channel sees the id for this
     * attempt.
     */
    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public UploadData getData() {
        return data;
    }

    public String getSrcFilePath() {
        return srcFilePath;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Uploader.fillSource sets this to the uploader's source when the task has no file name yet.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    /**
     * A builder wraps a single task and returns that same object from build, so reusing a builder
     * hands out the same task again.
     */
    public static class TaskBuilder {
        private UploadTask task;

        public TaskBuilder() {
            task = new UploadTask();
        }

        /**
         * 设置上传的文件在本地的路径，该字段必须存在
         */
        public TaskBuilder srcFilePath(String path) {
            task.srcFilePath = path;
            return this;
        }

        /**
         * 上传的结果回调监听接口
         */
        public TaskBuilder listener(UploadListener listener) {
            task.listener = listener;
            return this;
        }

        /**
         * 上传失败后重新尝试的次数
         */
        public TaskBuilder retry(int retry) {
            task.retry = retry;
            return this;
        }

        /**
         * 需要添加其它的参数，不建议调用此方法添加，建议使用{@link #zoom(int...)}
         * 等设置参数的方法
         */
        public TaskBuilder addParam(String key, Object value) {
            // Null keys or values are ignored; values are stored through toString, and a later
            // entry with the same key replaces the earlier one.
            if (key != null && value != null) {
                if (task.params == null) {
                    task.params = new HashMap<>();
                }
                task.params.put(key, value.toString());
            }
            return this;
        }

        /**
         * 设置图片URL上附加的zoom参数，多个数值以逗号拼接
         */
        public TaskBuilder zoom(int... zoomValues) {
            // With no values, no zoom parameter is added; otherwise each value gets a trailing
            // comma and the last comma is removed, so zoom(100, 200) stores "100,200".
            if (zoomValues.length == 0) {
                return this;
            }
            StringBuilder builder = new StringBuilder();
            for (int i : zoomValues) {
                builder.append(String.valueOf(i)).append(',');
            }
            builder.deleteCharAt(builder.length() - 1);
            return addParam("zoom", builder.toString());
        }

        /**
         * 确认存储上传数据的资源类型，对应服务器注册的名称
         */
        public TaskBuilder bizName(String bizName) {
            task.bizName = bizName;
            return this;
        }

        /**
         * 从创建器中构造一个UploadTask对象，注意：必须先调用{@link UploadTask.TaskBuilder#bizName(String)} |{@link UploadTask.TaskBuilder#srcFilePath(String)}方法
         */
        public UploadTask build() {
            // An empty immutable map replaces a missing one, so getParams on a built task does not
            // return null.
            if (task.params == null) {
                task.params = Collections.emptyMap();
            }
            // The upload path starts equal to the local path and changes only when setUploadPath
            // is called.
            task.uploadPath = task.srcFilePath;
            return task;
        }

    }
}
