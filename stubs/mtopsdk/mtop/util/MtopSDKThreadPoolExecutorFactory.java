// Stand-in for the Taobao MTOP SDK, which no registry serves: only what the app calls.
package mtopsdk.mtop.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MtopSDKThreadPoolExecutorFactory {
    private static final ExecutorService DEFAULT = Executors.newFixedThreadPool(4);

    public static ExecutorService getDefaultThreadPoolExecutor() {
        return DEFAULT;
    }
}
