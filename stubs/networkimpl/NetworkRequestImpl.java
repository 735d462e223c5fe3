// Stand-in for the Taobao ANet network SDK's request API (named so in the app's debug tools), which no registry serves: only what the app calls.
package networkimpl;

import java.util.ArrayList;
import java.util.List;

import network.NetworkRequest;
import network.RequestParam;

public class NetworkRequestImpl implements NetworkRequest {
    private final String url;
    private String method = "GET";
    private List<RequestParam> params = new ArrayList<>();

    public NetworkRequestImpl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public List<RequestParam> getParams() {
        return params;
    }

    @Override
    public void setParams(List<RequestParam> params) {
        this.params = params;
    }
}
