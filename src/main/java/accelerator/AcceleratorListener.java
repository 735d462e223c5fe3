package accelerator;

import android.util.SparseArray;

import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;

/**
 * A download view registered with AcceleratorApi: besides the download state it is told which
 * games are being sped up (onNext).
 */
public interface AcceleratorListener extends DownloadStateListener {
    /** The games being sped up now: game id to the time its speed-up started. */
    void onNext(SparseArray<Long> gameStartTimes);
}
