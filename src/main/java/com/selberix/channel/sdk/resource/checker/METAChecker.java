/*
 * Checks whether a jar or zip file carries JAR (v1) signature files by scanning entry names only.
 * It passes when at least one non-directory entry whose name starts with META-INF ends in .SF, and
 * at least one ends in .RSA, .EC or .DSA. Entry contents are never read or verified.
 */
package com.selberix.channel.sdk.resource.checker;

import com.selberix.channel.sdk.ChannelContext;
import com.selberix.channel.sdk.Checker;
import com.selberix.channel.sdk.Result;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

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
        JarFile jar = null;
        try {
            jar = new JarFile(file);
            Enumeration<JarEntry> entries = jar.entries();
            boolean hasSF = false;
            boolean hasSIG = false;
            // The two flags are set independently, so the entries may come in any order and need
            // not share a base name; META-INF/A.SF with META-INF/B.RSA passes.
            while (entries.hasMoreElements()) {
                JarEntry je = entries.nextElement();
                if (je.isDirectory()) {
                    continue;
                }
                if (je.getName().startsWith(V1_START_FLAG)) {
                    if (je.getName().endsWith(V1_END_FLAG_SF)) {
                        hasSF = true;
                    }
                    if (je.getName().endsWith(V1_END_FLAG_RSA)
                            || je.getName().endsWith(V1_END_FLAG_EC)
                            || je.getName().endsWith(V1_END_FLAG_DSA)) {
                        hasSIG = true;
                    }
                }
            }
            // If either kind is missing, the result is code -11, and the check flag is never set;
            // the finally block still closes the jar.
            if (!hasSF || !hasSIG) {
                return new Result(-11, "not has meta");
            }
            rst.getResult().setCheck(hasSF && hasSIG);
        } catch (FileNotFoundException e) {
            return Result.notFound(file, e);
        } catch (SecurityException e) {
            return Result.notAccess(file, e);
        } catch (Exception e) {
            return Result.unknown(file, e);
        } finally {
            // jar stays null when the constructor threw, for example on a missing file. A failing
            // close is ignored, and the result already chosen is kept.
            if (jar != null) {
                try {
                    jar.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }
        return rst;
    }
}
