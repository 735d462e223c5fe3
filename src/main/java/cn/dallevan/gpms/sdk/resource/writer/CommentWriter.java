/*
 * Writes the channel string and the extra map into the package's zip comment through
 * ZipPackInfoHelper. The output goes to a temporary file beside the original, which then takes the
 * original's place. The channel bytes are decoded as UTF-8 before they are written.
 */
package cn.dallevan.gpms.sdk.resource.writer;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.ChannelWriter;
import cn.dallevan.gpms.sdk.Result;
import cn.dallevan.gpms.sdk.deps.Files;
import cn.dallevan.gpms.sdk.deps.ZipPackInfoHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

/**
 * @FUNC 渠道信息备注写入器
 */
public class CommentWriter implements ChannelWriter {
    @Override
    public Result doWrite(String file, byte[] channel, Map<String, String> extra, ChannelContext context) {
        context.getTrace().append("-> write comment ->");
        Result result = new Result();
        try {
            File f = new File(file);
            // The temp file sits in the same directory, so the later rename stays on one file
            // system. For example, /a/app.apk gives /a/comment_tempapp.apk.
            String temPath = f.getAbsoluteFile().getParent() + File.separator + "comment_temp" + f.getName();
            ZipPackInfoHelper.writeCH(file, temPath, new String(channel, "UTF-8"), extra);
            File tmp = new File(temPath);
            // Success of writeCH is judged only by whether the temp file exists as a regular file.
            if (!tmp.exists() || !tmp.isFile()) {
                return Result.notWrite(file);
            }
            Files.delete(new File(file));
            // When renameTo fails, an NIO move with REPLACE_EXISTING puts the temp file at the
            // original path instead.
            if (!new File(temPath).renameTo(new File(file))) {
                java.nio.file.Files.move(tmp.toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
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
