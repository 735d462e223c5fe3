/*
 * Locates the APK Signing Block through the end record's pointer to the central directory, splits
 * the block into id-value pairs, and checks v2 signatures against the file. findSignature does the
 * locating and is shared by checkSignature, verify and PayloadWriter. verify passes each signer to
 * verifySigner, which checks the signature over the signed data, recomputes the content digest
 * with contentDigest, compares it with the one the signer recorded, and then parses the
 * certificates. Every multi-byte field is little-endian, so the values from RandomAccessFile's
 * big-endian reads are byte-reversed. Each reader seeks before it reads, because the file position
 * is moved by every step.
 */
package cn.dallevan.gpms.sdk.deps.check;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the APK Signing Block (the id-value pairs between the zip entries and the central
 * directory) and verifies its APK Signature Scheme v2 block: each signer's signature over its
 * signed data, and the content digest over the entries, central directory and end record.
 */
public class ApkSignatureSchemeV2Verifier {

    /**
     * Pair id under which the v2 signature block is stored; findSignature uses it to pick the
     * value that getSignatureBlock returns.
     */
    public static final int APK_SIGNATURE_SCHEME_V2_BLOCK_ID = 0x7109871a;
    /**
     * The 16 bytes that end the signing block, read as two little-endian longs; findSignature
     * rejects the block unless both halves match.
     */
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    /**
     * Size of the end record without its comment, from its 4-byte signature through its 2-byte
     * comment length.
     */
    private static final int EOCD_MIN_SIZE = 22;
    /**
     * Content digest chunk size: every section is cut into chunks of at most 1 MiB.
     */
    private static final int CHUNK_SIZE = 1024 * 1024;

    /**
     * Where the signing block sits in the file, all its pairs, and the v2 block among them (null
     * when the APK Signing Block has no v2 pair).
     */
    public static class SignatureInfo {
        /**
         * Value of the v2 pair, or null when there is none; verify refuses a file in that case.
         */
        private final ByteBuffer signatureBlock;
        /**
         * Pairs keyed by id in file order; a repeated id keeps its first position but takes the
         * later value. All the values are views over one shared byte array.
         */
        private final Map<Integer, ByteBuffer> pairs;
        /**
         * File offset of the block's leading size field, which is also where the zip entries end.
         */
        public final long apkSigningBlockOffset;
        /**
         * Start of the central directory as read from the end record; the signing block's magic
         * ends right before it.
         */
        public final long centralDirOffset;
        public final long eocdOffset;

        SignatureInfo(ByteBuffer signatureBlock, Map<Integer, ByteBuffer> pairs, long apkSigningBlockOffset,
                      long centralDirOffset, long eocdOffset) {
            this.signatureBlock = signatureBlock;
            this.pairs = pairs;
            this.apkSigningBlockOffset = apkSigningBlockOffset;
            this.centralDirOffset = centralDirOffset;
            this.eocdOffset = eocdOffset;
        }

        /**
         * The buffer is shared by every caller, so readers duplicate it before moving its
         * position, as verify does.
         */
        public ByteBuffer getSignatureBlock() {
            return signatureBlock;
        }

        /** Every id-value pair of the APK Signing Block, in file order. */
        public Map<Integer, ByteBuffer> getApkSignatureSchemeV2Block() {
            // Returns the stored map itself, so a change made through it reaches every holder of
            // this info.
            return pairs;
        }
    }

