/*
 * Builds icons by resource id on first request and keeps eligible ones in a sparse array for
 * reuse. Only one resource id yields an icon; any other id gives null, which is never stored and
 * so goes through createIcon again on each call.
 */
package game.detail;

import android.util.SparseArray;

import com.zalbemex.boom.R;

import cn.elravo.svg.Icon;
import cn.elravo.svg.IconFactory;
import ui.svg.SvgIcon;

public class SvgIconFactory implements IconFactory {
    public final SparseArray<Icon> icons = new SparseArray<>();

    @Override
    public Icon get(int id) {
        Icon icon;

        if (icons.indexOfKey(id) >= 0) {
            icon = icons.get(id);
        } else {
            icon = createIcon(id);

            // icons with flag 8 set are not cached
            if (icon != null && (icon.getFlags() & 8) != 8) {
                icons.put(id, icon);
            }
        }

        return icon;
    }

    @Override
    public Icon createIcon(int id) {
        if (id == R.raw.gamezone_img_top_mask) {
            return new SvgIcon();
        }

        return null;
    }

    @Override
    public String getTag(int id) {
        return "";
    }
}
