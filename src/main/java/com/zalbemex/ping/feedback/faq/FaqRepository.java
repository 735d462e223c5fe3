/*
 * Supplies the feedback screen's data as RxJava observables that do their work on the io
 * scheduler. These cover the game's FAQ list from the question service, a fallback FAQ list from
 * dynamic config, the issue types from dynamic config, and the feedback report call. Server FAQ
 * entries become FaqItem objects through convert, and any failure of the FAQ request switches to
 * the config list. Issue types are parsed from a JSON array, filtered, and given at most one
 * default selection.
 */
package com.zalbemex.ping.feedback.faq;

import android.text.TextUtils;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.GameFaqResponse;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.ReportResponse;
import com.zalbemex.ping.feedback.faq.api.service.ping_server.app.QuestionServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscriber;
import functions.Func;

public class FaqRepository {

    /**
     * Result of either FAQ source. qq and qqJoinGroupUrl stay null unless the server response has
     * ext data, and items is never null when built in this class.
     */
    public static class FaqResult {
        public String qq;
        public String qqJoinGroupUrl;
        public List<FaqItem> items;
    }

    /**
     * Converts the network response and throws when the response, its data or its list is missing.
     * That exception, like any request error, is replaced by the getCommonProblems stream, so
     * subscribers see the config list instead of an error. Null entries are dropped through
     * convert.
     */
    public Observable<FaqResult> getGameFaq(int gameId, int zone) {
        return MasoXObservableWrapper.observeForceNet(QuestionServiceImpl.INSTANCE.gameFaq(gameId, zone))
                .subscribeOn(Schedulers.io())
                .map(new Func<GameFaqResponse, FaqResult>() {
                    @Override
                    public FaqResult call(GameFaqResponse response) {
                        if (response == null || response.data == null || response.data.list == null) {
                            throw new RuntimeException("missing list.");
                        }
                        FaqResult faqResult = new FaqResult();
                        faqResult.items = new ArrayList<>();
                        if (response.data.ext != null) {
                            faqResult.qq = response.data.ext.qq;
                            faqResult.qqJoinGroupUrl = response.data.ext.qqJoinGroupUrl;
                        }
                        for (GameFaqResponse.ResponseList item : response.data.list) {
                            FaqItem faqItem = convert(item);
                            if (faqItem != null) {
                                faqResult.items.add(faqItem);
                            }
                        }
                        return faqResult;
                    }
                })
                // on failure, fall back to the configured common problem list
                .onErrorResumeNext(getCommonProblems());
    }

