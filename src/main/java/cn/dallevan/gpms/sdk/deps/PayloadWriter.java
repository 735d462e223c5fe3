package cn.dallevan.gpms.sdk.deps;

import cn.dallevan.gpms.sdk.deps.check.ApkSignatureSchemeV2Verifier;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Puts an id-value pair into the APK Signing Block of a file, replacing a pair of the same id.
 * The signing block is outside what v2 signatures cover, so the APK stays validly signed; the
 * central directory moves and the end record's pointer to it is updated.
 */
public class PayloadWriter {

    public static void put(File apk, int id, String value) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(apk, "rw")) {
            ApkSignatureSchemeV2Verifier.SignatureInfo info = ApkSignatureSchemeV2Verifier.findSignature(raf);
            if (info == null) {
                throw new IOException("no APK Signing Block in " + apk);
            }
            ApkSigningBlock block = new ApkSigningBlock();
            for (Map.Entry<Integer, ByteBuffer> pair : info.getApkSignatureSchemeV2Block().entrySet()) {
                if (pair.getKey() != id) {
                    ByteBuffer buffer = pair.getValue().duplicate();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    block.addPayload(new ApkSigningPayload(pair.getKey(), bytes));
                }
            }
            block.addPayload(new ApkSigningPayload(id, value.getBytes(StandardCharsets.UTF_8)));

            byte[] tail = new byte[(int) (raf.length() - info.centralDirOffset)];
            raf.seek(info.centralDirOffset);
            raf.readFully(tail);

            raf.seek(info.apkSigningBlockOffset);
            long blockSize = block.writeApkSigningBlock(raf);
            long newCdOffset = info.apkSigningBlockOffset + blockSize + 8;
            int eocdInTail = (int) (info.eocdOffset - info.centralDirOffset);
            ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN).putInt(eocdInTail + 16, (int) newCdOffset);
            raf.write(tail);
            raf.setLength(raf.getFilePointer());
        }
    }
}
