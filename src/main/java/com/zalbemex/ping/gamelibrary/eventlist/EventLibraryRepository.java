/*
 * Fetches events and filter options from the server and turns them into list rows. loadEventList
 * requests one page of up to 100 events for a tag and classify value. It converts each event
 * together with a log record of its 1-based position, and inserts a time header row wherever the
 * time range differs from the previous event's. loadAreaFilters and loadOperationStatusFilters
 * each map a dictionary response to id/name filters and fall back to an empty list on error.
 * loadFilters zips the two lists into one pair.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

import android.text.TextUtils;
import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.OperationStatusListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base.ListResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.event.BaseServiceImpl;
import com.zalbemex.ping.gamelibrary.eventlist.dialog.EventFilter;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.GameEventInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import com.zalbemex.ping.gamelibrary.mapper.GameLibraryMapper;
import rx.functions.Func2;
import functions.Func;
import logging.LogUtil;
import observable.ObservableList;
import rx.Observable;
import scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class EventLibraryRepository extends ObservableList<TypeEntry> {
    /**
     * Only page 1 with size 100 is requested, so at most the first 100 events are listed. The work
     * runs on the io scheduler. Unlike the filter loaders, this chain has no onErrorResumeNext, so
     * a failed request reaches the subscriber as an error rather than as an empty list.
     */
    public Observable<List<TypeEntry>> loadEventList(int tagId, int classify) {
        Page page = new Page();
        page.page = 1;
        page.size = 100;
        return MasoXObservableWrapper
                .observeWithStrategy(BaseServiceImpl.INSTANCE.list(tagId, classify, page), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .map(new Func<ListResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(ListResponse biuResponse) {
                        // A null response, null data or null list yields an empty list instead of
                        // an error.
                        if (biuResponse != null && biuResponse.data != null && biuResponse.data.list != null) {
                            // Each event contributes its own group of one or two rows, either an
                            // item or a header followed by an item. The groups are flattened in
                            // order below.
                            List<List<TypeEntry>> tmpList = new ArrayList<>();
                            int indexInList = 0;
                            EventInfo lastEventInfo = null;
                            for (ListResponse.ResponseList biuResponseList : biuResponse.data.list) {
                                // Positions are 1-based: the first event is logged with position
                                // "1" and from "libraryevent_0_1", the second with "2" and
                                // "libraryevent_0_2".
                                int index = ++indexInList;
                                String from = "libraryevent_0_" + index;
                                AcLogInfo acLogInfo = new AcLogInfo();
                                acLogInfo.putParam("position", String.valueOf(index));
                                acLogInfo.putParam("from", from);
                                GameEventInfo convertGameEventInfo = GameLibraryMapper.mapToGameEventInfo(biuResponseList, acLogInfo);

                                // a time header goes before the first item and wherever the time range changes
                                List<TypeEntry> entries = new ArrayList<>();
                                EventInfo eventInfo = convertGameEventInfo.eventInfo;
                                // The first event always gets a header. A later event gets one
                                // only when both its front and tail times are non-empty and either
                                // of them differs from the previous event's. For example, ranges
                                // A–B, A–B, A–C produce header, item, item, header, item.
                                if (lastEventInfo == null) {
                                    entries.add(TypeEntry.toEntry(eventInfo, EventItemType.TYPE_TIME));
                                } else {
                                    if (!TextUtils.isEmpty(eventInfo.opTimeFront) && !TextUtils.isEmpty(eventInfo.opTimeTail)) {
                                        if (!eventInfo.opTimeFront.equals(lastEventInfo.opTimeFront) || !eventInfo.opTimeTail.equals(lastEventInfo.opTimeTail)) {
                                            entries.add(TypeEntry.toEntry(eventInfo, EventItemType.TYPE_TIME));
                                        }
                                    }
                                }
                                entries.add(TypeEntry.toEntry(convertGameEventInfo, EventItemType.TYPE_COMMON));
                                tmpList.add(entries);
                                // This advances on every event, including one with empty times, so
                                // the next event is compared against that event and not against
                                // the last one that had a header.
                                lastEventInfo = eventInfo;
                            }

                            // Flattening keeps event order, so a header always sits directly
                            // before the first item of its range.
                            List<TypeEntry> eventInfoList = new ArrayList<>();
                            for (List<TypeEntry> list : tmpList) {
                                eventInfoList.addAll(list);
                            }
                            return eventInfoList;
                        }
                        return new ArrayList<>(1);
                    }
                });
    }

    /**
     * Loads the area dictionary as filter entries. Both the request and the mapping run on io. Any
     * error is logged and replaced by an empty list, so loadFilters' zip still emits.
     */
    public final Observable<List<EventFilter>> loadAreaFilters() {
        return MasoXObservableWrapper
                .observeWithStrategy(com.zalbemex.ping.gamelibrary.data.service.ping_server.biudict.BaseServiceImpl.INSTANCE.areaList(),
                        MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func<AreaListResponse, List<EventFilter>>() {
                    @Override
                    public List<EventFilter> call(AreaListResponse areaListResponse) {
                        List<EventFilter> areaFilterList = new ArrayList<>();
                        // A null response, null data, a null list and an empty list all produce an
                        // empty filter list. Entries keep the server's order.
                        if (areaListResponse != null) {
                            if (areaListResponse.data != null
                                    && areaListResponse.data.list != null
                                    && !areaListResponse.data.list.isEmpty()) {

                                for (AreaListResponse.ResponseList responseList : areaListResponse.data.list) {
                                    EventFilter eventFilter = new EventFilter();
                                    eventFilter.id = responseList.id;
                                    eventFilter.name = responseList.name;
                                    areaFilterList.add(eventFilter);
                                }
                            }
                        }
                        return areaFilterList;
                    }
                })
                .onErrorResumeNext(new Func<Throwable, Observable<List<EventFilter>>>() {
                    @Override
                    public Observable<List<EventFilter>> call(Throwable throwable) {
                        LogUtil.logThrowable(throwable);
                        return Observable.just(new ArrayList<>());
                    }
                });
    }

    /**
     * Mirrors loadAreaFilters for the operation status dictionary: the same threading, the same
     * empty-list fallbacks, and the same error logging.
     */
    public final Observable<List<EventFilter>> loadOperationStatusFilters() {
        return MasoXObservableWrapper
                .observeWithStrategy(com.zalbemex.ping.gamelibrary.data.service.ping_server.biudict.BaseServiceImpl.INSTANCE.operationStatusList(),
                        MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func<OperationStatusListResponse, List<EventFilter>>() {
                    @Override
                    public List<EventFilter> call(OperationStatusListResponse operationStatusListResponse) {
                        List<EventFilter> statusFilterList = new ArrayList<>();
                        if (operationStatusListResponse != null) {
                            if (operationStatusListResponse.data != null
                                    && operationStatusListResponse.data.list != null
                                    && !operationStatusListResponse.data.list.isEmpty()) {

                                for (OperationStatusListResponse.ResponseList responseList : operationStatusListResponse.data.list) {
                                    EventFilter eventFilter = new EventFilter();
                                    eventFilter.id = responseList.id;
                                    eventFilter.name = responseList.name;
                                    statusFilterList.add(eventFilter);
                                }
                            }
                        }
                        return statusFilterList;
                    }
                }).onErrorResumeNext(new Func<Throwable, Observable<List<EventFilter>>>() {
                    @Override
                    public Observable<List<EventFilter>> call(Throwable throwable) {
                        LogUtil.logThrowable(throwable);
                        return Observable.just(new ArrayList<>());
                    }
                });
    }

    /**
     * zip pairs the first emission of each source, with areas first and statuses second. Because
     * both sources turn their errors into empty lists, one failed request still yields a pair,
     * with an empty side.
     */
    public Observable<Pair<List<EventFilter>, List<EventFilter>>> loadFilters() {
        return Observable.zip(loadAreaFilters(), loadOperationStatusFilters(), new Func2<List<EventFilter>, List<EventFilter>, Pair<List<EventFilter>, List<EventFilter>>>() {
            @Override
            public Pair<List<EventFilter>, List<EventFilter>> call(List<EventFilter> areaFilterEntities, List<EventFilter> operationStatusEntities) {
                return new Pair<>(areaFilterEntities, operationStatusEntities);
            }
        });
    }
}
