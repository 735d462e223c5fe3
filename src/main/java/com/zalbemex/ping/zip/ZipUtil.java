/*
 * Checks a ZIP archive before extraction, extracts an archive stream into a folder, and finds an
 * archive's top-level folder name. checkUnzipFile counts entries, sums their uncompressed sizes
 * against the free space at the target, and reports the outcome through CheckUnzipFileResult with
 * the IZipListener error codes instead of throwing. unzipFile writes each entry under the target
 * folder and returns only a success flag. getRootDirNameInZipFile looks at just the first entry.
 * The methods share no state, so they can be called in any order.
 */
package com.zalbemex.ping.zip;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    private static final int USE_FILE_COUNT_FOR_UNZIP_PROGRESS_THRESHOLD = 10;

    /**
     * Does not throw for I/O problems; errorCode stays ERROR_NO_ERROR unless a step fails, and the
     * size fields keep their defaults if the archive cannot be opened.
     */
    public static CheckUnzipFileResult checkUnzipFile(String zipFileName, String destPath) {
        CheckUnzipFileResult checkUnzipFileResult = new CheckUnzipFileResult();
        checkUnzipFileResult.errorCode = IZipListener.ERROR_NO_ERROR;
        checkUnzipFileResult.zipFileName = zipFileName;

        File destDir = new File(destPath);
        // 解压目录不存在，新建
        if (false == destDir.exists()) {
            // When the folder is missing and cannot be created, the result comes back at once with
            // ERROR_UNZIP_DIR_NO_EXIST and no counts.
            if (!destDir.mkdirs()) {
                checkUnzipFileResult.errorCode = IZipListener.ERROR_UNZIP_DIR_NO_EXIST;
                return checkUnzipFileResult;
            }
        }

        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(zipFileName);

            long totalSize = 0;
            Enumeration<?> entries = zipFile.entries();
            int fileCount = 0;

            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();

                // Only file entries add to totalSize; getSize gives the uncompressed size, or -1
                // when the archive does not record it, which lowers the sum.
                if (false == entry.isDirectory()) {
                    totalSize += entry.getSize();
                }

                // Directory entries are counted too, so fileCount is the number of entries rather
                // than of files.
                fileCount += 1;
            }

            // 判断存储空间是否足够
            long sdcardFreeSpaceSize = FileUtil.getAvailableSpaceSize(destDir.getAbsolutePath());

            checkUnzipFileResult.fileCount = fileCount;
            checkUnzipFileResult.sdCardFreeSpace = sdcardFreeSpaceSize;
            checkUnzipFileResult.totalSize = totalSize;

            // Example: entries totalling 500000000 bytes against 400000000 free give
            // ERROR_INSUFFICIENT_SPACE; equal sizes pass.
            if (totalSize > sdcardFreeSpaceSize) {
                checkUnzipFileResult.errorCode = IZipListener.ERROR_INSUFFICIENT_SPACE;
                return checkUnzipFileResult;

            } else {
                return checkUnzipFileResult;
            }

        } catch (ZipException e) {
            checkUnzipFileResult.errorCode = IZipListener.ERROR_UNZIP_IO_EXCEPTION;
            checkUnzipFileResult.errorMsg = e.toString();

        } catch (Exception e) {
            checkUnzipFileResult.errorCode = IZipListener.ERROR_UNZIP_IO_EXCEPTION;
            checkUnzipFileResult.errorMsg = e.toString();

        } finally {

            // Also runs after the returns above, and it sets fields on the same object those
            // returns hand back, so a failed close turns even a passed check into
            // ERROR_UNZIP_IO_EXCEPTION.
            if (zipFile != null) {
                try {
                    zipFile.close();

                } catch (IOException e) {
                    checkUnzipFileResult.errorCode = IZipListener.ERROR_UNZIP_IO_EXCEPTION;
                    checkUnzipFileResult.errorMsg = e.toString();
                }
            }
        }

        // Reached only after an exception was caught, with errorCode and errorMsg already set.
        return checkUnzipFileResult;
    }

    /**
     * Returns false when reading the archive stream or writing an entry fails. A failure writing one entry is
     * logged, and the loop moves on to the next entry. Closing zis also closes fis.
     */
    public static boolean unzipFile(InputStream fis, File destDir) {
        // One 64 KiB buffer is reused for every entry.
        byte[] buffer = new byte[65536];
        ZipInputStream zis = null;
        boolean result = true;

        try {
            // 如果目录不存在，新建
            destDir.mkdirs();

            zis = new ZipInputStream(fis);
            ZipEntry entry;

            while ((entry = zis.getNextEntry()) != null) {

                // 文件名
                String fileName = entry.getName();

                FileOutputStream fout = null;

                try {
                    // Canonical paths resolve ".." and links, so an entry such as "../x" lands
                    // outside destDir and is skipped without changing result. Appending the
                    // separator keeps a sibling folder like "dest2" from matching "dest", and an
                    // entry resolving to destDir itself is skipped too.
                    File outFile = new File(destDir, fileName);
                    boolean insideDestDir = outFile.getCanonicalPath()
                            .startsWith(destDir.getCanonicalPath() + File.separator);

                    if (!insideDestDir) {
                        // 跳过指向解压目录之外的条目
                    } else if (entry.isDirectory()) {
                        // 如果是目录，新建
                        outFile.mkdirs();

                    } else {
                        // Only directory entries create folders; a file whose parent folder does
                        // not exist yet fails to open here, which is caught below and sets result
                        // false.
                        fout = new FileOutputStream(outFile);

                        // 内容
                        int lenRead;
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive.
                        while ((lenRead = zis.read(buffer)) != -1) {

                            // 写文件
                            fout.write(buffer, 0, lenRead);
                        }
                    }

                } catch (IOException e) {
                    if (L.DEBUG)
                        L.w(e);
                    result = false;

                } finally {

                    FileUtil.closeCloseable(fout);
                }

                // Leaves the current entry, including the unread data of an entry that was
                // skipped.
                zis.closeEntry();
            }

        } catch (IOException e) {
            if (L.DEBUG)
                L.w(e);
            result = false;

        } finally {
            FileUtil.closeCloseable(zis);
        }

        return result;
    }

    /**
     * 获取压缩包里根目录的名字
     */
    public static String getRootDirNameInZipFile(String fileName) {

        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(fileName);
            // Only the first entry in the order ZipFile.entries gives is examined, so the result
            // depends on how the archive was built.
            Enumeration<?> entries = zipFile.entries();

            // 判断是否有根目录存在
            if (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                fileName = entry.getName();

                // Example: a first entry "game/data/a.bin" yields "game", while "readme.txt"
                // yields null. An empty archive, or one that fails to open, also yields null.
                int slashIndex = fileName.indexOf('/');
                if (-1 != slashIndex) {
                    return fileName.substring(0, slashIndex);

                } else if (true == entry.isDirectory()) {
                    return fileName;
                }
                // 不存在
                else {
                    return null;
                }
            }

        } catch (Exception e) {
            if (L.DEBUG)
                L.w(e);
            return null;

        } finally {

            if (zipFile != null) {

                try {
                    zipFile.close();

                } catch (IOException e) {
                    // A close failure is logged and does not change the returned value.
                    L.e(e);
                }
            }
        }

        // 不存在
        return null;
    }

    /**
     * Filled by checkUnzipFile; errorCode is one of the IZipListener codes, and errorMsg is set
     * only when an exception occurred.
     */
    public static class CheckUnzipFileResult {

        /** the zip file name */
        public String zipFileName;

        /** the error code*/
        public int errorCode;

        /** the error msg */
        public String errorMsg;

        /** the total size of the file which has bean parsed */
        public long totalSize = 0;

        /** the total count of the file which has bean parsed */
        public int fileCount = 0;

        /** The SDcard free space size : when sdCardFreeSpace == -2, it's means not init yet*/
        public long sdCardFreeSpace = -2;
    }

} // ZipUtil
