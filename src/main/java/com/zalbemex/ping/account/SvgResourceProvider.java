package com.zalbemex.ping.account;

import android.util.SparseArray;

import icons.CircleMarkIcon;
import icons.UserCircleIcon;
import com.zalbemex.boom.R;

public class SvgResourceProvider implements cn.elravo.svg.b_2 {
    public final SparseArray<cn.elravo.svg.c_2> elementCache = new SparseArray<>();

    @Override
    public String a(int resId) {
        return "";
    }

    @Override
    public cn.elravo.svg.c_2 b(int resId) {
        // Only these two raw ids map to icons; any other id gives null.
        if (resId == R.raw.login_btn_next_disable) {
            return new CircleMarkIcon();
        } else if (resId == R.raw.r2_login_question_icon) {
            return new UserCircleIcon();
        }
        return null;
    }

    @Override
    public cn.elravo.svg.c_2 get(int resId) {
        // A cached element is returned as is, without being rebuilt.
        if (elementCache.indexOfKey(resId) >= 0) {
            return elementCache.get(resId);
        }
        cn.elravo.svg.c_2 element = b(resId);
        // elements flagged with 8 are not cached
        if (element != null && (element.o() & 8) != 8) {
            elementCache.put(resId, element);
        }
        return element;
    }
}
