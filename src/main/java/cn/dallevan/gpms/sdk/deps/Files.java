/*
 * Copies one file's bytes into another through a 64 KiB buffer, closing both streams even when a
 * read or write fails, and deletes a file, returning whether that worked.
 */
package cn.dallevan.gpms.sdk.deps;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copy and delete for the writers, which work on a temporary copy.
 */
public class Files {

    public static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            // Only the n bytes just read are written, so a short last read puts no stale buffer
            // bytes into the copy.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static boolean delete(File file) {
        return file.delete();
    }
}
