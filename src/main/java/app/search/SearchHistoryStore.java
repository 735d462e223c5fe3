package app.search;

import store.KeywordHistoryStore;
import store.RecordHistoryStore;

import keyword.KeywordEntry;
import entity.RecordEntry;

import f40.a_2;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import v30.d_2;

/**
 * 搜索历史仓库入口，对外提供统一的关键字和搜索结果历史的清理、加载、新增接口
 */
public class SearchHistoryStore {

    public final KeywordHistoryStore keywordStore;
    public final RecordHistoryStore recordStore;

    public SearchHistoryStore() {
        keywordStore = new KeywordHistoryStore();
        recordStore = new RecordHistoryStore();
    }

    public void clearKeywords() {
        // Fire-and-forget: callers get no result or completion signal.
        Observable.create(this::doClearKeywords)
            .subscribeOn(a_2.c())
            .subscribe();
    }

    public void clearRecords(long gameId) {
        Observable.create((subscriber) -> doClearRecords(gameId, subscriber))
            .subscribeOn(a_2.c())
            .subscribe();
    }

    /**
     * Negative limit returns every entry. Zero returns an empty list.
     */
    public Observable<List<KeywordEntry>> loadKeywords(int limit) {
        return Observable.create((subscriber -> doLoadKeywords(limit, subscriber)));
    }

    public Observable<List<RecordEntry>> loadRecords(long gameId, int limit) {
        return Observable.create((subscriber) -> doLoadRecords(gameId, limit, subscriber));
    }

    public void addKeyword(String keyword) {
        KeywordEntry keywordEntry = new KeywordEntry();
        keywordEntry.keyword = keyword;
        keywordEntry.time = System.currentTimeMillis();

        keywordStore.insert(keywordEntry);
        // Keeps the keyword history at 20 entries after every insert.
        keywordStore.trim(20);
    }

    public void addKeywordAsync(String keyword) {
        Observable.create((subscriber) -> doAddKeyword(keyword, subscriber))
            .subscribeOn(a_2.c())
            .subscribe();
    }

    public void addRecord(long gameId, String keyword) {
        RecordEntry recordEntry = new RecordEntry();
        recordEntry.keyword = keyword;
        recordEntry.time = System.currentTimeMillis();
        recordEntry.gameId = gameId;

        // Removing the same game and keyword first keeps one entry per pair, with the newest time.
        recordStore.remove(gameId, keyword);
        recordStore.insert(recordEntry);
        keywordStore.trim(20);
    }

    private void doClearKeywords(d_2 subscriber) {
        keywordStore.clear();
        // Emits null as the value. Subscribers only learn that the clear finished.
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    private void doClearRecords(long gameId, d_2 subscriber) {
        recordStore.clear(gameId);
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    private void doLoadKeywords(int limit, d_2 subscriber) {
        List<KeywordEntry> entries = new ArrayList<>();
        try {
            // If loadAll returns null, null is emitted. If it throws, the empty list is emitted.
            entries = keywordStore.loadAll();
            if (entries != null && !entries.isEmpty()) {
                int maxCount;
                if (limit < 0) {
                    maxCount = entries.size();
                } else {
                    maxCount = limit;
                }
                // subList is a view backed by the loaded list. For example, 30 entries with limit
                // 10 give entries 0 to 9.
                entries = entries.subList(0, Math.min(entries.size(), maxCount));
            }
        } catch (Exception ignored) {

        }
        subscriber.onNext(entries);
        subscriber.onCompleted();
    }

    private void doLoadRecords(long gameId, int limit, d_2 subscriber) {
        List<RecordEntry> entries = new ArrayList<>();
        try {
            entries = recordStore.load(gameId);
            if (entries != null && !entries.isEmpty()) {
                int maxCount;
                if (limit < 0) {
                    maxCount = entries.size();
                } else {
                    maxCount = limit;
                }
                // Same rules as doLoadKeywords: a negative limit means no cap, and a null load is
                // passed through.
                entries = entries.subList(0, Math.min(entries.size(), maxCount));
            }
        } catch (Exception ignored) {

        }
        subscriber.onNext(entries);
        subscriber.onCompleted();
    }

    private void doAddKeyword(String keyword, d_2 subscriber) {
        addKeyword(keyword);
        subscriber.onNext(null);
        subscriber.onCompleted();
    }
}
