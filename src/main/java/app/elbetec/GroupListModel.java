/*
 * Fetches a group's chat list and turns each returned DTO into a TypeEntry; the model is itself an
 * observable list, which the presenter fills with those entries.
 */
package app.elbetec;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group.ListResponse;
import com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.base.GroupServiceImpl;
import com.zalbemex.ping.im.circle.tab.elbetec.pojo.GroupChatInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import functions.Func;
import observable.ObservableList;
import rx.Observable;
import scheduler.SchedulerProvider;

/**
 * 群列表展示
 */
public class GroupListModel extends ObservableList<TypeEntry> {

    public Observable<List<TypeEntry>> fetchGroupList(final long groupId, final int gameId) {
        // Uses the ALWAYS_NEW strategy rather than the cache-first or net-first variants seen
        // elsewhere, and because map follows observeOn, the conversion runs on the UI scheduler.
        return MasoXObservableWrapper.observeWithStrategy(GroupServiceImpl.INSTANCE.list(groupId), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .map(new Func<ListResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(ListResponse listResponse) {
                        // Stays null when data or groupList is missing, which the presenter treats
                        // the same as an empty result.
                        List<TypeEntry> list = null;
                        if (listResponse.data != null && listResponse.data.groupList != null) {
                            list = new ArrayList<>();
                            for (int i = 0; i < listResponse.data.groupList.size(); i++) {
                                // Entries keep the server's order: element i is converted with
                                // index i, gameId and groupId, then appended.
                                list.add(TypeEntry.toEntry(GroupChatInfo.fromDto(gameId, groupId, i, listResponse.data.groupList.get(i))));
                            }
                        }
                        return list;
                    }
                });
    }
}
