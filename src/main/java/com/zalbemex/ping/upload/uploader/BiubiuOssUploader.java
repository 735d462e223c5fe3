/*
 * Uploads the task's file through an SdkOSSClient that the constructor configures once from
 * ConfigService values, passing the secret through WirelessGuardHelper.getExtraData first. Each
 * upload names the remote object by the file's MD5 plus its suffix, so identical content with the
 * same suffix maps to the same name. Client results become UploadResult codes: 0 on success, -108
 * on a reported failure and -100 when no result comes back.
 */
package com.zalbemex.ping.upload.uploader;

import android.content.Context;

import cn.gardero.oss.client.SdkOSSClient;
import cn.gardero.oss.client.SdkOSSResult;
import cn.gardero.oss.client.config.SdkOssConfig;

import com.vellatia.commonlibrary.security.Md5Utils;
import com.zalbemex.ping.business.base.config.ConfigService;
import com.zalbemex.ping.business.base.localservice.GlobalServices;
import com.zalbemex.ping.upload.ClientParams;
import com.zalbemex.ping.upload.UploadResult;
import com.zalbemex.ping.upload.UploadTask;
import com.zalbemex.ping.upload.Uploader;
import com.zalbemex.ping.wg.WirelessGuardHelper;

import java.io.File;

public class BiubiuOssUploader extends Uploader {

    private SdkOSSClient mOssClient;

    /**
     * Requires GlobalServices to already provide a ConfigService, and turns the SDK's debug mode
     * off through a static setter.
     */
    public BiubiuOssUploader(Context context) {
        mOssClient = new SdkOSSClient(context);
        SdkOssConfig config = new SdkOssConfig();
        ConfigService service = GlobalServices.get(ConfigService.class);
        config.setAppId(service.getConfigValue("biubiuOSSAppId"));
        String appSecret = WirelessGuardHelper.getExtraData(service.getConfigValue("biubiuOSSSecretKey"));
        config.setAppSerect(appSecret);
        SdkOssConfig.setDebug(false);
        mOssClient.setOssConfig(config);
    }

    @Override
    public UploadResult execute(UploadTask task, ClientParams clientParams) {
        // Reads getUploadedFilePath, which a file processor may have redirected to a processed
        // copy.
        final File file = new File(task.getUploadedFilePath());

        String md5 = Md5Utils.getMD5(file);
        String fileSuffix = task.getFileSuffix();
        // Gives the object name exactly one leading dot; for example md5 "abc" with suffix "png"
        // becomes "abc.png", and ".png" stays as it is.
        if (!fileSuffix.startsWith(".")) {
            fileSuffix = "." + fileSuffix;
        }
        // The upload is synchronous and blocks the calling thread until the client returns.
        final SdkOSSResult result = mOssClient.syncFileUpload(file, md5 + fileSuffix, null, null);
        if (result != null) {
            return parseResponse(task, result, md5);
        } else {
            return new UploadResult(task.getId(), -100, null);
        }
    }

    private UploadResult parseResponse(UploadTask task, SdkOSSResult result, String md5) {
        if (result.isSuccess()) {
            // On success the returned string is used as both the url and the thumbnail url, with
            // the MD5 attached.
            return new UploadResult(task.getId(), 0, "", result.getResult(), result.getResult(), md5);
        } else {
            // On failure the client's result text becomes the error message.
            return new UploadResult(task.getId(), -108, result.getResult());
        }
    }
}
