/*
 * Plain holder for download addresses, a prompt with a permission flag, an optional right-hand
 * button, jump target fields and three sections copied from the patch response. It has no behavior
 * of its own.
 */
package com.zalbemex.ping.downloads.data.entity;

import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.DownPatchResponse;

/**
 * 数据实体类
 */
public class DownloadUrl {

    public String apkDownloadUrl;
    public String dataPkgDownloadUrl;

    public String tip;
    public boolean isDownloadAllowed; // 标记是否允许下载

    public String rightButtonText;
    public String rightButtonUrl;

    public int isNeedTransfer;
    public String jumpDeeplink;
    public String jumpAppName;

    public DownPatchResponse.ResponseDowncontrol downControl;
    public DownPatchResponse.ResponseTransferdata transferData;
    public DownPatchResponse.ResponseChanneldata channelData;
}
