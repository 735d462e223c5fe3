/*
 * Identifies a page object for path tracking. The name comes from the object's TrackItem when the
 * object is a TrackObservable, and the id is built from its class name and hashCode. Equality and
 * hashing use both the name and the id.
 */
package com.r2.diablo.sdk.tracker.path;

import android.text.TextUtils;

import com.r2.diablo.sdk.tracker.TrackItem;
import com.r2.diablo.sdk.tracker.TrackObservable;

public class PagePath {

    private final String pageId;

    private String pageName;
    private TrackItem mTrackItem;

    public PagePath(Object object) {

        // Any other object leaves pageName and mTrackItem null, and PagePathManager rejects a path
        // like that as invalid.
        if (object instanceof TrackObservable) {
            TrackObservable to = (TrackObservable) object;
            String itemName = null;
            mTrackItem = to.getTrackItem();

            if (mTrackItem != null) {
                itemName = mTrackItem.getItemName();
            }

            if (!TextUtils.isEmpty(itemName)) {
                this.pageName = itemName;
            } else {
                this.pageName = "";
            }
        }
        // Example: a HomeFragment whose hashCode is 42 gets the id "HomeFragment_42". A null
        // object throws here.
        pageId = object.getClass().getSimpleName() + "_" + object.hashCode();
    }

    public TrackItem getTrackItem() {
        return mTrackItem;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageId() {
        return pageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PagePath pagePath = (PagePath) o;

        // The names are compared first, so two paths with the same id but different names are
        // unequal.
        if (pageName != null ? !pageName.equals(pagePath.pageName) : pagePath.pageName != null) return false;
        return pageId != null ? pageId.equals(pagePath.pageId) : pagePath.pageId == null;
    }

    @Override
    public int hashCode() {
        int result = pageName != null ? pageName.hashCode() : 0;
        result = 31 * result + (pageId != null ? pageId.hashCode() : 0);
        return result;
    }
}
