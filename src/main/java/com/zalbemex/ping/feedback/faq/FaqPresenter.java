/*
 * Drives the feedback screen. It loads the FAQ list and the issue-type list together, shows them
 * in the view, and sends tracking events for page entry, FAQ items, group clicks and submissions.
 * A submission copies the chosen images into a pending list, uploads them one by one, collects the
 * returned URLs and then reports the feedback with those URLs through the repository. Results
 * reach the view on the UI thread. onBindModel must run first to create the repository.
 * loadFaqData stores the game id, zone, time and question type that the report and the tracking
 * events reuse later.
 */
package com.zalbemex.ping.feedback.faq;

import com.zalbemex.ping.mine.profile.model.pojo.ImageInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.ReportResponse;

import java.util.ArrayList;
import java.util.List;

import app.mvp.base.BasePresenter;
import app.mvp.base.Model;
import scheduler.SchedulerProvider;
import subscriber.Subscriber2;
import com.vellatia.commonlibrary.stat.aclog.AcLogContext;
import stat.EventTracker;
import mainthread.MainThreadScheduler;
import rx.functions.Func2;

import upload.UploadListener;
import upload.UploadResult;
import upload.UploadTask;
import upload.Uploader;

public class FaqPresenter extends BasePresenter<FeedbackFaqView, Model> implements FeedbackFaqPresenter {
    /**
     * Stored by loadFaqData and read later by the report and the tracking events; each stays 0
     * until loadFaqData runs.
     */
    public int gameId;
    public int zone;
    /**
     * Passed to the report as its record id.
     */
    public long time;
    public int questionType;
    /**
     * server and session are copied into the page-entry, FAQ-item and group-click events; this
     * class never assigns them.
     */
    public String server;
    public String session;

    /**
     * Images still to upload for the current submission; uploadImagesThenCommit removes them from
     * the front, one per step.
     */
    public List<ImageInfo> pendingImages = new ArrayList<>();
    /**
     * URLs returned by successful uploads, in upload order, handed to the report once
     * pendingImages is empty.
     */
    public List<String> uploadedUrls = new ArrayList<>();

    public FaqRepository repository;

    // FAQ ACLog context
    public final AcLogContext acLogContext = new AcLogContext()
            .add("show", "faq_question_show")        // 问题显示
            .add("click", "faq_question_click");      // 问题点击

    /**
     * Creates a new repository each time the model is bound, replacing any earlier one.
     */
    @Override
    public void onBindModel() {
        repository = new FaqRepository();
    }

