/*
 * Supplies data for the feedback screen as RxJava Observables subscribed on the IO scheduler:
 * submitting a feedback report, loading the game FAQ list and building the list of issue types.
 * The FAQ query falls back to a list read from dynamic config whenever the network call or its
 * mapping fails. Issue types come from dynamic config with a built-in JSON default, and a result
 * with no usable entry is turned into an error. FaqCollection carries the questions together with
 * optional QQ group details.
 */
package com.zalbemex.ping.feedback.faq;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.GameFaqResponse;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.ReportResponse;
import com.zalbemex.ping.feedback.faq.api.service.ping_server.app.QuestionServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 反馈数据相关内容
 */

public class FaqFeedbackModel {

    /**
     * Base address used to build fallback question URLs when the faq_url config key has no value.
     */
    private static final String DEFAULT_FAQ_URL = "http://www.helpdesk.example/faq.html";
    /**
     * Built-in default for the feedback_problem_type_list key. Each entry has an id and a name,
     * and the entry with id 3 carries "default":"true", which optBoolean reads as true, so that
     * type starts checked.
     */
    private static final String DEFAULT_PROBLEM_TYPE_LIST_CONFIG = "[{\"id\":1,\"name\":\"加速异常\"},{\"id\":2,\"name\":\"缺少游戏\"},{\"id\":8,\"name\":\"情报相关\"},{\"id\":3,\"name\":\"其他问题\",\"default\":\"true\"},{\"id\":7,\"name\":\"优化建议\"}]";

    /**
     * 针对提交进行反馈
     *
     * @param type            反馈步骤SI ID，如果不是SI步骤则置为 0
     * @param description     问题描述
     * @param imgUrlList      图片OSS链接
     * @param contact         联系方式
     * @param gameId          游戏ID，用于关联
     * @param circleId        圈子ID，用于关联
     * @param areaId          区服ID，用于关联
     * @param sessionId       推流选节点遇到的推流ID，用于关联reponse中的多节点结果，如果是其他会话则置为0
     * @param vpnServerIp     vpn链接的节点IP，用于关联多节点中的节点；若是本地，则置为<code>Local</>
     * @param logStr          延时日志（关键字段如旧版应用诊断；其他如推流选节点的推流结果）；建议使用{@link com.google.gson.Gson}进行对象转换
     * @param isVMSpeedup     是否为VM加速（true：使用新内核进行加速；false：使用VPN进行加速）
     * @param getVMSpeedupVer 当前VM加速插件版本；若不是VM加速，请传入0（VM加速节点需使用特调才能生效）
     * @return 反馈提交接口返回的数据
     */
    public Observable<ReportResponse> report(
            int type,
            String description,
            List<String> imgUrlList,
            String contact,
            int gameId,
            long circleId,
            int areaId,
            String sessionId,
            String vpnServerIp,
            String logStr,
            boolean isVMSpeedup,
            int getVMSpeedupVer
    ) {
        // A null image list is replaced by an empty one so the service always receives a list.
        if (imgUrlList == null) {
            imgUrlList = new ArrayList<>();
        }

        // Arguments are passed in the order the service method takes them, which differs from this
        // method's own: logStr comes before gameId, and circleId and sessionId come before areaId.
        // The VM flag is sent as 1 or 0.
        NGCall<ReportResponse> call = QuestionServiceImpl.INSTANCE.report(
                type,
                description,
                imgUrlList,
                contact,
                logStr,
                gameId,
                circleId,
                sessionId,
                areaId,
                vpnServerIp,
                isVMSpeedup ? 1 : 0,
                getVMSpeedupVer
        );
        // The report response is emitted unmapped; a failed call reaches the subscriber as
        // onError, since no fallback is attached here.
        return MasoXObservableWrapper.observeForceNet(call)
                .subscribeOn(Schedulers.io());
    }


    /**
     * 根据游戏信息，获取相关Faq列表
     *
     * @param gameId 游戏ID
     * @param areaId 区服ID
     * @return faq列表
     */
    public Observable<FaqCollection> queryFaq(int gameId, int areaId) {
        // The response is mapped to a FaqCollection, and any error, including the missing-list
        // exception below, switches to queryDefaultFaq.
        NGCall<GameFaqResponse> call = QuestionServiceImpl.INSTANCE.gameFaq(gameId, areaId);
        // queryDefaultFaq() is invoked when this chain is built, but its config read sits inside
        // Observable.create, so it only runs if the fallback is subscribed after an error.
        return MasoXObservableWrapper.observeForceNet(call)
                .subscribeOn(Schedulers.io())
                .map(new Func1<GameFaqResponse, FaqCollection>() {
                    @Override
                    public FaqCollection call(GameFaqResponse responseDTO) {
                        // A missing list is thrown as an error so that onErrorResumeNext replaces
                        // the whole result with the config fallback; a missing ext alone is not an
                        // error and just leaves the QQ fields null.
                        if (responseDTO == null || responseDTO.data == null || responseDTO.data.list == null) {
                            throw new RuntimeException("missing list.");
                        }

                        Question question;
                        FaqCollection collection = new FaqCollection();
                        collection.questions = new ArrayList<>();

                        if (responseDTO.data.ext != null) {
                            collection.qqGroupId = responseDTO.data.ext.qq;
                            collection.qqGroupJoinUrl = responseDTO.data.ext.qqJoinGroupUrl;
                        }

                        // Null entries are skipped because fromGameFaqListDTO returns null for
                        // them, and an empty list yields a collection with no questions rather
                        // than the fallback.
                        for (GameFaqResponse.ResponseList dto : responseDTO.data.list) {
                            question = fromGameFaqListDTO(dto);
                            if (question != null) {
                                collection.questions.add(question);
                            }
                        }
                        return collection;
                    }
                })
                .onErrorResumeNext(queryDefaultFaq());
    }