    /**
     * Reads common_problem_list from dynamic config when subscribed and parses it as a JSON array
     * of objects with id and title. An empty config yields an empty list rather than an error.
     */
    public Observable<FaqResult> getCommonProblems() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String problemListConfig = DynamicConfigCenter
                        .getInstance()
                        .getString("common_problem_list");
                subscriber.onNext(problemListConfig);
                subscriber.onCompleted();
            }
        }).map(new Func<String, FaqResult>() {
            @Override
            public FaqResult call(String s) {
                List<FaqItem> items = new ArrayList<>();
                try {
                    if (!TextUtils.isEmpty(s)) {
                        JSONArray itemList = new JSONArray(s);
                        // Each item's URL is the faq_url config value, or the built-in default,
                        // followed by # and the id; for example, id 12 gives the faq_url value
                        // plus #12.
                        String faqUrl = DynamicConfigCenter
                                .getInstance()
                                .getStringOrDefault("faq_url",
                                        "http://www.helpcenter.example/faq.html");
                        for (int i = 0; i < itemList.length(); i++) {
                            JSONObject itemObj = itemList.getJSONObject(i);
                            FaqItem faqItem = new FaqItem();
                            // optString gives an empty id or title when the key is absent, and the
                            // item is still kept.
                            faqItem.setId(itemObj.optString("id"));
                            faqItem.setUrl(faqUrl + "#" + faqItem.getId());
                            faqItem.setTitle(itemObj.optString("title"));
                            items.add(faqItem);
                        }
                    }
                } catch (JSONException e) {
                    // A parse error stops at the failing element but keeps the items added before
                    // it, because the list is created outside the try.
                    new StringBuilder().append("Error on parse common problem list config: ").append(s);
                }
                FaqResult faqResult = new FaqResult();
                faqResult.items = items;
                return faqResult;
            }
        })
        .subscribeOn(Schedulers.io());
    }

    /**
     * Emits the feedback_problem_type_list config, falling back through getStringOrDefault to the
     * built-in five-type JSON, and maps it to IssueType objects.
     */
    public Observable<List<IssueType>> getIssueTypes() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(DynamicConfigCenter
                        .getInstance()
                        .getStringOrDefault("feedback_problem_type_list",
                                "[" +
                                "{\"id\":1,\"name\":\"加速异常\"},"        +
                                "{\"id\":2,\"name\":\"缺少游戏\"},"        +
                                "{\"id\":8,\"name\":\"情报相关\"},"        +
                                "{\"id\":3,\"name\":\"其他问题\",\"default\":\"true\"},"        +
                                "{\"id\":7,\"name\":\"优化建议\"}"         +
                                "]"));

                subscriber.onCompleted();
            }
        })
                .map(new Func<String, List<IssueType>>() {
                    @Override
                    public List<IssueType> call(String s) {
                        List<IssueType> issueTypeList = new ArrayList<>(8);
                        try {
                            IssueType foundDefaultItem = null;
                            JSONArray itemList = new JSONArray(s);
                            for (int i = 0; i < itemList.length(); i++) {
                                JSONObject itemObj = itemList.getJSONObject(i);
                                if (itemObj == null) {
                                    continue;
                                }
                                int id = itemObj.optInt("id");
                                String name = itemObj.optString("name");
                                // optBoolean also accepts the string "true", which is how the
                                // built-in list marks id 3 as default.
                                boolean isDefault = itemObj.optBoolean("default", false);
                                // optInt gives 0 for an absent id, so entries without an id drop
                                // out here along with those that have a negative id or an empty
                                // name.
                                if (id <= 0 || TextUtils.isEmpty(name)) {
                                    continue;
                                }
                                IssueType issueType = new IssueType(id, name);
                                issueTypeList.add(issueType);
                                // Only the first valid entry marked default is selected; later
                                // ones are added unselected.
                                if (isDefault && foundDefaultItem == null) {
                                    issueType.setSelected(true);
                                    foundDefaultItem = issueType;
                                }
                            }
                        } catch (JSONException e) {
                            // As in getCommonProblems, types parsed before a JSON error are kept.
                            new StringBuilder().append("Error on parse issue type list config: ").append(s);
                        }
                        // Having no usable type is an error, which fails the zipped load in
                        // loadFaqData.
                        if (issueTypeList.size() == 0) {
                            new StringBuilder().append("No available issue type: ").append(s);
                            throw new RuntimeException("No available issue type.");
                        }
                        return issueTypeList;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Replaces null screenshots with an empty list, then calls the report service with the
     * arguments in its own order: dummy2 comes before gameId, recordId after it, and agree becomes
     * 1 or 0.
     */
    public Observable<ReportResponse> reportFeedback(int issueType, String content, List<String> screenshots,
                                       String contact, int gameId, long recordId, int zone,
                                       String qq, String dummy1, String dummy2, boolean agree, int questionType) {
        if (screenshots == null) {
            screenshots = new ArrayList<>();
        }
        return MasoXObservableWrapper.observeForceNet(
                QuestionServiceImpl.INSTANCE.report(
                        issueType, content, screenshots, contact, dummy2, gameId, recordId, qq,
                        zone, dummy1, agree ? 1 : 0, questionType))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Turns the entry's id into text with String.valueOf, and returns null for a null entry so
     * that getGameFaq can skip it.
     */
    public final FaqItem convert(GameFaqResponse.ResponseList problemItem) {
        if (problemItem == null) {
            return null;
        }
        FaqItem faqItem = new FaqItem();
        faqItem.setId(String.valueOf(problemItem.id));
        faqItem.setTitle(problemItem.title);
        faqItem.setUrl(problemItem.url);
        return faqItem;
    }
}
