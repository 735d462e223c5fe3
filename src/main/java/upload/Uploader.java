/*
 * Entry point that checks an upload task and then, on a background thread, fills in its file name,
 * runs the matching interceptors in order and sends it through RequestSender. The outcome is
 * posted to the listener on the UI thread. The shared instance is either installed with
 * setInstance or built with defaults on the first getInstance call. UploaderBuilder collects the
 * context, channel, transport and interceptors, fills each missing piece from the app's core
 * configuration, and wires them together.
 */
package upload;

import android.content.Context;

import com.zalbemex.boom.R;
import com.ta.utdid2.device.UTDevice;

import core.PingCore;
import app.executor.TaskExecutor;
import logging.LogUtil;
import transport.DefaultUploadChannel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 上传文件数据的入口类，根据需要，调用者可以自己实现
 * 由于上传需要做一些预先的准备工作，所以应该使用单独的线程来
 * 处理上传的任务
 * <p>
 * 构造这个类应该使用其内部的Builder
 * </p>
 */
public class Uploader {
    private static Uploader instance;
    /**
     * Stays an empty list unless the builder added interceptors, in which case it holds an
     * unmodifiable view of the builder's list.
     */
    private List<UploadInterceptor> interceptors = Collections.emptyList();
    private String source;
    private RequestSender sender;
    private Context context;

    public Context getContext() {
        return this.context;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static void setInstance(Uploader instance) {
        Uploader.instance = instance;
    }

    public static Uploader getInstance() {
        // Double-checked lock: only the first caller that finds no installed instance builds a
        // default one, and setInstance can still replace it later.
        if (instance == null) {
            synchronized (Uploader.class) {
                if (instance == null) {
                    instance = new UploaderBuilder().build();
                }
            }
        }
        return instance;
    }

    private Uploader(Context context, RequestSender sender) {
        this.sender = sender;
        this.context = context;
    }

    /**
     * 以异步的方式进行文件的上传<br>
     * <p>
     * 由于上传过程需要会递交请求到子线程中处理，所以需要确保{@link UploadTask}中
     * 的图片和监听器是不会被意外回收的
     *
     * @param task 上传的对象，包含上传过程信息
     */
    public void upload(final UploadTask task) {
        // Runs on the caller's thread, so a null task or an empty source path throws here instead
        // of reaching the listener.
        checkTask(task);
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                fillSource(task);
                final UploadListener listener = task.getListener();
                // A failed interceptor ends the upload without sending; the listener gets
                // ERRNO_FILE_LOST with a message from the app resources.
                if (!applyInterceptors(task)) {
                    // 如果监听器不为空，则回调错误消息
                    if (listener != null) {
                        TaskExecutor.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFailure(task, UploadResult.ERRNO_FILE_LOST,
                                        context.getString(R.string.file_already_invalid));
                            }
                        });
                    }
                    return;
                }

                // Blocking send on the worker thread; an IOException from the channel already
                // comes back as an error result rather than an exception.
                final UploadResult result = sender.send(task);
                if (listener != null) {
                    TaskExecutor.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success depends only on whether a URL is present, not on the result
                            // code.
                            if (result.hasUrl()) {
                                listener.onSuccess(task, result);
                            } else {
                                listener.onFailure(task, result.getCode(),
                                        result.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    private void checkTask(UploadTask task) {
        if (task == null) {
            throw new IllegalArgumentException("Param upload task should not be null!");
        }

        final String path = task.getSrcFilePath();
        if (path == null || path.length() == 0) {
            throw new IllegalArgumentException("srcFilePath of the UploadTask should not be empty!");
        }
    }

    /**
     * Each interceptor whose accepts returns true processes the task in list order; the first
     * IOException stops the loop and returns false, and with no interceptors the result is true.
     */
    private boolean applyInterceptors(final UploadTask task) {
        try {
            for (UploadInterceptor interceptor : interceptors) {
                if (interceptor.accepts(task)) {
                    interceptor.process(this, task);
                }
            }
        } catch (IOException e) {
            boolean debug = LogUtil.debugEnabled;
            return false;
        }

        return true;
    }

    private void fillSource(UploadTask task) {
        // 只有当文件名为null的时候，才设置source
        if (task.getFileName() == null) {
            task.setFileName(source);
        }
    }

    public static class UploaderBuilder {
        private List<UploadInterceptor> interceptors;
        private Context context;
        private UploadChannel channelImpl;
        private String channelName;
        private UploadParams params;
        private String source;
        private String channel;

        public UploaderBuilder() {
        }

        public UploaderBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public UploaderBuilder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public UploaderBuilder channelImpl(UploadChannel channelImpl) {
            this.channelImpl = channelImpl;
            return this;
        }

        public UploaderBuilder addInterceptor(UploadInterceptor interceptor) {
            if (interceptor != null) {
                if (interceptors == null) {
                    interceptors = new ArrayList<>();
                }
                interceptors.add(interceptor);
            }
            return this;
        }

        public Uploader build() {
            if (context == null) {
                // A missing context falls back to the application from PingCore, as in the default
                // instance that getInstance builds.
                context = PingCore.getInstance().getApplication();
            }
            if (params == null) {
                // Default parameters describe a native Android client with the app version name,
                // the device id read through the context, and the value given to channel(), which
                // may be null.
                String version = PingCore.getInstance().getAppConfig().getVersionName();
                String utdid = UTDevice.getUtdid(context);
                params = UploadParams.create()
                        .setCaller("native")
                        .setOs("android")
                        .setVersion(version)
                        .setUuid(utdid)
                        .setChannel(channel);
            }
            if (channelImpl == null) {
                // Without an explicit transport, the default channel implementation is used.
                channelImpl = new DefaultUploadChannel();
            }
            channelImpl.setChannelId(channelName);
            Uploader uploader = new Uploader(context, new RequestSender(channelImpl, params));
            // noah作为默认值
            uploader.setSource((source == null) ? "noah" : source);
            if (interceptors != null) {
                // The list is wrapped, not copied, so later addInterceptor calls on this builder
                // still show up through the view.
                uploader.interceptors = Collections.unmodifiableList(interceptors);
            }

            return uploader;
        }
    }
}
