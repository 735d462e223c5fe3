/*
 * Supplies SVG code objects for raw resource ids. loadCode maps two known ids to new icon
 * instances and returns null for every other id. get memoizes those results in a per-instance
 * SparseArray.
 */
package com.zalbemex.ping.account;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;
import icons.CircleMarkIcon;
import icons.UserCircleIcon;
import com.zalbemex.boom.R;

public class SvgResourceProvider implements ISVGLoader {
    public final SparseArray<NGSVGCode> elementCache = new SparseArray<>();

    @Override
    public String getBitmapStr(int resId) {
        return "";
    }

    @Override
    public NGSVGCode loadCode(int resId) {
        if (resId == R.raw.login_btn_next_disable) {
            return new CircleMarkIcon();
        } else if (resId == R.raw.r2_login_question_icon) {
            return new UserCircleIcon();
        }
        return null;
    }

    @Override
    public NGSVGCode get(int resId) {
        if (elementCache.indexOfKey(resId) >= 0) {
            return elementCache.get(resId);
        }
        NGSVGCode element = loadCode(resId);
        // elements flagged with 8 are not cached
        if (element != null && (element.getType() & 8) != 8) {
            elementCache.put(resId, element);
        }
        return element;
    }
}
