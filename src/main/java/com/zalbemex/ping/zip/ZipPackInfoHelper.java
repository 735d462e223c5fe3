/*
 * Stores a set of properties plus optional extra bytes in a ZIP archive's comment, and reads
 * single properties back. Writing builds the comment bytes in ZipPackInfoIn and hands them to
 * ZipCommentHelper.writeComment, which produces the destination archive with that comment. Reading
 * takes the comment from ZipCommentHelper.readComment and parses it in ZipPackInfoOut. Both sides
 * share one layout: the two-byte protoHead, a two-byte little-endian length of the properties
 * text, that many bytes of properties text, then extra bytes up to the end.
 */
package com.zalbemex.ping.zip;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.zip.ZipCommentHelper.ZipShort;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Properties;

/**
 * Utility class for product info ( properties and extendData ) to load/store properties using a
 * simple line-oriented format.
 * 
 */
public final class ZipPackInfoHelper {

    /**
     * Written first in every comment as the little-endian bytes of 0x4D98; on read, a comment
     * whose first two bytes differ is rejected.
     */
    private static final ZipShort protoHead = new ZipShort(0x4D98);

    /**
     * Returns null when the archive has no comment or the comment lacks the key. A comment in
     * another layout throws ProtocolException, which is an IOException, and a file with no
     * end-of-central-directory signature throws ZipException.
     */
    public static String readProperty(String srcFileName, String property) throws IOException {
        String propertyValue = null;
        byte[] comment = ZipCommentHelper.readComment(srcFileName);
        if (comment == null) {
            return null;
        }

        ZipPackInfoOut zipExternalInfo = new ZipPackInfoOut(comment);
        propertyValue = zipExternalInfo.properties.getProperty(property);

        return propertyValue;
    }

    /**
     * Looks up the key "pullup".
     */
    public static String readPullUpSrting(String srcFileName) throws IOException {
        return readProperty(srcFileName, PropertyKey.PULLUP);
    }

    /**
     * Looks up the key "c".
     */
    public static String readCH(String srcFileName) throws IOException {
        return readProperty(srcFileName, PropertyKey.CH);
    }

    /**
     * Null or empty properties, or null extendData, throw IOException while the comment is built,
     * before writeComment runs, so neither archive is touched.
     */
    public static boolean writeProperty(String srcZipFileName, String desZipFileName, ZipPackInfoProperties properties,
            byte[] extendData) throws IOException {
        ZipPackInfoIn zipPackInfoIn = new ZipPackInfoIn(properties, extendData);

        return ZipCommentHelper.writeComment(srcZipFileName, desZipFileName, zipPackInfoIn.data);
    }

    public static boolean writePullUp(String srcZipFileName, String desZipFileName, String mPullUpString) throws IOException {

        ZipPackInfoProperties properties = new ZipPackInfoProperties();
        properties.put(PropertyKey.PULLUP, mPullUpString);
        // An empty array rather than null, since ZipPackInfoIn rejects null extendData; the
        // comment then ends right after the properties text.
        byte[] extendData = new byte[0];

        return writeProperty(srcZipFileName, desZipFileName, properties, extendData);
    }

    /**
     * Parses the comment bytes written by {@link ZipPackInfoIn}.
     */
    private static class ZipPackInfoOut {

        /**
         * Set before any check, so it is non-null even when parsing throws partway.
         */
        Properties properties;

        /**
         * Stays null when no bytes follow the properties text.
         */
        byte[] extendData;

        ZipPackInfoOut(byte[] data) throws IOException {

            properties = new Properties();

            if (data == null) {
                throw new IOException("data is null");
            }

            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byte[] protoLengthBytes = new byte[protoHead.getBytes().length];
            byteBuffer.get(protoLengthBytes);
            ZipShort protoLengthZip = new ZipShort(protoLengthBytes);

            if (!protoHead.equals(protoLengthZip)) {
                throw new ProtocolException("unknow protocl [" + Arrays.toString(data) + "]");

            } else {

                // has two bytes
                if (data.length - protoLengthBytes.length <= 2) {
                    throw new IOException("data.length is less than 2");
                }

                // readPropertiesLength
                byte[] propertiesLengthBytes = new byte[2];
                byteBuffer.get(propertiesLengthBytes);
                int propertiesLength = new ZipShort(propertiesLengthBytes).getValue();

                // not enough bytes for properties
                if (data.length - protoLengthBytes.length - 2 < propertiesLength) {
                    throw new IOException("data.length is not right");
                }
                else {

                    // properties bytes
                    byte[] propertiesBytes = new byte[propertiesLength];
                    byteBuffer.get(propertiesBytes);

                    // Properties.load reads these bytes as ISO 8859-1 with backslash escapes.
                    properties.load(new ByteArrayInputStream(propertiesBytes));

                    // Continuing the example, 30 - 2 - 20 - 2 = 6 bytes become extendData; with
                    // nothing left over, extendData stays null.
                    int leftLen = data.length - protoLengthBytes.length - propertiesLength - 2;
                    if (leftLen > 0) {
                        extendData = new byte[leftLen];

                        byteBuffer.get(extendData);
                    }
                }
            }

            if (L.DEBUG) {
                L.d(this.toString());
                L.d("ZipPackInfoOut data bytes: " + Arrays.toString(data));
                L.d("ZipPackInfoOut data String: " + new String(data , "utf-8"));
            }
        }

        @Override
        public String toString() {
            return "ZipPackInfoOut [properties=" + properties + ", extendData=" + Arrays.toString(extendData) + "]";
        }

    }

    /**
     * Builds the comment bytes from properties and extend data.
     */
    public static class ZipPackInfoIn {

        /**
         * The encoded comment, sized exactly to totalCommentLength.
         */
        public byte[] data;

        public ZipPackInfoIn(ZipPackInfoProperties properties, byte[] extendData) throws IOException {

            // proto.id
            // SHORT

            // properties.length;
            // SHORT

            // properties;
            // X bytes

            // extend data;

            if (properties == null || properties.isEmpty()) {
                throw new IOException("properties is null or Empty");
            }

            if (extendData == null ) {
                throw new IOException("extendData[] is null");
            }


            ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
            properties.store(swapStream, null);
            byte[] propertiesBytes = swapStream.toByteArray();

            // The whole comment must fit in 4096 bytes; a larger one makes one of the puts below
            // throw BufferOverflowException.
            ByteBuffer byteBuffer = ByteBuffer.allocate(4096);

            // write protocol
            byte[] protoBytes = protoHead.getBytes();
            byteBuffer.put(protoBytes);

            // write propertiesLength
            byte[] propertiesLengthBytes = new ZipShort(propertiesBytes.length).getBytes();
            byteBuffer.put(propertiesLengthBytes);

            // write properties
            byteBuffer.put(propertiesBytes);

            // write extendData
            byteBuffer.put(extendData);

            // totalCommentLength
            int totalCommentLength = protoHead.getBytes().length + 2 + propertiesBytes.length + extendData.length;

            data = new byte[totalCommentLength];

            // ---------------
            // start to read
            // ---------------

            ((Buffer) byteBuffer).position(0);
            byteBuffer.get(data);
        }

        /**
         * Takes its values as arguments and so does not override Object.toString; the object's own
         * toString stays the default one.
         */
        public String toString(Properties properties, byte[] extendData) {
            return "ZipPackInfoIn [properties=" + properties + ", extendData=" + Arrays.toString(extendData) + "]";
        }
    }

    private static class PropertyKey {
        static final String PULLUP = "pullup";

        static final String CH = "c";
    }
}
