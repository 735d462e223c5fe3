package download.support;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalbemex.ping.space.api.SpaceApi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import service.ServiceLocator;

/**
 * 根据不同的环境（vm, externalstorage）进行扫描目录自适应
 */
public class StoragePathResolver {
    // For example "/mnt/sdcard", "/mnt/mnt/sdcard", "/sdcard", "/mnt/sdcard/document", "/mnt/mnt/sdcard/document"
    public static final Pattern SDCARD_PATTERN = Pattern.compile("(?:/mnt)*/sdcard", Pattern.CASE_INSENSITIVE);

    /**
     * 适配路径规则：
     * 1. 当前是VM: 传入的参数有/sdcard路径的替换成 VM 中的 /sdcard 路径，没有则直接拼接
     * 2. 当前不是VM: 传入的参数有/sdcard路径的替换成external路径，没有则直接拼接
     * 传入的参数为空时返回 Android/obb 目录
     *
     * @param originPath   传入的参数，可以为null，可以为绝对路径，可能为非/sdcard路径
     * @param engineTarget 引擎类型，2 表示 VM
     * @return 适配路径
     */
    public static String resolveStoragePath(@Nullable String originPath, int engineTarget) {
        String storagePath;
        if (engineTarget == 2) {
            // VM 中的 /sdcard/
            storagePath = ServiceLocator.get(SpaceApi.class).getVMRootDir() + "/sdcard";
        } else {
            // 外部真实情况 /sdcard/
            storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        if (TextUtils.isEmpty(storagePath)) {
            return originPath;
        }
        if (!TextUtils.isEmpty(originPath)) {
            Matcher matcher = SDCARD_PATTERN.matcher(originPath);
            if (matcher.find()) {
                return matcher.replaceAll(storagePath);
            } else {
                return storagePath + "/" + originPath;
            }
        } else {
            return storagePath + "/Android/obb";
        }
    }
}
