/*
 * Lets callers ask whether a web view page is currently visible to the user.
 */
package com.zalbemex.ping.hybrid;

public interface IWebViewPage {

    boolean getUserVisibleHint();
}