    /**
     * Builds questions from the common_problem_list config, a JSON array of objects with id and
     * title. Each URL is the faq_url config value plus '#' and the id, so an id of 12 gives the
     * base followed by #12. The QQ fields stay null.
     */
    protected Observable<FaqCollection> queryDefaultFaq() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String commonProblemList = DynamicConfigCenter.getInstance().getString("common_problem_list");
                subscriber.onNext(commonProblemList);
                subscriber.onCompleted();
            }
        }).map(new Func1<String, FaqCollection>() {
            @Override
            public FaqCollection call(String s) {
                List<Question> questions = new ArrayList<>();
                try {
                    // An empty config string yields a collection with no questions rather than an
                    // error.
                    if (!TextUtils.isEmpty(s)) {
                        JSONArray array = new JSONArray(s);
                        String faqUrl = DynamicConfigCenter.getInstance().getStringOrDefault("faq_url", DEFAULT_FAQ_URL);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            Question question = new Question();
                            // optString returns an empty string for a missing id, which gives a
                            // URL ending in '#'.
                            question.setId(object.optString("id"));
                            question.setUrl(faqUrl + "#" + question.getId());
                            question.setTitle(object.optString("title"));
                            questions.add(question);
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is logged and not rethrown; questions parsed before the bad
                    // element are kept, so a partial list can be returned.
                    L.w("Error on parse common problem list config: " + s);
                    L.w(e);
                }
                FaqCollection collection = new FaqCollection();
                collection.questions = questions;
                return collection;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Converts one FAQ entry, turning the numeric id into a string; a null result tells the caller
     * to skip the entry.
     */
    private Question fromGameFaqListDTO(GameFaqResponse.ResponseList dto) {
        if (dto == null) {
            return null;
        }
        Question question = new Question();
        question.setId(String.valueOf(dto.id));
        question.setTitle(dto.title);
        question.setUrl(dto.url);
        return question;
    }

    /**
     * Emits the issue types parsed from the feedback_problem_type_list config, or from the
     * built-in default when that key is unset; only entries with a positive id and a non-empty
     * name are kept.
     */
    public Observable<List<IssueTypeInfo>> queryIssueTypeList(){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String typeListConfigDesc = DynamicConfigCenter.getInstance().getStringOrDefault("feedback_problem_type_list", DEFAULT_PROBLEM_TYPE_LIST_CONFIG);
                subscriber.onNext(typeListConfigDesc);
                subscriber.onCompleted();
            }
        }).map(new Func1<String, List<IssueTypeInfo>>() {
            @Override
            public List<IssueTypeInfo> call(String desc) {
                List<IssueTypeInfo> typeList = new ArrayList<>(8);
                try {
                    JSONArray typeListJSONArray = new JSONArray(desc);
                    int id;
                    String name;
                    JSONObject itemJSONObject;
                    IssueTypeInfo entity;
                    boolean isDefault;
                    IssueTypeInfo defaultOne = null;
                    for (int i = 0; i < typeListJSONArray.length(); i++) {
                        itemJSONObject = typeListJSONArray.getJSONObject(i);
                        if (itemJSONObject != null) {
                            id = itemJSONObject.optInt("id");
                            name = itemJSONObject.optString("name");
                            isDefault = itemJSONObject.optBoolean("default", false);
                            // Entries that fail this check are dropped without a log, for example
                            // one with a missing id, which optInt reads as 0, or one with a
                            // missing name.
                            if (id > 0 && !TextUtils.isEmpty(name)) {
                                entity = new IssueTypeInfo(id, name);
                                typeList.add(entity);
                                // Only the first valid entry marked default is checked; later
                                // default flags are ignored, and if no entry is marked, none
                                // starts checked.
                                if (isDefault && defaultOne == null) {
                                    entity.setCheck(true);
                                    defaultOne = entity;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Entries read before a parse failure are kept, so a partly broken config
                    // still yields those types.
                    L.w("Error on parse issue type list config: " + desc);
                    L.w(e);
                }
                // An empty result, whether from an empty array, from all entries being invalid or
                // from a parse failure before any valid entry, becomes onError rather than an
                // empty list.
                if (typeList.size() == 0) {
                    L.w("No available issue type: " + desc);
                    throw new RuntimeException("No available issue type.");
                }
                return typeList;
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * Result of the FAQ queries; both queryFaq and queryDefaultFaq set questions to a list, while
     * the QQ fields are only filled from the server response's ext block.
     */
    static class FaqCollection {
        public List<Question> questions;
        public String qqGroupId;
        public String qqGroupJoinUrl;
    }

}
