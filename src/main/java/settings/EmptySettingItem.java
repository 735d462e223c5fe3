/*
 * Abstract base for setting items created with neither key nor title.
 */
package settings;

import com.zalbemex.ping.settings.base.SettingItem;

/**
 * 空设置项
 */
public abstract class EmptySettingItem extends SettingItem {

    protected EmptySettingItem() {
        super(null, null);
    }
}
