/*
 * Parent group row for an expandable list. It exposes its item list as the children, always starts
 * expanded, and orders itself against an item by comparing group numbers.
 */
package com.zalbemex.ping.downloads.data.entity;

import com.norrirel.uikit.widget.recyclerview.expandable.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent
 *
 */
public class GameManagerInfo implements Parent<GameManagerItem>, Comparable<GameManagerItem> {
    public int group;

    public String groupName;

    public List<GameManagerItem> gameManagerItems = new ArrayList<>();

    @Override
    public List<GameManagerItem> getChildList() {
        return gameManagerItems;
    }

    /**
     * Returns null when the list is null or empty, and for any index at or past its size. For
     * example, position 3 of a 3-item list gives null.
     */
    public GameManagerItem getItem(int childPosition) {
        if (gameManagerItems == null || gameManagerItems.isEmpty()) return null;
        if (childPosition < gameManagerItems.size()) {
            return gameManagerItems.get(childPosition);
        }
        return null;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }

    @Override
    public int compareTo(GameManagerItem another) {
        if(this.group < another.group) {
            return -1;
        }
        return 1;
    }
}
