// Stand-in for a package of the Taobao ANet network SDK (named so in the app's copy of its APM monitor), which no registry serves.
package netrequest;

import java.util.Map;

/** One network request, as interceptors see it. */
public interface Request {
    String getBiz();

    String getUrl();

    Map<String, String> getHeaders();

    int getReadTimeout();

    int getConnectTimeout();

    String getMethod();
}
