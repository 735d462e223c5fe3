package apk;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the channel values of an installed APK from its APK Signing Block (v2 signature scheme):
 * the block sits just before the zip central directory; among its ID-value pairs, the entry
 * 1903654775 holds "key!!=value" lines (the format the gpms channel tool writes).
 */
public class PermissionConfig2 {

    private static final int CHANNEL_ENTRY_ID = 1903654775;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final int EOCD_SIZE = 22;

    public static ConfigResult read(String apkPath) {
        try (RandomAccessFile file = new RandomAccessFile(apkPath, "r")) {
            ByteBuffer block = findSigningBlock(file);
            if (block == null) {
                return new ConfigResult(ConfigResult.CODE_NO_BLOCK, "no APK signing block in " + apkPath, null, null);
            }
            byte[] entry = findEntry(block, CHANNEL_ENTRY_ID);
            return new ConfigResult(ConfigResult.CODE_OK, null, null,
                    new ConfigResult.Content(entry == null ? new HashMap<>() : parse(entry)));
        } catch (Exception e) {
            return new ConfigResult(ConfigResult.CODE_ERROR, e.toString(), e, null);
        }
    }

    /** The size of the APK signing block in bytes, 0 when there is none. */
    public static int readChecksum(String apkPath) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apkPath, "r")) {
            ByteBuffer block = findSigningBlock(file);
            return block == null ? 0 : block.capacity();
        }
    }

    /** The pairs of the block (without its size fields and magic), or null. */
    private static ByteBuffer findSigningBlock(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_SIZE) {
            return null;
        }
        // The end of central directory record, found from the end (it may be followed by a comment).
        long eocd = -1;
        for (long pos = length - EOCD_SIZE; pos >= Math.max(0, length - EOCD_SIZE - 0xFFFF); pos--) {
            file.seek(pos);
            if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
                eocd = pos;
                break;
            }
        }
        if (eocd < 0) {
            return null;
        }
        file.seek(eocd + 16);
        long centralDir = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
        if (centralDir < 24) {
            return null;
        }
        ByteBuffer footer = readAt(file, centralDir - 24, 24);
        long blockSize = footer.getLong();
        if (footer.getLong() != MAGIC_LO || footer.getLong() != MAGIC_HI
                || blockSize < 24 || blockSize > centralDir - 8) {
            return null;
        }
        // The pairs run from after the leading size field to the trailing size field.
        return readAt(file, centralDir - blockSize - 8 + 8, (int) (blockSize - 24));
    }

    private static ByteBuffer readAt(RandomAccessFile file, long pos, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(pos);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] findEntry(ByteBuffer pairs, int id) {
        while (pairs.remaining() >= 12) {
            long size = pairs.getLong();
            if (size < 4 || size > pairs.remaining()) {
                return null;
            }
            int entryId = pairs.getInt();
            byte[] value = new byte[(int) size - 4];
            pairs.get(value);
            if (entryId == id) {
                return value;
            }
        }
        return null;
    }

    /** One "key!!=value" pair a line; lines of another form are skipped. */
    private static Map<String, String> parse(byte[] value) {
        Map<String, String> map = new HashMap<>();
        for (String line : new String(value, StandardCharsets.UTF_8).split("\n")) {
            String[] kv = line.split("!!=");
            if (kv.length == 2) {
                map.put(kv[0], kv[1]);
            }
        }
        return map;
    }
}
