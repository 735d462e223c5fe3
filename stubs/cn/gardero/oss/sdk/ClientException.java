// Stand-in for the OSS object store SDK (the object store is a server that can't be had): a failure on the client side.
package cn.gardero.oss.sdk;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
