/*
 * Drives the FAQ and feedback screen: loadData fetches the FAQ entries and the issue-type list
 * together, tags each question with show and click log data, and hands both lists to the view.
 * commitFeedback then uploads the chosen images one at a time, collects their URLs, and sends a
 * report with the issue type, description, contact and the game, circle, area and engine values
 * that loadData stored. Every logging call reads those stored ids, so loadData is expected to run
 * before feedback is committed or the QQ group is opened; until then they are zero.
 */
package com.zalbemex.ping.feedback.faq;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.aclog.AcLogBuilder;
import com.vellatia.commonlibrary.stat.aclog.AcLogContext;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import scheduler.SchedulerProvider;
import com.zalbemex.boom.R;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.ReportResponse;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.upload.UploadCallback;
import com.zalbemex.ping.upload.UploadEngine;
import com.zalbemex.ping.upload.UploadResult;
import com.zalbemex.ping.upload.UploadTask;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

class FaqFeedbackPresenter extends MvpPresenter<FaqFeedbackContract.View, MvpModel> implements
        FaqFeedbackContract.Presenter {

    /**
     * Typed model created in onBindModel; loadData and performCommitFeedback both send their
     * requests through it.
     */
    private FaqFeedbackModel mModel;

    /**
     * Set by loadData and read by every log event and by the report request; zero until loadData
     * runs.
     */
    private int mGameId;
    private int mAreaId;
    private long mCircleId;
    private int mEngineVer;

    private String mSessionId;
    private String mServer;

    /**
     * Queue of images still waiting to upload for the current commit; uploadImageAndCommitFeedback
     * takes from its head until it is empty.
     */
    private List<ImageInfo> mImageTempList = new ArrayList<>();
    /**
     * URLs of the images uploaded so far for the current commit, in upload order; a failed upload
     * adds nothing here.
     */
    private List<String> mImageUrlList = new ArrayList<>();

    /**
     * Maps the show and click actions to their event names; fillAcLogInfo attaches this one shared
     * instance to every question.
     */
    private final AcLogContext AC_LOG_CONTEXT_QUESTION = AcLogContext.createDefault()
            .add("show", "faq_question_show")
            .add("click", "faq_question_click");

    @Override
    public void onBindModel() {
        mModel = new FaqFeedbackModel();
    }

    @Override
    public void loadData(final Context context, int gameId, int areaId, long circleId, int engineVer, int defaultIssueType) {
        // The loading state goes up before the ids are stored and the requests start; the
        // subscriber later replaces it with the content or error state.
        mView.showLoadingState();

        mGameId = gameId;
        mAreaId = areaId;
        mCircleId = circleId;
        mEngineVer = engineVer;

        // zipWith pairs the FAQ result with the issue-type result, so onNext runs only once both
        // requests have emitted, and an error from either one goes to onError; results arrive on
        // the UI scheduler, so the view is touched directly.
        Subscription subscription = mModel.queryFaq(gameId, areaId)
                .zipWith(mModel.queryIssueTypeList(), new Func2<FaqFeedbackModel.FaqCollection, List<IssueTypeInfo>, Pair<FaqFeedbackModel.FaqCollection, List<IssueTypeInfo>>>() {
                    @Override
                    public Pair<FaqFeedbackModel.FaqCollection, List<IssueTypeInfo>> call(FaqFeedbackModel.FaqCollection collection, List<IssueTypeInfo> list) {
                        return new Pair<>(collection, list);
                    }
                })
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<Pair<FaqFeedbackModel.FaqCollection, List<IssueTypeInfo>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 服务器异常
                        mView.showErrorState(1, context.getString(R.string.service_exception));
                    }

                    @Override
                    public void onNext(Pair<FaqFeedbackModel.FaqCollection, List<IssueTypeInfo>> pair) {
                        FaqFeedbackModel.FaqCollection faqCollection = pair.first;
                        // Each question gets its log info before the list is bound, so the view
                        // can report show and click events for it.
                        for (Question question : faqCollection.questions) {
                            fillAcLogInfo(question);
                        }
                        mView.bindFaqList(faqCollection.questions);
                        // The QQ group entrance appears only when both the group id and its join
                        // URL are non-empty.
                        if (!TextUtils.isEmpty(faqCollection.qqGroupId)
                                && !TextUtils.isEmpty(faqCollection.qqGroupJoinUrl)) {
                            mView.showQQGroupEntrance(faqCollection.qqGroupId, faqCollection.qqGroupJoinUrl);
                        }

                        List<IssueTypeInfo> issueTypeInfoList = pair.second;
                        // A positive default checks only the matching type and unchecks the rest;
                        // for example, default 3 over types 1, 3 and 5 leaves only type 3 checked,
                        // while zero or a negative value keeps the check flags as loaded.
                        if (defaultIssueType > 0) {
                            for (IssueTypeInfo issueTypeInfo : issueTypeInfoList) {
                                issueTypeInfo.setCheck(issueTypeInfo.getType() == defaultIssueType);
                            }
                        }

                        mView.bindIssueTypeList(issueTypeInfoList);
                        mView.showContentState();

                        // Screen-show event, logged only after both requests succeeded and the
                        // content is shown.
                        AcLog.newAcLogBuilder("feedback_show")
                                .addCt("feedback")
                                .add("ac_type2", "gameid")
                                .add("ac_item2", mGameId + "")
                                .add("game_id", mGameId + "")
                                .add("a1", mAreaId + "")
                                .add("session", mSessionId)
                                .add("server", mServer)
                                .commit();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Builds one AcLogInfo and registers that same object under both the show and click events, so
     * both carry identical parameters; the game and area ids are read as they are at call time,
     * and a null question is skipped.
     */
    protected void fillAcLogInfo(Question question) {
        if (question == null) {
            return;
        }
        AcLogInfo acLogInfo = new AcLogInfo();
        acLogInfo.setCt("feedback");
        acLogInfo.setType("question_id")
                .setItem(String.valueOf(question.getId()));
        acLogInfo.putParam("ac_type2", "gameid")
                .putParam("ac_item2", String.valueOf(mGameId))
                .putParam("game_id", String.valueOf(mGameId))
                .putParam("a1", String.valueOf(mAreaId))
                .putParam("session", mSessionId)
                .putParam("server", mServer);
        question.setAcLogContext(AC_LOG_CONTEXT_QUESTION);
        question.addAcLogInfo("faq_question_show", acLogInfo);
        question.addAcLogInfo("faq_question_click", acLogInfo);
    }

    @Override
    public void commitFeedback(final int issueType, final String description, List<ImageInfo> imageList, final String contact) {
        // Both lists are cleared first so a repeated commit does not carry images or URLs from the
        // previous one; the caller's list is copied, so the upload loop's removals never change
        // it.
        mImageTempList.clear();
        mImageUrlList.clear();

        if (imageList != null) {
            mImageTempList.addAll(imageList);
        }

        uploadImageAndCommitFeedback(issueType, description, contact);
    }

    /**
     * Uploads the queued images one at a time: each callback, success or failure, calls this
     * method again, and once the queue is empty the report goes out with the URLs collected. A
     * failed upload or a null result is skipped, so with three images where the second fails the
     * report carries two URLs.
     */
    private void uploadImageAndCommitFeedback(final int issueType, final String description, final String contact) {
        if (mImageTempList == null || mImageTempList.isEmpty()) {
            performCommitFeedback(issueType, description, mImageUrlList, contact);
            return;
        }

        ImageInfo imageInfo = mImageTempList.remove(0);
        String filePath = imageInfo.path;
        UploadEngine.getDefault().postUpload(new UploadTask.Builder()
                .setFilePath(filePath)
                .setBusinessType(6)
                .setFileSuffix("jpg")
                .setImageZoomWidths(750)
                .addCustomParam("image.size_opt", true)
                .setCallback(new UploadCallback() {
                    @Override
                    public void onFailure(UploadTask uploadTask, int error, String msg) {
                        uploadImageAndCommitFeedback(issueType, description, contact);
                    }

                    @Override
                    public void onSuccess(UploadTask uploadTask, UploadResult result) {
                        if (result != null) {
                            mImageUrlList.add(result.getUrl());
                        }
                        uploadImageAndCommitFeedback(issueType, description, contact);
                    }
                }).build());
    }

    private void performCommitFeedback(final int issueType, final String description, List<String> images, String contact) {
        String server = null;
        String sessionId = null;
        String logStr = null;
        // The report sends null server, session id and log and false for VM speedup; the same null
        // server and session id also go into the commit log.
        boolean isVMSpeedup = false;
        Subscription subscription = mModel.report(issueType, description, images, contact, mGameId, mCircleId, mAreaId, sessionId, server, logStr, isVMSpeedup, mEngineVer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReportResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitFeedbackFail();
                    }

                    @Override
                    public void onNext(ReportResponse reportResponse) {
                        // A null response or missing data returns without changing the view.
                        if (reportResponse == null || reportResponse.data == null) {
                            return;
                        }

                        // A non-empty speedup time shows the gift dialog in place of the plain
                        // success message.
                        if (reportResponse.data.reward != null && !TextUtils.isEmpty(reportResponse.data.reward.speedupTime)) { // 加速时长奖励
                            mView.showGiftTimeDialog(reportResponse.data.reward.speedupTime);
                        } else {
                            mView.showCommitFeedbackSuccess();
                        }
                    }
                });
        addSubscription(subscription);

        // Logged right after subscribing, so the commit event is recorded whether the report later
        // succeeds or fails.
        commitAcLog(issueType, mGameId, mAreaId, server, sessionId);
    }

    private void commitAcLog(int issueType, int gameId, int areaId, String server, String sessionId) {
        AcLogBuilder builder = AcLog.newAcLogBuilder("commit_feedback")
                .addCt("feedback")
                .addType("type")
                .addItem(String.valueOf(issueType))
                .add("gameid", String.valueOf(gameId))
                .add("ac_type2", "gameid")
                .add("ac_item2", String.valueOf(gameId))
                .add("a1", String.valueOf(areaId))
                .add("server", server)
                .add("session", sessionId)
                .add("type", String.valueOf(issueType));

        builder.commit();
    }

    @Override
    public void startQQGroup(Context context, String qqGroupId, String qqGroupJoinUrl) {
        // A null join URL does nothing at all, not even the click log.
        if (qqGroupJoinUrl != null) {
            try {
                // The intent carries only the URL as data; if no activity can handle it,
                // startActivity throws and the view shows the missing-QQ tip instead.
                Intent intent = new Intent();
                intent.setData(Uri.parse(qqGroupJoinUrl));
                context.startActivity(intent);
            } catch (Exception e) {
                mView.showErrorTips(context.getString(R.string.feedback_contact_qq_missing));
            }
            // The click event is logged even when launching the group failed.
            AcLog.newAcLogBuilder("qq_group_click")
                    .addCt("feedback")
                    .addType("groupid")
                    .addItem(qqGroupId)
                    .add("ac_type2", "gameid")
                    .add("ac_item2", String.valueOf(mGameId))
                    .add("game_id", String.valueOf(mGameId))
                    .add("a1", String.valueOf(mAreaId))
                    .add("session", mSessionId)
                    .add("server", mServer)
                    .commit();
        }
    }
}
