/*
 * Optional step before upload: accept selects tasks, process may throw IOException.
 */
package com.zalbemex.ping.upload;

import java.io.IOException;

public interface FileProcessor {
    boolean accept(UploadTask uploadTask);

    void process(UploadEngine engine, UploadTask uploadTask) throws IOException;
}
