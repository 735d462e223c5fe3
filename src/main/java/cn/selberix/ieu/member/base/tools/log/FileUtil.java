/*
 * Resolves app folders, preferring the external files directory when storage is mounted and
 * otherwise using internal storage, and creates them on demand; temporary folders nest under
 * "tmp". Line writes are serialised per path through a lazily built map of locks, so writers to
 * one file don't interleave while writers to different files proceed in parallel.
 */
package cn.selberix.ieu.member.base.tools.log;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FileUtil {

    /**
     * 1.若sd卡已挂载：优先保存到外部files目录下
     * 2.否则：保存到内部files目录下
     *
     * @param context 上下文
     * @param dir     仅仅是外部或内部files目录下的文件夹名
     * @return 文件夹
     */
    public static File createCacheFolder(Context context, String dir) {
        String path;
        // Both checks are needed because getExternalFilesDir can return null while shared storage
        // is unavailable; the internal files directory is the fallback.
        if (isSDCardMounted() && context.getExternalFilesDir(null) != null) {
            path = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + dir;
        } else {
            path = context.getFilesDir().getAbsolutePath() + File.separator + dir;
        }
        return mkDir(path);
    }

    /**
     * 获取临时文件夹的子目录
     *
     * @param context 上下文
     * @param dir     子文件夹名称
     * @return 文件夹
     */
    public static File createTmpSubFolder(Context context, String dir) {
        String tmpFolder = createTmpFolder(context).getAbsolutePath();
        String path = tmpFolder + File.separator + dir;
        return mkDir(path);
    }

    /**
     * 创建临时文件夹
     *
     * @param context 上下文
     * @return 文件夹
     */
    public static File createTmpFolder(Context context) {
        return FileUtil.createCacheFolder(context, "tmp");
    }

    /**
     * 创建目录，如果目录已经存在，则不创建
     *
     * @param path 目录路径
     */
    private static File mkDir(String path) {
        File dir = new File(path);
        // When mkdirs fails the File is still returned and simply does not exist, so callers must
        // not assume the folder is there.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 生成拍照用的临时图片文件Uri
     */
    @Deprecated
    public static Uri getTakePhotoFileUri(Context context) {
        String tmpImageDir = FileUtil.createTmpSubFolder(context, "image").getAbsolutePath();
        // Only the folder is created, not the file; a time of 1234 ms gives
        // .../tmp/image/tmp_1234.jpg.
        return Uri.fromFile(new File(tmpImageDir + File.separator + "tmp_" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * 判断SD卡是否挂载
     *
     * @return 挂载返回true，否则返回false
     */
    public static boolean isSDCardMounted() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 按路径保存的锁
     */
    private static final Map<String, Lock> LOCK_MAP = new HashMap<String, Lock>(0);

    /**
     * Equal path strings always share one lock; the map is guarded by its own monitor and nothing
     * removes entries, so it keeps one lock per distinct path.
     */
    private static Lock getLock(String path) {
        synchronized (LOCK_MAP) {
            Lock lock = LOCK_MAP.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                LOCK_MAP.put(path, lock);
            }
            return lock;
        }
    }

    /**
     * Does nothing for an empty name or an empty list; writes each item followed by a line
     * separator and swallows every exception.
     */
    public static void writeStringLines(String fileName, List<String> datas, boolean append) {
        if (TextUtils.isEmpty(fileName) ||
                datas == null || datas.isEmpty()) return;

        FileWriter fw = null;
        BufferedWriter writer = null;

        // Locks are keyed by the exact string, so two different strings naming the same file do
        // not exclude each other.
        Lock lock = getLock(fileName);
        lock.lock();

        try {
            File file = new File(fileName);
            if (!file.exists()) {
                file.createNewFile();
            } else if (!append) {
                file.delete();
                file.createNewFile();
            }
            fw = new FileWriter(file, append);
            writer = new BufferedWriter(fw);

            for (String item : datas) {
                writer.append(item);
                writer.newLine();
            }

            writer.flush();

        } catch (Exception e) {

        } finally {
            lock.unlock();
            try {
                if (fw != null) {
                    fw.close();
                }
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {

            }
        }

    }

}
