package cn.dallevan.gpms.sdk.deps.check;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * For APKs signed with scheme v3: their APK Signing Block holds the v3 block (id 0xf05368c0)
 * beside any v2 block, and the channel pair goes into the same signing block.
 */
public class ApkSignatureSchemeV3Verifier {

    public static final int APK_SIGNATURE_SCHEME_V3_BLOCK_ID = 0xf05368c0;

    /** The id-value pairs of the file's APK Signing Block, or null if it has none. */
    public static Map<Integer, ByteBuffer> checkSign(String file) throws IOException {
        ApkSignatureSchemeV2Verifier.SignatureInfo info = ApkSignatureSchemeV2Verifier.checkSignature(file);
        return info == null ? null : info.getApkSignatureSchemeV2Block();
    }
}
