package adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Marks a BaseQuickAdapter that loads more at the end of its list; the same type as BRVAH's
 * {@link LoadMoreModule}, so the adapter gets its loadMoreModule.
 * Joined here: loadmore., adapterext., na., app.topic., app.loadmore., adapters.AdapterExtension.
 */
public interface AdapterExtension extends LoadMoreModule {
}
