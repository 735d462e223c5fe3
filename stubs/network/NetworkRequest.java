// Stand-in for the Taobao ANet network SDK's request API (named so in the app's debug tools), which no registry serves: only what the app calls.
package network;

import java.util.List;

/** A request: its URL, method and form parameters. */
public interface NetworkRequest {
    String getUrl();

    String getMethod();

    void setMethod(String method);

    List<RequestParam> getParams();

    void setParams(List<RequestParam> params);
}
