/*
 * Supplies SVG code objects by raw resource id for the SVG library and caches them in a
 * SparseArray. loadCode knows only R.raw.icon_list_arrow_s_white, so any other id yields null.
 */
package com.zalbemex.ping.video;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

import com.zalbemex.ping.mine.svg.icon_list_arrow_s_white;
import com.zalbemex.boom.R;

/**
 * SVG加载器
 */
public class SVGLoader implements ISVGLoader {

    private final SparseArray<NGSVGCode> svgCodeMap = new SparseArray<>();

    @Override
    public NGSVGCode loadCode(int resource) {
        if (resource == R.raw.icon_list_arrow_s_white) {
            return new icon_list_arrow_s_white();
        }
        else{
            return null;
        }
    }

    @Override
    public String getBitmapStr(int resId) {
        return "";
    }

    @Override
    public NGSVGCode get(int resource) {
        // Null results are never stored, so unknown ids are loaded again on every call.
        if (svgCodeMap.indexOfKey(resource) >= 0) {
            return svgCodeMap.get(resource);
        }

        NGSVGCode code = loadCode(resource);
        //类型标志位8的图片不缓存
        if(code != null && (code.getType() & NGSVGCode.TYPE_LAYOUT) != NGSVGCode.TYPE_LAYOUT) {
            // Codes with the TYPE_LAYOUT bit set are built fresh on every call instead of cached.
            svgCodeMap.put(resource, code);
        }
        return code;
    }
}
