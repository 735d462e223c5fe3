/*
 * A request body that streams a file in 8192-byte segments and reports whole-number percent
 * progress to its callback as each segment is flushed.
 */
package com.zalbemex.ping.upload.uploader;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * The file as a request body that reports to its UploadProgressCallback, in percent, as it is
 * written.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int SEGMENT_SIZE = 8192;

    private final File file;
    private final MediaType contentType;
    private final UploadProgressCallback callback;

    public ProgressRequestBody(File file, MediaType contentType, UploadProgressCallback callback) {
        this.file = file;
        this.contentType = contentType;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        int lastProgress = -1;
        try (Source source = Okio.source(file)) {
            long read;
            // Each read moves up to SEGMENT_SIZE bytes into the sink's buffer. The flush after it
            // makes progress follow the bytes handed on, not the bytes read.
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                written += read;
                sink.flush();
                // Integer percent, reported only when it changes. For a 20000-byte file the
                // reports are 40, 81, 100. An empty file returns -1 on the first read, so no
                // progress is reported for it.
                int progress = total > 0 ? (int) (written * 100 / total) : 100;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    callback.onProgressUpdate(progress);
                }
            }
        }
    }
}
