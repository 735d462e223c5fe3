/*
 * Builds the event table's rows and filter options by turning ping-server responses into adapter
 * entries and EventFilter lists, subscribing on the IO scheduler. loadList requests page 1 with
 * size 100 for an area and operation status. It inserts a TYPE_TIME header entry whenever the time
 * range changes, and each event becomes a TYPE_COMMON entry after it. loadEventFilter runs the
 * area and operation-status requests together and pairs their results. Each side replaces an error
 * with an empty list, so one failed request does not fail the pair.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

import android.text.TextUtils;
import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.OperationStatusListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base.ListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.event.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.eventlist.dialog.EventFilter;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.GameEventInfo;
import com.zalbemex.ping.gamelibrary.mapper.GameLibraryMapper;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.list.ListDataModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Rows are TypeEntry values whose type codes come from EventItemType.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class GameEventModel extends ListDataModel<TypeEntry> implements MvpModel {

    // Each emission is a fresh list built from one response. A null response, data or list yields
    // an empty list rather than an error, but request errors are not handled in this chain and
    // reach the subscriber.
    public Observable<List<TypeEntry>> loadList(final int areaId, final int operationStatus) {
        // No later page is requested here, so the rows hold only what the server returns for page
        // 1 with size 100.
        final Page page = new Page();
        page.page = 1;
        page.size = 100;

        // No observeOn is applied in this chain, so the caller decides which thread receives the
        // result.
        return MasoXObservableWrapper.observeWithStrategy(
                BaseServiceImpl.INSTANCE.list(areaId, operationStatus, page),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW
        ).subscribeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<ListResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(ListResponse listResponse) {
                        // An empty server list passes this check, skips the loop and also returns
                        // an empty list.
                        if (listResponse != null && listResponse.data != null && listResponse.data.list != null) {
                            List<TypeEntry> gameInfoList = new ArrayList<>();
                            // Holds the previous event's EventInfo so each event can be compared
                            // with the one before it; null marks the first event.
                            EventInfo eventInfoTmp = null;
                            // i is zero-based, while the logged position and from values are
                            // one-based; for example, the third item gets position 3 and from
                            // libraryevent_0_3.
                            int i = 0;
                            for (ListResponse.ResponseList response : listResponse.data.list) {
                                String from = "libraryevent_0_" + (i + 1);
                                AcLogInfo acLogInfo = new AcLogInfo();
                                acLogInfo.putParam("position", String.valueOf(i + 1));
                                acLogInfo.putParam("from", from);
                                // The position and from parameters are set before the mapper
                                // receives the AcLogInfo.
                                final GameEventInfo gameInfo =
                                    GameLibraryMapper.mapToGameEventInfo(response, acLogInfo);
                                // eventInfo is dereferenced below without a null check, so the
                                // mapper must return a GameEventInfo with a non-null eventInfo.
                                EventInfo eventInfo = gameInfo.eventInfo;

                                // 时间段变化时插入一个时间标题项
                                if(eventInfoTmp == null){
                                    // The first event always gets a header, even when its time
                                    // fields are empty.
                                    gameInfoList.add(TypeEntry.toEntry(eventInfo, EventItemType.TYPE_TIME));
                                }else{
                                    // Later events add a header only when both time fields are
                                    // non-empty and either one differs from the previous event.
                                    // For example, ranges A-B, A-B, C-D give header, event, event,
                                    // header, event. An event with an empty time field never
                                    // starts a header and joins the current group.
                                    if(!TextUtils.isEmpty(eventInfo.opTimeFront) && !TextUtils.isEmpty(eventInfo.opTimeTail)){
                                        // equals is called on the current values, which are
                                        // non-empty here, so a previous event with null time
                                        // fields counts as a change.
                                        if(!eventInfo.opTimeFront.equals(eventInfoTmp.opTimeFront) || !eventInfo.opTimeTail.equals(eventInfoTmp.opTimeTail)){
                                            gameInfoList.add(TypeEntry.toEntry(eventInfo, EventItemType.TYPE_TIME));
                                        }
                                    }
                                }

                                // Updated even when the time fields are empty, so the next event
                                // with a range is compared against that empty range and gets a
                                // header.
                                eventInfoTmp = eventInfo;
                                // The header entry wraps the EventInfo alone, while the row entry
                                // wraps the whole GameEventInfo, matching the classes
                                // EventItemType links to each code.
                                gameInfoList.add(TypeEntry.toEntry(gameInfo, EventItemType.TYPE_COMMON));
                                i++;
                            }

                            return gameInfoList;
                        } else {
                            // The capacity of 1 is only an initial size; the returned list is
                            // empty.
                            return new ArrayList<>(1);
                        }
                    }
                });
    }

    // zip emits one Pair once each side has produced its list, with the area list first and the
    // status list second. Because both sides resume errors with an empty list, a failed request
    // shows up as an empty list in its slot instead of an error.
    public Observable<Pair<List<EventFilter>, List<EventFilter>>> loadEventFilter() {

        return Observable.zip(
            this.loadAreaList(),
            this.loadOperationStatus(),
            new Func2<List<EventFilter>, List<EventFilter>, Pair<List<EventFilter>, List<EventFilter>>>() {
                @Override
                public Pair<List<EventFilter>, List<EventFilter>> call(
                    List<EventFilter> areaList,
                    List<EventFilter> operationStatusList
                ) {
                    return new Pair<>(areaList, operationStatusList);
                }
            }
        );
    }

    // Maps each area entry to an EventFilter holding its id and name, in server order. A null
    // response or data, or a missing or empty list, gives an empty list.
    private Observable<List<EventFilter>> loadAreaList() {
        return MasoXObservableWrapper.observeWithStrategy(
                com.zalbemex.ping.gamelibrary.data.service.ping_server.biudict.BaseServiceImpl.INSTANCE.areaList(),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<AreaListResponse, List<EventFilter>>() {
                    @Override
                    public List<EventFilter> call(AreaListResponse response) {
                        List<EventFilter> eventFilterList = new ArrayList<>();
                        if (response == null || response.data == null) {
                            return eventFilterList;
                        }
                        if (response.data.list != null && !response.data.list.isEmpty()) {
                            for (AreaListResponse.ResponseList list : response.data.list) {
                                EventFilter eventFilter = new EventFilter();
                                eventFilter.id = list.id;
                                eventFilter.name = list.name;
                                eventFilterList.add(eventFilter);
                            }
                        }
                        return eventFilterList;
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<EventFilter>>>() {
                    @Override
                    public Observable<? extends List<EventFilter>> call(Throwable throwable) {
                        L.e(throwable);
                        List<EventFilter> filterList = new ArrayList<>();
                        return Observable.just(filterList);
                    }
                });
    }

    // Has the same shape as loadAreaList, applied to the operation-status response. Each entry's
    // id and name are copied into an EventFilter, and a null response or data, or an error, gives
    // an empty list.
    private Observable<List<EventFilter>> loadOperationStatus() {
        return MasoXObservableWrapper.observeWithStrategy(
                com.zalbemex.ping.gamelibrary.data.service.ping_server.biudict.BaseServiceImpl.INSTANCE.operationStatusList(),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<OperationStatusListResponse, List<EventFilter>>() {
                    @Override
                    public List<EventFilter> call(OperationStatusListResponse response) {
                        List<EventFilter> eventFilterList = new ArrayList<>();
                        if (response == null || response.data == null) {
                            return eventFilterList;
                        }

                        if (response.data.list != null && !response.data.list.isEmpty()) {
                            for (OperationStatusListResponse.ResponseList list : response.data.list) {
                                EventFilter eventFilter = new EventFilter();
                                eventFilter.id = list.id;
                                eventFilter.name = list.name;
                                eventFilterList.add(eventFilter);
                            }
                        }
                        return eventFilterList;
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<EventFilter>>>() {
                    @Override
                    public Observable<? extends List<EventFilter>> call(Throwable throwable) {
                        // The error is only logged here; the subscriber never receives it.
                        L.e(throwable);
                        List<EventFilter> filterList = new ArrayList<>();
                        return Observable.just(filterList);
                    }
                });
    }
}