    /**
     * Opens the file read-only just to locate the block; the pairs are views over bytes already
     * read into memory, so they stay usable after the file is closed.
     */
    public static SignatureInfo checkSignature(String file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            return findSignature(raf);
        }
    }

    /** The signing block of the file, or null if it has none. The caller closes the file. */
    public static SignatureInfo findSignature(RandomAccessFile raf) throws IOException {
        long eocd = findEocd(raf);
        if (eocd < 0) {
            return null;
        }
        // Offset 16 in the end record holds the central directory's start as an unsigned 32-bit
        // value; the mask keeps offsets above 2 GiB positive.
        raf.seek(eocd + 16);
        long cdOffset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        // The smallest block needs 32 bytes, an 8-byte leading size plus an 8-byte trailing size
        // and 16 bytes of magic, before the central directory.
        if (cdOffset < 32) {
            return null;
        }
        // The last 24 bytes before the central directory are the trailing size followed by the two
        // magic halves.
        raf.seek(cdOffset - 24);
        long blockSize = Long.reverseBytes(raf.readLong());
        long magicLo = Long.reverseBytes(raf.readLong());
        long magicHi = Long.reverseBytes(raf.readLong());
        // The size counts everything after the leading size field, so it must be at least 24 and
        // leave room for the 8-byte leading size before cdOffset. Example: cdOffset 4096 and size
        // 1000 put the block at 4096 - 1000 - 8 = 3088.
        if (magicLo != APK_SIG_BLOCK_MAGIC_LO || magicHi != APK_SIG_BLOCK_MAGIC_HI
                || blockSize < 24 || blockSize > cdOffset - 8) {
            return null;
        }
        long blockOffset = cdOffset - blockSize - 8;
        // The pairs lie between the leading size and the trailing 24 bytes, which is blockSize -
        // 24 bytes starting at blockOffset + 8.
        byte[] pairsBytes = new byte[(int) (blockSize - 24)];
        raf.seek(blockOffset + 8);
        raf.readFully(pairsBytes);
        ByteBuffer buffer = ByteBuffer.wrap(pairsBytes).order(ByteOrder.LITTLE_ENDIAN);
        Map<Integer, ByteBuffer> pairs = new LinkedHashMap<>();
        // Each pair is an 8-byte length, then a 4-byte id and length - 4 value bytes; fewer than
        // 12 bytes left are not parsed and are ignored.
        while (buffer.remaining() >= 12) {
            long length = buffer.getLong();
            // A length under 4 cannot hold the id, and one past the remaining bytes would run
            // outside the block; either one aborts the whole parse.
            if (length < 4 || length > buffer.remaining()) {
                throw new IOException("bad APK Signing Block pair length " + length);
            }
            int id = buffer.getInt();
            int valueLength = (int) (length - 4);
            // The value is a view over pairsBytes, not a copy, and is set to little-endian so
            // nested fields parse directly.
            ByteBuffer value = ByteBuffer.wrap(pairsBytes, buffer.position(), valueLength).slice()
                    .order(ByteOrder.LITTLE_ENDIAN);
            buffer.position(buffer.position() + valueLength);
            pairs.put(id, value);
        }
        // A missing v2 value is allowed here; only verify requires it.
        return new SignatureInfo(pairs.get(APK_SIGNATURE_SCHEME_V2_BLOCK_ID), pairs, blockOffset, cdOffset, eocd);
    }

    /**
     * Verifies every v2 signer of the file and returns each signer's certificate chain. Throws
     * SecurityException when a signature or the content digest does not match.
     */
    public static X509Certificate[][] verify(String file) throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            SignatureInfo info = findSignature(raf);
            if (info == null || info.getSignatureBlock() == null) {
                throw new SecurityException("no APK Signature Scheme v2 block in " + file);
            }
            // The v2 value is a length-prefixed sequence of length-prefixed signers; the duplicate
            // leaves the shared buffer's position untouched, so every call parses from its start.
            ByteBuffer signers = lengthPrefixed(info.getSignatureBlock().duplicate().order(ByteOrder.LITTLE_ENDIAN));
            List<X509Certificate[]> chains = new ArrayList<>();
            // Each pass consumes one signer; a malformed length throws IOException rather than
            // SecurityException.
            while (signers.hasRemaining()) {
                chains.add(verifySigner(lengthPrefixed(signers), raf, info));
            }
            // Without this check, an empty signer sequence would pass with nothing verified.
            if (chains.isEmpty()) {
                throw new SecurityException("no signers in " + file);
            }
            return chains.toArray(new X509Certificate[0][]);
        }
    }

    /**
     * Each signer holds its signed data, signatures and public key, each length-prefixed and in
     * that order; the reads must keep this order because lengthPrefixed advances the source.
     */
    private static X509Certificate[] verifySigner(ByteBuffer signer, RandomAccessFile raf, SignatureInfo info)
            throws Exception {
        ByteBuffer signedData = lengthPrefixed(signer);
        ByteBuffer signatures = lengthPrefixed(signer);
        byte[] publicKeyBytes = bytes(lengthPrefixed(signer));

        int algorithm = -1;
        byte[] signature = null;
        // Takes the first entry whose algorithm id is known and skips the others, so a signer with
        // both unknown and known entries still verifies.
        while (signatures.hasRemaining()) {
            ByteBuffer entry = lengthPrefixed(signatures);
            int id = entry.getInt();
            if (jcaSignatureAlgorithm(id) != null) {
                algorithm = id;
                signature = bytes(lengthPrefixed(entry));
                break;
            }
        }
        if (signature == null) {
            throw new SecurityException("no supported signature algorithm");
        }
        PublicKey publicKey = KeyFactory.getInstance(keyAlgorithm(algorithm))
                .generatePublic(new X509EncodedKeySpec(publicKeyBytes));
        Signature verifier = Signature.getInstance(jcaSignatureAlgorithm(algorithm));
        // The PSS ids need explicit parameters: a digest and MGF1 hash that match (SHA-256 for
        // 0x0101, SHA-512 for 0x0102), a salt as long as the digest (32 or 64 bytes), and trailer
        // field 1.
        if (algorithm == 0x0101 || algorithm == 0x0102) {
            String digest = algorithm == 0x0101 ? "SHA-256" : "SHA-512";
            MGF1ParameterSpec mgf = algorithm == 0x0101 ? MGF1ParameterSpec.SHA256 : MGF1ParameterSpec.SHA512;
            verifier.setParameter(new PSSParameterSpec(digest, "MGF1", mgf, algorithm == 0x0101 ? 32 : 64, 1));
        }
        verifier.initVerify(publicKey);
        // The signature covers the whole signed-data field; the duplicate keeps signedData's
        // position, so the digests can still be read from it below.
        verifier.update(signedData.duplicate());
        if (!verifier.verify(signature)) {
            throw new SecurityException("signature over signed data does not verify");
        }

        // The first field of the signed data is the digest sequence; the entry for the chosen
        // algorithm becomes the expected digest, and if several match, the last one wins.
        ByteBuffer digests = lengthPrefixed(signedData);
        byte[] expected = null;
        while (digests.hasRemaining()) {
            ByteBuffer entry = lengthPrefixed(digests);
            if (entry.getInt() == algorithm) {
                expected = bytes(lengthPrefixed(entry));
            }
        }
        // A missing entry fails just as a mismatch does; the whole file is rehashed once for every
        // signer.
        if (expected == null || !Arrays.equals(expected, contentDigest(raf, info, digestAlgorithm(algorithm)))) {
            throw new SecurityException("content digest does not match");
        }

        // The second field of the signed data holds the certificates, each as DER bytes with a
        // length prefix.
        ByteBuffer certificates = lengthPrefixed(signedData);
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        List<X509Certificate> chain = new ArrayList<>();
        while (certificates.hasRemaining()) {
            chain.add((X509Certificate) factory.generateCertificate(
                    new ByteArrayInputStream(bytes(lengthPrefixed(certificates)))));
        }
        if (chain.isEmpty()) {
            throw new SecurityException("signer has no certificate");
        }
        // Ties the certificate to the key that verified the signature: the first certificate's
        // encoded key must equal the signer's key bytes exactly.
        if (!Arrays.equals(chain.get(0).getPublicKey().getEncoded(), publicKeyBytes)) {
            throw new SecurityException("signer public key does not match its certificate");
        }
        return chain.toArray(new X509Certificate[0]);
    }

    /**
     * The v2 content digest: 1 MiB chunks of the entries, the central directory and the end record
     * (its central directory offset set to where the signing block starts), each hashed with a
     * 0xa5 prefix and its length, then all chunk hashes hashed with a 0x5a prefix and the count.
     */
    private static byte[] contentDigest(RandomAccessFile raf, SignatureInfo info, String digestAlgorithm)
            throws Exception {
        byte[] eocd = new byte[(int) (raf.length() - info.eocdOffset)];
        raf.seek(info.eocdOffset);
        raf.readFully(eocd);
        // The copied end record gets the signing block's offset in place of the central directory
        // offset, because the digest is defined as if the signing block were absent.
        ByteBuffer.wrap(eocd).order(ByteOrder.LITTLE_ENDIAN).putInt(16, (int) info.apkSigningBlockOffset);
        // The sections are hashed in order, the entries up to the signing block and then the
        // central directory; the signing block itself is skipped.
        long[][] sections = {{0, info.apkSigningBlockOffset}, {info.centralDirOffset, info.eocdOffset}};

        // One MessageDigest serves every chunk; digestChunk resets it before each one.
        MessageDigest chunkDigest = MessageDigest.getInstance(digestAlgorithm);
        java.io.ByteArrayOutputStream chunkDigests = new java.io.ByteArrayOutputStream();
        int count = 0;
        byte[] chunk = new byte[CHUNK_SIZE];
        for (long[] section : sections) {
            // Example: a 2.5 MiB section gives chunks of 1 MiB, 1 MiB and 0.5 MiB and adds 3 to
            // count.
            for (long pos = section[0]; pos < section[1]; pos += CHUNK_SIZE) {
                int n = (int) Math.min(CHUNK_SIZE, section[1] - pos);
                raf.seek(pos);
                raf.readFully(chunk, 0, n);
                chunkDigests.write(digestChunk(chunkDigest, chunk, 0, n));
                count++;
            }
        }
        // The patched end record and its comment are chunked last, from memory rather than from
        // the file.
        for (int pos = 0; pos < eocd.length; pos += CHUNK_SIZE) {
            int n = Math.min(CHUNK_SIZE, eocd.length - pos);
            chunkDigests.write(digestChunk(chunkDigest, eocd, pos, n));
            count++;
        }
        // The top hash covers 0x5a, the chunk count as 4 little-endian bytes, then the chunk
        // hashes in order.
        MessageDigest top = MessageDigest.getInstance(digestAlgorithm);
        top.update((byte) 0x5a);
        top.update(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(count).array());
        top.update(chunkDigests.toByteArray());
        return top.digest();
    }

    /**
     * Resets first so that no state from the previous chunk mixes in; the length is the chunk's
     * byte count, little-endian.
     */
    private static byte[] digestChunk(MessageDigest digest, byte[] data, int offset, int length) {
        digest.reset();
        digest.update((byte) 0xa5);
        digest.update(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(length).array());
        digest.update(data, offset, length);
        return digest.digest();
    }

    /**
     * Maps signature algorithm ids to JCA names; null marks an id that verifySigner skips. Both
     * PSS ids share one name, and setParameter then picks the hash.
     */
    private static String jcaSignatureAlgorithm(int id) {
        switch (id) {
            case 0x0101:
            case 0x0102:
                return "RSASSA-PSS";
            case 0x0103:
                return "SHA256withRSA";
            case 0x0104:
                return "SHA512withRSA";
            case 0x0201:
                return "SHA256withECDSA";
            case 0x0202:
                return "SHA512withECDSA";
            case 0x0301:
                return "SHA256withDSA";
            default:
                return null;
        }
    }

    private static String keyAlgorithm(int id) {
        // Maps by id range: 0x0301 and up to DSA, 0x0201 up to 0x0300 to EC, anything lower to
        // RSA.
        return id >= 0x0301 ? "DSA" : id >= 0x0201 ? "EC" : "RSA";
    }

    private static String digestAlgorithm(int id) {
        // 0x0102, 0x0104 and 0x0202 use SHA-512, and every other id uses SHA-256.
        return id == 0x0102 || id == 0x0104 || id == 0x0202 ? "SHA-512" : "SHA-256";
    }

    /**
     * Reads a 4-byte length in the source's byte order and returns a little-endian view of that
     * many following bytes, moving the source past them; a negative or overlong length throws
     * IOException.
     */
    private static ByteBuffer lengthPrefixed(ByteBuffer source) throws IOException {
        int length = source.getInt();
        if (length < 0 || length > source.remaining()) {
            throw new IOException("bad length-prefixed field: " + length);
        }
        // slice starts right after the length that was just read, and the limit then cuts it to
        // the field.
        ByteBuffer field = source.slice().order(ByteOrder.LITTLE_ENDIAN);
        field.limit(length);
        source.position(source.position() + length);
        return field;
    }

    /**
     * Copies the remaining bytes without moving the buffer's own position.
     */
    private static byte[] bytes(ByteBuffer buffer) {
        byte[] out = new byte[buffer.remaining()];
        buffer.duplicate().get(out);
        return out;
    }

    /**
     * Scans back from the last place an end record could start, reaching past at most 65535 bytes
     * of comment; a signature match whose comment length does not end exactly at the file end is
     * skipped and the scan goes on.
     */
    private static long findEocd(RandomAccessFile raf) throws IOException {
        long length = raf.length();
        // Example: a 100-byte file scans from 78 down to 0, since the max clamps the lower bound;
        // a file under 22 bytes starts at a negative position, so the loop never runs and -1 comes
        // back.
        long stop = Math.max(0, length - EOCD_MIN_SIZE - 0xFFFF);
        for (long pos = length - EOCD_MIN_SIZE; pos >= stop; pos--) {
            raf.seek(pos);
            if (Integer.reverseBytes(raf.readInt()) == 0x06054b50) {
                raf.seek(pos + EOCD_MIN_SIZE - 2);
                if (pos + EOCD_MIN_SIZE + (Short.reverseBytes(raf.readShort()) & 0xFFFF) == length) {
                    return pos;
                }
            }
        }
        return -1;
    }
}
