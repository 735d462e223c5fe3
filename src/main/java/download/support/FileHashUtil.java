/*
 * Static helpers that check a downloaded file against expected values: its exact length, an MD5 of
 * its first size KiB and a CRC32 of its last size KiB. The Safe variants wrap md5 and crc32 so any
 * failure yields an empty string, which never equals a non-empty expected hash. closeQuietly
 * releases the RandomAccessFile on every path through the two verify methods.
 */
package download.support;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

import logging.LogUtil;

public class FileHashUtil {

    /**
     * Masks each byte to 0..255 and zero-pads single digits, so bytes {0x0A, 0xFF} become "0aff";
     * null or empty input gives "".
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0)
            return "";

        final StringBuilder sb = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            String s = Integer.toHexString(bytes[i] & 0xff);
            if (s.length() == 1) {
                sb.append('0');
            }

            sb.append(s);
        }

        return sb.toString().toLowerCase();
    }

    /**
     * Returns the checksum as an unsigned decimal string, not hex; off and len are not
     * range-checked here.
     */
    public static String crc32(byte[] bytes, int off, int len) {
        if (bytes == null || bytes.length == 0)
            return "";

        CRC32 crc32 = new CRC32();
        crc32.update(bytes, off, len);

        return Long.toString(crc32.getValue());
    }

    /**
     * size is in KiB, so size 4 hashes the first 4096 bytes. A zero size, an empty head or a head
     * of "0" skips the check and passes. A file shorter than the block, a missing file or a read
     * error fails.
     */
    public static boolean verifyHeadHash(String head, int size, String path) {
        if (size == 0 || TextUtils.isEmpty(head) || "0".equals(head)) {
            return true;
        }
        RandomAccessFile randomFile = null;
        try {
            randomFile = new RandomAccessFile(path, "r");
            int bufferSize = size * 1024;
            if (randomFile.length() >= bufferSize) {
                byte[] buffer = new byte[bufferSize];
                randomFile.readFully(buffer);
                String headMd5 = md5Safe(buffer, 0, bufferSize);
                // The comparison is case-sensitive against lowercase hex from toHex, so head must
                // be lowercase to match.
                if (head.equals(headMd5)) {
                        return true;
                }
            }
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(randomFile);
        }
        return false;
    }

    /**
     * File.length returns 0 for a missing file, so a missing file passes only when originFileSize
     * is 0; any exception leaves the result false.
     */
    public static boolean verifyFileSize(long originFileSize, String fullPath) {
        boolean result = false;
        try {
            File file = new File(fullPath);
            long fileSize = file.length();
            if (fileSize == originFileSize) {
                result = true;
            } else {
                result = false;
            }
        } catch (Throwable throwable) {
            LogUtil.logThrowable(throwable);
        }
        return result;
    }

    /**
     * Every path returns true, including a missing file or a read error. Unlike verifyHeadHash,
     * size 0 still opens and reads the file, checksumming an empty buffer.
     */
    public static boolean verifyTailHash(String tail, int size, String path) {
        RandomAccessFile randomFile = null;
        try {
            randomFile = new RandomAccessFile(path, "r");
            int bufferSize = size * 1024;
            if (randomFile.length() >= bufferSize) {
                // Seeks to the length minus the block size; for example, a 10000-byte file with
                // size 4 reads bytes 5904 to 9999.
                randomFile.seek(randomFile.length() - bufferSize);
                byte[] buffer = new byte[bufferSize];
                randomFile.readFully(buffer);
                String tailCrc32 = crc32Safe(buffer, 0, bufferSize);
                // 尾部校验结果不影响返回值
                if (!TextUtils.isEmpty(tail) && tail.equals(tailCrc32)) {
                    return true;
                }
            }
        } catch (FileNotFoundException e) {
            return true;
        } catch (IOException e) {
            return true;
        } finally {
            closeQuietly(randomFile);
        }
        return true;
    }

    /**
     * Uses a fresh MessageDigest on each call, so calls share no state; a missing MD5 provider is
     * logged and gives "".
     */
    public static String md5(byte[] buffer, int off, int len) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(buffer, off, len);
            byte[] bytes = md.digest();
            return toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.logThrowable(e);
        }

        return "";
    }

    /**
     * Swallows any Throwable from crc32, for example from an off or len outside the array, and
     * returns "".
     */
    public static String crc32Safe(byte[] bytes, int off, int len) {

        if (bytes == null || bytes.length == 0)
            return "";

        try {
            return crc32(bytes, off, len);
        } catch (Throwable e) {

        }

        return "";
    }

    public static String md5Safe(byte[] buffer, int off, int len) {
        if (buffer == null || buffer.length == 0) {
            return "";
        }

        try {
            return md5(buffer, off, len);
        } catch (Throwable e) {

        }

        return "";
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
}
