/*
 * Maps raw SVG resource ids to icon objects for an SVG rendering library. get first looks in an
 * in-memory cache and falls back to loadCode, which compares the id against a fixed set of R.raw
 * ids and creates a new icon instance. It caches only non-null results whose type does not have
 * the tested bit. Unknown ids yield null.
 */
package com.zalbemex.ping.im;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

import ui.icons.BackArrowIcon;
import ui.icons.AddCircleIcon;
import ui.icons.ExclamationIcon;
import ui.icons.LocationIcon;
import ui.icons.RingIcon;
import ui.icons.CameraIcon;
import ui.icons.CameraAccentIcon;
import ui.icons.SmileIcon;
import ui.icons.SunglassesIcon;
import ui.icons.UserIcon;
import ui.icons.ChevronLeftIcon;
import com.zalbemex.ping.im.icon.search_icon_delete_small;
import com.zalbemex.boom.R;

public class SVGLoader implements ISVGLoader {
    /**
     * Keyed by resource id. It only ever holds non-null codes, so a present key always maps to a
     * usable code.
     */
    private final SparseArray<NGSVGCode> svgCodeMap = new SparseArray<>();

    @Override
    public NGSVGCode get(int resId) {
        NGSVGCode code;
        // indexOfKey tests for presence. Ids that load as null are never stored, so each request
        // for them calls loadCode again.
        if (svgCodeMap.indexOfKey(resId) >= 0) {
            code = svgCodeMap.get(resId);
        } else {
            code = loadCode(resId);

            if (code != null && (code.getType() & 8) != 8) {
                // Codes whose type has bit 8 set are not cached.
                svgCodeMap.put(resId, code);
            }
        }

        return code;
    }


    @Override
    public String getBitmapStr(int resId) {
        // Returns the same empty string for every resId and does not depend on the cache.
        return "";
    }

    @Override
    public NGSVGCode loadCode(int svgResId) {

        // Each call creates a fresh icon object. get's cache is what makes repeated lookups reuse
        // one instance.
        if (svgResId == R.raw.icon_arrow_right) {

            return new BackArrowIcon();
        }

        if (svgResId == R.raw.icon_im_chat_add_sel) {

            return new AddCircleIcon();
        }

        if (svgResId == R.raw.im_chat_failed_icon) {

            return new ExclamationIcon();
        }

        if (svgResId == R.raw.im_chat_prompt_newmessage_icon) {

            return new LocationIcon();
        }

        if (svgResId == R.raw.im_chat_sent_loading) {

            return new RingIcon();
        }

        if (svgResId == R.raw.im_chat_tabbar_camera_icon) {

            return new CameraIcon();
        }

        if (svgResId == R.raw.im_chat_tabbar_camera_icon_press) {

            return new CameraAccentIcon();
        }

        if (svgResId == R.raw.im_chat_tabbar_emoji_icon) {

            return new SmileIcon();
        }

        if (svgResId == R.raw.im_chat_tabbar_keyboard_icon) {

            return new SunglassesIcon();
        }

        if (svgResId == R.raw.im_chat_tabbar_picture_icon) {

            return new UserIcon();
        }

        if (svgResId == R.raw.im_navbar_icon) {

            return new ChevronLeftIcon();
        }

        if (svgResId == R.raw.search_icon_delete_small) {

            return new search_icon_delete_small();
        }

        // Any id not matched above ends up here. get then returns null and caches nothing.
        return null;
    }

}
