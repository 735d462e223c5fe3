package com.zalbemex.ping.feedback.faq;

import android.content.Context;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.state.IStateView;

import java.util.List;

/**
 * Package-private contract between the FAQ feedback screen and its presenter. Loading and commit
 * results reach the view only through the bind and show callbacks. Loading, empty and error states
 * come from IStateView.
 */
interface FaqFeedbackContract {
    interface View extends IView, IStateView {
        /**
         * 绑定问题类型列表
         * @param issueTypeList 展示的问题类型VO，默认选中的类型会被设为选中状态
         */
        void bindIssueTypeList(List<IssueTypeInfo> issueTypeList);
        /**
         * 绑定faq列表
         * @param questions 展示的问题类型VO
         */
        void bindFaqList(List<Question> questions);

        /**
         * 反馈提交成功
         */
        void showCommitFeedbackSuccess();

        /**
         * 显示错误文案
         * @param errMsg 错误文案
         */
        void showErrorTips(String errMsg);

        /**
         * 显示礼金弹框
         * @param descText 弹框描述文案
         */
        void showGiftTimeDialog(String descText);

        /**
         * 反馈提交失败
         */
        void showCommitFeedbackFail();

        /**
         * 显示QQ群入口信息
         * @param qqGroup QQ群号码
         * @param qqJoinGroupUrl QQ入群链接
         */
        void showQQGroupEntrance(String qqGroup, String qqJoinGroupUrl);

    }

    /**
     * The presenter is bound to this package's View type. The Context parameters are used for
     * config-free lookups and for launching the QQ group entry.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 请求反馈页面数据
         */
        void loadData(Context context, int gameId, int areaId, long circleId, int routineType, int engineVer);

        /**
         * 提交反馈
         * @param issueTypeId 问题类型ID
         * @param description 反馈文本
         * @param imgUrls 反馈的图片链接
         * @param contact 联系方式
         */
        void commitFeedback(int issueTypeId, String description, List<ImageInfo> imgUrls, String contact);

        /**
         * 点击加入QQ群聊
         * @param group QQ群账户
         * @param qqJoinGroupUrl QQ群链接
         */
        void startQQGroup(Context context, String group, String qqJoinGroupUrl);
    }
}
