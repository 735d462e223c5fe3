/*
 * Declares what the feedback fragment asks of its presenter: loading FAQ data from the page
 * arguments, opening a group entrance, and submitting the collected form, with MvpPresenter's
 * lifecycle methods redeclared.
 */
package com.zalbemex.ping.feedback.faq;

import com.zalbemex.ping.mine.profile.model.pojo.ImageInfo;
import android.content.Context;

import java.util.List;

import mvp.MvpPresenter;

public interface FeedbackFaqPresenter extends MvpPresenter<FeedbackFaqView> {

    void loadFaqData(Context context, int gameId, int pingAreaId, long circleId, int engineVer, int type);

    void openQqGroup(Context context, String group_key, String group_encrypt);

    @Override
    void onCreate();

    @Override
    void onDestroyed();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();

    void submitFeedback(int issueTypeId, String content, List<ImageInfo> imageList, String contact);
}
