/*
 * Receives AtTracker events and turns them into MetaLogManager calls. Page shows and hides open
 * and close page views, item shows become exposes, clicks become clicks, and item hides become
 * custom events that carry the show time. For clicks and item hides the cell comes from spmc, and
 * for item shows from the event code; both fall back to card_name. The detail comes from spmd,
 * then sub_card_name, and a missing detail becomes an empty string. The item's virtual page name
 * selects the page, and events without item data are dropped before dispatch.
 */
package com.r2.diablo.sdk.metalog;

import android.text.TextUtils;

import com.r2.diablo.sdk.tracker.TrackReporter;

import java.util.HashMap;
import java.util.Map;

import com.r2.diablo.sdk.tracker.TrackEvent;
import com.r2.diablo.sdk.tracker.TrackItem;

/**
 * 日志上报基本实现类
 */
/* package */ class TrackReporterImpl implements TrackReporter {

    /**
     * Event types other than the four cases below are ignored.
     */
    @Override
    public void reportTrackEvent(TrackEvent event) {
        TrackItem item = event.getItemData();
        if (item == null) {
            return;
        }

        switch (event.eventType) {
            case "exit":
                handleExitEvent(event);
                break;
            case "hide":
                handleHideEvent(event);
                break;
            case "show":
                handleShowEvent(event);
                break;
            case "click":
                handleClickEvent(event);
                break;
            default:
                break;
        }
    }

    private void handleShowEvent(TrackEvent event) {
        TrackItem item = event.getItemData();
        // Page shows pass the event code to sendPageView as the spm, where it may queue behind an
        // open page; ignored page events are not reported.
        switch (event.eventFrom) {
            case "page":
                if (!event.isIgnored()) {
                    MetaLogManager.getInstance().sendPageView(event.eventCode);
                }
                break;
            default:
                // The event code takes priority as the cell; card_name is used only when the code
                // is empty.
                String cardSpm = event.eventCode;
                if (TextUtils.isEmpty(cardSpm)) {
                    cardSpm = item == null ? "" : item.get("card_name");
                }

                String subCardSpm = item == null ? "" : item.get("spmd");
                if (TextUtils.isEmpty(subCardSpm)) {
                    subCardSpm = item.get("sub_card_name");
                }
                if (subCardSpm == null) {
                    subCardSpm = "";
                }

                // A non-empty virtual page name targets that page, otherwise the current page.
                // Either way, sendExposeInPage records nothing without a current page.
                String pageName = item == null ? null : item.getVirtualPageName();
                MetaLogManager.getInstance().sendExposeInPage(pageName, cardSpm, subCardSpm, item == null ? null : item.getDataMap());
                break;
        }
    }

    private void handleClickEvent(TrackEvent event) {
        TrackItem item = event.getItemData();
        if (item == null) {
            return;
        }

        String cardSpm = item.get("spmc");
        if (TextUtils.isEmpty(cardSpm)) {
            cardSpm = item.get("card_name");
        }
        if (cardSpm == null) {
            cardSpm = "";
        }

        String subCardSpm = item.get("spmd");
        if (TextUtils.isEmpty(subCardSpm)) {
            subCardSpm = item.get("sub_card_name");
        }
        if (subCardSpm == null) {
            subCardSpm = "";
        }

        String page = item.getVirtualPageName();
        MetaLogManager.getInstance().sendClickInPage(page, cardSpm, subCardSpm, item.getDataMap());
    }

    /**
     * Item hides become custom events. Page hides close the page view, using the event code as the
     * page name to look up.
     */
    private void handleHideEvent(TrackEvent event) {
        switch (event.eventFrom) {
            case "item":
                TrackItem item = event.getItemData();
                if (item == null) {
                    return;
                }
                String setPage = item.get("set_page");

                // set_page defaults to the host name only when the item has none, and show_time
                // holds the event duration. The item's data map is added last, so its own keys
                // replace these on a clash.
                Map<String, String> properties = new HashMap<>();
                if (TextUtils.isEmpty(setPage)) {
                    properties.put("set_page", item.getHostName());
                }
                properties.put("show_time", String.valueOf(event.getDuration()));
                properties.putAll(event.getItemData().getDataMap());

                String cardSpm = item.get("spmc");
                if (TextUtils.isEmpty(cardSpm)) {
                    cardSpm = item.get("card_name");
                }
                if (cardSpm == null) {
                    cardSpm = "";
                }
                String subCardSpm = item.get("spmd");
                if (TextUtils.isEmpty(subCardSpm)) {
                    subCardSpm = item.get("sub_card_name");
                }
                if (subCardSpm == null) {
                    subCardSpm = "";
                }

                String page = item.getVirtualPageName();
                // A non-empty virtual page name makes sendCustomEvent treat the page as
                // non-current and attach spm-url and spm-pre; an empty one reports on the current
                // page.
                MetaLogManager.getInstance().sendCustomEventForCurrentPage(page, cardSpm, subCardSpm, properties);
                break;
            case "page":
                if (!event.isIgnored()) {
                    MetaLogManager.getInstance().sendPageEnd(event.eventCode, event.getItemData().getDataMap());
                }
                break;
            default:
                break;
        }
    }

    // exit events are not reported
    private void handleExitEvent(TrackEvent event) {
        switch (event.eventFrom) {
            default:
                break;
        }
    }
}
