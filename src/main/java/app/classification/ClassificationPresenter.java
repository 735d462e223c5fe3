/*
 * Loads category tabs and the paged game list for one tag as RxJava observables, turning each
 * server response into adapter entries on the io scheduler. The page and filterKey fields carry
 * paging state from one call to the next. refresh resets them. Each mapped page response then
 * advances page.page and stores the last game id in filterKey for the next request. loadMore
 * requests with whatever state is current, so it relies on a refresh or an earlier page having set
 * that state.
 */
package app.classification;

import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.MenuTagDTO;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu.BiuGameCategoryTabResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.TagCategoryListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.app.MenuServiceImpl;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.rank.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.pojo.AdvertisingInfo;
import com.zalbemex.ping.gamelibrary.pojo.ClassificationTagInfo;
import com.zalbemex.ping.gamelibrary.pojo.RankGameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import functions.Func;
import observable.ObservableList;
import service.ServiceLocator;
import scheduler.SchedulerProvider;

public class ClassificationPresenter extends ObservableList<TypeEntry> {

    /**
     * Paging cursor shared by all calls. page.page is incremented inside the response mapping, not
     * when the request is built.
     */
    public Page page = new Page();
    /**
     * Game id of the last item mapped from the previous page, sent with the next request; empty
     * after refresh.
     */
    public String filterKey = "";

    public ClassificationPresenter() {}

    public rx.Observable<List<TypeEntry>> loadTagCategories() {
        // Both subscription and mapping run on the io scheduler, so subscribers must switch
        // threads themselves before touching views.
        return MasoXObservableWrapper.observeNetFirst(MenuServiceImpl.INSTANCE.biuGameCategoryTab())
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func<BiuGameCategoryTabResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(BiuGameCategoryTabResponse response) {
                        // A null response or null data yields an empty list instead of an error.
                        if (response == null || response.data == null) {
                            return new ArrayList<TypeEntry>(1);
                        }
                        List<TypeEntry> tabList = new ArrayList<>();
                        for (int i = 0; i < response.data.list.size(); i++) {
                            MenuTagDTO dto = response.data.list.get(i);
                            ClassificationTagInfo info = new ClassificationTagInfo();
                            info.menuId = dto.menuId;
                            info.menuName = dto.menuName;
                            info.menuImgUrl = dto.menuImgUrl;
                            // Only index 0 is marked selected, so an empty tab list comes back
                            // with no selection.
                            if (i == 0) {
                                info.isSelected = true;
                            }
                            tabList.add(TypeEntry.toEntry(info));
                        }
                        return tabList;
                    }
                });
    }

    public final rx.Observable<Pair<AdvertisingInfo, List<TypeEntry>>> loadTagPage(final String id) {
        return MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.tagCategoryList(page, id, filterKey))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func<TagCategoryListResponse, Pair<AdvertisingInfo, List<TypeEntry>>>() {
                    @Override
                    public Pair<AdvertisingInfo, List<TypeEntry>> call(TagCategoryListResponse response) {
                        // Incrementing first makes (page.page - 2) the number of earlier pages.
                        // After refresh, the first response sets page.page to 2, giving positions
                        // 1 to 20. The next sets it to 3, giving positions 21 to 40 with size 20.
                        page.page++;
                        List<TypeEntry> dataList = new ArrayList<>();
                        int index = 0;
                        for (TagCategoryListResponse.ResponseList tagInfo : response.data.list) {
                            // Overwritten for each item, so after the loop it holds the last
                            // game's id.
                            filterKey = String.valueOf(tagInfo.gameDetailInfo.gameInfo.gameId);
                            RankGameInfo appItem = new RankGameInfo();
                            int position = (index + 1) + ((page.page - 2) * page.size);
                            // Position feeds both the logging params and the from tag; for
                            // example, id 7 at position 3 gives libraryclassification_7_3.
                            String from = "libraryclassification_" + id + "_" + position;
                            AcLogInfo acLogInfo = new AcLogInfo();
                            acLogInfo.putParam("position", String.valueOf(position));
                            acLogInfo.putParam("from", from);
                            appItem.gameInfo = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(tagInfo.gameDetailInfo, acLogInfo);
                            appItem.rankInfo = tagInfo.rankInfo;
                            appItem.type = 6;
                            dataList.add(TypeEntry.toEntry(appItem));
                            index++;
                        }
                        // Ads from the same response travel with the game entries in one Pair.
                        List<AdInfoDTO> adInfoDTOS = response.data.adInfos;
                        AdvertisingInfo advertisingInfo = new AdvertisingInfo();
                        advertisingInfo.setList(adInfoDTOS);
                        return new Pair<AdvertisingInfo, List<TypeEntry>>(advertisingInfo, dataList);
                    }
                });
    }

    public rx.Observable<Pair<AdvertisingInfo, List<TypeEntry>>> refresh(String id) {
        // Resets to the first page with 20 per page and an empty filterKey before requesting.
        page.page = 1;
        page.size = 20;
        filterKey = "";
        return loadTagPage(id);
    }

    public boolean hasData(List<TypeEntry> list) {
        // True only for a non-null, non-empty list.
        return list != null && list.size() > 0;
    }

    public rx.Observable<Pair<AdvertisingInfo, List<TypeEntry>>> loadMore(String id) {
        // Reuses the current page and filterKey without resetting them.
        return loadTagPage(id);
    }
}
