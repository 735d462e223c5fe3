/*
 * Screen callbacks used by the detail presenter for loading, error and navigation to a URL.
 */
package app.detail;

import mvp.MvpView;

public interface DetailView extends MvpView {

    void showLoading();

    void showError();

    void gotoTargetPage(String targetUrl);
}
