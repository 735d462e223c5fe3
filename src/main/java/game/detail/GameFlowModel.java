/*
 * Model contract returning RxJava observables for a game's header info and for its feed list,
 * first page and then following pages.
 */
package game.detail;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedetail.pojo.GameHeaderInfo;

import java.util.List;

import app.mvp.base.Model;

public interface GameFlowModel extends Model {

    /**
     * 加载游戏详情
     */
    rx.Observable<GameHeaderInfo> loadGameDetail();

    /**
     * 加载资讯列表
     * @return 第一页资讯列表
     */
    rx.Observable<List<TypeEntry>> loadFlowList();

    /**
     * 加载资讯列表下一页数据
     * @return 下一页资讯列表
     */
    rx.Observable<List<TypeEntry>> loadNextFlowList();

}
