/*
 * Sends one error-class tracking event in category page_stack, carrying the name of the affected
 * page.
 */
package app.config;

import stat.EventTracker;

public class PageStackReporter {

    public static void reportPageStackError(String pageName) {
        EventTracker.newEvent("page_stack_error")
                .setCategory("page_stack")
                .put("page_name", pageName)
                .asErrorEvent()
                .send();
    }
}
