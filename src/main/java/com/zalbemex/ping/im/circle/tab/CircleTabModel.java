/*
 * Builds the circle tab's list of typed entries from three remote calls, and the model is itself
 * the observable list the screen shows. loadCircleData zips the notice call with the info call,
 * which yields tools, standings, groups, columns and flow tabs; requestFlowList then pages posts
 * using pager, flowType and sortType. Each call is subscribed on the io scheduler and mapped on
 * the ui scheduler. The mapping writes hasMore, pager.page and allowPostBtnShow as it goes, so
 * these fields reflect the latest response. refreshFlowList resets the page and stores the filters
 * that loadNextFlowList reuses.
 */
package com.zalbemex.ping.im.circle.tab;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.im.circle.api.model.ping_server.notice.base.GetResponse;
import com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.base.InfoServiceImpl;
import com.zalbemex.ping.im.circle.api.service.ping_server.notice.BaseServiceImpl;
import com.zalbemex.ping.im.circle.pojo.CircleRecordBean;
import com.zalbemex.ping.im.circle.pojo.CircleToolInfo;
import com.zalbemex.ping.im.circle.pojo.CircleToolList;
import com.zalbemex.ping.im.circle.pojo.FlowInfo;
import com.zalbemex.ping.im.circle.pojo.FlowTabInfo;
import com.zalbemex.ping.im.circle.pojo.ElbeTecList;
import com.zalbemex.ping.im.circle.tab.elbetec.pojo.GroupChatInfo;
import com.zalbemex.ping.im.post.api.model.ping_user.post.info.FlowResponse;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.post.dto.GroupPostListDTO;
import com.zalbemex.ping.services.magarpc.dto.CircleTagInfo;

import app.post.PostItem;
import app.post.VideoPostItem;
import core.PingCore;
import scheduler.SchedulerProvider;
import observable.ObservableList;
import rx.Observable;
import functions.Func;
import rx.functions.Func2;

import java.util.ArrayList;
import java.util.List;

public class CircleTabModel extends ObservableList<TypeEntry> {

    /**
     * Sent as page and size by requestFlowList. page goes up by one after each mapped response
     * that yields entries, in both loadCircleTabs and requestFlowList, so the two share one
     * counter.
     */
    public Page pager = new Page();
    public long circleId;
    public int gameId;
    public GameInfo gameInfo;
    /**
     * 帖子类型
     */
    public int flowType;
    /**
     * The sort last passed to refreshFlowList, which loadNextFlowList sends again.
     */
    public int sortType;
    /**
     * Changed only when a flow response carries circleSetting; otherwise it keeps its previous
     * value.
     */
    public boolean allowPostBtnShow;

    /**
     * Set to false when a response is null or yields no counted entries, and back to true as soon
     * as one does.
     */
    public boolean hasMore = true;

    /**
     * 加载圈子详情公告栏
     */
    public Observable<List<TypeEntry>> loadCircleDetail() {
        return MasoXObservableWrapper.observeWithStrategy(BaseServiceImpl.INSTANCE.get("circle_detail", circleId, 0), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .map(new Func<GetResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(GetResponse getResponse) {
                        // A null response maps to an empty list rather than an error, so the zip
                        // in loadCircleData still gets a value from this side.
                        if(getResponse == null || getResponse.data == null){
                            return new ArrayList<>();
                        }
                        List<TypeEntry> data = new ArrayList<>();
                        if (getResponse.data.notice != null) {
                            // At most one notice entry, with item type 5.
                            data.add(TypeEntry.toEntry(getResponse.data.notice, 5));
                        }
                        return data;
                    }
                });
    }

