/*
 * Callback with one method that receives a list of DownloadGameData entries.
 */
package download.callback;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;

import java.util.List;

/**
 * @Description 下载列表的监听器
 */

public interface DownloadListListener {
    public void onDownloadList(List<DownloadGameData> list);
}
