package com.zalbemex.ping.game.image.chooser.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked in the chooser, in the order they were picked, and how many may be picked.
 */
public class SelectItemHolder {
    private final List<String> mSelected = new ArrayList<>();
    private int maxCount = Integer.MAX_VALUE;

    public SelectItemHolder() {
    }

    public SelectItemHolder(List<String> selected) {
        if (selected != null) {
            mSelected.addAll(selected);
        }
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Picks (checked) or drops a path. Returns false only when the pick was refused because maxCount
     * pictures are already picked; then nothing changes.
     */
    public boolean toggle(boolean checked, String path) {
        if (path == null) {
            return true;
        }
        if (checked) {
            if (mSelected.contains(path)) {
                return true;
            }
            if (mSelected.size() >= maxCount) {
                return false;
            }
            mSelected.add(path);
        } else {
            mSelected.remove(path);
        }
        return true;
    }

    public int getSelectedCount() {
        return mSelected.size();
    }

    public List<String> getSelectedList() {
        return mSelected;
    }

    public List<String> getSelectedPaths() {
        return new ArrayList<>(mSelected);
    }

    /**
     * The position of path in the picking order, or -1 when it is not picked.
     */
    public int indexOf(String path) {
        return mSelected.indexOf(path);
    }

    public void clear() {
        mSelected.clear();
    }
}
