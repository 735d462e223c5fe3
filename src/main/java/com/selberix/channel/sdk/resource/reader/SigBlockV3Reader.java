/*
 * Reads the entry keyed 1903654775 from the map returned by ApkSignatureSchemeV3Verifier.checkSign
 * and decodes it with KVMessageTransfer into the result value. A missing map or missing entry
 * returns notFormat, and any exception becomes unknown.
 */
package com.selberix.channel.sdk.resource.reader;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.ChannelReader;
import cn.dallevan.gpms.sdk.Result;
import cn.dallevan.gpms.sdk.deps.check.ApkSignatureSchemeV3Verifier;
import cn.dallevan.gpms.sdk.resource.message.KVMessageTransfer;
import cn.dallevan.gpms.sdk.resource.message.MessageTransfer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

public class SigBlockV3Reader implements ChannelReader {
    @Override
    public Result doRead(String file, ChannelContext context) {
        context.getTrace().append("-> read sigv3 block ->");
        Result result = new Result();
        try {
            Map<Integer, ByteBuffer> signerBlocks = ApkSignatureSchemeV3Verifier.checkSign(file);
            if (signerBlocks == null) {
                return Result.notFormat(file);
            }

            ByteBuffer channelInfoBuf = signerBlocks.get(1903654775);
            if (channelInfoBuf == null) {
                return Result.notFormat(file);
            }
            // Only the bytes between position and limit are copied, offset by arrayOffset, so a
            // buffer that views part of a larger array is read correctly.
            byte[] arr = channelInfoBuf.array();
            int start = channelInfoBuf.arrayOffset();
            byte[] channelInfoBytes = Arrays.copyOfRange(arr, channelInfoBuf.position() + start,
                    channelInfoBuf.limit() + start);
            // An empty entry leaves the value unset. Text written by SigBlockV3Writer under this
            // key carries the channel under key c plus encryptType.
            if (channelInfoBytes != null && channelInfoBytes.length > 0) {
                MessageTransfer messageTransfer = new KVMessageTransfer();
                Map<String, String> extra = messageTransfer.parse(channelInfoBytes);
                result.getResult().setVal(extra);
            }
        } catch (Exception e) {
            return Result.unknown(file, e);
        }
        return result;
    }

}
