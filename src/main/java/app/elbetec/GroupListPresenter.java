/*
 * Shows a game's group list. gameId and groupId are set first; loadData then fetches through
 * GroupListModel and either replaces the model's contents or shows the empty state.
 */
package app.elbetec;

import com.norrirel.adapter.model.TypeEntry;

import java.util.List;

import app.mvp.base.BasePresenter;
import scheduler.SchedulerProvider;
import subscriber.Subscriber2;

/**
 * 游戏内群列表展示
 */
public class GroupListPresenter extends BasePresenter<GroupListView, GroupListModel> {

    public GroupListModel groupModel;

    public int gameId;
    public long groupId;

    /**
     * Hands groupModel to the view after the base attach, so onBindModel must already have created
     * it or the view receives null.
     */
    @Override
    public void attachView(GroupListView mvpView) {
        super.attachView(mvpView);
        //初始化群列表的adapter
        //适配TypeEntry的展示
        mView.createAdapter(groupModel);
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void onBindModel() {
        groupModel = new GroupListModel();
    }

    public void loadData() {
        // Uses whatever groupId and gameId were set at the moment of the call.
        groupModel.fetchGroupList(groupId, gameId).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber2<List<TypeEntry>>() {
            @Override
            public void onNext(List<TypeEntry> typeEntries) {
                if (typeEntries != null && !typeEntries.isEmpty()) {
                    // Clears before adding so a reload replaces the list instead of appending to
                    // it; the content state is shown before the entries are added.
                    groupModel.clear();
                    mView.showContentState();
                    groupModel.addAll(typeEntries);
                } else {
                    // Null or empty results and errors all end in the empty state with an empty
                    // message.
                    mView.showEmptyState("");
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showEmptyState("");
            }
        });
    }
}
