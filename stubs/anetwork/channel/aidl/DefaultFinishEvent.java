// Stand-in for the Taobao ANet network SDK, which no registry serves: only what the app calls.
package anetwork.channel.aidl;

public class DefaultFinishEvent {
    private final int httpCode;

    public DefaultFinishEvent(int httpCode) {
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
