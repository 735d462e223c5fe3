/*
 * Wraps an OSS SDK client for file uploads, fetching STS credentials through a credentials
 * provider before building the client, and rebuilding it when none is cached or the provider
 * reports its token invalid. Async methods check the file and hand the upload to TaskExecutor,
 * while sync methods call the same internal routines directly and block until the SDK task
 * finishes. The plain and resumable paths share the cached client, config and provider. Both take
 * bucket and object key from the provider, optionally attach a JSON callback body, and forward
 * progress, success and failure to an SdkOssCallback. The provider reads the service and app
 * credentials only when it is first created, so setOssService and setOssConfig matter before the
 * first upload.
 */
package cn.gardero.oss.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.gardero.oss.client.async.TaskExecutor;
import cn.gardero.oss.client.config.SdkOssConfig;
import cn.gardero.oss.client.sts.SdkOSSAuthCredentialsProvider;
import cn.gardero.oss.client.sts.SdkOSSService;
import cn.gardero.oss.client.sts.SdkOSSServiceImpl;
import cn.gardero.oss.sdk.ClientConfiguration;
import cn.gardero.oss.sdk.ClientException;
import cn.gardero.oss.sdk.OSSClient;
import cn.gardero.oss.sdk.ServiceException;
import cn.gardero.oss.sdk.callback.OSSCompletedCallback;
import cn.gardero.oss.sdk.callback.OSSProgressCallback;
import cn.gardero.oss.sdk.common.OSSLog;
import cn.gardero.oss.sdk.internal.OSSAsyncTask;
import cn.gardero.oss.sdk.model.PutObjectRequest;
import cn.gardero.oss.sdk.model.PutObjectResult;
import cn.gardero.oss.sdk.model.ResumableUploadRequest;
import cn.gardero.oss.sdk.model.ResumableUploadResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SdkOSSClient {
    /**
     * Tag for the debug output, which logDebug prints only while OSSLog logging is enabled.
     */
    private static final String CLASS_NAME = SdkOSSClient.class.getSimpleName();

    /**
     * Application context, kept rather than the caller's context; used for the cache directory and
     * for building the SDK client.
     */
    private Context mContext;

    /**
     * Lazily built SDK client; it stays null until a token request succeeds, and destroy clears it
     * again.
     */
    private OSSClient mOssClientCache;
    private SdkOssConfig mOssConfigCache;
    /**
     * Service the credentials provider uses to request STS tokens; it defaults to
     * SdkOSSServiceImpl.
     */
    private SdkOSSService mOssService;
    /**
     * Created on the first client build and then reused; it supplies the token, endpoint, bucket,
     * object keys and publish URLs.
     */
    private SdkOSSAuthCredentialsProvider mCredentialProvider;

    public SdkOSSClient(Context context) {
        mContext = context.getApplicationContext();
        mOssService = new SdkOSSServiceImpl();
    }

    /**
     * Clearing the provider and config means the next upload requests a fresh token under a
     * default SdkOssConfig unless setOssConfig is called again; TaskExecutor.shutdown stops the
     * executor that the async methods rely on.
     */
    public synchronized void destroy() {
        TaskExecutor.shutdown();
        mCredentialProvider = null;
        mOssConfigCache = null;
        mOssClientCache = null;
    }

    /**
     * A null service is ignored and the current one is kept; returns this for chaining.
     */
    public SdkOSSClient setOssService(SdkOSSService service) {
        if (service != null) {
            mOssService = service;
        }
        return this;
    }

    /**
     * Null is ignored. App id and secret are read only when the provider is first created, while
     * the connect settings are read again on each client build.
     */
    public SdkOSSClient setOssConfig(SdkOssConfig config) {
        if (config != null) {
            mOssConfigCache = config;
        }
        return this;
    }

    private void logDebug(String tag, String method, String log) {
        if (OSSLog.isEnableLog()) {
            Log.d(tag, method + " # " + log);
        }
    }

    //#################################### INNER ##############################//
    private SdkOssConfig getOssConfig() {
        // Falls back to a default config when none was set, or after destroy cleared it.
        if (mOssConfigCache == null) {
            mOssConfigCache = new SdkOssConfig();
        }
        return mOssConfigCache;
    }

    /**
     * Checks validity once without locking and again under a class-wide lock, so threads that race
     * into an upload with an expired token build only one new client; returns null when the token
     * request fails.
     */
    private OSSClient getOssClient(final Context context) {
        if (isClientInvalid()) {
            synchronized (SdkOSSClient.class) {
                if (isClientInvalid()) {
                    mOssClientCache = createOssClient(context);
                }
            }
        }
        return mOssClientCache;
    }

    /**
     * The client counts as stale when nothing is cached or the provider says its token expired;
     * before any provider exists, only the null check applies.
     */
    private boolean isClientInvalid() {
        if (mOssClientCache == null) {
            return true;
        }
        if (mCredentialProvider != null
                && mCredentialProvider.isTokenInvalid()) {
            return true;
        }
        return false;
    }

    private OSSClient createOssClient(final Context context) {
        SdkOssConfig mOssConfig = getOssConfig();
        if (mCredentialProvider == null) {
            mCredentialProvider = new SdkOSSAuthCredentialsProvider(mOssConfig.getAppId(), mOssConfig.getAppSerect(), mOssService);
        }
        // Blocking token request; on failure null is returned and the cache stays empty, so the
        // next upload tries again.
        boolean result = mCredentialProvider.requestAuthCredential();
        if (!result) { //获取sts_token失败
            return null;
        }
        // Connection and socket timeouts, concurrency and retry count are copied straight from the
        // config's connect settings.
        SdkOssConfig.OssConnectConfig connectConfig = mOssConfig.getConnectConfig();
        ClientConfiguration clientConfig = new ClientConfiguration();
        clientConfig.setConnectionTimeout(connectConfig.connectTimeOut);
        clientConfig.setSocketTimeout(connectConfig.socketTimeOut);
        clientConfig.setMaxConcurrentRequest(connectConfig.maxConcurrentRequest);
        clientConfig.setMaxErrorRetry(connectConfig.maxRetry);
        return new OSSClient(context, mCredentialProvider.getEndPoint(), mCredentialProvider, clientConfig);
    }

    //#################################### 开放API ##############################//
    //======================== 普通上传 =====================//

    /***
     * 该方法会调用内置的线程池来执行异步任务
     * @param file
     */
    public void asyncFileUpload(final File file, final String objectId, final SdkOssCallback callback) {
        // Passes null callbackInfo and extInfo, so no server callback body is attached.
        asyncFileUpload(file, objectId, null, null, callback);
    }

    public void asyncFileUpload(final File file,
                                final String objectId,
                                final Map<String, String> callbackInfo,
                                final Map<String, String> extInfo,
                                final SdkOssCallback callback) {
        // Checked on the caller's thread, so a missing file fails at once and the failure callback
        // runs synchronously before any task is queued.
        if (file == null || !file.exists()) {
            if (callback != null) {
                callback.onUploadFailure(objectId, new ClientException("参数错误: file 不可用"), null);
            }
            return;
        }
        // Only the token fetch and the upload run on the executor; the SDK task handle returned by
        // doAsyncFileUpload is not kept.
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                doAsyncFileUpload(mContext, file, objectId, callbackInfo, extInfo, callback);
            }
        });
    }

    private OSSAsyncTask<PutObjectResult> doAsyncFileUpload(Context context,
                                                            final File file,
                                                            String objectId,
                                                            Map<String, String> callbackInfo,
                                                            Map<String, String> extInfo,
                                                            final SdkOssCallback callback) {
        // A null or empty id falls back to the file name, so "/data/a.jpg" with "" becomes "a.jpg"
        // before the provider turns it into a key.
        if (TextUtils.isEmpty(objectId)) {
            objectId = file.getName();
        }
        // May block while the provider fetches a token; null here means that request failed.
        OSSClient ossClient = getOssClient(context);
        if (ossClient == null) {
            if (callback != null) {
                callback.onUploadFailure(objectId, new ClientException("请求token失败"), null);
            }
            return null;
        }
        // Final so the completion callback logs, and builds the publish URL from, the same key
        // used for the upload.
        final String objectKey = mCredentialProvider.genObjectKey(objectId); //上传成功后objectKey
        String bucket = mCredentialProvider.getBucket();

        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, file.getAbsolutePath());

        // The server callback is configured only when callbackInfo is non-null; extInfo on its own
        // is ignored.
        if (callbackInfo != null) {
            // 自动添加默认回传内容
            HashMap<String, String> callbackParams = new HashMap<>();
            callbackParams.put("callbackBody", buildCallbackParams(callbackInfo));
            put.setCallbackParam(callbackParams);
            if (extInfo != null) {
                put.setCallbackVars(extInfo);
            }
        }

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // For example, 512 of 2048 bytes logs "percentage: 25.0".
                logDebug(CLASS_NAME, "doAsyncFileUpload", "percentage: " + (float) (currentSize) / totalSize * 100);
                if (callback != null) {
                    callback.onUploadProgress(request.getObjectKey(), currentSize, totalSize);
                }
            }
        });

        OSSAsyncTask<PutObjectResult> task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 请求成功
                String serverCallbackReturnBody = result.getServerCallbackReturnBody();
                logDebug(CLASS_NAME, "doAsyncFileUpload", "upload succ: " + objectKey + ",body: " + (result == null ? "null" : serverCallbackReturnBody));
                // Success reports the provider's publish URL for the key; the raw server callback
                // body is passed instead only if destroy cleared the provider in the meantime.
                if (mCredentialProvider != null) {
                    String publishUrl = mCredentialProvider.genPublishUrl(objectKey);
                    if (callback != null) {
                        callback.onUploadSuccess(request.getObjectKey(), publishUrl);
                    }
                } else {
                    if (callback != null) {
                        callback.onUploadSuccess(request.getObjectKey(), serverCallbackReturnBody);
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                logDebug(CLASS_NAME, "doAsyncFileUpload", "upload failed: " + objectKey + ",cex: " + (clientException == null ? "null" : clientException.getMessage())+ ",sex: " + (serviceException == null ? "null" : serviceException.getRawMessage()));
                // Both exceptions are forwarded as the SDK supplies them, so either may be null.
                if (callback != null) {
                    callback.onUploadFailure(request.getObjectKey(), clientException, serviceException);
                }
            }
        });
        // Null is returned only on the token-failure path, after the callback has already been
        // told.
        return task;
    }


    /***
     * 该方法应在子线程中调用
     * <p/>
     * NB: 注意调用方式为异步实现
     *
     * @param file
     *
     * @return
     */
    public SdkOSSResult syncFileUpload(File file) {
        // An empty objectId makes the upload use the file name as the id.
        return syncFileUpload(file, "", null, null);
    }

    public SdkOSSResult syncFileUpload(File file,
                                       String objectId,
                                       Map<String, String> callbackInfo,
                                       Map<String, String> extInfo) {
        if (file == null || !file.exists()) {
            return new SdkOSSResult(false, "参数错误");
        }
        // Starts as a failure with an empty message and is overwritten by whichever callback
        // fires.
        final SdkOSSResult ossResult = new SdkOSSResult();
        OSSAsyncTask<PutObjectResult> task = doAsyncFileUpload(mContext, file, objectId, callbackInfo, extInfo, new SdkOssCallback() {
            @Override
            public void onUploadProgress(String fileName, long currentSize, long totalSize) {

            }

            @Override
            public void onUploadSuccess(String fileName, String serverCallback) {
                ossResult.update(true, serverCallback);
            }

            @Override
            public void onUploadFailure(String fileName, ClientException clientException, ServiceException serviceException) {
                // A client-side error takes priority over a service error when choosing the
                // message; with neither, a generic failure text is stored.
                if (clientException != null) {
                    // 本地异常，如网络异常等
                    ossResult.update(false, clientException.getMessage());
                } else if (serviceException != null) {
                    // 服务异常
                    ossResult.update(false, serviceException.getRawMessage());
                } else {
                    ossResult.update(false, "上传失败");
                }

            }
        });
        // A null task means the token request failed and the failure callback has already filled
        // ossResult, so there is nothing to wait for.
        if (task != null) {
            // Blocks this thread until the SDK task finishes, then returns whatever the callbacks
            // stored.
            task.waitUntilFinished();
        }
        return ossResult;
    }

    //======================== 断点上传 =====================//



    /***
     * 该方法会调用内置的线程池来执行异步任务
     * @param file
     */
    public void asyncResumableUpload(final File file,
                                     final String objectId,
                                     final Map<String, String> callbackInfo,
                                     final Map<String, String> extInfo,
                                     final SdkOssCallback callback) {
        // Same early check as the plain upload: the failure callback runs on the caller's thread
        // and nothing is queued.
        if (file == null || !file.exists()) {
            if (callback != null) {
                callback.onUploadFailure(objectId, new ClientException("参数错误: file 不可用"), null);
            }
            return;
        }
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                doAsyncResumeFileUpload(mContext, file, objectId, callbackInfo, extInfo, callback);
            }
        });
    }

    /***
     * 该方法应在子线程中调用
     * <p/>
     * NB: 注意调用方式为异步实现
     *
     * @param file
     *
     * @return
     */
    public SdkOSSResult syncResumableUpload(File file,
                                            String objectId,
                                            Map<String, String> callbackInfo,
                                            Map<String, String> extInfo) {
        if (file == null || !file.exists()) {
            return new SdkOSSResult(false, "参数错误");
        }
        // Default failure state, replaced by the success or failure callback below.
        final SdkOSSResult ossResult = new SdkOSSResult();

        OSSAsyncTask<ResumableUploadResult> task = doAsyncResumeFileUpload(mContext, file, objectId, callbackInfo, extInfo, new SdkOssCallback() {
            @Override
            public void onUploadProgress(String fileName, long currentSize, long totalSize) {

            }

            @Override
            public void onUploadSuccess(String fileName, String serverCallback) {
                ossResult.update(true, serverCallback);
            }

            @Override
            public void onUploadFailure(String fileName, ClientException clientException, ServiceException serviceException) {
                // Same message priority as the plain sync upload: client error, then service
                // error, then generic text.
                if (clientException != null) {
                    // 本地异常，如网络异常等
                    ossResult.update(false, clientException.getMessage());
                } else if (serviceException != null) {
                    // 服务异常
                    ossResult.update(false, serviceException.getRawMessage());
                } else {
                    ossResult.update(false, "上传失败");
                }

            }
        });
        // Null means the token request failed and ossResult already holds that failure.
        if (task != null) {
            task.waitUntilFinished();
        }
        return ossResult;
    }

    /**
     * 支持断点续传的异步上传
     */
    private OSSAsyncTask<ResumableUploadResult> doAsyncResumeFileUpload(Context context,
                                                                         final File file,
                                                                         String objectId,
                                                                         Map<String, String> callbackInfo,
                                                                         Map<String, String> extInfo,
                                                                         final SdkOssCallback callback) {
        // Same id fallback as the plain upload: a null or empty id uses the file name.
        if (TextUtils.isEmpty(objectId)) {
            objectId = file.getName();
        }
        OSSClient ossClient = getOssClient(context);
        if (ossClient == null) {
            if (callback != null) {
                // Failing here leaves no task; the sync caller then returns ossResult without
                // waiting.
                callback.onUploadFailure(objectId, new ClientException("请求媒体云token失败"), null);
            }
            return null;
        }
        final String objectKey = mCredentialProvider.genObjectKey(objectId);
        String bucket = mCredentialProvider.getBucket();

        // 创建断点上传请求，参数中给出断点记录文件的保存路径
        File mRecordDirectory = new File(context.getCacheDir() + File.separator + "oss-record");
        // create the directory if directory is not exist
        if (!mRecordDirectory.exists()) {
            mRecordDirectory.mkdirs();
        }
        ResumableUploadRequest put = new ResumableUploadRequest(bucket, objectKey, file.getAbsolutePath(), mRecordDirectory.getAbsolutePath());
        // This applies the same callback-body rules as the plain upload, each request with its
        // own callback map.
        if (callbackInfo != null) {
            // 自动添加默认回传内容
            HashMap<String, String> callbackParams = new HashMap<>();
            callbackParams.put("callbackBody", buildCallbackParams(callbackInfo));
            put.setCallbackParam(callbackParams);
            if (extInfo != null) {
                put.setCallbackVars(extInfo);
            }
        }

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                logDebug(CLASS_NAME, "doAsyncResumeFileUpload", "percentage: " + (float) (currentSize) / totalSize * 100);
                if (callback != null) {
                    callback.onUploadProgress(request.getObjectKey(), currentSize, totalSize);
                }
            }
        });

        // Unlike the plain path, this uses the SDK's resumable upload, which is driven by the
        // record directory given in the request.
        OSSAsyncTask<ResumableUploadResult> task = ossClient.asyncResumableUpload(put, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                String serverCallbackReturnBody = result.getServerCallbackReturnBody();
                logDebug(CLASS_NAME, "doAsyncResumeFileUpload", "upload succ: " + objectKey + ",body: " + (result == null ? "null" : serverCallbackReturnBody));
                // Same success rule as the plain path: the publish URL when the provider exists,
                // otherwise the server callback body.
                if (mCredentialProvider != null) {
                    String publishUrl = mCredentialProvider.genPublishUrl(objectKey);
                    if (callback != null) {
                        callback.onUploadSuccess(request.getObjectKey(), publishUrl);
                    }
                } else {
                    if (callback != null) {
                        callback.onUploadSuccess(request.getObjectKey(), serverCallbackReturnBody);
                    }
                }
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                logDebug(CLASS_NAME, "doAsyncResumeFileUpload", "upload failed: " + objectKey + ",cex: " + (clientException == null ? "null" : clientException.getMessage())+ ",sex: " + (serviceException == null ? "null" : serviceException.getRawMessage()));
                // Failure exceptions are forwarded unchanged; either may be null.
                if (callback != null) {
                    callback.onUploadFailure(request.getObjectKey(), clientException, serviceException);
                }
            }
        });
        return task;
    }

    /**
     * Fixed JSON fields built from OSS callback variables, which the server replaces with the
     * stored object name and size.
     */
    private final String mCallbackStr="\"object\":\"${object}\",\"size\":${size}";

    /**
     * Builds a JSON object with the fixed fields first, then each entry as "key":value in the
     * map's iteration order. Values are appended unquoted, so string values must carry their own
     * quotes. For example, uid mapped to the text "7" with its quotes gives
     * {"object":"${object}","size":${size},"uid":"7"}, and an empty or null map yields only the
     * two fixed fields.
     */
    private String buildCallbackParams(Map<String, String> callbackParams) {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(mCallbackStr);
        if (callbackParams != null && callbackParams.size() > 0) {
            for (HashMap.Entry<String, String> entry : callbackParams.entrySet()) {
                sb.append(',');
                sb.append("\"" + entry.getKey() + "\":");
                sb.append(entry.getValue());
            }
        }
        sb.append('}');
        return sb.toString();
    }

}
