/*
 * Requests the group list for a circle, runs it on the IO scheduler and maps the response into
 * list entries, one per group, each built with the game id, circle id and its index. The presenter
 * passes this model to the view's adapter and fills it with what the Observable emits.
 */
package com.zalbemex.ping.im.circle.tab.elbetec;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group.ListResponse;
import com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.base.GroupServiceImpl;
import com.zalbemex.ping.im.circle.tab.elbetec.pojo.GroupChatInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ElbeTecListModel extends ListDataModel<TypeEntry> implements MvpModel {

    public Observable<List<TypeEntry>> loadData(long circleId, int gameId) {
        NGCall<ListResponse> call = GroupServiceImpl.INSTANCE.list(circleId);
        Observable<ListResponse> o = MasoXObservableWrapper.observeWithStrategy(call, MasoXObservableWrapper.Strategy.ALWAYS_NEW);
        // The map comes after observeOn, so the response is converted on the UI scheduler.
        return o.subscribeOn(SchedulerProvider.getInstance().io()).observeOn(SchedulerProvider.getInstance().ui()).map(new Func1<ListResponse, List<TypeEntry>>() {
            @Override
            public List<TypeEntry> call(ListResponse resp) {
                if (resp.data != null && resp.data.groupList != null) {
                    List<TypeEntry> temp = new ArrayList<>();
                    for (int i = 0; i < resp.data.groupList.size(); i++) {
                        // The loop index becomes the entry's position, so the third group is built
                        // with index 2.
                        temp.add(TypeEntry.toEntry(GroupChatInfo.fromDto(gameId, circleId, i, resp.data.groupList.get(i))));
                    }
                    return temp;
                }
                // A missing data block or group list emits null, which the presenter handles like
                // an empty list.
                return null;
            }
        });
    }

}
