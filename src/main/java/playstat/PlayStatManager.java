package playstat;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Play statistics of the videos seen in this run: how often each video was shown and played
 * (a play counts once it lasted five seconds). A plain stand-in: it keeps the totals in memory and
 * logs each record; nothing is sent.
 */
public class PlayStatManager {
    private static final String TAG = "PlayStatManager";
    private static final PlayStatManager INSTANCE = new PlayStatManager();

    private final Map<Long, int[]> mCounts = new HashMap<>();

    public static PlayStatManager getInstance() {
        return INSTANCE;
    }

    /** Adds plays and shows to the video's totals. */
    public synchronized void record(long videoId, int plays, int shows) {
        int[] counts = mCounts.get(videoId);
        if (counts == null) {
            counts = new int[2];
            mCounts.put(videoId, counts);
        }
        counts[0] += plays;
        counts[1] += shows;
        Log.i(TAG, "video " + videoId + " plays " + counts[0] + " shows " + counts[1]);
    }
}
