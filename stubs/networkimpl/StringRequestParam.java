// Stand-in for the Taobao ANet network SDK's request API (named so in the app's debug tools), which no registry serves: only what the app calls.
package networkimpl;

import network.RequestParam;

public class StringRequestParam implements RequestParam {
    private final String key;
    private final String value;

    public StringRequestParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
