/*
 * Reads the zip comment of the package and parses it into Properties through ZipPackInfoHelper.
 * Every property is copied into a string map, which becomes the result value. When the helper
 * returns no properties, the result comes back with no value set. A missing file, denied access
 * and other exceptions map to their own error results.
 */
package cn.dallevan.gpms.sdk.resource.reader;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.ChannelReader;
import cn.dallevan.gpms.sdk.Result;
import cn.dallevan.gpms.sdk.deps.ZipCommentHelper;
import cn.dallevan.gpms.sdk.deps.ZipPackInfoHelper;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * @FUNC 渠道信息备注读取器
 */
public class CommentReader implements ChannelReader {
    @Override
    public Result doRead(String file, ChannelContext context) {
        context.getTrace().append("-> read comment ->");
        Result result = new Result();
        try {
            byte[] data = ZipCommentHelper.readComment(file);
            Properties properties = ZipPackInfoHelper.readProperty(data);
            if (properties != null) {
                Map<String, String> val = new HashMap<String, String>();
                // Each key is turned into a string by concatenation and then used to look up its
                // value with getProperty, so non-string keys are also carried over.
                for (Object o : properties.keySet()) {
                    val.put(o + "", properties.getProperty(o + ""));
                }
                result.getResult().setVal(val);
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
