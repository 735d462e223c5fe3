/*
 * Implements ShareApi. The bundle methods use a ShareManager created on first use. The task
 * methods delegate to the RtShare singleton, which tracks results. Universal share goes to
 * UniversalShareUtil. onActivityResult passes activity results to UMShareAPI so that library can
 * finish its share flows.
 */
package com.zalbemex.ping.share.api;

import android.content.Intent;
import android.os.Bundle;

import com.zalbemex.ping.share.RtShare;
import com.zalbemex.ping.share.ShareShowInfo;
import com.zalbemex.ping.share.UniversalShareUtil;
import com.zalbemex.ping.share.model.RtShareInfo;
import com.zalbemex.ping.share.model.SharePlatform;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import ui.dialog.RTDialog;

import share.ShareManager;
import share.ShareHelper2;
import share.ShareTextCallback;

import sharetask.ShareTask;

@ServiceRegister(ShareApi.class)
public class ShareApiImpl extends AbsAxis implements ShareApi {

    private ShareManager mShareGateway;

    @Override
    public void share(Bundle bundle) {
        ensureShareGateway();
        RtShareInfo shareInfo = bundle.getParcelable("shareInfo");
        ArrayList<SharePlatform> platforms = bundle.getParcelableArrayList("platform_info");
        // Exactly one platform shares to it directly; a null, empty or longer list shows the share
        // board with that list instead.
        if (platforms != null && platforms.size() == 1) {
            mShareGateway.share(shareInfo, platforms.get(0));
        } else {
            mShareGateway.showShareBoardInternal(shareInfo, platforms);
        }
    }

    @Override
    public void sharePlain(Bundle bundle) {
        ensureShareGateway();

        // Unlike share, this reads a flat bundle and takes the platforms as one comma-separated
        // string.
        RtShareInfo shareInfo = RtShareInfo.fromBundle(bundle);
        String[] shareArray = parsePlatformArray(bundle.getString("platform_array"));
        mShareGateway.showShareBoard(shareInfo, shareArray);
    }

    @Override
    public RTDialog shareUniversal(RtShareInfo shareInfo, ShareTextCallback shareTextCallback) {
        // Uses a default ShareShowInfo when the caller gives none.
        return UniversalShareUtil.Companion.share(shareInfo, shareTextCallback, new ShareShowInfo());
    }

    @Override
    public RTDialog shareUniversal(RtShareInfo shareInfo, ShareShowInfo showInfo, ShareTextCallback shareTextCallback) {
        return UniversalShareUtil.Companion.share(shareInfo, shareTextCallback, showInfo);
    }

    @Override
    public void launchShare(ShareTask task) {
        RtShare.getInstance().launchShare(task);
    }

    @Override
    public ShareTask.ShareTaskBuilder newShareTask() {
        return RtShare.newShareTask();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openSharePanel(ShareTask task) {
        RtShare.getInstance().openSharePanel(task);
    }

    @Override
    public void shareAppDownload(String url) {
        ShareHelper2.shareAppDownload(url);
    }

    /**
     * Double-checked creation under a class lock. The ShareManager is built from this axis's
     * context and reused afterwards.
     */
    private void ensureShareGateway() {
        if (mShareGateway == null) {
            synchronized (ShareApiImpl.class) {
                if (mShareGateway == null) {
                    mShareGateway = new ShareManager(getContext());
                }
            }
        }
    }

    private String[] parsePlatformArray(String stringArray) {
        // The empty check matters: "".split(",") would give [""], one blank platform. Example:
        // "a,b" gives ["a","b"], while null or "" gives a zero-length array.
        return (stringArray == null || stringArray.length() == 0) ? new String[0] : stringArray.split(",");
    }
}
