/*
 * Recursive deletion of a file or directory tree.
 */
package com.r2.diablo.arch.componnent.gundamx.core.tools;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 删除文件；目录连同其中内容一起删除
     */
    public static boolean deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles can return null, for example on an I/O error; the method then just attempts
        // the delete.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // The results for the children are ignored. If any child is left behind, the
                // directory's own delete fails and the method returns false.
                deleteFiles(child);
            }
        }
        return file.delete();
    }
}
