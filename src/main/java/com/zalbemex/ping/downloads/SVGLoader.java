/*
 * Maps raw resource ids of the download module's SVG icons to generated NGSVGCode classes. get
 * first checks a per-instance SparseArray cache, then falls back to loadCode. It caches the result
 * unless the result is null or its type has bit 8 set.
 */
package com.zalbemex.ping.downloads;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

import com.zalbemex.ping.downloads.icon.download_arrow_up_icon;
import com.zalbemex.ping.downloads.icon.download_temp;
import com.zalbemex.ping.downloads.icon.downloadpage_icon_delete;
import com.zalbemex.ping.downloads.icon.downloadpage_icon_open_intro;
import com.zalbemex.ping.downloads.icon.downloadpage_icon_open_list;
import com.zalbemex.ping.downloads.icon.downloadpage_icon_uninstall;
import com.zalbemex.ping.downloads.icon.downloadpage_icon_wifi;
import com.zalbemex.ping.downloads.icon.r2_appreciate_small_fire_icon;
import com.zalbemex.ping.downloads.icon.r2_arrow_down;
import com.zalbemex.boom.R;

public class SVGLoader implements ISVGLoader {

    /**
     * Holds only non-null codes whose type lacks the 8 bit, keyed by resource id.
     */
    private final SparseArray<NGSVGCode> svgCodeMap = new SparseArray<>();

    @Override
    public NGSVGCode loadCode(int resId) {
        if (resId == R.raw.download_arrow_up_icon) {
            return new download_arrow_up_icon();
        }
        if (resId == R.raw.download_temp) {
            return new download_temp();
        }
        if (resId == R.raw.downloadpage_icon_delete) {
            return new downloadpage_icon_delete();
        }
        if (resId == R.raw.downloadpage_icon_open_intro) {
            return new downloadpage_icon_open_intro();
        }
        if (resId == R.raw.downloadpage_icon_open_list) {
            return new downloadpage_icon_open_list();
        }
        if (resId == R.raw.downloadpage_icon_uninstall) {
            return new downloadpage_icon_uninstall();
        }
        if (resId == R.raw.downloadpage_icon_wifi) {
            return new downloadpage_icon_wifi();
        }
        if (resId == R.raw.r2_appreciate_small_fire_icon) {
            return new r2_appreciate_small_fire_icon();
        }
        if (resId == R.raw.r2_arrow_down) {
            return new r2_arrow_down();
        }

        return null;
    }

    @Override
    public String getBitmapStr(int id) {
        return "";
    }

    @Override
    public NGSVGCode get(int resId) {
        // A cache hit returns the same object on every call for that id.
        if (svgCodeMap.indexOfKey(resId) >= 0) {
            return svgCodeMap.get(resId);
        }

        NGSVGCode code = loadCode(resId);
        // 类型含 8 标志位的图标不缓存
        if (code != null && (code.getType() & 8) != 8) {
            svgCodeMap.put(resId, code);
        }
        return code;
    }
}
