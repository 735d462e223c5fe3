package transport;

import com.zalbemex.ping.upload.UploadEngine;

import java.io.IOException;
import java.util.Map;

import upload.UploadChannel;
import upload.UploadParams;
import upload.UploadResult;
import upload.UploadTask;

/**
 * Sends a task through the app's upload engine (UploadEngine.getDefault, which UploaderHelper.init
 * sets up) and hands its answer back as this library's result, under the task's request id. The
 * engine sends its own client parameters, so params is not read here.
 */
public class DefaultUploadChannel extends UploadChannel {

    @Override
    public UploadResult upload(UploadTask task, UploadParams params) throws IOException {
        com.zalbemex.ping.upload.UploadTask.Builder builder = new com.zalbemex.ping.upload.UploadTask.Builder()
                .setFilePath(task.getSrcFilePath())
                .setTargetServerName(task.getFileName())
                .setFileSuffix(task.getBizName());
        for (Map.Entry<String, String> entry : task.getParams().entrySet()) {
            builder.addCustomParam(entry.getKey(), entry.getValue());
        }
        com.zalbemex.ping.upload.UploadResult result = UploadEngine.getDefault().syncUpload(builder.build());
        return new UploadResult(task.getRequestId(), result.getErrorCode(), result.getErrorMessage(),
                result.getUrl(), result.getThumbnailUrl());
    }
}
