/*
 * Writes the channel string and extra map through ZipPackInfoHelper.writeCH into a separate copy,
 * then swaps that copy in for the original. The copy sits beside the original with comment_temp
 * prefixed to its name; for example, /out/app.apk is written to /out/comment_tempapp.apk.
 */
package com.selberix.channel.sdk.resource.writer;

import com.selberix.channel.sdk.ChannelContext;
import com.selberix.channel.sdk.ChannelWriter;
import com.selberix.channel.sdk.Result;
import com.selberix.channel.sdk.deps.Files;
import com.selberix.channel.sdk.deps.ZipPackInfoHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

public class CommentWriter implements ChannelWriter {
    @Override
    public Result doWrite(String file, byte[] channel, Map<String, String> extra, ChannelContext context) {
        context.getTrace().append("-> write comment ->");
        Result result = new Result();
        try {
            File sdkfile = new File(file);
            String copyTarFile = sdkfile.getAbsoluteFile().getParent() + File.separator + "comment_temp" + sdkfile.getName();
            // channel is decoded as UTF-8; a null channel throws here and becomes an unknown
            // result.
            ZipPackInfoHelper.writeCH(file, copyTarFile, new String(channel, "UTF-8"), extra);
            File tarFile = new File(copyTarFile);
            if (!(tarFile.exists() && tarFile.isFile())) {
                return Result.notWrite(file);
            }
            // The original is deleted before the rename. If renameTo fails, the NIO move with
            // REPLACE_EXISTING tries again, and its IOException becomes an unknown result.
            Files.delete(new File(file));
            if (!new File(copyTarFile).renameTo(new File(file))) {
                java.nio.file.Files.move(tarFile.toPath(), sdkfile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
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
