/*
 * Serves SVG icon objects by resource id for the ISVGLoader contract. get checks the SparseArray
 * cache first and falls back to loadCode, which maps each known R.raw id to a new icon object and
 * returns null otherwise. Results are cached only when non-null and their type lacks the
 * NGSVGCode.TYPE_LAYOUT bit, so later get calls for such ids return the same shared instance.
 * getBitmapStr supplies no bitmap data for any id.
 */
package mk;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

import com.zalbemex.boom.R;

import ui.icons.AddCircleIcon;
import ui.icons.BackArrowIcon;
import ui.icons.CameraAccentIcon;
import ui.icons.CameraIcon;
import ui.icons.ChevronLeftIcon;
import ui.icons.ExclamationIcon;
import ui.icons.LocationIcon;
import ui.icons.MenuSvgIcon;
import ui.icons.RingIcon;
import ui.icons.SmileIcon;
import ui.icons.SunglassesIcon;
import ui.icons.UserIcon;

/**
 * Lookups through get are cached, but loadCode builds a fresh icon on every call.
 */
public class IconFactory implements ISVGLoader {

    /**
     * Null results and icons with flag 8 are never stored, so those ids reach loadCode on every get.
     */
    public final SparseArray<NGSVGCode> iconCache = new SparseArray<>();

    @Override
    public NGSVGCode get(int id) {
        // indexOfKey tells a stored id apart from an absent one; since null is never stored, a hit
        // always returns an icon.
        int index = iconCache.indexOfKey(id);
        if (index >= 0) {
            return iconCache.get(id);
        }

        // Each loadCode call builds a new object, so an uncached id yields a distinct instance per
        // get.
        NGSVGCode icon = loadCode(id);
        // icons with flag 8 set are not cached
        if (icon != null && (icon.getType() & NGSVGCode.TYPE_LAYOUT) != NGSVGCode.TYPE_LAYOUT) {
            // From here on every get for this id returns this same object, so callers share it.
            iconCache.put(id, icon);
        }
        return icon;
    }

    @Override
    public String getBitmapStr(int id) {
        // Returns the empty string for every id, known or not.
        return "";
    }

    @Override
    public NGSVGCode loadCode(int id) {
        // Equality checks run in order and the first matching id wins; resource names and class
        // names differ, e.g. icon_arrow_right yields BackArrowIcon.
        if (id == R.raw.icon_arrow_right) {
            return new BackArrowIcon();
        } else if (id == R.raw.icon_im_chat_add_sel) {
            return new AddCircleIcon();
        } else if (id == R.raw.im_chat_failed_icon) {
            return new ExclamationIcon();
        } else if (id == R.raw.im_chat_prompt_newmessage_icon) {
            return new LocationIcon();
        } else if (id == R.raw.im_chat_sent_loading) {
            return new RingIcon();
        } else if (id == R.raw.im_chat_tabbar_camera_icon) {
            return new CameraIcon();
        } else if (id == R.raw.im_chat_tabbar_camera_icon_press) {
            return new CameraAccentIcon();
        } else if (id == R.raw.im_chat_tabbar_emoji_icon) {
            return new SmileIcon();
        } else if (id == R.raw.im_chat_tabbar_keyboard_icon) {
            return new SunglassesIcon();
        } else if (id == R.raw.im_chat_tabbar_picture_icon) {
            return new UserIcon();
        } else if (id == R.raw.im_navbar_icon) {
            return new ChevronLeftIcon();
        } else if (id == R.raw.search_icon_delete_small) {
            return new MenuSvgIcon();
        } else {
            // Unknown ids give null, which get passes back without caching, so they are looked up
            // again each time.
            return null;
        }
    }
}
