/*
 * Registers ChadLoadMoreView as the default load-more footer view for the adapter library's
 * load-more module.
 */
package com.zalbemex.ping.uikit.widget.chad;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;

public class ChadAdapterHelper {

    public static void init() {
        // Load more
        LoadMoreModuleConfig.setDefLoadMoreView(new ChadLoadMoreView());

    }
}
