/*
 * Serializes a list of id/value payloads in the APK Signing Block layout: a little-endian size,
 * one length-prefixed id/value pair per payload, the same size again, then the 16-byte magic.
 * Payloads are written in the order they were added. The returned value is the size stored in both
 * size fields.
 */
package cn.dallevan.gpms.sdk.deps;

import java.io.DataOutput;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class ApkSigningBlock {

    /**
     * Insertion order here is the order in which the pairs appear in the written block.
     */
    private final List<ApkSigningPayload> payloads = new ArrayList<ApkSigningPayload>();

    public final List<ApkSigningPayload> getPayloads() {
        return payloads;
    }

    public void addPayload(ApkSigningPayload payload) {
        payloads.add(payload);
    }

    /**
     * 写ApkSigningBlock
     *
     * @param dataOutput 流
     * @return 尺寸
     * @throws IOException IO异常
     */
    public long writeApkSigningBlock(DataOutput dataOutput) throws IOException {
        // 24 covers the trailing 8-byte size plus the 16-byte magic; the leading size field is not
        // counted. Each pair adds 12 bytes (an 8-byte length and a 4-byte id) plus its value. So
        // one 100-byte payload gives 24 + 112 = 136, and 144 bytes are written in total.
        long length = 24;

        for (int t = 0; t < payloads.size(); t++) {
            ApkSigningPayload payload = payloads.get(t);
            byte[] bytes = payload.getByteBuffer();
            length += 12 + bytes.length;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putLong(length);
        ((Buffer) byteBuffer).flip();

        dataOutput.write(byteBuffer.array());

        for (int t = 0; t < payloads.size(); t++) {
            ApkSigningPayload payload = payloads.get(t);
            byte[] bytes = payload.getByteBuffer();

            byteBuffer = ByteBuffer.allocate(8);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // The pair length counts the 4-byte id plus the value, for example 104 for a 100-byte
            // value, and excludes this 8-byte field itself.
            byteBuffer.putLong(bytes.length + 4);
            ((Buffer) byteBuffer).flip();
            dataOutput.write(byteBuffer.array());

            byteBuffer = ByteBuffer.allocate(4);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            byteBuffer.putInt(payload.getId());
            ((Buffer) byteBuffer).flip();

            dataOutput.write(byteBuffer.array());
            dataOutput.write(bytes);
        }

        // The size is repeated after the pairs and must match the leading field.
        byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putLong(length);
        ((Buffer) byteBuffer).flip();

        dataOutput.write(byteBuffer.array());

        // APK签名块魔数 "APK Sig Block 42"
        byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Both halves are written with putLong in little-endian order, so this first long supplies
        // the first 8 bytes of the magic.
        byteBuffer.putLong(2334950737559900225L);
        ((Buffer) byteBuffer).flip();

        dataOutput.write(byteBuffer.array());

        ByteBuffer byteBuffer1 = ByteBuffer.allocate(8);
        byteBuffer1.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer1.putLong(3617552046287187010L);
        ((Buffer) byteBuffer1).flip();

        dataOutput.write(byteBuffer1.array());
        return length;
    }
}
