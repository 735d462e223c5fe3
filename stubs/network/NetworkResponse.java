// Stand-in for the Taobao ANet network SDK's request API (named so in the app's debug tools), which no registry serves: only what the app calls.
package network;

/** The answer to a request: its HTTP status (-1 when it could not be sent) and body. */
public class NetworkResponse {
    private final int statusCode;
    private final byte[] bytedata;

    public NetworkResponse(int statusCode, byte[] bytedata) {
        this.statusCode = statusCode;
        this.bytedata = bytedata;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getBytedata() {
        return bytedata;
    }
}
