// Stand-in for the Taobao MTOP SDK, which no registry serves: only what the app calls.
package mtopsdk.xstate;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XState {
    private static final Map<String, String> STATE = new ConcurrentHashMap<>();

    /** Keeps the given state values (null values are left out). */
    public static void init(Context context, Map<String, String> values) {
        if (values != null) {
            for (Map.Entry<String, String> e : values.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    STATE.put(e.getKey(), e.getValue());
                }
            }
        }
        Log.i("mtopsdk.XState", "init " + STATE.keySet());
    }
}
