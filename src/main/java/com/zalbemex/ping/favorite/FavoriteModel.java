/*
 * Fetches the user's favorites page by page and adds or removes favorites through the favorite
 * service, exposing each call as an RxJava Observable that subscribes and emits on the IO
 * scheduler. refresh and loadNext share one Page object and the mHasNext flag. refresh resets the
 * page to 1 with size 10, and the mapping step of each list response either advances the page or
 * clears the flag. hasNext reports whether the most recent list response held any items.
 */
package com.zalbemex.ping.favorite;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.ListResponse;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.PublishResponse;
import com.zalbemex.ping.favorite.api.service.ping_user.user.FavoriteServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class FavoriteModel implements MvpModel {


    /**
     * Op codes for the op argument of publishFavorite, matching the 1 or 2 noted there.
     */
    public static final int OP_ADD_FAVORITE = 1;

    public static final int OP_REMOVE_FAVORITE = 2;

    /**
     * Paging cursor shared by refresh and loadNext; it is changed on the IO thread inside the
     * response mapping, so the page number only advances after a non-empty page arrives.
     */
    private Page mPage = new Page();

    /**
     * Starts true, so hasNext reports more data before any load; it becomes false once a response
     * comes back empty or without a list, and true again on any non-empty page.
     */
    private boolean mHasNext = true;

    public FavoriteModel() {

    }

    /**
     * Restarts paging from page 1 with size 10; the mapping then moves the page to 2 if the first
     * page has items.
     */
    public Observable<List<FavoriteInfo>> refresh() {
        mPage.page = 1;
        mPage.size = 10;
        return loadFavoriteListImpl(mPage);
    }

    /**
     * Requests whatever page mPage currently points to; the size stays at its value from the last
     * refresh, or at whatever a new Page holds if refresh was never called.
     */
    public Observable<List<FavoriteInfo>> loadNext() {
        return loadFavoriteListImpl(mPage);
    }

    /**
     * Builds the list request for the given page and maps each response to FavoriteInfo objects.
     * For example, after refresh, page 1 returns 10 items, so mHasNext becomes true and the page
     * becomes 2. If page 2 then returns an empty list, mHasNext becomes false, the page stays at 2
     * and an empty list is emitted.
     */
    private Observable<List<FavoriteInfo>> loadFavoriteListImpl(Page page) {
        NGCall<ListResponse> call = FavoriteServiceImpl.INSTANCE.list((page));
        return MasoXObservableWrapper.observeWithStrategy(call, MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<ListResponse, List<FavoriteInfo>>() {
                    @Override
                    public List<FavoriteInfo> call(ListResponse response) {
                        // A null response, null data, a null list and an empty list are all
                        // treated as the end of the data rather than as errors, so the subscriber
                        // gets an empty list instead of onError.
                        if (response == null || response.data == null
                                || response.data.favoriteList == null
                                || response.data.favoriteList.isEmpty()) {
                            mHasNext = false;
                            return new ArrayList<>(1);
                        } else {
                            mHasNext = true;
                            mPage.page++;
                        }

                        List<FavoriteInfo> favoriteInfoList = new ArrayList<>();

                        if (response.data.favoriteList != null) {
                            FavoriteInfo favoriteInfoDto;
                            for (ListResponse.ResponseFavoritelist responseFavoritelist : response.data.favoriteList) {
                                favoriteInfoDto = new FavoriteInfo();
                                // itemId is the favorite record's own id, while targetId and
                                // targetType identify the favorited content; createTime takes the
                                // favorite time.
                                favoriteInfoDto.itemId = responseFavoritelist.id;
                                favoriteInfoDto.targetId = responseFavoritelist.targetId;
                                favoriteInfoDto.targetType = responseFavoritelist.targetType;
                                favoriteInfoDto.createTime = responseFavoritelist.favoriteTime;

                                // Items without infoBase keep baseInfo null. Image URLs are added to the
                                // dto's imageUrls, which must already be non-null.
                                if (responseFavoritelist.infoBase != null) {
                                    FavoriteInfoBase favoriteInfoBaseDto = new FavoriteInfoBase();
                                    favoriteInfoBaseDto.id = responseFavoritelist.infoBase.id;
                                    favoriteInfoBaseDto.title = responseFavoritelist.infoBase.title;
                                    favoriteInfoBaseDto.summary = responseFavoritelist.infoBase.summary;
                                    favoriteInfoBaseDto.deleted = responseFavoritelist.infoBase.isDeleted;

                                    // Image entries are copied in response order; a null imageList
                                    // leaves imageUrls as it was constructed.
                                    if (responseFavoritelist.infoBase.imageList != null) {
                                        for (ListResponse.ResponseFavoritelistInfobaseImagelist responseFavoritelistInfobaseImagelist : responseFavoritelist.infoBase.imageList) {
                                            favoriteInfoBaseDto.imageUrls.add(responseFavoritelistInfobaseImagelist.url);
                                        }
                                    }

                                    favoriteInfoDto.baseInfo = favoriteInfoBaseDto;
                                }

                                favoriteInfoList.add(favoriteInfoDto);
                            }
                        }

                        return favoriteInfoList;
                    }
                });
    }

    /**
     * Sends one publish request with the given op code and emits the count field from the response
     * data; the paging state is left untouched, so the list is not reloaded by this call.
     */
    public Observable<Integer> publishFavorite(long targetId, int targetType, int op) { // op = 1 or 2
        NGCall<PublishResponse> call = FavoriteServiceImpl.INSTANCE.publish(targetId, targetType, op);
        return MasoXObservableWrapper.observeWithStrategy(call, MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<PublishResponse, Integer>() {
                    @Override
                    public Integer call(PublishResponse publishResponse) {
                        return publishResponse.data.count;
                    }
                });

    }

    /**
     * Reflects only the most recent list response; refresh does not reset it, so it keeps its
     * previous value until refresh's response has been mapped.
     */
    public boolean hasNext() {
        return mHasNext;
    }
}
