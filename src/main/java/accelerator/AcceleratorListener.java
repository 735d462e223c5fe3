package accelerator;

import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;

/**
 * A download view registered with AcceleratorApi: besides the download state it is told when the
 * game's speed-up state changes, through the same setDownloadState.
 */
public interface AcceleratorListener extends DownloadStateListener {
}
