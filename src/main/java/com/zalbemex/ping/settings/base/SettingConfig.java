package com.zalbemex.ping.settings.base;

import com.zalbemex.ping.settings.base.item.DividerSettingItem;

import com.vellatia.commonlibrary.stat.log.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The configuration of a set of {@link SettingItem}.
 */
public class SettingConfig {
    /**
     * Items in display order. The id map below points into the same items.
     */
    private List<SettingItem> mItemList;
    private Map<String, SettingItem> mIdToItemMap;
    /**
     * Shared by all configs in the process, so auto ids never repeat across configs; for example,
     * the first two items without an id become auto-1 and auto-2.
     */
    private static int autoIdCounter = 0;

    /**
     * Creates a new SettingConfig with item list.
     */
    private SettingConfig(List<SettingItem> itemList) {
        // Immutable empty collections. Any later addItem on such a config throws
        // UnsupportedOperationException.
        if (itemList == null) {
            mItemList = Collections.emptyList();
            mIdToItemMap = Collections.emptyMap();
            return;
        }
        mIdToItemMap = new HashMap<>(itemList.size());
        for (SettingItem item : itemList) {
            if (item.getId() == null) {
                autoIdCounter++;
                item.setId("auto-" + autoIdCounter);
            }
            // With a duplicate id the later item replaces the earlier one in the map, but both
            // stay in the list; the clash is logged only in debug builds.
            SettingItem duplication = mIdToItemMap.put(item.getId(), item);
            if (duplication != null && L.DEBUG) {
                L.w("duplication id found on settings: id=%s, title=%s", duplication.getId(), duplication.getTitle());
            }
        }
        // The builder's list itself is kept, not a copy.
        mItemList = itemList;
    }

    /**
     * Gets the list of setting items.
     *
     * @return The list of setting items.
     */
    public List<SettingItem> getItemList() {
        return mItemList;
    }

    public int getItemCount() {
        return mItemList.size();
    }

    public void addItem(SettingItem settingItem) {
        mItemList.add(settingItem);
        if (settingItem.getId() == null) {
            autoIdCounter++;
            settingItem.setId("auto-" + autoIdCounter);
        }
        // Unlike the positional overload, a replaced duplicate id is not logged here.
        mIdToItemMap.put(settingItem.getId(), settingItem);
    }

    public void addItem(int position, SettingItem settingItem) {
        // Out-of-range positions are ignored silently; position equal to the size appends.
        if (position < 0 || position > mItemList.size()) {
            return;
        }
        mItemList.add(position, settingItem);
        if (settingItem.getId() == null) {
            autoIdCounter++;
            settingItem.setId("auto-" + autoIdCounter);
        }
        SettingItem duplication = mIdToItemMap.put(settingItem.getId(), settingItem);
        if (duplication != null && L.DEBUG) {
            L.w("duplication id found on settings: id=%s, title=%s", duplication.getId(), duplication.getTitle());
        }
    }

    public void removeItem(SettingItem settingItem) {
        // Only the list changes; findItemById still returns this item by its id.
        mItemList.remove(settingItem);
    }

    public int indexOfItem(SettingItem settingItem) {
        return mItemList.indexOf(settingItem);
    }

    public SettingItem findItemById(String itemId) {
        return mIdToItemMap.get(itemId);
    }

    /**
     * The position of the item with this id in the list, or -1.
     */
    public int getItemIndex(String itemId) {
        return mItemList.indexOf(mIdToItemMap.get(itemId));
    }

    /**
     * Where an item goes to join the group of the item at position: after the last item of that
     * group, i.e. at the next divider or the end of the list.
     */
    public int getInsertIndex(int position) {
        int index = position + 1;
        while (index < mItemList.size() && !(mItemList.get(index) instanceof DividerSettingItem)) {
            index++;
        }
        return index;
    }

    /**
     * Gets {@link SettingConfigBuilder}.
     *
     * @return The new instance of {@link SettingConfigBuilder}.
     */
    public static SettingConfigBuilder newBuilder() {
        return new SettingConfigBuilder();
    }

    /**
     * The builder to build a {@link SettingConfig}.
     */
    public static class SettingConfigBuilder {

        private ArrayList<SettingItem> items;

        private SettingConfigBuilder() {
            items = new ArrayList<>();
        }


        public SettingConfigBuilder addItem(int position, SettingItem settingItem) {
            // An out-of-range position drops the item without error; a position equal to size()
            // appends.
            if (items != null && position >= 0 && position <= items.size()) {
                items.add(position, settingItem);
            }
            return this;
        }

        /**
         * Add {@link SettingItem} to list.
         *
         * @param settingItem The SettingItem instance to be added.
         * @return This builder.
         */
        public SettingConfigBuilder addItem(SettingItem settingItem) {
            if (items != null) {
                items.add(settingItem);
            }
            return this;
        }

        /**
         * Config a divider cell item.
         */
        public SettingConfigBuilder addDivider() {
            // The divider gets no id here; build assigns it an auto id.
            items.add(Settings.newDivider());
            return this;
        }

        /**
         * Config a divider cell item.
         */
        public SettingConfigBuilder addDivider(String itemId) {
            items.add(Settings.newDivider(itemId));
            return this;
        }

        /**
         * Gets the size of current builder.
         *
         * @return size of current builder.
         */
        public int size() {
            return items.size();
        }

        /**
         * Build the SettingConfig with list of {@link SettingItem}.
         *
         * @return The instance of the SettingConfig.
         */
        public SettingConfig build() {
            return new SettingConfig(items);
        }
    }
}
