/*
 * Model contract returning RxJava observables for a game's detail, paired with a string, and for
 * its comment list, first page and then further pages.
 */
package game.detail;

import androidx.core.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

import java.util.List;

import app.mvp.base.Model;

public interface GameCommentModel extends Model {

    /**
     * 加载游戏详情
     */
    rx.Observable<Pair<GameInfo, String>> loadGameDetail();

    /**
     * 加载评论列表
     * @return 评论列表
     */
    rx.Observable<List<TypeEntry>> loadCommentList();

    /**
     * 加载更多评论
     * @return 下一页评论列表
     */
    rx.Observable<List<TypeEntry>> loadMoreCommentList();

}
