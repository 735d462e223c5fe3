/*
 * Installs the default upload engine for the given context and channel id, with the uploader built
 * from the context and an image file processor. Before init runs, getDefault builds an engine from
 * the Builder's fallbacks instead, and references taken earlier keep that engine.
 */
package com.zalbemex.ping.upload;

import android.content.Context;

import com.zalbemex.ping.upload.fileprocessor.ImageFileProcessor;
import com.zalbemex.ping.upload.uploader.BiubiuOssUploader;

/**
 * 上传助手类，便于不同App或Flavor使用不同的上传引擎或实现类
 */
public class UploaderHelper {
    /**
     * 初始化上传器
     *
     * @param context   Context对象
     * @param channelId 渠道ID
     */
    public static void init(Context context, String channelId) {
        UploadEngine.setDefault(new UploadEngine.Builder()
                .setContext(context)
                .setChannelId(channelId)

                // 上传实现类，替换为自己的上传实现类
                .setUploader(new BiubiuOssUploader(context))
                // 文件预处理器，可按顺序添加多个预处理器，用于处理特定格式的文件，譬如压缩文件
                .addFileProcessor(new ImageFileProcessor())
                .build());
    }
}
