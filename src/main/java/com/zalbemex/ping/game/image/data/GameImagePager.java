/*
 * Loads the next page of images when the selected position nears the end of the loaded items and
 * appends the results to the GameImageDataSource. The pager is that source's selection listener.
 * The constructor infers how many pages are loaded from the item count. onSelectChange is guarded
 * by a loading flag and a has-next flag. The request runs on io and its result is handled on the
 * ui thread, where the page counter advances and has-next is recomputed.
 */
package com.zalbemex.ping.game.image.data;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.image.model.pojo.GameImage;
import com.zalbemex.ping.masox.MasoXPageListQuery;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 图片列表分页加载，选中位置接近末尾时拉取下一页
 */
public class GameImagePager implements GameImageDataSource.OnSelectChangeListener  {

    private final GameImageDataSource mDataSource;
    private final MasoXPageListQuery mQuery;
    private final RemoteDataSource mRemote;
    private boolean mIsLoadingData;
    private boolean mHasNext;


     /**
      * With a page size of 20: 40 items give mHasNext true and advance page by 2; 20 items give
      * one loaded page, leaving page unchanged; 0 items also count as a multiple, so mHasNext is
      * true.
      */
     public GameImagePager(GameImageDataSource dataSource, RemoteDataSource source){
        mDataSource = dataSource;
        mRemote = source;
        mQuery = new MasoXPageListQuery();
        mHasNext = (dataSource.getCount() % mQuery.pageSize) == 0;
        int loadedPages = dataSource.getCount() / mQuery.pageSize;
        if (loadedPages > 1) {
            mQuery.page += loadedPages;
        }
        mIsLoadingData = false;
    }

    @Override
    public void onSelectChange(int position) {
        // Estimates the loaded item count; past the first page, page points at the next page to
        // fetch, so (page-1) pages are loaded.
        int curMaxSize = 0;
        if(mQuery.isFirstPage()){
            curMaxSize = mQuery.pageSize;
        }else{
            curMaxSize = (mQuery.page - 1) * mQuery.pageSize;
        }
        // With a page size of 20 on the first page, the threshold is 20-10, so a position of 11 or
        // more triggers a load. The first page is advanced before the request so the query asks
        // for page two.
        if(!mIsLoadingData && mHasNext && position > curMaxSize - (mQuery.pageSize / 2)){
            if(mQuery.isFirstPage()){
                mQuery.page++;
            }
            mIsLoadingData = true;
            mRemote.get(mQuery).observeOn(SchedulerProvider.getInstance().ui()).subscribeOn(SchedulerProvider.getInstance().io()).subscribe(new Subscriber<List<GameImage>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Only the flag is reset; page stays put, so the next qualifying selection
                    // retries the same page.
                    mIsLoadingData = false;
                }

                @Override
                public void onNext(List<GameImage> gameImages) {
                    // An empty page stops paging. A full page keeps it going, while a partial one,
                    // such as 15 of 20, stops further loads.
                    if(gameImages == null || gameImages.isEmpty()){
                        mHasNext = false;
                    }else{
                        mDataSource.addAll(gameImages);
                        mQuery.page++;
                        mHasNext = gameImages.size() % mQuery.pageSize == 0;
                    }
                    mIsLoadingData = false;
                }
            });
        }
    }

    /**
     * Supplies one page per query; the pager subscribes on io and observes on ui.
     */
    public interface RemoteDataSource{
        public Observable<List<GameImage>> get(MasoXPageListQuery query);
    }
}
