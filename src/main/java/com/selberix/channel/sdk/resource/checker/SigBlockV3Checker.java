/*
 * Passes when the map returned by ApkSignatureSchemeV3Verifier.checkSign holds an entry keyed
 * -262969152. A null or empty map gives -5, and any exception becomes notAccess or unknown.
 */
package com.selberix.channel.sdk.resource.checker;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.Checker;
import cn.dallevan.gpms.sdk.Result;
import cn.dallevan.gpms.sdk.deps.check.ApkSignatureSchemeV3Verifier;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

public class SigBlockV3Checker implements Checker {
    @Override
    public Result check(String file, ChannelContext context) {
        context.getTrace().append("-> check sig block v3->");
        Result result = new Result();
        try {
            Map<Integer, ByteBuffer> signatureInfo = ApkSignatureSchemeV3Verifier.checkSign(file);
            if (signatureInfo == null || signatureInfo.isEmpty()) {
                return new Result(-5, "not has sig block!");
            }
            ByteBuffer v3SignFlag = signatureInfo.get(-262969152);
            // A missing key is not an error code: the default Result comes back with check unset.
            if (v3SignFlag != null) {
                result.getResult().setCheck(true);
            }
        } catch (SecurityException e) {
            return Result.notAccess(file, e);
        } catch (Exception e) {
            return Result.unknown(file, e);
        }
        return result;
    }

    /**
     * Copies only the bytes between position and limit, shifted by arrayOffset so a slice of a
     * larger array is read correctly. array() throws for a buffer that is not array-backed.
     */
    private static byte[] getBytes(ByteBuffer byteBuffer) {
        byte[] arr = byteBuffer.array();
        int start = byteBuffer.arrayOffset();
        return Arrays.copyOfRange(arr, byteBuffer.position() + start, byteBuffer.limit() + start);
    }

}
