/*
 * View-presenter pair whose view only hides the keyboard; the presenter declares nothing.
 */
package com.zalbemex.ping.search.fragment;

import com.norrirel.mvp.core.IView;

public class SearchFrontContract {

    interface View extends IView {

        void hideSoftKeyboard();

    }

    interface Presenter {

    }
}
