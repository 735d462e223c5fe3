/*
 * Supplies NGSVGCode instances by resource id, building one only for the gamezone_img_top_mask raw
 * resource. Built codes are cached in a SparseArray so later get calls reuse them.
 */
package com.zalbemex.ping.gamedetail;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

import com.zalbemex.ping.gamedetail.icon.gamezone_img_top_mask;
import com.zalbemex.boom.R;

public class SVGLoader implements ISVGLoader{

    private final SparseArray<NGSVGCode> svgCodeMap = new SparseArray<NGSVGCode>();

    @Override
    public NGSVGCode loadCode(int id) {
        if(id ==R.raw.gamezone_img_top_mask){
            return new gamezone_img_top_mask();
        }
        return null;
    }

    @Override
    public String getBitmapStr(int id) {
        return "";
    }

    @Override
    public NGSVGCode get(int id) {
        if (svgCodeMap.indexOfKey(id) >= 0) {
            return svgCodeMap.get(id);
        } else {
            // A null result is never stored, so ids with no code are looked up again on every
            // call.
            NGSVGCode svgCode = loadCode(id);
            // type flag 8 marks codes that must not be cached
            if (svgCode != null && (svgCode.getType() & 8) != 8)  {
                svgCodeMap.put(id,svgCode);
            }
            return svgCode;
        }
    }
}
