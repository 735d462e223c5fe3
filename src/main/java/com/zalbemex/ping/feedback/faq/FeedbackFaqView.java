/*
 * Callbacks that drive the feedback screen: binding the FAQ and issue-type lists, the gift dialog,
 * toasts for submit results, and the loading, content and error states inherited from StateView.
 */
package com.zalbemex.ping.feedback.faq;

import java.util.List;

import state.StateView;
import mvp.MvpView;

public interface FeedbackFaqView extends MvpView, StateView {

    void bindFaqList(List<FaqItem> faqItemList);

    void bindIssueTypeList(List<IssueType> issueTypeList);

    void showGiftTimeDialog(String time);

    void showErrorTips(String tips);

    void showCommitFeedbackFail();

    void showCommitFeedbackSuccess();

    @Override
    void showContentState();

    @Override
    void showErrorState();

    @Override
    void showLoadingState();

    void showQQGroupEntrance(String groupKey, String groupEncrypt);
}
