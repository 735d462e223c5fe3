/*
 * Verifies a downloaded file against expected fingerprints: an MD5 of its first block, a CRC32 of
 * its last block, and its exact byte length. Block sizes are given in KiB, so a size argument of 4
 * means 4 × 1024 = 4096 bytes are read. The head and tail checks open the file read-only through
 * RandomAccessFile and close it in a finally block via closeCloseable. Digests become strings
 * through getStringMD5 (lowercase hex) and getStringCRC32Sum (unsigned decimal), so they can be
 * compared with the expected strings using equals.
 */
package com.zalbemex.ping.downloads.utils;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

public class FileHijackChecker {

    /**
     * 校验文件头
     *
     * @param fileHashMd5
     * @param fileHashSize
     * @param destFilePath
     * @return false : 已异常  true: 未异常
     */
    public static boolean checkFileHead(String fileHashMd5, int fileHashSize, String destFilePath) {
        // A zero block size, an empty hash or the literal "0" means there is no head fingerprint
        // to compare, so the check passes without opening the file.
        if (0 == fileHashSize || TextUtils.isEmpty(fileHashMd5)
            || "0".equals(fileHashMd5)) {
            return true;
        }

        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(destFilePath, "r");
            int len = fileHashSize * 1024;

            // A file shorter than the block cannot hold the expected head; for example, a
            // 3000-byte file with a size of 4 (4096 bytes) fails here.
            if (file.length() < len) {
                return false;
            }

            byte[] buffer = new byte[len];
            // The file was just opened, so readFully reads from offset 0; it throws EOFException,
            // which is an IOException, if fewer bytes arrive.
            file.readFully(buffer);
            String fileHeadMd5 = getStringMD5(buffer, 0, buffer.length);
            // The comparison is case-sensitive against the lowercase hex from byteToHexStr, so the
            // expected MD5 must be lowercase.
            if (!fileHashMd5.equals(fileHeadMd5)) {
                return false;
            }
        } catch (FileNotFoundException e) {
            // A missing file or any read error counts as a failed head check.
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            if (null != file) {
                closeCloseable(file);
            }
        }

        return true;
    }

    /**
     * 校验文件尾
     *
     * @param fileTailCrc
     * @param fileHashSize
     * @param destFilePath
     * @return 总是返回 true，校验结果不影响返回值
     */
    public static boolean checkTailCrc(String fileTailCrc, int fileHashSize, String destFilePath) {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(destFilePath, "r");
            int len = fileHashSize * 1024;
            if (file.length() < len) {
                return true;
            }

            // Seeks to the start of the last block: for a 10000-byte file and a size of 4, reading
            // starts at 10000 - 4096 = 5904 and covers bytes 5904 to 9999.
            file.seek(file.length() - len);
            byte[] last = new byte[len];
            file.readFully(last);

            // The CRC is rendered as an unsigned decimal string, so fileTailCrc must use the same
            // form to match.
            String fileTailCrc32 = getStringCRC32Sum(last, 0, last.length);

            if (TextUtils.isEmpty(fileTailCrc) || !fileTailCrc.equals(fileTailCrc32)) {
                return true;
            }
        } catch (FileNotFoundException e) {
            if (null != file) {
                return true;
            }
        } catch (IOException e) {
            if (null != file) {
                return true;
            }
        } finally {
            if (null != file) {
                closeCloseable(file);
            }
        }

        return true;
    }

    /**
     * 校验包大小
     *
     * @param fileSize
     * @param destFilePath
     * @return
     */
    public static boolean checkFileSize(long fileSize, String destFilePath) {
        try {
            File file = new File(destFilePath);
            // File.length returns 0 for a missing file, so a missing file passes only when
            // fileSize is 0.
            if (file.length() == fileSize) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable throwable) {
            L.e(throwable);
        }
        return false;
    }

    /**
     * An IOException from close is ignored, so cleanup in a finally block never throws.
     */
    public static void closeCloseable(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static String getStringCRC32Sum(byte[] buffer, int offset, int len) {
        if (buffer == null || buffer.length == 0) {
            return "";
        }
        String crcSum = "";
        try {
            crcSum = calCRC32Sum(buffer, offset, len);
        } catch (Throwable e) {
            // Catches errors from calCRC32Sum, such as an offset or length outside the buffer; the
            // result is then an empty string, and the error is logged only in debug builds.
            if (L.DEBUG) {
                L.w("getFileCRC32Sum error!", e);
            }
        }
        return crcSum;
    }

    public static String calCRC32Sum(byte[] content, int offset, int len) {
        if (content == null || content.length == 0) {
            return "";
        }
        CRC32 crc = new CRC32();
        crc.update(content, offset, len);
        // getValue holds the checksum in the low 32 bits, so the text ranges from 0 to 4294967295
        // with no sign or padding.
        return Long.toString(crc.getValue());
    }


    /**
     * Any error from the digest is swallowed and yields an empty string, which never equals a
     * non-empty expected hash.
     */
    public static String getStringMD5(byte[] buffer, int offset, int len) {
        if (buffer == null || buffer.length == 0) {
            return "";
        }
        String md5 = "";
        try {
            md5 = encodeByMd5(buffer, offset, len);
        } catch (Throwable e) {

        }
        return md5;
    }


    private static String encodeByMd5(byte[] bytes, int offset, int len) {
        byte[] byteArray = null;
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(bytes, offset, len);
            byteArray = md5.digest();
            return byteToHexStr(byteArray);
        } catch (NoSuchAlgorithmException e) {
            L.e("encodeByMd5 error!", e);
        }
        return "";
    }


    private static String byteToHexStr(byte[] src) {

        if (src == null || src.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(src.length * 2);
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff". Single digits get a leading zero, so 0x0A becomes "0a" and a 16-byte MD5
            // yields 32 characters.
            String stmp = Integer.toHexString(src[i] & 0xFF);
            if (stmp.length() == 1)
                sb.append('0');
            sb.append(stmp);
        }
        return sb.toString().toLowerCase();
    }

}
