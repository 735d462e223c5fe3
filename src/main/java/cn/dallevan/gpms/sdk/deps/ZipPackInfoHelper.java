package cn.dallevan.gpms.sdk.deps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

/**
 * The v1 channel: a properties text in the zip comment, the channel under key "c".
 */
public class ZipPackInfoHelper {

    /** The properties in a zip comment, or null when the comment is empty. */
    public static Properties readProperty(byte[] comment) throws IOException {
        if (comment == null || comment.length == 0) {
            return null;
        }
        Properties properties = new Properties();
        properties.load(new InputStreamReader(new ByteArrayInputStream(comment), StandardCharsets.UTF_8));
        return properties;
    }

    /** Copies src to dst and puts channel and extra values into dst's zip comment. */
    public static void writeCH(String src, String dst, String channel, Map<String, String> extra) throws IOException {
        Properties properties = new Properties();
        if (extra != null) {
            properties.putAll(extra);
        }
        properties.setProperty("c", channel);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        properties.store(new OutputStreamWriter(out, StandardCharsets.UTF_8), null);
        Files.copy(new File(src), new File(dst));
        ZipCommentHelper.writeComment(dst, out.toByteArray());
    }
}
