/*
 * Loads the user's reservation list one page at a time and hands back only games that are not
 * installed on the device. refresh resets the shared Page cursor and hasMore flag, then
 * fetchNextPage reuses the same cursor, so callers should refresh before paging. Each response is
 * mapped on the io scheduler: the cursor advances, hasMore is recomputed from the server's page
 * info, and installed packages are matched against each entry. IDs of games found installed are
 * sent to the server through reportInstall, while the rest are converted to GameInfo and returned.
 */
package reservation2;

import android.content.pm.PackageInfo;

import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.download.api.DownloadApi;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.reservation.api.model.ping_server.biureservation.base.GetMyListResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ReportInstallResponse;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.List;

import app.mvp.base.Model;
import functions.Func;
import mainthread.MainThreadScheduler;
import rx.Observable;
import scheduler.SchedulerProvider;
import service.ServiceLocator;
import subscriber.Subscriber2;

public class MyReservationList implements Model {

    /**
     * Paging cursor shared by every fetch; it is mutated inside the map step on the io thread, so
     * overlapping fetches work on the same Page object.
     */
    public Page page = new Page();
    /**
     * Starts true so the first page can be requested; fetchMyList rewrites it after each response.
     */
    public boolean hasMore = true;

    /**
     * Page numbers start at 1 with 10 items per page, so the first fetch after a refresh asks for
     * page 1 and leaves the cursor at 2.
     */
    public Observable<List<GameInfo>> refresh() {
        page.page = 1;
        page.size = 10;
        hasMore = true;
        return fetchMyList();
    }

    public Observable<List<GameInfo>> fetchNextPage() {
        return fetchMyList();
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * The request goes through the wrapper with ALWAYS_NEW, and both the subscription and the
     * mapping run on the io scheduler, so the installed-app scan below never runs on the main
     * thread.
     */
    public final Observable<List<GameInfo>> fetchMyList() {
        return MasoXObservableWrapper.observeWithStrategy(
                com.zalbemex.ping.reservation.api.service.ping_server.biureservation.BaseServiceImpl.INSTANCE.getMyList(page),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func<GetMyListResponse, List<GameInfo>>() {
                    @Override
                    public List<GameInfo> call(GetMyListResponse getMyListResponse) {
                        // A null response or missing data skips all of this and falls through to
                        // the empty-result branch, leaving the cursor where it was.
                        if (getMyListResponse != null && getMyListResponse.data != null) {
                            // The cursor advances as soon as any data arrives, even if the list
                            // turns out to be empty after filtering.
                            page.page++;
                            List<GameInfo> gameInfoList = new ArrayList<>();
                            // More pages exist only when the server sends page info with currPage
                            // below totalPage, e.g. currPage 2 of 3 gives true, 3 of 3 gives
                            // false, and missing page info gives false.
                            if (getMyListResponse.data.page != null && getMyListResponse.data.page.currPage < getMyListResponse.data.page.totalPage) {
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }
                            // The installed-package list is read once per response and reused for
                            // every entry below.
                            DownloadApi downloadService = ServiceLocator.getService(DownloadApi.class);
                            List<PackageInfo> installedApps = downloadService.getInstalledApp(FrameworkFacade.getContext());
                            List<Integer> installedGameIds = new ArrayList<>();
                            // Each entry is checked against every installed package until one
                            // matches, so the cost grows with entries times installed apps.
                            for (GameDetailInfoDTO gameDetailInfoDTO : getMyListResponse.data.list) {
                                boolean installed = false;
                                for (PackageInfo installedApp : installedApps) {
                                    // An entry without pkgInfo can never match, so it is always
                                    // kept in the returned list.
                                    if (gameDetailInfoDTO.pkgInfo == null) {
                                        continue;
                                    }
                                    // A match needs both a package-name hit and gameInfo; when the
                                    // name matches but gameInfo is null, scanning continues and
                                    // the entry stays visible.
                                    if (gameDetailInfoDTO.pkgInfo.pkgBase != null && gameDetailInfoDTO.pkgInfo.pkgBase.pkgName.equals(installedApp.packageName)
                                            && gameDetailInfoDTO.gameInfo != null) {
                                        installedGameIds.add(gameDetailInfoDTO.gameInfo.gameId);
                                        installed = true;
                                        break;
                                    }
                                }
                                // Only entries with no installed match are mapped to GameInfo and
                                // tagged "my_reservation" as their source, so installed games drop
                                // out of the page.
                                if (installed == false) {
                                    GameDownloadApi gameDownloadService = ServiceLocator.getService(GameDownloadApi.class);
                                    GameInfo gameInfo = gameDownloadService.mapToGameInfo(gameDetailInfoDTO);
                                    gameInfo.from = "my_reservation";
                                    gameInfoList.add(gameInfo);
                                }
                            }
                            // Installed IDs are reported from inside the mapping, once per fetched
                            // page; an empty list makes reportInstall return without a request.
                            reportInstall(installedGameIds);
                            return gameInfoList;
                        }
                        // A missing response ends paging and yields an empty list rather than an
                        // error.
                        hasMore = false;
                        return new ArrayList<>(1);
                    }
                });
    }

    /**
     * The report is subscribed on io and observed on the main thread, and no callback acts on the
     * response, so a failed report never reaches the list caller.
     */
    public void reportInstall(List<Integer> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        MasoXObservableWrapper.observeWithStrategy(
                com.zalbemex.ping.reservation.api.service.ping_server.reservation.BaseServiceImpl.INSTANCE.reportInstall(list),
                        MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(MainThreadScheduler.getMainThread())
                .subscribe(new Subscriber2<ReportInstallResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ReportInstallResponse reportInstallResponse) {

                    }
                });
    }
}
