/*
 * Reads and writes search history kept on the device through two DAOs, one for game searches and
 * one for searches tied to a topic id. The read methods return Observables that emit one list and
 * complete, and they set no scheduler, so the DAO runs on whichever thread subscribes. The write
 * methods either run on the caller's thread or, in the Async variants, run on the Rx io scheduler
 * with nothing waiting for them.
 */
package com.zalbemex.ping.search.model;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.search.dao.SearchGameHistoryDAO;
import com.zalbemex.ping.search.dao.SearchTopicHistoryDAO;
import com.zalbemex.ping.search.data.entity.SearchGameHistory;
import com.zalbemex.ping.search.data.entity.SearchTopicHistory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LocalDataSource {

    private final SearchGameHistoryDAO mSearchGameHistoryDAO;

    private final SearchTopicHistoryDAO mSearchTopicHistoryDAO;

    public LocalDataSource() {
        mSearchGameHistoryDAO = new SearchGameHistoryDAO();
        mSearchTopicHistoryDAO = new SearchTopicHistoryDAO();
    }

    /**
     * Emits the stored game history cut to at most limit entries, and a negative limit means no
     * cap. With 5 stored rows, limit 3 gives the first 3, limit 10 or -1 gives all 5, and limit 0
     * gives an empty list.
     */
    public Observable<List<SearchGameHistory>> getSearchHistory(int limit) {
        return Observable.create(subscriber -> {
            List<SearchGameHistory> historyList = new ArrayList<>();
            try {
                historyList = mSearchGameHistoryDAO.getAllHistory();
                if (historyList != null && !historyList.isEmpty()) {
                    int size = Math.min(historyList.size(), limit < 0 ? historyList.size() : limit);
                    historyList = historyList.subList(0, size);
                }
            } catch (Exception ex) {
                // A DAO failure is only logged, and the subscriber still gets a list: the empty
                // list if getAllHistory threw.
                L.w(ex);
            }

            // If the DAO returned null, null is emitted as the value instead of an empty list.
            subscriber.onNext(historyList);
            subscriber.onCompleted();
        });

    }

    /**
     * Uses the same limit rule as getSearchHistory on the rows stored for one topic id.
     */
    public Observable<List<SearchTopicHistory>> getSearchTopicHistory(long topicId, int limit) {
        return Observable.create(subscriber -> {
            List<SearchTopicHistory> historyList = new ArrayList<>();
            try {
                historyList = mSearchTopicHistoryDAO.getHistoryForTopicId(topicId);
                if (historyList != null && !historyList.isEmpty()) {
                    int size = Math.min(historyList.size(), limit < 0 ? historyList.size() : limit);
                    historyList = historyList.subList(0, size);
                }
            } catch (Exception ex) {
                L.w(ex);
            }

            subscriber.onNext(historyList);
            subscriber.onCompleted();
        });

    }

    /**
     * The caller is not told when the insert finishes, because subscribe() is called with no
     * handlers.
     */
    public void saveSearchHistoryAsync(String keyword) {
        Observable.create(subscriber -> {
            saveSearchHistory(keyword);

            subscriber.onNext(null);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();

    }

    public void saveSearchTopicHistoryAsync(long topicId, String keyword) {
        Observable.create(subscriber -> {
            saveSearchTopicHistory(topicId, keyword);

            subscriber.onNext(null);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();

    }

    /**
     * Runs on the calling thread, and the new row is added before deleteEarlyHistory(20) is
     * called.
     */
    public void saveSearchHistory(String keyword) {
        SearchGameHistory gameHistory = new SearchGameHistory();
        gameHistory.keyword = keyword;
        gameHistory.time = System.currentTimeMillis();

        mSearchGameHistoryDAO.addSearchHistory(gameHistory);

        mSearchGameHistoryDAO.deleteEarlyHistory(20);
    }

    public void saveSearchTopicHistory(long topicId, String keyword) {
        SearchTopicHistory topicHistory = new SearchTopicHistory();
        topicHistory.keyword = keyword;
        topicHistory.time = System.currentTimeMillis();
        topicHistory.topicId = topicId;

        // Deleting by this topic id and keyword comes before the insert, so the row written next
        // cannot be removed by this call.
        mSearchTopicHistoryDAO.deleteSearchHistory(topicId, keyword);
        mSearchTopicHistoryDAO.addSearchHistory(topicHistory);

        mSearchGameHistoryDAO.deleteEarlyHistory(20);
    }

    public void clearSearchHistoryAsync() {
        Observable.create(subscriber -> {
            // Clears only the game history, and topic history is cleared per topic by
            // clearSearchTopicAsync.
            mSearchGameHistoryDAO.deleteAll();

            subscriber.onNext(null);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void clearSearchTopicAsync(long topicId) {
        Observable.create(subscriber -> {
            mSearchTopicHistoryDAO.deleteAllSearchHistory(topicId);

            subscriber.onNext(null);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
