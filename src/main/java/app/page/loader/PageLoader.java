/*
 * Simulates paged loading. loadPage hands the static loader to TaskExecutor.runInBackground, and
 * that loader blocks for five seconds before reporting.
 */
package app.page.loader;

import callback.PageCallback;

import app.executor.TaskExecutor;

public class PageLoader {

    public static void loadPageWithDelay(int page, PageCallback callback) {
        try {
            // An interrupt is swallowed, so the result is still reported, only sooner.
            Thread.sleep(5000);

        } catch (InterruptedException e) {
        }
        // Pages below 3 succeed, so page 2 yields "success load page 2". Page 3 and above report
        // failure.
        if (page < 3) {
            callback.onSuccess("success load page " + page);
        } else {
            callback.onFailure("fail", "");
        }
    }

    public void loadPage(int page, PageCallback<String> cb) {
        TaskExecutor.runInBackground(() -> loadPageWithDelay(page, cb));
    }
}
