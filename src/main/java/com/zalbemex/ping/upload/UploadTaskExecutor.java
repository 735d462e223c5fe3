/*
 * Gives each task a new id and passes it with the shared client params to the uploader; an
 * IOException becomes an ERROR_IO_EXCEPTION result under that id.
 */
package com.zalbemex.ping.upload;

import java.io.IOException;
import java.util.Random;

class UploadTaskExecutor {
    private Uploader uploader;
    private ClientParams clientParams;
    private Random random = new Random();

    public UploadTaskExecutor(Uploader uploader, ClientParams clientParams) {
        this.uploader = uploader;
        this.clientParams = clientParams;
    }

    public UploadResult execute(UploadTask task) {
        long id = generateId();
        task.setId(id);

        UploadResult result;
        try {
            result = uploader.execute(task, clientParams);
        } catch (IOException e) {
            result = new UploadResult(id, UploadResult.ERROR_IO_EXCEPTION, null);
        }

        return result;
    }

    private long generateId() {
        // Shifting the milliseconds left by 10 bits leaves 10 low bits for a random value from 0
        // to 1023, so two ids made in the same millisecond clash only when both draws match.
        long id = System.currentTimeMillis() << 10;
        id |= random.nextInt(1 << 10) & 0x3FF;
        return id;
    }
}
