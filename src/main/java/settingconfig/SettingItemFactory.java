package settingconfig;

import android.view.View;

import settings.ButtonSettingItem;
import settings.DownloadSettingItem;
import settings.PermissionSettingItem;
import settings.SimpleSettingItem;
import settings.SwitchSettingItem;

/**
 * Builders of the setting rows in the {@code settings} package, one per kind of row.
 */
public final class SettingItemFactory {

    private SettingItemFactory() {
    }

    public static SimpleSettingItem.Builder simpleItem() {
        return new SimpleSettingItem.Builder();
    }

    public static SwitchSettingItem.Builder switchItem() {
        return new SwitchSettingItem.Builder();
    }

    /**
     * A row with only a title, drawn as a button (the logout row).
     */
    public static ButtonSettingItem.Builder emptyItem() {
        return new ButtonSettingItem.Builder();
    }

    /**
     * A row that downloads a tool game.
     */
    public static DownloadSettingItem.Builder toolItem() {
        return new DownloadSettingItem.Builder();
    }

    public static PermissionItemBuilder newItem() {
        return new PermissionItemBuilder();
    }

    /**
     * Builds a permission row: title, summary line, tips text on the right in tipColor.
     */
    public static final class PermissionItemBuilder {
        private CharSequence title;
        private CharSequence summary;
        private CharSequence tips;
        private int tipColor;
        private View.OnClickListener clickListener;

        public PermissionItemBuilder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public PermissionItemBuilder summary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        public PermissionItemBuilder tips(CharSequence tips) {
            this.tips = tips;
            return this;
        }

        public PermissionItemBuilder tipColor(int tipColor) {
            this.tipColor = tipColor;
            return this;
        }

        public PermissionItemBuilder clickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public PermissionSettingItem build() {
            return new PermissionSettingItem(null, title, clickListener, tips, null, summary, tipColor);
        }
    }
}
