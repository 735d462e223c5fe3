package zipcheck;

import com.zalbemex.ping.zip.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import hashing.HashListener;

/**
 * A data package archive: checks that it is a readable zip, then extracts it, reporting progress
 * (0-100 by bytes written), errors (-2) and completion to its listener. Entries are read through
 * ZipFile, which checks each entry's CRC as it is read.
 */
public class ZipHashChecker {

    private final File mZipFile;
    private final HashListener mListener;

    public ZipHashChecker(File zipFile, HashListener listener) throws ZipException {
        if (zipFile == null || !zipFile.isFile()) {
            throw new ZipException("zip file not found: " + zipFile);
        }
        mZipFile = zipFile;
        mListener = listener;
    }

    /** True when the file opens as a zip archive that holds at least one entry. */
    public boolean isValid() {
        try (ZipFile zip = new ZipFile(mZipFile)) {
            return zip.entries().hasMoreElements();
        } catch (IOException e) {
            return false;
        }
    }

    /** Extracts every entry under destPath; entries that would land outside it are skipped. */
    public void finish(String destPath) {
        File destDir = new File(destPath);
        byte[] buffer = new byte[64 * 1024];
        try (ZipFile zip = new ZipFile(mZipFile)) {
            long total = 0;
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                total += Math.max(0, e.nextElement().getSize());
            }
            String destRoot = destDir.getCanonicalPath() + File.separator;
            long written = 0;
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                File target = new File(destDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(destRoot)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        written += n;
                        if (total > 0) {
                            mListener.onProgress(Math.min(100d, written * 100d / total));
                        }
                    }
                }
            }
        } catch (IOException e) {
            mListener.onError(-2, e.toString());
            return;
        }
        mListener.onComplete();
    }
}
