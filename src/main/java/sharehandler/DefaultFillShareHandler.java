/*
 * Fills gaps in a non-image share from a default share info. The URL, title, content, image and
 * rule pair are each copied only when the share lacks them. canHandle accepts every share and
 * platform, so this handler applies to whatever share it is given.
 */
package sharehandler;

import android.content.Context;
import android.text.TextUtils;

import com.zalbemex.ping.share.model.RtShareInfo;
import com.umeng.socialize.ShareAction;

import logging.LogUtil;
import share.ShareHandler;

/**
 * 兜底处理
 */
public class DefaultFillShareHandler implements ShareHandler {

    /**
     * Overwritten by the constructor argument, which must be non-null for handle to read defaults.
     */
    public RtShareInfo defaultInfo = new RtShareInfo();

    public DefaultFillShareHandler(RtShareInfo defaultInfo) {
        this.defaultInfo = defaultInfo;
    }

    @Override
    public boolean canHandle(RtShareInfo shareInfo, String platform) {
        // 所有平台都兜底处理
        return true;
    }

    @Override
    public void handle(Context context, RtShareInfo shareInfo, ShareAction action, String platform) {
        if (shareInfo.isImageShare()) {
            // 图片分享不需要兜底
            return;
        }
        // Empty means null or zero length, so a title or content made only of spaces is kept as
        // is.
        if (TextUtils.isEmpty(shareInfo.getUrl())) {
            // url
            shareInfo.setUrl(defaultInfo.getUrl());
            if (LogUtil.debugEnabled) {
                defaultInfo.getUrl();
            }
        }
        if (TextUtils.isEmpty(shareInfo.getTitle())) {
            // title
            shareInfo.setTitle(defaultInfo.getTitle());
            if (LogUtil.debugEnabled) {
                defaultInfo.getTitle();
            }
        }
        if (TextUtils.isEmpty(shareInfo.getContent())) {
            // content
            shareInfo.setContent(defaultInfo.getContent());
            if (LogUtil.debugEnabled) {
                defaultInfo.getContent();
            }
        }
        // The default image is applied only when the share has neither a bitmap nor a URI. If the
        // default has no URI either, both stay empty.
        if (shareInfo.getImageBitmap() == null && shareInfo.getImageUri() == null) {
            // image
            shareInfo.setImageUri(defaultInfo.getImageUri());
            if (LogUtil.debugEnabled) {
                defaultInfo.getImageUri();
            }
        }
        // Rule type and value move as a pair: both are overwritten when either is missing, and
        // only if the default has both. For example, a share with a type but a null value takes
        // the default type as well.
        if ((shareInfo.getRuleType() == null || shareInfo.getRuleValue() == null)
                && defaultInfo.getRuleType() != null && defaultInfo.getRuleValue() != null) {
            // rules
            shareInfo.setRuleType(defaultInfo.getRuleType());
            shareInfo.setRuleValue(defaultInfo.getRuleValue());
            if (LogUtil.debugEnabled) {
                defaultInfo.getRuleType();
                defaultInfo.getRuleValue();
            }
        }
    }
}
