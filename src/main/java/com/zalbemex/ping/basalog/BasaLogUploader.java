/*
 * Contract for sending one type's batch of log lines. It reports back through a DataCallback,
 * lists numeric failure codes, and lets the API domain be changed.
 */
package com.zalbemex.ping.basalog;

import com.selberix.library.concurrent.DataCallback;

import java.util.List;

public interface BasaLogUploader {

    int CODE_UNEXPECTED_EXCEPTION = 101;
    int CODE_EMPTY_DATA = 102;
    int CODE_EMPTY_RESPONSE = 103;
    int CODE_EMPTY_LOG_TYPE = 104;
    int CODE_FAIL_PREPARE = 105;
    int CODE_FAIL_REQUEST = 106;
    int CODE_EMPTY_DOMAIN = 107;

    void upload(String type, List<String> lines, DataCallback<Void> callback);

    void setApiDomain(String apiDomain);

}
