/*
 * RxEvent subclass that carries a single tab position in its public field.
 */
package com.zalbemex.ping.search.fragment;

import com.vellatia.commonlibrary.util.rxbus.RxEvent;

public class SearchResultsTabEvent extends RxEvent {

    public int position;

    public SearchResultsTabEvent(int position) {
        this.position = position;
    }
}
