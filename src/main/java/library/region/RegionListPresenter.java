/*
 * Loads one page of a game library region from the server and turns it into list entries plus
 * banner data. refreshArea resets the shared Page to the first page of 20 before fetching, while
 * loadNextArea fetches with the Page as it is. Each mapped response advances the page number, so
 * the next load asks for the following page. Every mapped game is tagged with the region id and
 * its absolute position, which are used as its from value and as its log params.
 */
package library.region;

import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamelibrary.arealist.pojo.BannerInfo;
import com.zalbemex.ping.gamelibrary.arealist.pojo.BannerItem;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.rank.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import axis.ApiLocator;
import functions.Func;
import observable.ObservableList;
import rx.Observable;
import scheduler.SchedulerProvider;

public class RegionListPresenter extends ObservableList<TypeEntry> {

    /**
     * Request paging state shared by all fetches; it is changed by refreshArea and by each mapped
     * response.
     */
    public Page page = new Page();

    public Observable<Pair<BannerInfo, List<TypeEntry>>> loadNextArea(int areaId) {
        return fetchAreaList(areaId);
    }

    public Observable<Pair<BannerInfo, List<TypeEntry>>> refreshArea(int areaId) {
        page.page = 1;
        page.size = 20;
        return fetchAreaList(areaId);
    }

    public final Observable<Pair<BannerInfo, List<TypeEntry>>> fetchAreaList(final int areaId) {
        // Network-first load. Both the subscription and the mapping run on the io scheduler, so
        // results are delivered on that scheduler.
        return MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.areaList(page, areaId))
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().io())
            .map(new Func<AreaListResponse, Pair<BannerInfo, List<TypeEntry>>>() {
                @Override
                public Pair<BannerInfo, List<TypeEntry>> call(AreaListResponse response) {
                    // The page number advances before positions are computed, so page.page - 2 is
                    // the zero-based index of the page just received.
                    page.page = page.page + 1;
                    List<TypeEntry> items = new ArrayList<TypeEntry>();
                    int index = 0;
                    for (AreaListResponse.ResponseList data : response.data.list) {
                        RankGameInfo gameInfo = new RankGameInfo();
                        // One-based position across pages. Example: after refreshArea (page 1,
                        // size 20) the counter becomes 2, so index 0 gets pos 1; on the next load
                        // it becomes 3, and index 0 gets pos 21.
                        int pos = (page.page - 2) * page.size + index + 1;

                        //埋点位置统计。分区的from: libraryregion_分区id_位置。
                        String from = "libraryregion_" + areaId + "_" + pos;
                        //埋点参数统计
                        AcLogInfo acLogInfo = new AcLogInfo();
                        acLogInfo.putParam("position", String.valueOf(pos));
                        acLogInfo.putParam("from", from);

                        //重写game的getFrom
                        gameInfo.gameInfo = ApiLocator.get(GameDownloadApi.class).mapToGameInfo(data.gameDetailInfo, acLogInfo);
                        gameInfo.gameInfo.from = from;
                        gameInfo.tagId = areaId;
                        gameInfo.rankInfo = data.rankInfo;
                        gameInfo.type = 4;

                        items.add(TypeEntry.toEntry(gameInfo));

                        index++;
                    }

                    // bannerUrl is always copied, but bannerInfoList is set only when the response
                    // has a non-empty banner list.
                    BannerInfo bannerInfo = new BannerInfo();
                    bannerInfo.bannerUrl = response.data.bannerUrl;
                    // 分区页面banner
                    if (response.data.bannerList != null && !response.data.bannerList.isEmpty()) {
                        List<BannerItem> bannerItems = new ArrayList<BannerItem>();
                        for (AreaListResponse.ResponseBannerlist data : response.data.bannerList) {
                            BannerItem bannerItem = new BannerItem();
                            bannerItem.gameInfo = ApiLocator.get(GameDownloadApi.class).mapToGameInfo(data.gameDetailInfo);
                            // Banner games get a region-level from value without a position,
                            // unlike the list items.
                            bannerItem.gameInfo.from = "library_region_" + areaId;
                            bannerItem.tagId = areaId;
                            bannerItem.type = data.summaryInfo.type;
                            bannerItem.iconUrl = data.summaryInfo.iconUrl;
                            bannerItem.title = data.summaryInfo.title;
                            bannerItem.name = data.summaryInfo.name;
                            bannerItem.uv = data.summaryInfo.uv;
                            bannerItems.add(bannerItem);
                        }
                        bannerInfo.bannerInfoList = bannerItems;
                    }
                    return new Pair<BannerInfo, List<TypeEntry>>(bannerInfo, items);
                }
            });
    }

    /**
     * True only for a non-null, non-empty list.
     */
    public boolean hasItems(List<TypeEntry> list) {
        return list != null && list.size() > 0;
    }
}
