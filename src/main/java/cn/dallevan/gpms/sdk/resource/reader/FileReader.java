/*
 * Scans the jar for an entry whose path starts with assets/UCGameConfig and ends with .ini, and
 * returns its first line as the channel under key "c". The first matching entry that has at least
 * one line wins. An empty matching entry is passed over and the scan goes on. When nothing
 * matches, the result carries no value.
 */
package cn.dallevan.gpms.sdk.resource.reader;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.ChannelReader;
import cn.dallevan.gpms.sdk.Result;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * @FUNC 渠道号读取器
 */
public class FileReader implements ChannelReader {
    //读取assets/UCGameConfig*.ini的文件内容
    public static final String FILE_START = "assets/UCGameConfig";
    public static final String FILE_END = ".ini";

    @Override
    public Result doRead(String file, ChannelContext context) {
        context.getTrace().append("-> read file ->");
        Result rst = new Result();
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(file);
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                JarEntry je = entries.nextElement();
                if (!je.isDirectory()) {
                    // Both tests apply to the full entry path. For example,
                    // "assets/UCGameConfig_01.ini" matches, while "assets/conf/UCGameConfig.ini"
                    // does not, because its prefix differs.
                    if(je.getName().startsWith(FILE_START) && je.getName().endsWith(FILE_END)) {
                        InputStream jarEntryInputStream = jarFile.getInputStream(je);
                        String readLine;
                        // The reader is built without a charset, so the line is decoded with the
                        // platform default charset.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(jarEntryInputStream));
                        // Only the first line is read. If the entry is empty, readLine returns
                        // null and the loop moves on to the next entry.
                        if ((readLine = reader.readLine()) != null) {
                            Map<String, String> val = new HashMap<String, String>();
                            // "c" is the same key that SigBlockWriter uses for the channel line.
                            val.put("c", readLine);
                            rst.getResult().setVal(val);
                            jarFile.close();
                            return rst;
                        }
                    }
                }
            }
            jarFile.close();
        } catch (FileNotFoundException e) {
            return Result.notFound(file, e);
        } catch (SecurityException e) {
            return Result.notAccess(file, e);
        } catch (Exception e) {
            return Result.unknown(file, e);
        } finally {
            // This close runs on every path, including after the explicit closes above, and any
            // error it throws is ignored.
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (Exception ignored) {
                }
            }
        }
        return rst;
    }
}
