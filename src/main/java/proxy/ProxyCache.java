/*
 * Caches videos on this device behind a local HTTP proxy. getProxyUrl starts the loopback server
 * lazily. Each connection gets its own pooled thread, and serve either streams a finished cache
 * file or calls fetchAndCache. That method sends the bytes to the player and into a partial file
 * at the same time, and renames the file into place only when the copy is complete. trim then
 * deletes files beyond maxSize, oldest last-modified time first. The file name is derived from the
 * URL by cacheFile, which is the only link between the two paths.
 */
package proxy;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A video cache on this device: getProxyUrl(url) answers the cached file of url once it is
 * complete, and otherwise an address of a small HTTP server on 127.0.0.1 that fetches url, hands
 * the bytes to the player and writes them to the cache at the same time. Only the maxSize most
 * recently used files are kept.
 */
public class ProxyCache {
    private static final String TAG = "ProxyCache";
    /**
     * Files still being written end in this suffix. cacheFile names never have it, so a lookup
     * never mistakes a partial file for a finished one.
     */
    private static final String PARTIAL = ".download";
    private final File cacheDir;
    private final int maxSize;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * This is created by the first call to ensureServer, under that method's lock, and kept for
     * the life of the object.
     */
    private ServerSocket serverSocket;

    private ProxyCache(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.maxSize = builder.maxSize;
    }

    public static class Builder {
        private File cacheDir;
        private int maxSize = 10;

        public Builder(Context context) {
            cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        /**
         * How many cached files are kept.
         */
        public Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public ProxyCache build() {
            return new ProxyCache(this);
        }
    }

    /**
     * The address to play url from; url itself when it is empty or the server cannot start.
     */
    public String getProxyUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        File cached = cacheFile(url);
        if (cached.exists()) {
            // Touching the file marks it as recently used, so trim keeps it over older files.
            cached.setLastModified(System.currentTimeMillis());
            return cached.toURI().toString();
        }
        try {
            return "http://127.0.0.1:" + ensureServer() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            Log.w(TAG, "proxy server failed to start: " + e);
            return url;
        }
    }

    private synchronized int ensureServer() throws IOException {
        if (serverSocket == null) {
            // Port 0 lets the system pick a free port, and the backlog is 8. Binding to the
            // loopback address means only processes on this device can connect.
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            executor.execute(this::acceptLoop);
        }
        return serverSocket.getLocalPort();
    }

    private void acceptLoop() {
        while (true) {
            try {
                // The loop ends only when accept throws.
                Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                Log.w(TAG, "proxy server stopped: " + e);
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            String line;
            // All header lines up to the blank line are read and dropped, so every answer is the
            // whole file from its first byte.
            do {
                line = reader.readLine();
            } while (line != null && !line.isEmpty());
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            // For "GET /x HTTP/1.1", parts[1] is "/x". At least one character must follow the
            // slash, or the connection is closed with no answer.
            if (parts.length < 2 || parts[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = s.getOutputStream();
            File cached = cacheFile(url);
            // Another request may have finished this file in the meantime, so it is served from
            // disk with its length.
            if (cached.exists()) {
                writeHeader(out, "video/mp4", cached.length());
                try (InputStream in = new FileInputStream(cached)) {
                    copy(in, out, null);
                }
                return;
            }
            fetchAndCache(url, cached, out);
        } catch (IOException e) {
            Log.w(TAG, "proxy request failed: " + e);
        }
    }

    private void fetchAndCache(String url, File target, OutputStream out) throws IOException {
        URLConnection opened = new URL(url).openConnection();
        if (!(opened instanceof HttpURLConnection)) {
            throw new IOException("not an http address: " + url);
        }
        HttpURLConnection connection = (HttpURLConnection) opened;
        // The thread id keeps two fetches of the same URL from writing the same partial file.
        // Thread 42 writes "<md5>.42.download".
        File partial = new File(cacheDir, target.getName() + "." + Thread.currentThread().getId() + PARTIAL);
        boolean complete = false;
        try {
            int code = connection.getResponseCode();
            // A status other than 200 is passed to the player with an empty body, and nothing is
            // cached.
            if (code != HttpURLConnection.HTTP_OK) {
                out.write(("HTTP/1.1 " + code + " Upstream\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            long length = connection.getContentLengthLong();
            writeHeader(out, connection.getContentType(), length);
            cacheDir.mkdirs();
            long copied;
            try (InputStream in = connection.getInputStream(); OutputStream file = new FileOutputStream(partial)) {
                copied = copy(in, out, file);
            }
            // The copy counts as complete when its byte count matches the announced length, or
            // when no length was announced and the stream ended. An exception skips this line, so
            // complete stays false.
            complete = length < 0 || copied == length;
        } finally {
            connection.disconnect();
            // A failed rename is handled like an incomplete copy: the partial file is deleted.
            if (complete && partial.renameTo(target)) {
                trim();
            } else {
                partial.delete();
            }
        }
    }

    private static void writeHeader(OutputStream out, String contentType, long length) throws IOException {
        StringBuilder header = new StringBuilder("HTTP/1.1 200 OK\r\n");
        header.append("Content-Type: ").append(contentType == null ? "application/octet-stream" : contentType).append("\r\n");
        // With the length unknown, Connection: close lets the end of the stream mark the end of
        // the body.
        if (length >= 0) {
            header.append("Content-Length: ").append(length).append("\r\n");
        }
        header.append("Connection: close\r\n\r\n");
        out.write(header.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Each chunk goes to the player first and then to the cache file, if there is one. The result
     * is the number of bytes copied.
     */
    private static long copy(InputStream in, OutputStream out, OutputStream copy) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            if (copy != null) {
                copy.write(buffer, 0, n);
            }
            total += n;
        }
        out.flush();
        return total;
    }

    private synchronized void trim() {
        // Partial files are left out, so a download in progress is never deleted or counted.
        File[] files = cacheDir.listFiles((dir, name) -> !name.endsWith(PARTIAL));
        if (files == null || files.length <= maxSize) {
            return;
        }
        List<File> sorted = new ArrayList<>(Arrays.asList(files));
        // Files are sorted newest first, and everything from index maxSize on is deleted. With
        // maxSize 10 and 12 files, the 2 oldest go.
        sorted.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File old : sorted.subList(maxSize, sorted.size())) {
            old.delete();
        }
    }

    private File cacheFile(String url) {
        try {
            // The 16-byte digest becomes a 32-character hex name, so the same URL always maps to
            // the same file.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(cacheDir, name.toString());
        } catch (Exception e) {
            // If the digest fails, the hex of the string's hashCode is used as the name instead.
            return new File(cacheDir, Integer.toHexString(url.hashCode()));
        }
    }
}
