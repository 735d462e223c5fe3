/*
 * Download view callback for H5 pages, adding package-query success and disabling Ping coins.
 */
package com.zalbemex.ping.gamedownload.h5;

import com.zalbemex.ping.gamedownload.widget.IDownloadView;

public interface IH5DownloadCallback extends IDownloadView {


    /**
     * 游戏包查询成功
     */
    void onQueryPkgStatusSuccess();

    /**
     * 禁止Ping！币
     */
    void setDisablePing();
}
