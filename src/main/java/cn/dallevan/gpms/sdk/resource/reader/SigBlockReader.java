/*
 * Reads channel info from the APK signing block without reopening the file. It relies on the
 * parsed block that SigBlockChecker left in the context. It takes the value stored under a fixed
 * ID, copies that value's remaining bytes, and parses them as key-value lines through
 * KVMessageTransfer. Missing info or a missing block gives a not-check result; a missing ID map or
 * ID entry gives a not-format result.
 */
package cn.dallevan.gpms.sdk.resource.reader;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.ChannelReader;
import cn.dallevan.gpms.sdk.Result;
import cn.dallevan.gpms.sdk.deps.check.ApkSignatureSchemeV2Verifier;
import cn.dallevan.gpms.sdk.resource.message.KVMessageTransfer;
import cn.dallevan.gpms.sdk.resource.message.MessageTransfer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

/**
 * @FUNC 签名块中获取渠道信息
 */
public class SigBlockReader implements ChannelReader {
    @Override
    public Result doRead(String file, ChannelContext context) {
        context.getTrace().append("-> read sig block ->");
        Result result = new Result();
        ApkSignatureSchemeV2Verifier.SignatureInfo signatureInfo = context.getSignatureInfo();
        // The checker is not run from here, so a context that was never filled by SigBlockChecker
        // ends in not-check.
        if (signatureInfo == null) {
            return Result.notCheck(file);
        }
        if (signatureInfo.getSignatureBlock() == null) {
            return Result.notCheck(file);
        }
        try {
            Map<Integer, ByteBuffer> idValues = signatureInfo.getApkSignatureSchemeV2Block();
            if (idValues == null) {
                return Result.notFormat(file);
            }
            // id of the channel entry in the signing block
            ByteBuffer byteBuffer = idValues.get(1903654775);
            if (byteBuffer == null) {
                return Result.notFormat(file);
            }
            // array() needs a heap buffer with an accessible backing array; otherwise it throws,
            // and that exception becomes an unknown result.
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            // position and limit count from the buffer's start, so arrayOffset shifts them into
            // the backing array. For example, offset 100, position 8 and limit 20 copy
            // array[108..120), which is 12 bytes.
            byte[] channel = Arrays.copyOfRange(array, byteBuffer.position() + arrayOffset, byteBuffer.limit() + arrayOffset);
            // An empty payload leaves the result value unset instead of parsing to an empty map.
            if (channel != null && channel.length > 0) {
                MessageTransfer messageTransfer = new KVMessageTransfer();
                result.getResult().setVal(messageTransfer.parse(channel));
            }
        } catch (Exception e) {
            return Result.unknown(file, e);
        }
        return result;
    }
}
