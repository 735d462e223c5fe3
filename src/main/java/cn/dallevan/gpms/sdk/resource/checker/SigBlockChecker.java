/*
 * Locates and parses the APK signing block through ApkSignatureSchemeV2Verifier and stores the
 * parsed info in the context. SigBlockReader and SigBlockWriter take that info from the context,
 * so this checker must run before them. Context flags decide whether the v2 signature is also
 * verified and whether a block already holding more than one ID-value pair is reported as written.
 */
package cn.dallevan.gpms.sdk.resource.checker;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.Checker;
import cn.dallevan.gpms.sdk.Result;
import cn.dallevan.gpms.sdk.deps.check.ApkSignatureSchemeV2Verifier;

import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.security.cert.X509Certificate;
import java.util.Map;

/**
 * @FUNC 签名块检查器
 */
public class SigBlockChecker implements Checker {
    @Override
    public Result check(String file, ChannelContext context) {
        context.getTrace().append("-> check sig block ->");
        Result r = new Result();
        try {
            ApkSignatureSchemeV2Verifier.SignatureInfo signature = ApkSignatureSchemeV2Verifier.checkSignature(file);
            // The info is handed to the context before the null check, so a package without a
            // block still leaves null in the context.
            context.setSignatureInfo(signature);
            if (signature == null) {
                return new Result(-5, "not has sig block!");
            }
            if (signature.getSignatureBlock() == null) {
                return Result.notCheck(file);
            }
            Map<Integer, ByteBuffer> idValues = signature.getApkSignatureSchemeV2Block();
            if (idValues == null) {
                return Result.notFormat(file);
            }
            // Full verification runs only when the context asks for it; an empty certificate array
            // yields code -6.
            if (context.isVerify()) {
                X509Certificate[][] certificates = ApkSignatureSchemeV2Verifier.verify(file);
                if (certificates.length <= 0) {
                    return new Result(-6, "verify invalid");
                }
            }
            // With repeat checking on, a block holding more than one ID-value pair gives an
            // already-written result. Its check flag is still true, so callers can tell "valid but
            // already written" apart from a failure.
            if (context.isVerifyRepeat() && idValues.size() > 1) {
                Result rst = Result.alreadyWrite(file);
                rst.getResult().setCheck(true);
                return rst;
            }
            r.getResult().setCheck(true);
            return r;
        } catch (FileNotFoundException e) {
            return Result.notFound(file, e);
        } catch (SecurityException e) {
            return Result.notAccess(file, e);
        } catch (Exception e) {
            return Result.unknown(file, e);
        }
    }
}
