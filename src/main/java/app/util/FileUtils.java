package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;
import android.provider.MediaStore;

import com.r2.diablo.arch.library.base.util.StringUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.functions.Func1;

/**
 * Files and directories of the app: checks, copies, deletes, free space, and the file path behind
 * a file or media content Uri.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** A path without a scheme, or a file:// one, names a file on this device. */
    public static boolean isLocalFile(String path) {
        return path != null && (!path.contains("://") || path.startsWith("file://"));
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing more to do with a stream that will not close
            }
        }
    }

    /** A size in bytes as the app shows it ("1.50M"). */
    public static String formatSize(long bytes) {
        return StringUtils.formatSizeInByte(bytes);
    }

    /** Bytes free to this app on the volume holding path. */
    public static long getAvailableSpace(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    /** The app's directory named name, on external storage when there is one; made if missing. */
    public static File getDirectory(Context context, String name) {
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean copy(String fromPath, String toPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File to = new File(toPath);
            File parent = to.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            in = new FileInputStream(fromPath);
            out = new FileOutputStream(to);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.delete());
    }

    /** Deletes everything under dir, and dir itself when deleteRoot. */
    public static boolean deleteDirectory(File dir, boolean deleteRoot) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= child.isDirectory() ? deleteDirectory(child, true) : child.delete();
            }
        }
        return deleteRoot ? dir.delete() && ok : ok;
    }

    public static boolean deleteDir(File dir, boolean deleteRoot) {
        return deleteDirectory(dir, deleteRoot);
    }

    /** Hands each line of the file to filter, in order, until filter returns false. */
    public static void filterLines(String path, Func1<String, Boolean> filter) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!Boolean.TRUE.equals(filter.call(line))) {
                    break;
                }
            }
        } catch (IOException ignored) {
            // an unreadable file has no lines to filter
        } finally {
            closeQuietly(reader);
        }
    }

    /** The file path behind uri: a file:// path, or the data column of a media content Uri; else null. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    public static String getPath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    public static String getRealFilePath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }
}
