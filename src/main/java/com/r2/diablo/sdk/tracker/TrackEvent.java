/*
 * Describes one tracking event as a fixed type, source and code, plus mutable item data, duration
 * and a rule-331 page flag whose setters return this for chaining. Static factories build page
 * show, hide and exit events from an Activity, Fragment or any page object, and item show, click
 * and showtime events from a TrackItem. Page factories return null when TrackUtil gives an empty
 * name or, for hide and exit, when the page is not a TrackObservable, so callers must check for
 * null. The code is the item name for item events and the resolved page name for page events.
 */
package com.r2.diablo.sdk.tracker;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

/**
 * Description: 跟踪事件
 * <p>
 */

public class TrackEvent {

    /**
     * Values used for eventType.
     */
    public static final String EVENT_SHOW_TIME = "showtime";
    public static final String EVENT_SHOW = "show";
    public static final String EVENT_HIDE = "hide";
    public static final String EVENT_CLICK = "click";

    /**
     * Values used for eventFrom.
     */
    public static final String EVENT_FROM_PAGE = "page";
    public static final String EVENT_FROM_ITEM = "item";

    // 页面退出事件
    public static final String EVENT_EXIT = "exit";
    public static final String EVENT_FROM_CARD = "card";


    public final String eventType;
    public final String eventFrom;
    public final String eventCode;

    private TrackItem itemData;
    private long duration;
    private boolean isPageEventForRule331 = false;

    /**
     * The item must be non-null: its name becomes the event code and the item itself the item
     * data.
     */
    protected TrackEvent(String eventType, String eventFrom, TrackItem eventCode) {
        this.eventType = eventType;
        this.eventFrom = eventFrom;
        this.eventCode = eventCode.getItemName();

        setItemData(eventCode);
    }

    /**
     * Leaves item data null unless setItemData is called afterwards.
     */
    protected TrackEvent(String eventType, String eventFrom, String eventCode) {
        this.eventType = eventType;
        this.eventFrom = eventFrom;
        this.eventCode = eventCode;
    }

    /** A page that TrackIgnore keeps out of tracking has no name. */
    public boolean isIgnored() {
        return TextUtils.isEmpty(eventCode);
    }

    public TrackItem getItemData() {
        return itemData;
    }

    public TrackEvent setItemData(TrackItem itemData) {
        this.itemData = itemData;
        return this;
    }

    public boolean isPageEventForRule331() {
        return isPageEventForRule331;
    }

    public TrackEvent setIsPageEventForRule331(boolean isPageEventForRule331) {
        this.isPageEventForRule331 = isPageEventForRule331;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public TrackEvent setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public static TrackEvent createPageShowEvent(Activity activity) {
        // Uses the plain class name, not TrackUtil, so PageName and TrackIgnore annotations have
        // no effect on activity show events and the code is never empty.
        String pageName = activity.getClass().getSimpleName();
        if (activity instanceof TrackObservable) {
            TrackItem itemData = ((TrackObservable) activity).getTrackItem();
            return new TrackEvent(EVENT_SHOW, EVENT_FROM_PAGE, pageName).setItemData(itemData);
        }
        return new TrackEvent(EVENT_SHOW, EVENT_FROM_PAGE, pageName);
    }


    /**
     * 页面被销毁
     */
    public static TrackEvent createPageExitEvent(Activity activity, long duration) {
        // A non-observable activity returns null here even though a name was resolved.
        String pageName = TrackUtil.getPageName(activity);
        if (activity instanceof TrackObservable) {
            TrackItem itemData = ((TrackObservable) activity).getTrackItem();
            return new TrackEvent(EVENT_EXIT, EVENT_FROM_PAGE, pageName).
                    setItemData(itemData).setDuration(duration);
        }

        return null;
    }


    /***
     *
     * 创建页面显示事件
     */
    public static TrackEvent createPageShowEvent(Fragment fragment) {
        String pageName = TrackUtil.getPageName(fragment);

        // TrackUtil returns "" for a TrackIgnore page, so ignored fragments produce no show event.
        if (TextUtils.isEmpty(pageName)) {
            return null;
        }

        if (fragment instanceof TrackObservable) {
            TrackItem itemData = ((TrackObservable) fragment).getTrackItem();
            return new TrackEvent(EVENT_SHOW, EVENT_FROM_PAGE, pageName).
                    setItemData(itemData);
        }

        return new TrackEvent(EVENT_SHOW, EVENT_FROM_PAGE, pageName);
    }


    /**
     * Accepts any page object; observable pages get their item data and the visible duration in
     * milliseconds.
     */
    public static TrackEvent createPageHideEvent(Object page, long duration) {
        String pageName = TrackUtil.getPageName(page);

        if (TextUtils.isEmpty(pageName)) {
            return null;
        }

        if (page instanceof TrackObservable) {
            TrackItem itemData = ((TrackObservable) page).getTrackItem();
            return new TrackEvent(EVENT_HIDE, EVENT_FROM_PAGE, pageName).setDuration(duration).
                    setItemData(itemData);
        }
        return null;

    }

    /**
     * 页面被销毁，事件名取自TrackItem
     */
    public static TrackEvent createPageExitEvent(Object pageObj, long duration) {

        // The code comes straight from the item name, skipping TrackUtil; an empty item name
        // yields an event whose isIgnored is true.
        if (pageObj instanceof TrackObservable) {
            TrackItem itemData = ((TrackObservable) pageObj).getTrackItem();
            return new TrackEvent(EVENT_EXIT, EVENT_FROM_PAGE, itemData.getItemName()).setDuration(duration).
                    setItemData(itemData);
        }

        return null;

    }

    public static TrackEvent createItemShowTimeEvent(TrackItem trackItem, long duration) {
        // Built with type EVENT_HIDE, not EVENT_SHOW_TIME, so consumers receive an item hide event
        // carrying the duration.
        return new TrackEvent(EVENT_HIDE, EVENT_FROM_ITEM, trackItem).
                setDuration(duration);
    }


    public static TrackEvent createItemShowEvent(TrackItem itemData, String pageName, Fragment fragment) {
        return new TrackEvent(EVENT_SHOW, EVENT_FROM_ITEM, itemData);
    }


    public static TrackEvent createItemClickEvent(TrackItem itemData, Fragment fragment) {
        return new TrackEvent(EVENT_CLICK, EVENT_FROM_ITEM, itemData);
    }

    public static TrackEvent createItemClickEvent(TrackItem itemData) {
        return new TrackEvent(EVENT_CLICK, EVENT_FROM_ITEM, itemData);
    }


}
