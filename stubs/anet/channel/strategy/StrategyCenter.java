// Stand-in for the Taobao ANet network SDK, which no registry serves: only what the app calls.
package anet.channel.strategy;

import android.content.Context;
import android.util.Log;

public class StrategyCenter {
    private static final StrategyCenter INSTANCE = new StrategyCenter();

    public static StrategyCenter getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Log.i("anet.StrategyCenter", "initialize");
    }
}