    /**
     * Shows loading, stores the query values, then zips the FAQ and issue-type streams, so the
     * view is filled only after both have a value. getGameFaq handles its own failure by falling
     * back to the config list. An error from the issue-type list, such as a config with no valid
     * entry, is therefore one way to reach the error state.
     */
    @Override
    public void loadFaqData(final Context context, int gameId, int zone, long time, int questionType, final int defaultIssueType) {
        mView.showLoadingState();
        this.gameId = gameId;
        this.zone = zone;
        this.time = time;
        this.questionType = questionType;
        // FAQ list and issue types are loaded together
        addSubscription(repository.getGameFaq(gameId, zone)
                .zipWith(repository.getIssueTypes(),
                        new Func2<FaqRepository.FaqResult, List<IssueType>, Pair<FaqRepository.FaqResult, List<IssueType>>>() {
                            @Override
                            public Pair<FaqRepository.FaqResult, List<IssueType>> call(FaqRepository.FaqResult faqItems, List<IssueType> issueTypes) {
                                return new Pair<>(faqItems, issueTypes);
                            }
                        })
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<Pair<FaqRepository.FaqResult, List<IssueType>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error from either zipped stream ends here with code 1, and nothing
                        // is bound.
                        mView.showErrorState(1,
                                context.getString(R.string.service_exception));
                    }

                    @Override
                    public void onNext(Pair<FaqRepository.FaqResult, List<IssueType>> pair) {
                        FaqRepository.FaqResult faqItems = pair.first;
                        
                        // 先记录所有FAQ项的显示日志（在绑定到视图之前）
                        for (FaqItem item : faqItems.items) {
                            logFaqItemShow(item);
                        }
                        
                        // 然后绑定到视图
                        mView.bindFaqList(faqItems.items);
                        // The group entrance appears only when both the number and the join URL
                        // are non-empty; the fallback FAQ list never sets them, so the entrance
                        // stays hidden in that case.
                        if (!TextUtils.isEmpty(faqItems.qq) && !TextUtils.isEmpty(faqItems.qqJoinGroupUrl)) {
                            mView.showQQGroupEntrance(faqItems.qq, faqItems.qqJoinGroupUrl);
                        }
                        List<IssueType> issueTypeList = pair.second;
                        // A positive defaultIssueType overrides the config default: each type is
                        // selected only if its id matches. For example, 2 selects id 2 and clears
                        // id 3, and with no match nothing stays selected. Zero or a negative value
                        // keeps the repository's selection.
                        if (defaultIssueType > 0) {
                            for (IssueType issueType : issueTypeList) {
                                issueType.setSelected(issueType.getId() == defaultIssueType);
                            }
                        }
                        mView.bindIssueTypeList(issueTypeList);
                        // The content state is shown before the page-entry event, which is sent
                        // once per successful load.
                        mView.showContentState();

                        // 埋点 - 反馈提交页面进入
                        EventTracker.newEvent("feedback_show")
                                .setCt("feedback")
                                .put("ac_type2", "gameid")
                                .put("ac_item2", String.valueOf(gameId))
                                .put("game_id", String.valueOf(gameId))
                                .put("a1", String.valueOf(zone))
                                .put("session", session)
                                .put("server", server)
                                .commit();
                    }
                }));
    }

    /**
     * Builds one AcLogInfo with type question_id, the item's id, and the game, zone, session and
     * server params. It stores that same object under both the show and click event names and
     * attaches the shared acLogContext. Null items are skipped; a null id becomes the text "null"
     * through String.valueOf.
     */
    public void logFaqItemShow(final FaqItem faqItem) {
        if(faqItem == null) {
            return;
        }
        AcLogInfo acLogInfo = new AcLogInfo();
        acLogInfo.setCt("feedback");
        acLogInfo.setType("question_id")
                .setItem(String.valueOf(faqItem.getId()));
        acLogInfo.putParam("ac_type2", "gameid")
                .putParam("ac_item2", String.valueOf(gameId))
                .putParam("game_id", String.valueOf(gameId))
                .putParam("a1", String.valueOf(zone))
                .putParam("session", session)
                .putParam("server", server);
        faqItem.setAcLogContext(acLogContext);
        faqItem.addAcLogInfo("faq_question_show", acLogInfo);
        faqItem.addAcLogInfo("faq_question_click", acLogInfo);
    }

    /**
     * Does nothing, not even tracking, when the join URL is null. Otherwise it starts an activity
     * from an Intent holding only the parsed URL as data. If that throws, for example when no
     * activity handles the URL, an error tip is shown. The click event is sent either way, with qq
     * as its item.
     */
    @Override
    public void openQqGroup(Context context, String qq, String qqJoinGroupUrl) {
        if (qqJoinGroupUrl != null) {
            try {
                Intent intent = new Intent();
                Uri data = Uri.parse(qqJoinGroupUrl);
                intent.setData(data);
                context.startActivity(intent);
            } catch (Exception e) {
                mView.showErrorTips(context.getString(R.string.feedback_contact_qq_missing));
            }
            EventTracker.newEvent("qq_group_click")
                    .setCt("feedback")
                    .setType("groupid").setItem(qq)
                    .put("ac_type2","gameid")
                    .put("ac_item2",String.valueOf(gameId))
                    .put("game_id", String.valueOf(gameId))
                    .put("a1", String.valueOf(zone))
                    .put("session", session)
                    .put("server", server)
                    .commit();
        }
    }

    /**
     * Resets both upload lists so that one submission's images and URLs never mix with an earlier
     * one's. It then copies the given images (null means none) and starts the upload chain, which
     * ends in commitFeedback.
     */
    @Override
    public void submitFeedback(int issueType, String description, List<ImageInfo> imageInfoList, String contactInformation) {
        pendingImages.clear();
        uploadedUrls.clear();
        if (imageInfoList != null) {
            pendingImages.addAll(imageInfoList);
        }
        uploadImagesThenCommit(issueType, description, contactInformation);
    }

    /**
     * Sends the report with the stored game id, zone, time and question type, passing null for qq
     * and both dummy arguments and false for agree. A null or data-less response does nothing. A
     * reward with a non-empty speedupTime shows the gift dialog; otherwise the plain success
     * message appears. Errors show the failure message.
     */
    public final void commitFeedback(int issueType, String description, List<String> resourceIds, String contactInformation) {
        int gameId = this.gameId;
        int zone = this.zone;
        addSubscription(repository.reportFeedback(issueType, description, resourceIds, contactInformation, gameId, time, zone,
                null, null, null, false, questionType)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Subscriber2<ReportResponse>() {
                    @Override
                    public void onNext(ReportResponse reportResponse) {
                        if (reportResponse == null || reportResponse.data == null) {
                            return;
                        }
                        if (reportResponse.data.reward != null &&
                                !TextUtils.isEmpty(reportResponse.data.reward.speedupTime)) {
                            mView.showGiftTimeDialog(reportResponse.data.reward.speedupTime);
                        } else {
                            mView.showCommitFeedbackSuccess();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showCommitFeedbackFail();
                    }
                })
        );
        // Logged right after the request is subscribed and before any response, so the event is
        // sent whether or not the report succeeds.
        logCommitFeedback(issueType, gameId, zone, null, null);
    }

    /**
     * Sends the commit_feedback event with the issue type as both the item and the type param. The
     * qq argument goes under the server key, and commitFeedback passes null for both qq and
     * session.
     */
    public final void logCommitFeedback(int issueType, int gameId, int zone, String qq, String session) {
        // 埋点 - 点击提交
        EventTracker.newEvent("commit_feedback")
                .setCt("feedback")
                .setType("type").setItem(String.valueOf(issueType))
                .put("gameid",String.valueOf(gameId))
                .put("ac_type2","gameid")
                .put("ac_item2",String.valueOf(gameId))
                .put("a1", String.valueOf(zone))
                .put("server", qq)
                .put("session", session)
                .put("type",String.valueOf(issueType))
                .commit();
    }

    // uploads pending images one at a time, then commits the feedback
    public final void uploadImagesThenCommit(final int issueType,
                                        final String description,
                                        final String contactInformation) {
        // An empty or null list ends the chain and reports the URLs collected so far, which may be
        // none.
        if (pendingImages == null || pendingImages.isEmpty()) {
            commitFeedback(issueType, description, uploadedUrls, contactInformation);
            return;
        }
        // Removing the head before uploading shrinks the list by one per step, so the chain ends
        // after one callback per image.
        ImageInfo theFirst = pendingImages.remove(0);
        // The next upload starts only from this upload's callback, so uploads run strictly one
        // after another and never in parallel.
        Uploader.getInstance().upload(new UploadTask.TaskBuilder()
                .srcFilePath(theFirst.path)
                .retry(6)
                .bizName("jpg")
                .zoom(750)
                .addParam("image.size_opt", Boolean.TRUE)
                .listener(new UploadListener() {
                    @Override
                    public void onSuccess(UploadTask uploadTask, UploadResult uploadResult) {
                        // A success with a null result adds no URL but still moves on to the next
                        // image.
                        if (uploadResult != null) {
                            uploadedUrls.add(uploadResult.getUrl());
                        }
                        uploadImagesThenCommit(issueType, description, contactInformation);
                    }

                    @Override
                    public void onFailure(UploadTask uploadTask, int code, String err) {
                        // A failed image is dropped and the chain continues, so the report still
                        // goes out with the other URLs. For example, with three images where the
                        // second fails, two URLs are sent.
                        uploadImagesThenCommit(issueType, description, contactInformation);
                    }
                })
                .build());
    }
}
