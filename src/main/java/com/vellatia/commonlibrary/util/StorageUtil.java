/*
 * Collects the device's writable storage paths into a StorageInfo. It splits them into
 * non-removable (internal) and removable (external) lists, and also records the primary external
 * directory and whether it is mounted writable. On API 12 and above it first reads the volume list
 * through reflection. If any reflective step throws, or on older releases, it falls back to the
 * primary external directory alone. Both paths end in correctStorageInfo, which adjusts the
 * external list around the primary path.
 */
package com.vellatia.commonlibrary.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class StorageUtil {

  public static StorageInfo getStorageInfo(Context context) {
    // HONEYCOMB_MR1 is API 12; below it only the Environment-based lookup is used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
      return getStorageInfoByReflect(context);
    } else {
      return getStorageInfoByNormal();
    }
  }

  private static StorageInfo getStorageInfoByReflect(Context context) {
    StorageInfo storageInfo = new StorageInfo();
    try {
      Object storageManager = context.getSystemService(Context.STORAGE_SERVICE);

      // 优先使用反射 StorageVolume 的方法获取存储路径列表
      String storageVolumeClassName = "android.os.storage.StorageVolume";
      Class<?> storageVolumeClass = Class.forName(storageVolumeClassName);

      // getVolumeList is looked up with getDeclaredMethod on the runtime StorageManager class, so
      // it must be declared on that exact class. setAccessible lets a non-public declaration be
      // invoked.
      Method methodGetVolumeList = storageManager.getClass()
          .getDeclaredMethod("getVolumeList", (Class[]) null);
      methodGetVolumeList.setAccessible(true);
      Object[] storageVolume = (Object[]) methodGetVolumeList.invoke(storageManager);
      Method methodGetPath = storageVolumeClass.getMethod("getPath");
      methodGetPath.setAccessible(true);
      Method methodIsReMovable = storageVolumeClass.getMethod("isRemovable");
      methodIsReMovable.setAccessible(true);

      // Each volume is sorted only by isRemovable; a path that fails canWrite is dropped from both
      // lists.
      for (int i = 0; i < storageVolume.length; i++) {
        String path = (String) methodGetPath.invoke(storageVolume[i]);
        boolean removable = (Boolean) methodIsReMovable.invoke(storageVolume[i]);
        if (removable) {
          if (new File(path).canWrite()) {
            storageInfo.externalStorageList.add(path);
          }
        } else {
          if (new File(path).canWrite()) {
            storageInfo.internalStorageList.add(path);
          }
        }
      }
      // These two values come from Environment, not from the volume list, so they are set the same
      // way on both lookup paths.
      storageInfo.externalStorageWritable = getExternalStorageWritable();
      storageInfo.storagePrimary = getStoragePrimary();
      correctStorageInfo(storageInfo);
    } catch (Exception e) {
      // The fallback builds a fresh StorageInfo, discarding any paths the loop had already added.
      L.e(e);
      // 反射取不到时使用 Environment 类获取存储路径
      storageInfo = getStorageInfoByNormal();
    }

    return storageInfo;
  }

  /**
   * Puts a writable primary path at index 0 of the external list, then takes it back out if it is
   * also in the internal list. For example, with internal ["/storage/emulated/0"] and primary
   * "/storage/emulated/0", it is added and then removed, leaving only removable volumes. An empty
   * or unwritable primary leaves both lists untouched.
   */
  private static void correctStorageInfo(StorageInfo storageInfo) {
    // 补充主存储路径
    if (!TextUtils.isEmpty(storageInfo.storagePrimary) && new File(storageInfo.storagePrimary).canWrite()) {
      if (!storageInfo.externalStorageList.contains(storageInfo.storagePrimary)) {
        storageInfo.externalStorageList.add(0, storageInfo.storagePrimary);
      }
      // 主存储路径已在内部存储列表中时，从外部存储列表中剔除
      if (storageInfo.internalStorageList.contains(storageInfo.storagePrimary)) {
        storageInfo.externalStorageList.remove(storageInfo.storagePrimary);
      }
    }
  }

  /**
   * Only MEDIA_MOUNTED counts as writable; read-only, any other state, or an exception while
   * reading the state all give false.
   */
  public static boolean getExternalStorageWritable() {
    String state;
    try {
      state = Environment.getExternalStorageState();
    } catch (Exception e) {
      return false;
    }
    if (android.os.Environment.MEDIA_MOUNTED.equalsIgnoreCase(state)) {
      return true;
    } else if (android.os.Environment.MEDIA_MOUNTED_READ_ONLY.equalsIgnoreCase(state)) {
      return false;
    }
    return false;
  }

  public static String getStoragePrimary() {
    return Environment.getExternalStorageDirectory().getAbsolutePath();
  }

  /**
   * Leaves internalStorageList empty; externalStorageList ends up holding just the primary path,
   * and only if it is writable.
   */
  public static StorageInfo getStorageInfoByNormal() {
    StorageInfo storageInfo = new StorageInfo();
    storageInfo.externalStorageWritable = getExternalStorageWritable();
    storageInfo.storagePrimary = getStoragePrimary();
    correctStorageInfo(storageInfo);
    return storageInfo;
  }

  public static class StorageInfo {
    /**
     * 不可移除的可写存储路径列表
     */
    public List<String> internalStorageList = new ArrayList<>();
    /**
     * 可移除的可写存储路径列表，以及可写的主存储路径
     */
    public List<String> externalStorageList = new ArrayList<>();
    /**
     * 推荐主存储路径
     */
    public String storagePrimary = "";
    /**
     * 外部存储（SD卡）是否可写
     */
    public boolean externalStorageWritable = false;
  }

}
