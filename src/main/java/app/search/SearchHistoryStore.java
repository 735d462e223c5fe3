/*
 * Keeps two search histories in local DAOs: a keyword history, and a per-game record history keyed
 * by game ID. The clear methods and addKeywordAsync wrap their work in an Observable on the RxJava
 * IO scheduler and subscribe to it themselves, so the caller gets no completion or error signal.
 * The load methods return a cold Observable that runs on whatever thread subscribes to it.
 * addKeyword and addRecord run their DAO work on the calling thread.
 */
package app.search;

import com.zalbemex.ping.search.dao.SearchGameHistoryDAO;
import com.zalbemex.ping.search.dao.SearchTopicHistoryDAO;

import com.zalbemex.ping.search.data.entity.SearchGameHistory;
import com.zalbemex.ping.search.data.entity.SearchTopicHistory;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import rx.Subscriber;

/**
 * 搜索历史仓库入口，对外提供统一的关键字和搜索结果历史的清理、加载、新增接口
 */
public class SearchHistoryStore {

    public final SearchGameHistoryDAO keywordStore;
    public final SearchTopicHistoryDAO recordStore;

    public SearchHistoryStore() {
        keywordStore = new SearchGameHistoryDAO();
        recordStore = new SearchTopicHistoryDAO();
    }

    public void clearKeywords() {
        Observable.create(this::doClearKeywords)
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    public void clearRecords(long gameId) {
        Observable.create((subscriber) -> doClearRecords(gameId, subscriber))
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * No scheduler is set here. A negative limit loads every stored keyword.
     */
    public Observable<List<SearchGameHistory>> loadKeywords(int limit) {
        return Observable.create((subscriber -> doLoadKeywords(limit, subscriber)));
    }

    public Observable<List<SearchTopicHistory>> loadRecords(long gameId, int limit) {
        return Observable.create((subscriber) -> doLoadRecords(gameId, limit, subscriber));
    }

    /**
     * Unlike addRecord, this does not delete an earlier entry for the same keyword first.
     */
    public void addKeyword(String keyword) {
        SearchGameHistory keywordEntry = new SearchGameHistory();
        keywordEntry.keyword = keyword;
        keywordEntry.time = System.currentTimeMillis();

        keywordStore.addSearchHistory(keywordEntry);
        // Each insert is followed by deleteEarlyHistory(20) to bound the keyword table.
        keywordStore.deleteEarlyHistory(20);
    }

    public void addKeywordAsync(String keyword) {
        Observable.create((subscriber) -> doAddKeyword(keyword, subscriber))
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    public void addRecord(long gameId, String keyword) {
        SearchTopicHistory recordEntry = new SearchTopicHistory();
        recordEntry.keyword = keyword;
        recordEntry.time = System.currentTimeMillis();
        recordEntry.topicId = gameId;

        // Deleting the same game and keyword pair first leaves one entry per pair, stamped with
        // the newest time.
        recordStore.deleteSearchHistory(gameId, keyword);
        recordStore.addSearchHistory(recordEntry);
        keywordStore.deleteEarlyHistory(20);
    }

    /**
     * Emits a single null as a completion marker, then completes.
     */
    private void doClearKeywords(Subscriber subscriber) {
        keywordStore.deleteAll();
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    private void doClearRecords(long gameId, Subscriber subscriber) {
        recordStore.deleteAllSearchHistory(gameId);
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Example: with 30 stored entries, limit 10 gives the first 10, -1 gives all 30 and 0 gives an
     * empty list. The result is a subList view of the DAO's list. A DAO exception is swallowed,
     * and the subscriber then gets the initial empty list. A null list from the DAO is emitted as
     * null.
     */
    private void doLoadKeywords(int limit, Subscriber subscriber) {
        List<SearchGameHistory> entries = new ArrayList<>();
        try {
            entries = keywordStore.getAllHistory();
            if (entries != null && !entries.isEmpty()) {
                int maxCount;
                if (limit < 0) {
                    maxCount = entries.size();
                } else {
                    maxCount = limit;
                }
                entries = entries.subList(0, Math.min(entries.size(), maxCount));
            }
        } catch (Exception ignored) {

        }
        subscriber.onNext(entries);
        subscriber.onCompleted();
    }

    /**
     * Applies the same limit and error handling as doLoadKeywords, to the records of one game ID.
     */
    private void doLoadRecords(long gameId, int limit, Subscriber subscriber) {
        List<SearchTopicHistory> entries = new ArrayList<>();
        try {
            entries = recordStore.getHistoryForTopicId(gameId);
            if (entries != null && !entries.isEmpty()) {
                int maxCount;
                if (limit < 0) {
                    maxCount = entries.size();
                } else {
                    maxCount = limit;
                }
                entries = entries.subList(0, Math.min(entries.size(), maxCount));
            }
        } catch (Exception ignored) {

        }
        subscriber.onNext(entries);
        subscriber.onCompleted();
    }

    /**
     * Wraps the synchronous addKeyword so that addKeywordAsync does the database write on the IO
     * scheduler.
     */
    private void doAddKeyword(String keyword, Subscriber subscriber) {
        addKeyword(keyword);
        subscriber.onNext(null);
        subscriber.onCompleted();
    }
}
