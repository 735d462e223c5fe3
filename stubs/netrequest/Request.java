// Stand-in for a package of the Taobao ANet network SDK (named so in the app's copy of its APM monitor), which no registry serves.
package netrequest;

import java.util.Map;

import anet.channel.request.ByteArrayEntry;
import anet.channel.util.HttpUrl;

/** One network request, as interceptors see it. */
public interface Request {
    String getBiz();

    String getUrl();

    Map<String, String> getHeaders();

    int getReadTimeout();

    int getConnectTimeout();

    String getMethod();

    String getUrlString();

    HttpUrl getHttpUrl();

    byte[] getBodyBytes();

    /** A builder that starts from this request, to send it changed. */
    Builder newBuilder();

    interface Builder {
        Builder setBody(ByteArrayEntry body);

        Request build();
    }
}
