// Stand-in for the OSS object store SDK (the object store is a server that can't be had): the answer to an upload.
package cn.gardero.oss.sdk.model;

public class ResumableUploadResult {
    private final String serverCallbackReturnBody;

    public ResumableUploadResult(String serverCallbackReturnBody) {
        this.serverCallbackReturnBody = serverCallbackReturnBody;
    }

    /** What the store's upload callback answered: here the key and where the file was kept. */
    public String getServerCallbackReturnBody() {
        return serverCallbackReturnBody;
    }
}
