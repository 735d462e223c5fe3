package cn.dallevan.gpms.sdk.deps;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads and rewrites the comment at the end of a zip file (after the End of Central Directory
 * record, whose last two bytes give the comment's length).
 */
public class ZipCommentHelper {

    static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    /** Offset of the End of Central Directory record, or -1 if the file is no zip. */
    static long findEocd(RandomAccessFile raf) throws IOException {
        long length = raf.length();
        long stop = Math.max(0, length - EOCD_MIN_SIZE - 0xFFFF);
        for (long pos = length - EOCD_MIN_SIZE; pos >= stop; pos--) {
            raf.seek(pos);
            if (Integer.reverseBytes(raf.readInt()) == EOCD_SIGNATURE) {
                raf.seek(pos + EOCD_MIN_SIZE - 2);
                int commentLength = Short.reverseBytes(raf.readShort()) & 0xFFFF;
                if (pos + EOCD_MIN_SIZE + commentLength == length) {
                    return pos;
                }
            }
        }
        return -1;
    }

    /** The zip comment, empty when there is none, or null if the file is no zip. */
    public static byte[] readComment(String file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long eocd = findEocd(raf);
            if (eocd < 0) {
                return null;
            }
            byte[] comment = new byte[(int) (raf.length() - eocd - EOCD_MIN_SIZE)];
            raf.seek(eocd + EOCD_MIN_SIZE);
            raf.readFully(comment);
            return comment;
        }
    }

    /** Replaces the comment of a zip file in place. */
    public static void writeComment(String file, byte[] comment) throws IOException {
        if (comment.length > 0xFFFF) {
            throw new IOException("zip comment too long: " + comment.length);
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            long eocd = findEocd(raf);
            if (eocd < 0) {
                throw new IOException("not a zip file: " + file);
            }
            raf.seek(eocd + EOCD_MIN_SIZE - 2);
            raf.writeShort(Short.reverseBytes((short) comment.length));
            raf.write(comment);
            raf.setLength(eocd + EOCD_MIN_SIZE + comment.length);
        }
    }
}
