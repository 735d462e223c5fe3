package limiter;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets one request per key through in a time window: isLimited answers true while the key's last
 * let-through request is younger than the window, else records this one and answers false.
 */
public class RequestLimiter {

    private static final RequestLimiter INSTANCE = new RequestLimiter();

    private final Map<String, Long> mLastRequest = new HashMap<>();

    public static RequestLimiter getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLimited(String key, long windowMillis) {
        long now = SystemClock.elapsedRealtime();
        Long last = mLastRequest.get(key);
        if (last != null && now - last < windowMillis) {
            return true;
        }
        mLastRequest.put(key, now);
        return false;
    }
}
