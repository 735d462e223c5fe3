/*
 * Checks the APK signing block through ApkSignatureSchemeV2Verifier. The parsed SignatureInfo is
 * stored on the context before any test, so later steps see it even when this check fails. Tests
 * run in order: no info (-5), no signature block, no block map, optional full verification (-6),
 * then an optional repeat-write test.
 */
package com.selberix.channel.sdk.resource.checker;

import com.selberix.channel.sdk.ChannelContext;
import com.selberix.channel.sdk.Checker;
import com.selberix.channel.sdk.Result;
import com.selberix.channel.sdk.deps.check.ApkSignatureSchemeV2Verifier;

import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.security.cert.X509Certificate;
import java.util.Map;

public class SigBlockChecker implements Checker {
	@Override
	public Result check(String file, ChannelContext context) {
		context.getTrace().append("-> check sig block ->");
		Result result = new Result();
		try {
			ApkSignatureSchemeV2Verifier.SignatureInfo signatureInfo = ApkSignatureSchemeV2Verifier.checkSignature(file);
			context.setSignatureInfo(signatureInfo);
			if (signatureInfo == null) {
				return new Result(-5, "not has sig block!");
			}
			if (signatureInfo.getSignatureBlock() == null) {
				return Result.notCheck(file);
			}
			Map<Integer, ByteBuffer> v2Block = signatureInfo.getApkSignatureSchemeV2Block();
			if (v2Block == null) {
				return Result.notFormat(file);
			}
			if (context.isVerify()) {
				// verify is given the path again rather than the parsed info. An empty certificate
				// array counts as invalid.
				X509Certificate[][] verified = ApkSignatureSchemeV2Verifier.verify(file);
				if (verified.length <= 0) {
					return new Result(-6, "verify invalid");
				}
			}
			// With key 1114793335 absent, two or more entries are flagged; with it present, three
			// or more are. The already-written result still has check set to true.
			if (context.isVerifyRepeat()) {
				// extra entries beyond the signature (and channel) block mean something was already written
				if (v2Block.size() > 1 && v2Block.get(1114793335) == null ||
						v2Block.size() > 2 && v2Block.get(1114793335) != null) {
					Result r = Result.alreadyWrite(file);
					r.getResult().setCheck(true);
					return r;
				}
			}
			result.getResult().setCheck(true);
		} catch (FileNotFoundException e) {
			return Result.notFound(file, e);
		} catch (SecurityException e) {
			return Result.notAccess(file, e);
		} catch (Exception e) {
			return Result.unknown(file, e);
		}
		return result;
	}
}
