/*
 * Keeps one image-selection session at a time in a lazily created singleton, mapping a session id
 * taken from an incoming bundle to a fresh ImageSelectedCache. createImgSession drops the previous
 * session's cache when the id changes and rebuilds the cache for the current id. getImgSelectCatch
 * returns the cache of the last id, and clearImgSession drops it and forgets the id. Each cache is
 * returned wrapped in a bundle under "game_select_cache". Creating the instance also registers a
 * custom SVG loader.
 */
package com.zalbemex.ping.game.image.controller;

import android.os.Bundle;
import android.text.TextUtils;

import cn.elravo.svg.SVGLoaderDelegate;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.game.image.chooser.data.ImageSelectedCache;
import com.zalbemex.ping.game.image.svg.GameImageSVGLoaderProxy;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import java.util.HashMap;
import java.util.Map;

public class ImageController {
    private static ImageController mImageController;
    private final String TAG = "ImageController";
    private boolean mImgEditMode;
    private String mLastSessionId;
    private Map<String, ImageSelectedCache> mSession;


    /**
     * Creates the instance on the first call; the synchronized recheck stops two threads that both
     * saw null from each constructing one.
     */
    public static ImageController getImageController() {
        if (mImageController == null) {
            synchronized (ImageController.class) {
                if (mImageController == null) {
                    mImageController = new ImageController();
                }
            }
        }
        return mImageController;
    }

    /**
     * Runs once per instance, so the SVG loader is registered on the first getImageController
     * call.
     */
    private ImageController() {
        //支持game_image图片加载自定义SVG
        SVGLoaderDelegate.registerSVGLoader(new GameImageSVGLoaderProxy());
    }

    /**
     * Calling again with the same id still replaces its cache with an empty one through
     * setSession. With a null or empty id, the previous cache is removed, no cache is built, and
     * the bundle carries null.
     */
    public Bundle createImgSession(Bundle data) {
        L.d(TAG, "createImgSession");
        String sessionId = data.getString("game_session_img");
        //上次跟本次Id不一致
        if (!TextUtils.equals(sessionId, mLastSessionId)) {
            //删除上次逻辑
            clearSession(mLastSessionId);
        }
        //缓存本次会话Id
        mLastSessionId = sessionId;
        //重建缓存
        setSession(sessionId);
        return new BundleBuilder()
                .putSerializable("game_select_cache", getSessionCache(sessionId)).create();
    }

    /**
     * Returns a bundle holding null if no session was created or the last one was cleared.
     */
    public Bundle getImgSelectCatch() {
        L.d(TAG, "getImgSelectCatch");
        return new BundleBuilder()
                .putSerializable("game_select_cache", getSessionCache(mLastSessionId)).create();
    }

    /**
     * Forgetting the id as well makes later getImgSelectCatch calls return a null cache.
     */
    public void clearImgSession() {
        L.d(TAG, "clearImgSession");
        mImgEditMode = false;
        //删除上次逻辑
        clearSession(mLastSessionId);
        mLastSessionId = null;
    }

    public boolean enterImgMode() {
        L.d(TAG, "enterImgMode");
        return mImgEditMode;
    }

    /**
     * 设置图片选择会话缓存
     *
     * @param session
     */
    private void setSession(String session) {
        if (TextUtils.isEmpty(session)) {
            return;
        }
        if (mSession == null) {
            mSession = new HashMap<>();
        }
        // The old cache for a repeated id has clear() called on it before it is replaced, which
        // affects any holder still using that object.
        if (mSession.containsKey(session)) {
            ImageSelectedCache remove = mSession.remove(session);
            if (remove != null) {
                remove.clear();
            }
        }
        mSession.put(session, new ImageSelectedCache());
    }

    /**
     * 获取session
     *
     * @param lastSessionId
     */
    private ImageSelectedCache getSessionCache(String lastSessionId) {
        // A null or empty id, or a map not yet created, yields null rather than throwing.
        if (TextUtils.isEmpty(lastSessionId)) {
            return null;
        }
        if (mSession != null) {
            return mSession.get(lastSessionId);
        }
        return null;
    }

    private void clearSession(String lastSessionId) {
        if (TextUtils.isEmpty(lastSessionId)) {
            return;
        }
        if (mSession != null) {
            mSession.remove(lastSessionId);
        }
    }
}
