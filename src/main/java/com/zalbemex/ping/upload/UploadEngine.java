/*
 * Runs uploads. A task first gets the engine's default target server name if it has none. It then
 * passes through each file processor whose accept returns true, and the executor hands it to the
 * uploader. postUpload checks the task and does this work in a background task, reporting to the
 * task's callback on the UI thread; syncUpload does it on the calling thread and returns the
 * result. A lazily built process-wide default can be replaced with setDefault.
 */
package com.zalbemex.ping.upload;

import android.content.Context;

import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.upload.uploader.RetrofitUploader;
import com.r2.diablo.arch.component.maso.core.adapter.NGRetrofit;
import com.ta.utdid2.device.UTDevice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.zalbemex.boom.R;

/**
 * 上传引擎
 */
public class UploadEngine {
    private UploadTaskExecutor uploadTaskExecutor;
    private Context context;

    /**
     * Volatile so that the double-checked creation in getDefault publishes a fully built engine to
     * other threads.
     */
    private static volatile UploadEngine defaultUploadEngine;

    /**
     * On the first call this builds an engine from the Builder's fallbacks; after setDefault it
     * returns that engine, and a null set there causes a rebuild here.
     */
    public static UploadEngine getDefault() {
        if (defaultUploadEngine == null) {
            synchronized (UploadEngine.class) {
                if (defaultUploadEngine == null) {
                    defaultUploadEngine = new Builder().build();
                }
            }
        }
        return defaultUploadEngine;
    }

    public static void setDefault(UploadEngine engine) {
        defaultUploadEngine = engine;
    }
    /**
     * Stays empty unless build added processors; the list build sets is unmodifiable, so it cannot
     * change while uploads iterate it.
     */
    private List<FileProcessor> fileProcessors = Collections.emptyList();
    private String defaultTargetServerName;

    UploadEngine(Context context, UploadTaskExecutor uploadTaskExecutor) {
        this.uploadTaskExecutor = uploadTaskExecutor;
        this.context = context;
    }

    void setDefaultTargetServerName(String defaultTargetServerName) {
        this.defaultTargetServerName = defaultTargetServerName;
    }

    /**
     * Validation runs on the caller's thread, so a bad task throws at once; preparation and upload
     * run through TaskExecutor.executeTask, and any callback is invoked on the UI thread.
     */
    public void postUpload(final UploadTask task) {
        checkUploadTask(task);

        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                prepareUploadTask(task);

                final UploadCallback callback = task.getCallback();

                // If a processor fails, nothing is uploaded and the callback receives
                // ERROR_PREPARE_FAIL with the localized invalid-file message.
                boolean hasPrepare = prepareUploadFile(task);
                if (!hasPrepare) {
                    if (callback != null) {
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(task, UploadResult.ERROR_PREPARE_FAIL, context.getString(R.string.file_already_invalid));
                            }
                        });
                    }
                    return;
                }

                final UploadResult result = uploadTaskExecutor.execute(task);
                if (callback != null) {
                    TaskExecutor.runTaskOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success is decided by isSuccessful, that is a non-null url, not by
                            // the error code.
                            if (result.isSuccessful()) {
                                callback.onSuccess(task, result);
                            } else {
                                callback.onFailure(task, result.getErrorCode(), result.getErrorMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    private void checkUploadTask(UploadTask task) {
        if (task == null) {
            throw new IllegalArgumentException("Param upload task should not be null!");
        }

        String srcFilePath = task.getSrcFilePath();
        if (srcFilePath == null || srcFilePath.length() == 0) {
            throw new IllegalArgumentException("srcFilePath of the UploadTask should not be empty!");
        }
    }

    /**
     * Same steps as postUpload but on the calling thread and without the null or path check; a
     * failed preparation returns an ERROR_PREPARE_FAIL result instead of calling the callback.
     */
    public UploadResult syncUpload(UploadTask task) {
        prepareUploadTask(task);

        boolean hasPrepare = prepareUploadFile(task);
        if (!hasPrepare) {
            return new UploadResult(task.getId(), UploadResult.ERROR_PREPARE_FAIL, context.getString(R.string.file_already_invalid));
        }

        return uploadTaskExecutor.execute(task);

    }

    /**
     * A name set explicitly on the task wins; only a null name takes the engine default.
     */
    private void prepareUploadTask(UploadTask task) {
        if (task.getTargetServerName() == null) {
            task.setTargetServerName(defaultTargetServerName);
        }
    }

    /**
     * Processors run in the order they were added, each seeing the task as the previous one left
     * it. The first IOException stops the loop and returns false; other exceptions propagate to
     * the caller.
     */
    private boolean prepareUploadFile(UploadTask task) {
        for (FileProcessor fileProcessor : fileProcessors) {
            try {
                if (fileProcessor.accept(task)) {
                    fileProcessor.process(this, task);
                }
            } catch (IOException e) {//IOException图片等资源处理失败
                if (L.DEBUG) {
                    L.w("IOException on prepareUploadFile: %s", task);
                    L.w(e);
                }
                return false;
            }
        }

        return true;
    }


    public Context getContext() {
        return context;
    }

    public static class Builder {
        private String baseUrl;
        private ClientParams clientParams;
        private Uploader uploader;
        private String defaultTargetServerName;
        private List<FileProcessor> fileProcessors;
        private Context context;
        private String channelId;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setClientParams(ClientParams params) {
            this.clientParams = params;
            return this;
        }

        public Builder setUploader(Uploader uploader) {
            this.uploader = uploader;
            return this;
        }

        public Builder setDefaultTargetServerName(String targetServerName) {
            this.defaultTargetServerName = targetServerName;
            return this;
        }

        /**
         * Null processors are ignored; the list is created on first add, so build can tell that
         * none were added.
         */
        public Builder addFileProcessor(FileProcessor fileProcessor) {
            if (fileProcessor != null) {
                if (fileProcessors == null) {
                    fileProcessors = new ArrayList<FileProcessor>();
                }
                fileProcessors.add(fileProcessor);
            }

            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * Fills each unset value: the application context from PingContext, and a
         * RetrofitUploader. Client params get caller "native", os "android", the app version name,
         * the UTDevice id and the channel id. A fixed server name is also filled in. Client params
         * are only built here when none were set, so setChannelId has no effect once
         * setClientParams was used.
         */
        public UploadEngine build() {
            if (context == null) {
                context = PingContext.get().getApplication();
            }
            if (clientParams == null) {
                String version = PingContext.get().getAppBuildConfig().getVersionName();
                String uuid = UTDevice.getUtdid(context);
                clientParams = ClientParams.create()
                        .setCaller("native")
                        .setOs("android")
                        .setVersion(version)
                        .setUuid(uuid)
                        .setChannel(channelId);
            }

            if (uploader == null) {
                uploader = new RetrofitUploader();
            }
            // The base url is always pushed to the uploader, replacing any value it already held;
            // without one it is the gateway that the maso layer's setting names.
            uploader.setBaseUrl(baseUrl != null ? baseUrl : NGRetrofit.gatewayBaseUrl());

            UploadEngine uploadEngine = new UploadEngine(context, new UploadTaskExecutor(uploader, clientParams));
            if (defaultTargetServerName == null) {
                defaultTargetServerName = "noah";
            }
            uploadEngine.setDefaultTargetServerName(defaultTargetServerName);

            // With no processors the engine keeps its empty list, and prepareUploadFile returns
            // true.
            if (fileProcessors != null) {
                uploadEngine.fileProcessors = Collections.unmodifiableList(fileProcessors);
            }

            return uploadEngine;
        }
    }
}
