// Stand-in for the OSS object store SDK (the object store is a server that can't be had): an
// upload copies the file into a folder on this machine (files/oss-standin/<bucket>/<key>), with
// progress, and answers with where it was kept.
package cn.gardero.oss.sdk;

import android.content.Context;
import android.util.Log;

import cn.gardero.oss.sdk.callback.OSSCompletedCallback;
import cn.gardero.oss.sdk.callback.OSSProgressCallback;
import cn.gardero.oss.sdk.common.auth.OSSFederationCredentialProvider;
import cn.gardero.oss.sdk.internal.OSSAsyncTask;
import cn.gardero.oss.sdk.model.PutObjectRequest;
import cn.gardero.oss.sdk.model.PutObjectResult;
import cn.gardero.oss.sdk.model.ResumableUploadRequest;
import cn.gardero.oss.sdk.model.ResumableUploadResult;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the OSS SDK, this client sends nothing to a server. The credential provider's token is
 * fetched and then discarded instead of signing a request. The request's callback parameters are
 * never read. A resumable upload ignores its record directory and copies the whole file again.
 * onFailure always gets a null ServiceException, with every failure reported as a ClientException.
 */
public class OSSClient {

    private static final String TAG = "OSSClient(stand-in)";

    private final File root;
    private final String endpoint;
    private final OSSFederationCredentialProvider credentialProvider;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.root = new File(context.getFilesDir(), "oss-standin");
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        int threads = configuration != null && configuration.getMaxConcurrentRequest() > 0
                ? configuration.getMaxConcurrentRequest() : 1;
        this.executor = Executors.newFixedThreadPool(threads);
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(executor.submit(() -> {
            try {
                String body = store(request.getBucketName(), request.getObjectKey(), request.getUploadFilePath(),
                        request.getProgressCallback(), request);
                PutObjectResult result = new PutObjectResult(body);
                if (callback != null) {
                    callback.onSuccess(request, result);
                }
                return result;
            } catch (ClientException e) {
                if (callback != null) {
                    callback.onFailure(request, e, null);
                }
                return null;
            }
        }));
    }

    public OSSAsyncTask<ResumableUploadResult> asyncResumableUpload(final ResumableUploadRequest request,
            final OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback) {
        return new OSSAsyncTask<>(executor.submit(() -> {
            try {
                String body = store(request.getBucketName(), request.getObjectKey(), request.getUploadFilePath(),
                        request.getProgressCallback(), request);
                ResumableUploadResult result = new ResumableUploadResult(body);
                if (callback != null) {
                    callback.onSuccess(request, result);
                }
                return result;
            } catch (ClientException e) {
                if (callback != null) {
                    callback.onFailure(request, e, null);
                }
                return null;
            }
        }));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String store(String bucket, String key, String path, OSSProgressCallback progress, Object request)
            throws ClientException {
        if (credentialProvider != null) {
            credentialProvider.getFederationToken();
        }
        File source = new File(path);
        File target = new File(new File(root, bucket == null ? "default" : bucket), key);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new ClientException("cannot create " + parent);
        }
        long total = source.length();
        long done = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (progress != null) {
                    progress.onProgress(request, done, total);
                }
            }
        } catch (IOException e) {
            throw new ClientException("upload of " + path + " failed", e);
        }
        Log.i(TAG, "stored " + key + " (" + total + " bytes) at " + target + " for " + endpoint);
        try {
            return new JSONObject().put("objectKey", key).put("path", target.getAbsolutePath()).put("size", total).toString();
        } catch (org.json.JSONException e) {
            return key;
        }
    }
}
