/*
 * Holds one FAQ entry's id, title and link, filled either from the server FAQ response or from the
 * configured fallback list. It also carries the log info that the presenter attaches, so the
 * entry's show and click can be reported.
 */
package com.zalbemex.ping.feedback.faq;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLoggableBase;

public class FaqItem extends AcLoggableBase {

    public String id;
    public String title;
    public String url;

    /** Whether the item's show has been logged; not sent or stored. */
    private transient boolean mHasShown;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasShown() {
        return mHasShown;
    }

    public void setHasShown(boolean hasShown) {
        mHasShown = hasShown;
    }
}
