/*
 * Holds one process-wide flag for whether a remote native library load succeeded, reached through
 * a lazily created singleton.
 */
package com.taobao.pexode.decoder;

public class RemoteSoFetchHelper {
    /**
     * Static, so the value is shared across the class even though it is read and written through
     * instance methods; false until set.
     */
    private static boolean sRemoteSoLoadSucceess = false;

    private static class Singleton {
        private static final RemoteSoFetchHelper INSTANCE = new RemoteSoFetchHelper();
    }

    public static RemoteSoFetchHelper getInstance() {
        return Singleton.INSTANCE;
    }

    private RemoteSoFetchHelper() {
    }

    public void setRemoteSoLoadSuccess(boolean success) {
        sRemoteSoLoadSucceess = success;
    }

    public boolean remoteSoLoadSuccess() {
        return sRemoteSoLoadSucceess;
    }

}
