/*
 * Looks up SVG codes by int key through a SparseArray cache, falling back to loadCode on a miss.
 */
package com.zalbemex.ping.gameinfo;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

public class SVGLoader implements ISVGLoader {

    private final SparseArray<NGSVGCode> svgCodeMap = new SparseArray<>();

    @Override
    public NGSVGCode loadCode(int key) {
        // Returns null here, so get caches nothing and returns null unless a subclass overrides
        // this.
        return null;
    }

    @Override
    public String getBitmapStr(int key) {
        return "";
    }

    @Override
    public NGSVGCode get(int key) {
        // Only non-null codes are ever stored, so a hit always returns a non-null code.
        if (svgCodeMap.indexOfKey(key) >= 0) {
            return svgCodeMap.get(key);
        }

        NGSVGCode code = loadCode(key);

        //没有有效的计算结果，重新计算
        if (null != code && (code.getType() & 8) != 8) {
            svgCodeMap.put(key, code);
        }

        return code;
    }
}
