// Stand-in for the OSS object store SDK (the object store is a server that can't be had): a failure the store answered with.
package cn.gardero.oss.sdk;

public class ServiceException extends Exception {
    private final String rawMessage;

    public ServiceException(String rawMessage) {
        super(rawMessage);
        this.rawMessage = rawMessage;
    }

    public String getRawMessage() {
        return rawMessage;
    }
}
