/*
 * Stores the channel and extra pairs as key!!=value text in an entry keyed 1903654775, the key
 * SigBlockV3Reader reads back. The work happens on a copy named sigblock_temp plus the file name
 * in the same directory. PayloadWriter.put writes the entry into that copy, and only then is the
 * copy swapped in. A failure before the delete therefore leaves the original file as it was.
 */
package com.selberix.channel.sdk.resource.writer;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.ChannelWriter;
import cn.dallevan.gpms.sdk.Result;
import cn.dallevan.gpms.sdk.deps.Base64Utils;
import cn.dallevan.gpms.sdk.deps.Files;
import cn.dallevan.gpms.sdk.deps.PayloadWriter;
import cn.dallevan.gpms.sdk.resource.message.KVMessageTransfer;
import cn.dallevan.gpms.sdk.resource.message.MessageTransfer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

public class SigBlockV3Writer implements ChannelWriter {
    @Override
    public Result doWrite(String file, byte[] channel, Map<String, String> extra, ChannelContext context) {
        context.getTrace().append("-> write sigv3 block ->");
        Result result = new Result();
        try {
            File sigFile = new File(file);
            String copyTarFile = sigFile.getAbsoluteFile().getParent() + File.separator + "sigblock_temp" + sigFile.getName();
            File tarFile = new File(copyTarFile);
            Files.copy(sigFile, tarFile);
            String channelV3 = new String(channel, "UTF-8");
            // The channel always comes first under key c and ends with a newline, so the following
            // pairs start on their own line.
            String content = "c!!=" + channelV3 + "\n";
            if (extra != null && !extra.isEmpty()) {
                MessageTransfer messageTransfer = new KVMessageTransfer();
                // encryptType defaults to the Base64 encoding of 2 unless the caller supplies one,
                // which is then written as given. With no extras, the content is just the c line
                // and the encryptType line.
                if (!extra.containsKey("encryptType")) {//encode default
                    String default_encryptType = "2";
                    content += "encryptType!!=" + Base64Utils.encode(default_encryptType) + "\n";
                }
                content += new String(messageTransfer.transfer(extra), "UTF-8");
            } else {
                String default_encryptType = "2";
                content += "encryptType!!=" + Base64Utils.encode(default_encryptType) + "\n";
            }
            PayloadWriter.put(tarFile, 1903654775, content);
            if (!(tarFile.exists() && tarFile.isFile())) {
                return Result.notWrite(file);
            }
            Files.delete(new File(file));
            // If the rename fails, the copy is written over the original path and then removed.
            if (!tarFile.renameTo(new File(file))) {
                Files.copy(tarFile, sigFile);
                Files.delete(tarFile);
            }
        } catch (FileNotFoundException e) {
            return Result.notFound(file, e);
        } catch (SecurityException e) {
            return Result.notAccess(file, e);
        } catch (Exception e) {
            e.printStackTrace();
            return Result.unknown(file, e);
        }
        return result;
    }
}
