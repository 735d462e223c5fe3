// Stand-in for a package of the Taobao ANet network SDK (named so in the app's copy of its APM monitor), which no registry serves.
package netinterceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The interceptors every request goes through; nothing sends requests through them here. */
public class InterceptorRegistry {
    private static final List<Interceptor> INTERCEPTORS = new CopyOnWriteArrayList<>();

    public static void register(Interceptor interceptor) {
        INTERCEPTORS.add(interceptor);
    }
}
