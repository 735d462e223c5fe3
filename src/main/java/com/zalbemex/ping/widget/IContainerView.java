/*
 * Declares one operation, setting a view's title text.
 */
package com.zalbemex.ping.widget;

public interface IContainerView {

    void setTitle(String title);
}
