package com.zalbemex.ping.downloads;

import android.util.SparseArray;

import cn.elravo.svg.SvgIcon;
import cn.elravo.svg.SvgProvider;

import icons.AppreciateFireIcon;
import icons.ArrowDownIcon;
import icons.ArrowUpIcon;
import icons.DeleteIcon;
import icons.OpenIntroIcon;
import icons.OpenListIcon;
import icons.TempIcon;
import icons.UninstallIcon;
import icons.WifiIcon;
import com.zalbemex.boom.R;

/**
 * SVG 矢量图标提供者，负责将资源 ID 转换为可渲染的 SVG 图标对象。
 *
 * <p>按需创建各类 {@link SvgIcon} 实现（ArrowUp、Delete、Uninstall 等），并在内部缓存（{@link #iconCache}）重复使用。
 *
 * <p>缓存机制：仅 {@code getFlags() & 8 != 8} 的图标才缓存。
 */
public class VectorIconProvider implements SvgProvider {
    /**
     * 内部图标缓存，key 为资源 ID，value 为已创建的 SVG 图标实例。
     * 非线程安全。
     */
    public final SparseArray<SvgIcon> iconCache = new SparseArray<>();

    /**
     * 获取指定资源 ID 的 SVG 图标，带缓存：首次请求创建实例并按条件写入缓存，后续直接返回缓存值。
     *
     * @param resId 图标资源 ID
     * @return SVG 图标实例；资源 ID 无对应实现则返回 null
     */
    @Override
    public SvgIcon get(int resId) {
        if (iconCache.indexOfKey(resId) >= 0) {//缓存命中直接返回
            return iconCache.get(resId);
        }
        SvgIcon icon = createIcon(resId);
        if (icon != null && (icon.getFlags() & 8) != 8) {//标志位不含 8 的图标才缓存
            iconCache.put(resId, icon);
        }
        return icon;
    }

    @Override
    public String getIconDescription(int id) {
        return "";
    }

    /**
     * 根据资源 ID 创建对应 SVG 图标实例。
     *
     * @param id 图标资源 ID
     * @return 对应的 SVG 图标；未知资源 ID 返回 null
     */
    @Override
    public SvgIcon createIcon(int id) {
        if (id == R.raw.download_arrow_up_icon) {
            return new ArrowUpIcon();
        }
        if (id == R.raw.download_temp) {
            return new TempIcon();
        }
        if (id == R.raw.downloadpage_icon_delete) {
            return new DeleteIcon();
        }
        if (id == R.raw.downloadpage_icon_open_intro) {
            return new OpenIntroIcon();
        }
        if (id == R.raw.downloadpage_icon_open_list) {
            return new OpenListIcon();
        }
        if (id == R.raw.downloadpage_icon_uninstall) {
            return new UninstallIcon();
        }
        if (id == R.raw.downloadpage_icon_wifi) {
            return new WifiIcon();
        }
        if (id == R.raw.r2_appreciate_small_fire_icon) {
            return new AppreciateFireIcon();
        }
        if (id == R.raw.r2_arrow_down) {
            return new ArrowDownIcon();
        }
        return null;
    }
}