    /**
     * 加载贴吧栏目、攻略列表、分组列表
     *
     */
    public Observable<List<TypeEntry>> loadCircleTabs() {
        return MasoXObservableWrapper.observeWithStrategy(InfoServiceImpl.INSTANCE.get(circleId), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .map(new Func<com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetResponse getResponse) {
                        // Unlike the notice call, a null response here also clears hasMore.
                        if (getResponse == null || getResponse.data == null) {
                            hasMore = false;
                            return new ArrayList<>(1);
                        }
                        List<TypeEntry> data = new ArrayList<>();
                        // 加载工具
                        if (getResponse.data.toolList != null && !getResponse.data.toolList.isEmpty()) {
                            CircleToolList circleToolList = new CircleToolList();
                            circleToolList.setGameId(gameId);
                            circleToolList.setGameInfo(gameInfo);
                            circleToolList.setCircleToolInfoList(CircleToolInfo.fromDtoList(getResponse.data.toolList, gameId, circleId));
                            // Tools are filtered before the check below, so if every tool is
                            // removed no type 1 entry is added for them.
                            removeUninstalledTools(circleToolList.getCircleToolInfoList());
                            if (!circleToolList.getCircleToolInfoList().isEmpty()) {
                                data.add(TypeEntry.toEntry(circleToolList, 1));
                            }
                        }
                        // 加载战绩排名
                        if (getResponse.data.standings != null) {
                            // Standings attach to the existing type 1 tool entry when there is
                            // one; otherwise a new, tool-less CircleToolList is created only to
                            // carry the record, so data never holds more than one type 1 entry.
                            CircleToolList recordToolList = null;
                            if (!data.isEmpty()) {
                                for (int i = 0; i < data.size(); i++) {
                                    // At this point the tool list is the only entry that can have
                                    // been added, so the loop finds it at index 0 if it exists.
                                    if (data.get(i).getItemType() == 1) {
                                        recordToolList = (CircleToolList) data.get(i).getEntry();
                                        break;
                                    }
                                }
                            }
                            if (recordToolList == null) {
                                recordToolList = new CircleToolList();
                                recordToolList.setGameId(gameId);
                                recordToolList.setGameInfo(gameInfo);
                                data.add(TypeEntry.toEntry(recordToolList, 1));
                            }
                            CircleRecordBean recordBean = new CircleRecordBean();
                            recordBean.setCircleId(circleId);
                            recordBean.setStandings(getResponse.data.standings);
                            recordToolList.setRecord(recordBean);
                        }
                        // 分组列表
                        if (getResponse.data.groupList != null && !getResponse.data.groupList.isEmpty()) {
                            ElbeTecList groupList = new ElbeTecList();
                            groupList.setCircleId(circleId);
                            groupList.setCircleGameId(gameId);
                            List<GroupChatInfo> groupChatInfoList = new ArrayList<>();
                            for (int i = 0; i < getResponse.data.groupList.size(); i++) {
                                // The loop index i is passed with each group, giving its position
                                // in the server's order.
                                groupChatInfoList.add(GroupChatInfo.fromDto(gameId, circleId, i, getResponse.data.groupList.get(i)));
                            }
                            groupList.setGroupList(groupChatInfoList);
                            groupList.setShowMore(getResponse.data.showMore);
                            data.add(TypeEntry.toEntry(groupList, 2));
                        }
                        // Only the tool, record and group entries count here, because columns and
                        // flow tabs are added afterwards. For example, a response with only a
                        // columnList returns one entry but still sets hasMore to false and leaves
                        // the page unchanged.
                        if (data.size() == 0) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                            pager.page++;
                        }
                        // 栏目列表
                        if (getResponse.data.columnList != null && !getResponse.data.columnList.isEmpty()) {
                            data.add(TypeEntry.toEntry(getResponse.data.columnList, 4));
                        }

                        // 帖子流标签
                        if (getResponse.data.tabList != null && !getResponse.data.tabList.isEmpty()) {
                            List<FlowTabInfo> infoList = new ArrayList<>();
                            for (CircleTagInfo tabInfo : getResponse.data.tabList) {
                                // Server tag types 3, 4 and 5 become flow tab types 1, 2 and 3;
                                // any other tag type is dropped.
                                if (tabInfo.type == 3) {
                                    FlowTabInfo flowTabInfo = new FlowTabInfo();
                                    flowTabInfo.setType(1);
                                    flowTabInfo.setName(tabInfo.name);
                                    infoList.add(flowTabInfo);
                                } else if (tabInfo.type == 4) {
                                    FlowTabInfo flowTabInfo = new FlowTabInfo();
                                    flowTabInfo.setType(2);
                                    flowTabInfo.setName(tabInfo.name);
                                    infoList.add(flowTabInfo);
                                } else if (tabInfo.type == 5) {
                                    FlowTabInfo flowTabInfo = new FlowTabInfo();
                                    flowTabInfo.setType(3);
                                    flowTabInfo.setName(tabInfo.name);
                                    infoList.add(flowTabInfo);
                                }

                            }
                            // The flow entry (type 3) is added only if at least one tag matched.
                            if (!infoList.isEmpty()) {
                                FlowInfo flowInfo = new FlowInfo();
                                flowInfo.setCircleId(circleId);
                                flowInfo.setCircleGameId(gameId);
                                flowInfo.setTabInfos(infoList);
                                data.add(TypeEntry.toEntry(flowInfo, 3));
                            }

                        }

                        return data;
                    }
                });
    }

    /**
     * 移除已卸载或不存在安装包的工具
     */
    @SuppressWarnings("ConstantConditions")
    public final void removeUninstalledTools(List<CircleToolInfo> circleToolInfos) {
        // Null or empty input is a no-op.
        if (circleToolInfos == null || circleToolInfos.isEmpty()) {
            return;
        }
        // Walks backwards so that removing an element does not shift the elements still to be
        // visited.
        for (int i = circleToolInfos.size() - 1; i >= 0; i--) {
            CircleToolInfo toolInfo = circleToolInfos.get(i);
            // A type 1 tool that needs installing is dropped when no game package is known,
            // because there is nothing to check against.
            if (toolInfo.toolType == 1 && toolInfo.needInstall == 1
                    && (gameInfo == null || gameInfo.gamePkg == null)) {
                circleToolInfos.remove(toolInfo);
                continue;
            }

            // The check above ensures gameInfo.gamePkg is non-null here. Packages of pkgType 7
            // skip the installed check, so their tools are kept. Tools of another type, or with
            // needInstall other than 1, are always kept.
            if (toolInfo.toolType == 1 && toolInfo.needInstall == 1 && gameInfo.gamePkg.getPkgType() != 7) {
                String pkgName = gameInfo.gamePkg.getPkgName();
                PackageManager pm = PingCore.getInstance().getApplication().getPackageManager();
                PackageInfo packageInfo = null;
                boolean packageExists;
                // A NameNotFoundException leaves packageInfo null, which counts as not installed.
                try {
                    packageInfo = pm.getPackageInfo(pkgName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                }
                packageExists = (packageInfo != null);
                if (!packageExists) {
                    circleToolInfos.remove(toolInfo);
                }
            }
        }
    }

    /**
     * The flowType and sortType arguments go into the request, but each mapped item is tagged with
     * the stored field through getFlowType(). refreshFlowList sets that field first, so the two
     * match on that path.
     */
    public final Observable<List<TypeEntry>> requestFlowList(int flowType, int sortType) {
        return MasoXObservableWrapper.observeWithStrategy(com.zalbemex.ping.im.post.api.service.ping_user.post.InfoServiceImpl.INSTANCE.flow(flowType, pager.page, pager.size, circleId, sortType), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .map(new Func<FlowResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(FlowResponse flowResponse) {
                        if (flowResponse == null || flowResponse.data == null) {
                            hasMore = false;
                            return new ArrayList<>(1);
                        }
                        List<TypeEntry> data = new ArrayList<>();
                        // 解析帖子信息
                        if (flowResponse.data.list != null && !flowResponse.data.list.isEmpty()) {
                            for (GroupPostListDTO dto : flowResponse.data.list) {
                                // dto types 3 and 4 become VideoPostItem and types 1 and 2 become
                                // PostItem, each keeping its dto type as the item type; other
                                // types are skipped.
                                if (dto.type == 3) {
                                    data.add(TypeEntry.toEntry(VideoPostItem.fromDto(dto, circleId, gameId, getFlowType()), 3));
                                } else if (dto.type == 4) {
                                    data.add(TypeEntry.toEntry(VideoPostItem.fromDto(dto, circleId, gameId, getFlowType()), 4));
                                } else if (dto.type == 1) {
                                    data.add(TypeEntry.toEntry(PostItem.fromDto(dto, circleId, gameId, getFlowType()), 1));
                                } else if (dto.type == 2) {
                                    data.add(TypeEntry.toEntry(PostItem.fromDto(dto, circleId, gameId, getFlowType()), 2));
                                }
                            }
                        }
                        // hasMore is judged on parsed entries, so a page holding only unknown post
                        // types ends paging even if the server sent items.
                        if (data.size() == 0) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                            pager.page++;
                        }
                        // 是否显示发帖按钮
                        if (flowResponse.data.circleSetting != null) {
                            allowPostBtnShow = flowResponse.data.circleSetting.allowPostBtnShow;
                        }
                        return data;
                    }
                });
    }

    /**
     * Sets page 1 and size 10, and stores the filters before the request, so this page's items and
     * later loadNextFlowList calls use them.
     */
    public Observable<List<TypeEntry>> refreshFlowList(int flowType, int sortType) {
        pager.page = 1;
        pager.size = 10;
        this.flowType = flowType;
        this.sortType = sortType;
        return requestFlowList(flowType, sortType);
    }

    public boolean getAllowPostBtnShow() {
        return allowPostBtnShow;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public int getSortType() {
        return sortType;
    }

    public int getFlowType() {
        return flowType;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public Observable<List<TypeEntry>> loadCircleData() {
        // zip emits once both sources have emitted. Notice entries come before tab entries, and an
        // error from either source fails the combined stream.
        return Observable.zip(
                loadCircleDetail(),
                loadCircleTabs(),
                new Func2<List<TypeEntry>, List<TypeEntry>, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(List<TypeEntry> typeEntries, List<TypeEntry> typeEntries2) {
                        List<TypeEntry> data = new ArrayList<>();
                        if (!typeEntries.isEmpty()) {
                            data.addAll(typeEntries);
                        }
                        if (!typeEntries2.isEmpty()) {
                            data.addAll(typeEntries2);
                        }
                        return data;
                    }
                }
        );
    }

    /**
     * Requests the page that the previous non-empty response advanced to, using the stored
     * filters.
     */
    public Observable<List<TypeEntry>> loadNextFlowList() {
        return requestFlowList(flowType, sortType);
    }

}
