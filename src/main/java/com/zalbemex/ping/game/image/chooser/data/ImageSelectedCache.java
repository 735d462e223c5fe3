package com.zalbemex.ping.game.image.chooser.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked in one chooser session, kept across the album and preview pages (it travels
 * in the session's Bundle, so it is Serializable).
 */
public class ImageSelectedCache implements Serializable {
    private final ArrayList<String> mList = new ArrayList<>();

    public List<String> getList() {
        return mList;
    }

    public int getSize() {
        return mList.size();
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    public void clear() {
        mList.clear();
    }

    public ImageSelectedCache copy() {
        ImageSelectedCache copy = new ImageSelectedCache();
        copy.mList.addAll(mList);
        return copy;
    }
}
