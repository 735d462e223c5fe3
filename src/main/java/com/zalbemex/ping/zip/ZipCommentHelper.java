package com.zalbemex.ping.zip;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.zip.ZipException;

/**
 * 读和写Zip压缩文件的comment {@link java.util.zip.ZipFile} {@link RandomAccessFile}
 *
 */
public class ZipCommentHelper {

    /**
     * Marks the start of the end of central directory record. getBytes yields the four bytes
     * little endian, which is their order in the file.
     */
    protected static final ZipLong EOCD_SIG = new ZipLong(0X06054B50);

    // end of central dir record without comment:
    // signature(4) + disk numbers(2 + 2) + entry counts(2 + 2) + central dir size(4) + central dir offset(4)
    // + comment length(2)
    private final static long MIN_EOCD_SIZE = 22L;

    // offset of the comment length field within the end of central dir record
    private static final long LOCATOR_OFFSET = 20L;


    /**
     * Returns the raw archive comment, or null when the comment length is zero. Throws
     * ZipException when no record signature is found. The file is closed on every path, and timing
     * is logged only in debug builds.
     */
    public static byte[] readComment(String path) throws IOException {
        byte[] tmpArray = null;
        long startTime = System.nanoTime();

        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(path, "r");
            tmpArray = readComment(randomAccessFile);
        } finally {
            if (randomAccessFile != null)
                randomAccessFile.close();

            if (L.DEBUG) {
                long endTime = System.nanoTime();
                L.d("readComment : " + path + ", " + new DecimalFormat("#0.00").format((endTime - startTime) * 1e-6) + "ms");
            }
        }
        return tmpArray;
    }

    private static byte[] readComment(RandomAccessFile randomAccessFile) throws IOException {
        long fileSize = randomAccessFile.length();
        // A record with an empty comment is 22 bytes long, so the search starts 22 bytes before
        // the end. A file shorter than 22 bytes gives a negative offset, and seek then throws
        // IOException.
        long currPos = fileSize - MIN_EOCD_SIZE;

        randomAccessFile.seek(currPos);

        byte[] byteSig = EOCD_SIG.getBytes();

        int currByte = -1;
        boolean found = false;

        // Searches the archive backwards from minimum EOCD offset until the EOCD signature is found
        do {
            // read() returns 0 to 255 while byteSig holds signed bytes. The comparison works
            // because every signature byte is below 0x80. On a match, the loop breaks before
            // currPos is decremented, so currPos stays on the signature's first byte.
            if ((currByte = randomAccessFile.read()) == byteSig[0]) {
                if ((currByte = randomAccessFile.read()) == byteSig[1]) {
                    if ((currByte = randomAccessFile.read()) == byteSig[2]) {
                        if ((currByte = randomAccessFile.read()) == byteSig[3]) {
                            found = true;
                            break;
                        }
                    }
                }
            }
            // Each step moves back one byte from the previous start, however many bytes the nested
            // reads consumed.
            currPos--;
            randomAccessFile.seek(currPos);
        } while (currPos >= 0 && currByte != -1);

        if (!found) {
            throw new ZipException("archive is not a ZIP archive");
        }

        // Gets the comment lenth
        randomAccessFile.seek(currPos + LOCATOR_OFFSET);
        byte[] byteArray = new byte[2];
        randomAccessFile.readFully(byteArray);
        // Two bytes, little endian, 20 bytes into the record, so the length is 0 to 65535.
        int commentLength = new ZipShort(byteArray).getValue();
        // An empty comment gives null, not an empty array; callers must check for it.
        if (commentLength == 0) {
            return null;
        }

        // Gets the comment
        byteArray = new byte[commentLength];
        // The comment follows directly after its length field.
        randomAccessFile.readFully(byteArray);
        return byteArray;
    }

    /**
     * can't modify the source zip archive
     */
    public static boolean writeComment(String srcZipPath, String desZipPath, byte[] propertiesBytes)
            throws IOException {

        // step 1.0
        FileUtil.deleteFile(desZipPath);

        // step 1.1
        FileUtil.copyFile(srcZipPath, desZipPath);

        // step 1.2
        long startTime = System.nanoTime();

        // The destination is first replaced by a byte copy of the source. Only the copy's record
        // tail is then rewritten; the source is opened read-only.
        RandomAccessFile srcRandomAccessFile = null;
        RandomAccessFile desRandomAccessFile = null;
        try {
            srcRandomAccessFile = new RandomAccessFile(new File(srcZipPath), "r");
            desRandomAccessFile = new RandomAccessFile(new File(desZipPath), "rw");

            return writeComment(srcRandomAccessFile, desRandomAccessFile, propertiesBytes);

        } finally {

            if (srcRandomAccessFile != null)
                srcRandomAccessFile.close();

            if (desRandomAccessFile != null)
                desRandomAccessFile.close();

            if (L.DEBUG) {
                long endTime = System.nanoTime();
                L.d("writeComment : " + desZipPath + ", "
                        + new DecimalFormat("#0.00").format((endTime - startTime) * 1e-6) + "ms");
            }
        }
    }

    /**
     * 
     * @param srcRandomAccessFile
     *            : the archive not modification
     * @param desRandomAccessFile
     *            : the archive to be modify
     * @param commentBytes
     *            : the zip comment bytes to write to desRandomAccessFile
     * @throws IOException
     */
    private static boolean writeComment(RandomAccessFile srcRandomAccessFile, RandomAccessFile desRandomAccessFile,
            byte[] commentBytes) throws IOException {

        /*
         * refer to
         * {@link ZipCommentHelper#readComment(RandomAccessFile)}
         */

        long fileSize = srcRandomAccessFile.length();
        // This is the same backward search as readComment, run on the source. The offsets found
        // also hold for the destination only because it is a byte-identical copy.
        long currPos = fileSize - MIN_EOCD_SIZE;

        srcRandomAccessFile.seek(currPos);

        byte[] byteSig = EOCD_SIG.getBytes();

        int currByte = -1;
        boolean found = false;

        // Searches the archive backwards from minimum EOCD offset until the EOCD signature is found
        do {
            if ((currByte = srcRandomAccessFile.read()) == byteSig[0]) {
                if ((currByte = srcRandomAccessFile.read()) == byteSig[1]) {
                    if ((currByte = srcRandomAccessFile.read()) == byteSig[2]) {
                        if ((currByte = srcRandomAccessFile.read()) == byteSig[3]) {
                            found = true;
                            break;
                        }
                    }
                }
            }
            currPos--;
            srcRandomAccessFile.seek(currPos);
        } while (currPos >= 0 && currByte != -1);

        if (!found) {
            throw new ZipException("srcArchive is not a ZIP archive");
        }

        // Gets the comment lenth
        long commentLengthPointer = currPos + LOCATOR_OFFSET;
        srcRandomAccessFile.seek(commentLengthPointer);
        byte[] tmpData = new byte[2];
        srcRandomAccessFile.readFully(tmpData);
        int srcCommentLength = new ZipShort(tmpData).getValue();

        // write comment length
        desRandomAccessFile.seek(commentLengthPointer);
        // Only the low 16 bits are stored: a 70000-byte comment would record a length of 4464.
        tmpData = new ZipShort(commentBytes.length).getBytes();
        desRandomAccessFile.write(tmpData);

        // write comment
        desRandomAccessFile.write(commentBytes);

        /*
         * write the archive content which is behind the comment
         */
        long restLength = srcRandomAccessFile.length() - commentLengthPointer - 2L - srcCommentLength;
        // These are the bytes after the old comment, normally 0. Example: size 1000, record at
        // 978, length field at 998, old comment 0, so 1000 - 998 - 2 - 0 = 0. The value is
        // negative when the declared comment length runs past the end of the file.
        if (restLength < 0) {
            throw new ZipException("srcArchive 's restLength is less than 0");
        } else if (restLength > 0) {
            srcRandomAccessFile.seek(commentLengthPointer + 2L + srcCommentLength);
            // Copied four bytes per read.
            tmpData = new byte[4];
            int buffLen;
            while ((buffLen = srcRandomAccessFile.read(tmpData)) != -1) {
                desRandomAccessFile.write(tmpData, 0, buffLen);
            }
        }

        // drop bytes left over from the copy when the new comment is shorter than the old one
        desRandomAccessFile.setLength(desRandomAccessFile.getFilePointer());
        // True on every path that does not throw.
        return true;
    }

    /**
     * Utility class that represents a stream representation of a two-byte number.
     */
    public static final class ZipShort implements Cloneable {
        private int value;

        /**
         * Create instance from a number.
         * 
         * @param value the int to store as a ZipShort
         */
        public ZipShort(int value) {
            // Stored as given; only getBytes cuts the value to 16 bits.
            this.value = value;
        }

        /**
         * Create instance from bytes.
         * 
         * @param bytes the bytes to store as a ZipShort
         */
        public ZipShort(final byte[] bytes) {
            this(bytes, 0);
        }

        /**
         * Create instance from the two bytes starting at offset.
         * 
         * @param bytes the bytes to store as a ZipShort
         * @param offset the offset to start
         */
        public ZipShort(final byte[] bytes, final int offset) {
            // Little endian with masks against Java's signed bytes. Bytes {0x98, 0x4D} give
            // 0x4D98, always within 0 to 65535.
            value = (bytes[offset + 1] << 8) & 0xFF00;
            value += (bytes[offset] & 0xFF);
        }

        /**
         * Get value a bytes.
         *
         * @return the value as a two byte array in little endian (Intel) byte order
         */
        public byte[] getBytes() {
            byte[] result = new byte[2];
            result[0] = (byte) (value & 0xFF);
            result[1] = (byte) ((value & 0xFF00) >> 8);
            return result;
        }

        /**
         * Get value as int.
         * 
         * @return the value as stored in the ZipShort
         */
        public int getValue() {
            return value;
        }

        /**
         * Override to make two instances with same value equal.
         * 
         * @param o an object to compare
         * @return <code>true</code> if the objects are equal
         */
        @Override
        public boolean equals(final Object o) {
            if (o == null || !(o instanceof ZipShort)) {
                return false;
            }
            return value == ((ZipShort) o).getValue();
        }

        /**
         * Override to make two instances with same value equal.
         * @return the value stored in the ZipShort
         */
        @Override
        public int hashCode() {
            return value;
        }
    }

    /**
     * A four-byte little-endian number held in a long, so all 32 bits read back as non-negative.
     */
    public static final class ZipLong implements Cloneable {
        private long value;

        /**
         * Create instance from a number.
         * 
         * @param value the long to store as a ZipLong
         */
        public ZipLong(long value) {
            this.value = value;
        }

        /**
         * Create instance from bytes.
         * 
         * @param bytes the bytes to store as a ZipLong
         */
        public ZipLong(final byte[] bytes) {
            this(bytes, 0);
        }

        /**
         * Create instance from the four bytes starting at offset.
         * 
         * @param bytes the bytes to store as a ZipLong
         * @param offset the offset to start
         */
        public ZipLong(final byte[] bytes, final int offset) {
            // The long mask turns the sign-extended shift into bits 24 to 31 only. A top byte of
            // 0x80 or more therefore still gives a positive value, up to 4294967295.
            value = (bytes[offset + 3] << 24) & 0xFF000000L;
            value += (bytes[offset + 2] << 16) & 0xFF0000;
            value += (bytes[offset + 1] << 8) & 0xFF00;
            value += (bytes[offset] & 0xFF);
        }

        /**
         * Get value as four bytes in little endian byte order.
         * 
         * @return the value as a four byte array in little endian byte order
         */
        public byte[] getBytes() {
            byte[] result = new byte[4];
            result[0] = (byte) (value & 0xFF);
            result[1] = (byte) ((value & 0xFF00) >> 8);
            result[2] = (byte) ((value & 0xFF0000) >> 16);
            result[3] = (byte) ((value & 0xFF000000L) >> 24);
            return result;
        }

        /**
         * Get value as Java long.
         * 
         * @return the value as a Java long
         */
        public long getValue() {
            return value;
        }

        /**
         * Override to make two instances with same value equal.
         * 
         * @param o an object to compare
         * @return <code>true</code> if the objects are equal
         */
        @Override
        public boolean equals(final Object o) {
            if (o == null || !(o instanceof ZipLong)) {
                return false;
            }
            return value == ((ZipLong) o).getValue();
        }

        /**
         * Override to make two instances with same value equal.
         * 
         * @return the value stored in the ZipLong
         */
        @Override
        public int hashCode() {
            // Keeps the low 32 bits, so equal values still share a hash.
            return (int) value;
        }
    }
}
