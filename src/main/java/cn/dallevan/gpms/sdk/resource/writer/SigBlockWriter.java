/*
 * Stores channel info in the APK signing block under a fixed ID. It works on a temporary copy of
 * the package, which then replaces the original. It needs the parsed signing block that
 * SigBlockChecker left in the context, and uses that info only to confirm the block and its ID map
 * exist. PayloadWriter writes the actual data into the copy. The payload uses KVMessageTransfer's
 * line format, with the channel under key "c".
 */
package cn.dallevan.gpms.sdk.resource.writer;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.ChannelWriter;
import cn.dallevan.gpms.sdk.Result;
import cn.dallevan.gpms.sdk.deps.Base64Utils;
import cn.dallevan.gpms.sdk.deps.Files;
import cn.dallevan.gpms.sdk.deps.PayloadWriter;
import cn.dallevan.gpms.sdk.deps.check.ApkSignatureSchemeV2Verifier;
import cn.dallevan.gpms.sdk.resource.message.KVMessageTransfer;
import cn.dallevan.gpms.sdk.resource.message.MessageTransfer;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * @FUNC 签名块写入器
 */
public class SigBlockWriter implements ChannelWriter {
    @Override
    public Result doWrite(String file, byte[] channel, Map<String, String> extra, ChannelContext context) {
        context.getTrace().append("-> write sig block ->");
        Result result = new Result();
        try {
            ApkSignatureSchemeV2Verifier.SignatureInfo signatureInfo = context.getSignatureInfo();
            if (signatureInfo == null) {
                return Result.notCheck(file);
            }
            if (signatureInfo.getSignatureBlock() == null) {
                return Result.notCheck(file);
            }
            Map<Integer, ByteBuffer> idValues = signatureInfo.getApkSignatureSchemeV2Block();
            if (idValues == null) {
                return Result.notFormat(file);
            }
            final File original = new File(file);
            // The copy sits beside the original; for example, /a/app.apk gives
            // /a/sigblock_tempapp.apk.
            final String tmpTarPackagePath = original.getAbsoluteFile().getParent() + File.separator + "sigblock_temp" + original.getName();
            final File tmp = new File(tmpTarPackagePath);
            Files.copy(original, tmp);
            String willWriteInfo;
            String channelInfo = new String(channel, "UTF-8");
            // The channel always comes first and ends with a newline, so the entries added after
            // it start on their own line.
            willWriteInfo = "c!!=" + channelInfo + "\n";

            if (extra != null && !extra.isEmpty()) {
                MessageTransfer transfer = new KVMessageTransfer();
                // An encryptType line, whose value is Base64Utils.encode of "2", is added only
                // when the caller supplied none. For example, extra {k=v} gives a channel line,
                // then the encryptType line, then "k!!=v".
                if (!extra.containsKey("encryptType")) {
                    willWriteInfo = willWriteInfo + "encryptType!!=" + Base64Utils.encode("2") + "\n";
                }
                // transfer adds no trailing newline, so with extras the payload ends without one.
                willWriteInfo = willWriteInfo + new String(transfer.transfer(extra), "UTF-8");
            }else {
                // With no extras, the payload is just the channel line followed by the encryptType
                // line.
                willWriteInfo = willWriteInfo + "encryptType!!=" + Base64Utils.encode("2") + "\n";
            }
            // id of the channel entry in the signing block
            PayloadWriter.put(tmp, 1903654775, willWriteInfo);
            // Success of the payload write is judged only by whether the temp file still exists as
            // a regular file.
            if (!tmp.exists() || !tmp.isFile()) {
                return Result.notWrite(file);
            }
            Files.delete(new File(file));
            // When the rename fails, the temp copy is copied back to the original path, which the
            // delete above emptied, and the temp file is then removed.
            if (!new File(tmpTarPackagePath).renameTo(new File(file))) {
                Files.copy(tmp, original);
                Files.delete(tmp);
            }
        } catch (FileNotFoundException e) {
            return Result.notFound(file, e);
        } catch (SecurityException e) {
            return Result.notAccess(file, e);
        } catch (Exception e) {
            // The stack trace is printed only for exceptions outside the not-found and access
            // cases.
            e.printStackTrace();
            return Result.unknown(file, e);
        }
        return result;
    }
}
