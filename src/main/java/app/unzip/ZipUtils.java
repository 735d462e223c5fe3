/*
 * Inspects and extracts zip archives. unzip writes no files: it opens the archive, totals the
 * uncompressed sizes of its file entries and compares that total with the free space under the
 * destination, reporting the outcome as a ZipResult code. writeEntries streams entries from an
 * InputStream into a directory, and getRootFolder reads a top-level folder name from the first
 * entry.
 */
package app.unzip;

import logging.LogUtil;

import app.util.FileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    public static ZipResult unzip(String zipPath, String destDir) {
        ZipResult result = new ZipResult();
        result.code = 0;
        result.path = zipPath;
        File outputDir = new File(destDir);
        // An existing directory is accepted as is; only a failed creation returns early, which
        // leaves the size fields at their defaults.
        if (!outputDir.exists() && !outputDir.mkdirs()) {
            result.code = -3;
            return result;
        }

        ZipFile zipFile = null;
        try {
            // The inner catch returns at once for a file that is not a readable zip; the finally
            // below still runs, with zipFile still null.
            try {
                zipFile = new ZipFile(zipPath);
            } catch (ZipException e) {
                result.code = -2;
                result.message = e.toString();
                return result;
            }

            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            long totalSize = 0;
            int totalCount = 0;
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Directories add nothing to the size but still count as entries: files of 10, 20
                // and 30 bytes plus one folder give totalSize 60 and entryCount 4.
                if (!entry.isDirectory()) {
                    long size = entry.getSize();
                    totalSize += size;
                }
                totalCount++;
            }
            long availableSpace = FileUtils.getAvailableSpace(outputDir.getAbsolutePath());
            result.entryCount = totalCount;
            result.availableSpace = availableSpace;
            result.totalSize = totalSize;
            // With totalSize 60 and 50 bytes free the code becomes -1, and the measured figures
            // are still returned so the caller can report them.
            if (totalSize > availableSpace) {
                result.code = -1;
            }
        } catch (Exception e) {
            result.code = -2;
            result.message = e.toString();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    // A close failure sets -2 even when an earlier step had already set -1.
                    result.code = -2;
                    result.message = e.toString();
                }
            }
        }
        return result;
    }

    /**
     * Writes every entry of the stream under outputDir and returns true once the stream ends,
     * unless an entry failed.
     */
    public static boolean writeEntries(InputStream is, File outputDir) {
        final byte[] buffer = new byte[64 * 1024];
        Closeable closeable = null;
        boolean ok = true;
        try {
            outputDir.mkdirs();
            ZipInputStream zis = new ZipInputStream(is);
            closeable = zis;
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String entryName = entry.getName();
                // Entries whose path contains __MACOSX/ are skipped without affecting ok.
                if (entryName != null && entryName.contains("__MACOSX/")) {
                    // ignore
                } else {
                    FileOutputStream fos = null;
                    try {
                        File targetFile = new File(outputDir, entryName);
                        // skip entries that would be written outside the output directory
                        if (!targetFile.getCanonicalPath().startsWith(outputDir.getCanonicalPath() + File.separator)) {
                            // The continue still runs the finally, so the skipped entry is closed
                            // before the next one is read.
                            continue;
                        }
                        if (entry.isDirectory()) {
                            targetFile.mkdirs();
                        } else {
                            fos = new FileOutputStream(targetFile);
                            int size;
                            // read returns -1 at the end of the current entry, not the end of the
                            // stream, so this loop copies exactly one file.
                            while ((size = zis.read(buffer)) != -1) {
                                fos.write(buffer, 0, size);
                            }
                        }
                    } catch (IOException e) {
                        // the entry is skipped, and the extraction is reported as failed
                        ok = false;
                    } finally {
                        FileUtils.closeQuietly(fos);
                        zis.closeEntry();
                    }
                }
            }
            // Returning here still runs the outer finally, which closes the zip stream and, with
            // it, the given InputStream.
            return ok;
        } catch (IOException ignored) {
        } finally {
            FileUtils.closeQuietly(closeable);
        }
        // Reached only when reading the next entry or closing an entry throws, so the extraction
        // counts as failed.
        return false;
    }

    public static String getRootFolder(String zipPath) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            if (entries.hasMoreElements()) {
                ZipEntry firstEntry = entries.nextElement();
                String fileName = firstEntry.getName();
                // Only the first entry is examined: a name such as "game/data.bin" or "game/"
                // gives "game", while a bare root file such as "readme.txt" or an empty archive
                // gives null.
                int index = fileName.indexOf('/');
                if (index != -1) {
                    fileName = fileName.substring(0, index);
                    return fileName;
                }
                if (firstEntry.isDirectory()) {
                    return fileName;
                }
            }
        } catch (Exception ignored) {
        } finally {
            // Open and read failures give null, as an archive without a root folder does; a close
            // failure is only logged.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    LogUtil.logThrowable(e);
                }
            }
        }
        return null;
    }

    // code: 0 ok, -1 not enough free space, -2 read or close error, -3 output directory not created
    public static class ZipResult {
        public long totalSize = 0L;
        public int entryCount = 0;
        public String path;
        public String message;
        /**
         * -2 marks a value that was never measured, as on the early returns for code -3 and for an
         * archive that cannot be opened.
         */
        public long availableSpace = -2;
        public int code;
    }
}
