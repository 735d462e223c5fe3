/*
 * Callback with one method taking a list of InstallGameData and a fromStartDownloadCallback flag.
 */
package download.callback;

import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;

import java.util.List;

/**
 * @Description 安装列表的监听器
 */

public interface InstallListListener {
    public void onInstallList(List<InstallGameData> list, boolean fromStartDownloadCallback);
}
