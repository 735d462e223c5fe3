/*
 * Maps raw resource ids to generated SVG drawing classes and caches the instances. get looks in
 * svgCodeMap first, falls back to loadCode on a miss, and stores the result only when it is
 * non-null and lacks type bit 8. Such codes, and unknown ids, go through loadCode again on every
 * call.
 */
package com.zalbemex.ping.game.image;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

import com.zalbemex.ping.game.image.icon.icon_add_to_emoji;
import com.zalbemex.ping.game.image.icon.navbar_icon_close_white;
import com.zalbemex.ping.game.image.icon.navbar_icon_download_white;
import com.zalbemex.ping.game.image.icon.r2_arrow_down_white;
import com.zalbemex.ping.game.image.icon.r2_picture_cancel;
import com.zalbemex.boom.R;

public class SVGLoader implements ISVGLoader {

    /**
     * Keyed by raw resource id and written only by get, so it never holds null.
     */
    private final SparseArray<NGSVGCode> svgCodeMap = new SparseArray<>();

    @Override
    public NGSVGCode loadCode(int resId) {
        
        // Each match builds a new instance; reuse of instances comes only from the cache in get.
        if (resId == R.raw.icon_add_to_emoji) {
            return new icon_add_to_emoji();
        }
                
        if (resId == R.raw.navbar_icon_close_white) {
            return new navbar_icon_close_white();
        }
                
        if (resId == R.raw.navbar_icon_download_white) {
            return new navbar_icon_download_white();
        }
                
        if (resId == R.raw.r2_arrow_down_white) {
            return new r2_arrow_down_white();
        }
                
        if (resId == R.raw.r2_picture_cancel) {
            return new r2_picture_cancel();
        }
        
        // An id not listed above yields null, which get returns without caching.
        return null;
    }
    
    @Override
    public String getBitmapStr(int resId) {
        return "";
    }

    @Override
    public NGSVGCode get(int resId) {
        // indexOfKey tests whether the key is present, and a stored value is never null.
        if (svgCodeMap.indexOfKey(resId) >= 0) {
            return svgCodeMap.get(resId);
        }
        NGSVGCode code = loadCode(resId);
        // codes with type flag 8 are not cached
        if (code != null && (code.getType() & 8) != 8) {
            svgCodeMap.put(resId, code);
        }
        return code;
    }

}
