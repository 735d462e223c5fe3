package com.r2.diablo.arch.powerpage.commonpage.page;

import android.content.Context;

/**
 * How a page shows that it is loading, in the presenter's loading container. The type is the
 * request's type (3, a pull to refresh, shows no loading view).
 */
public interface ILoading {

    void onShowLoading(UltronPresenter presenter, Context context, int type);

    void onFinishLoading(UltronPresenter presenter, Context context, int type);
}
