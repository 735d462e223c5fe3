/*
 * Checks that the archive at the given path carries v1 (jar) signature files under META-INF. It
 * reports success only when both a ".SF" signature file and a signature block file are present. A
 * trace marker is added to the shared context before any work. A missing file, denied access and
 * any other exception each map to a separate error result, and the jar is closed in a finally
 * block whatever the outcome.
 */
package cn.dallevan.gpms.sdk.resource.checker;

import cn.dallevan.gpms.sdk.ChannelContext;
import cn.dallevan.gpms.sdk.Checker;
import cn.dallevan.gpms.sdk.Result;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * @FUNC META-INF目录检查器
 */
public class METAChecker implements Checker {
    private static final String V1_START_FLAG = "META-INF";
    private static final String V1_END_FLAG_SF = ".SF";
    private static final String V1_END_FLAG_RSA = ".RSA";
    private static final String V1_END_FLAG_EC = ".EC";
    private static final String V1_END_FLAG_DSA = ".DSA";

    @Override
    public Result check(String file, ChannelContext context) {
        context.getTrace().append("-> check meta ->");
        Result rst = new Result();
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(file);
            Enumeration<JarEntry> entries = jarFile.entries();
            // sfEnd records a ".SF" entry; rsaEnd records any signature block file, whether it
            // ends in ".RSA", ".EC" or ".DSA".
            boolean sfEnd = false, rsaEnd = false;
            while (entries.hasMoreElements()) {
                JarEntry je = entries.nextElement();
                // Directory entries are skipped, and names are matched only by prefix, so any file
                // path starting with META-INF is examined.
                if (!je.isDirectory() && je.getName().startsWith(V1_START_FLAG)) {
                    if (je.getName().endsWith(V1_END_FLAG_SF)) {
                        sfEnd = true;
                    }
                    if (je.getName().endsWith(V1_END_FLAG_RSA) || je.getName().endsWith(V1_END_FLAG_EC)) {
                        rsaEnd = true;
                    }
                    if (je.getName().endsWith(V1_END_FLAG_DSA)){
                        rsaEnd = true;
                    }
                }
            }
            // Both flags must be set. For example, a jar holding META-INF/CERT.SF but no block
            // file returns code -11 instead of a checked result.
            if (!sfEnd || !rsaEnd) {
                return new Result(-11, "not has meta");
            }
            // Execution reaches here only with both flags true, so the check flag is always set to
            // true.
            rst.getResult().setCheck(sfEnd && rsaEnd);
        } catch (FileNotFoundException e) {
            return Result.notFound(file, e);
        } catch (SecurityException e) {
            return Result.notAccess(file, e);
        } catch (Exception e) {
            return Result.unknown(file, e);
        } finally {
            // A close failure is swallowed so it cannot replace the result already chosen.
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException e) {
                }
            }
        }
        return rst;
    }
}
