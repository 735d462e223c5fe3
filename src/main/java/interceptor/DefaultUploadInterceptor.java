package interceptor;

import java.io.File;
import java.io.IOException;

import upload.UploadInterceptor;
import upload.UploadTask;
import upload.Uploader;

/**
 * Checks every task's source file before it is sent: a file that is gone or unreadable stops the
 * upload, which the uploader reports as ERRNO_FILE_LOST.
 */
public class DefaultUploadInterceptor implements UploadInterceptor {

    @Override
    public boolean accepts(UploadTask task) {
        return true;
    }

    @Override
    public void process(Uploader uploader, UploadTask task) throws IOException {
        File file = new File(task.getSrcFilePath());
        if (!file.isFile() || !file.canRead()) {
            throw new IOException("upload source is missing: " + task.getSrcFilePath());
        }
    }
}
