/*
 * Drives the game-detail flow list. onBindModel creates the GameFlowPresenter model, attachView
 * hands it to the view as the adapter's data, and setGameId stores the id both here and in the
 * model. loadFlowList replaces the model's contents with the first page, and loadNextFlowList
 * appends later pages. Both fetch on the io scheduler and update the view on the ui one. Each page
 * goes through applyGameAdditionalInfo so the package item carries the links from the information
 * item. showImages turns the tapped screenshots into a bundle with per-image transition data from
 * buildAnimInfoMap and opens the gallery through ImageApi.
 */
package com.zalbemex.ping.gamedetail.fragment;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.zalbemex.ping.gamedetail.pojo.FlowPkgInfo;
import com.zalbemex.ping.gamedetail.pojo.GameAdditionalInformation;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;
import com.zalbemex.ping.gamedetail.viewholder.ItemType;
import com.zalbemex.ping.image.api.ImageApi;
import com.zalbemex.ping.image.model.pojo.GameImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ext.DensityUtil2;

import subscriber.Subscriber2;

import game.detail.GameDetailPresenter;
import game.detail.GameDetailView;

import app.gamedetail.GameFlowPresenter;

import app.mvp.base.BasePresenter;

import app.navigation.PageNavigator;

import service.ServiceLocator;

import app.timing.TimedRegion;

import eventbus.EventBus2;

import scheduler.SchedulerProvider;

import stat.EventTracker;

public class GameDetailFlowPresenter extends BasePresenter<GameDetailView, GameFlowPresenter> implements GameDetailPresenter {
    /**
     * Sent with tracking events and TimedRegion posts; set through setGameId, which also forwards
     * it to the model.
     */
    public int gameId;
    /**
     * Tab index last passed to selectTab, reported in the TimedRegion posted after a silent load.
     */
    public int position;

    /**
     * 点图片预览
     */
    @Override
    public void showImages(ViewGroup parentView, List<GameImageInfo> images, int index) {
        // Copies only url, width and height of each entry into GameImage objects that can go into
        // the bundle as a parcelable list; order is kept, so gallery position i matches
        // images.get(i).
        ArrayList<GameImage> temp = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            GameImage image = new GameImage();
            image.url = images.get(i).url;
            image.width = images.get(i).width;
            image.height = images.get(i).height;
            temp.add(image);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("game_id", gameId);
        bundle.putParcelableArrayList("game_imgs", temp);
        // Keys of this map are the image indices read from the ImageView tags, so only thumbnails
        // currently laid out as children of parentView get an entry.
        HashMap<Integer, AnimInfo> animInfoArrayList = buildAnimInfoMap(parentView, images);
        bundle.putSerializable("anim_info_list", animInfoArrayList);

        ServiceLocator.getService(ImageApi.class).toggleGalleryFragment(bundle);
    }

    /**
     * Walks the direct children of parentView. For each ImageView tagged with an Integer index
     * into images, it records the window position, the measured size and the scale that would take
     * its cropped drawable to the screen. Children that are not ImageViews or have no tag are
     * skipped. A tag that is not an Integer, or is out of range for images, throws.
     */
    public final HashMap<Integer, AnimInfo> buildAnimInfoMap(ViewGroup parentView, List<GameImageInfo> images) {
        Point point = DensityUtil2.getScreenSize(parentView.getContext());
        HashMap<Integer, AnimInfo> animInfoArrayList = new HashMap<Integer, AnimInfo>();
        for (int i = 0; i < parentView.getChildCount(); i++) {

            View tmp = parentView.getChildAt(i);

            if (tmp instanceof ImageView && tmp.getTag() != null) {

                int index = (Integer) tmp.getTag();

                int[] location = new int[2];
                tmp.getLocationInWindow(location);

                Point point1 = new Point(location[0], location[1]);
                AnimInfo animInfo = new AnimInfo();
                animInfo.imgSrcPos = point1;
                animInfo.imgUrl = images.get(index).url;

                animInfo.srcImgWidth = tmp.getMeasuredWidth();
                animInfo.srcImgHeight = tmp.getMeasuredHeight();

                Drawable drawable = ((ImageView) tmp).getDrawable();
                // Without a drawable, the scale fields keep their AnimInfo defaults; only
                // position, url and size are set.
                if (drawable != null) {
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();

                    // 计算裁剪后的缩放系数
                    int cropWidth = 0;
                    int cropHeight = 0;
                    // 图片的宽高比例大于容器的宽高比例
                    if (1.0f * intrinsicWidth / intrinsicHeight > 1.0f * animInfo.srcImgWidth / animInfo.srcImgHeight) {
                        cropHeight = animInfo.srcImgHeight;
                        cropWidth = intrinsicWidth * cropHeight / intrinsicHeight;
                    } else {
                        cropWidth = animInfo.srcImgWidth;
                        cropHeight = intrinsicHeight * animInfo.srcImgWidth / intrinsicWidth;
                    }

                    // 计算配置到屏幕后的缩放系数
                    if (point.x * 1.0f / cropWidth > point.y * 1.0f / cropHeight) {
                        animInfo.imgScaleY = point.y * 1.0f / animInfo.srcImgHeight;
                        animInfo.imgScaleX = cropWidth * (point.y * 1.0f / cropHeight) / animInfo.srcImgWidth;
                    } else {
                        animInfo.imgScaleX = point.x * 1.0f / animInfo.srcImgWidth;
                        animInfo.imgScaleY = cropHeight * (point.x * 1.0f / cropWidth) / animInfo.srcImgHeight;
                    }
                }

                // A duplicate tag overwrites the earlier child's entry.
                animInfoArrayList.put(index, animInfo);

            }
        }
        return animInfoArrayList;
    }

    @Override
    public void loadFlowList(final boolean isSilent) {
        // addSubscription ties the request to this presenter's subscriptions; the callbacks run on
        // the ui scheduler, so they may touch mView and mModel directly.
        addSubscription(mModel.loadFlowList()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TypeEntry>>() {
                    @Override
                    public void onNext(List<TypeEntry> list) {
                        // A null or empty first page shows the empty state and records an event,
                        // leaving the model's previous contents untouched.
                        if (list == null || list.isEmpty()) {
                            mView.showEmpty();
                            EventTracker.track("game_detail_flow_empty").withKey("gameid").withValue(String.valueOf(gameId)).build().commit();
                        } else {
                            // Clearing before addAll makes a reload replace the list instead of
                            // extending it.
                            mModel.clear();
                            mModel.addAll(applyGameAdditionalInfo(list));
                            mView.showContent();
                            if (list.size() > 0) {
                                mView.showHasMoreStatus();
                            } else {
                                int contentSize = countContentItems();
                                if (contentSize > 1) {
                                    mView.showNoMore();
                                } else {
                                    mView.hideNoMore();
                                }
                            }

                            // A silent load reports its outcome on the event bus: code 1 here for
                            // success, 2 in onError.
                            if (isSilent) {
                                EventBus2.getInstance().post(new TimedRegion(0L, gameId, position, 1));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A silent failure leaves the current content on screen and only posts the
                        // TimedRegion; a visible failure shows the error state and records an
                        // event.
                        if (isSilent) {
                            EventBus2.getInstance().post(new TimedRegion(0L, gameId, position, 2));
                        } else {
                            mView.showError();
                            EventTracker.track("game_detail_flow_empty").withKey("gameid").withValue(String.valueOf(gameId)).build().commit();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * 加载更多Flow
     */
    @Override
    public void loadNextFlowList() {
        addSubscription(mModel.loadNextFlowList()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TypeEntry>>() {
                    @Override
                    public void onNext(List<TypeEntry> list) {
                        // The whole model list is then patched in place, so the links can reach
                        // the first package item even when the information item arrived on an
                        // earlier page.
                        mModel.addAll(list);
                        applyGameAdditionalInfo(mModel.getDataList());

                        // A null or empty page means nothing more to load; the no-more footer is
                        // then shown only if more than one non-title item exists.
                        if (list != null && list.size() > 0) {
                            mView.showHasMoreStatus();
                        } else {
                            int contentSize = countContentItems();
                            if (contentSize > 1) {
                                mView.showNoMore();
                            } else {
                                mView.hideNoMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadMoreError();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    public void loadGameDetail() {

    }

    @Override
    public void selectTab(int index) {
        this.position = index;
    }

    @Override
    public void openCommentList() {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        // The comment page reads the id under "gameId", unlike the gallery bundle's "game_id".
        PageNavigator.openFragmentWithParams(GameCommentFragment.class, bundle);
    }

    /**
     * All three position getters return 0 here.
     */
    @Override
    public int getIntelligenceTitlePosition() {
        return 0;
    }

    @Override
    public int getInformationPosition() {
        return 0;
    }

    @Override
    public int getCommentTitlePosition() {
        return 0;
    }

    @Override
    public void setGameId(int gameId) {
        this.gameId = gameId;
        mModel.setGameId(gameId);
    }

    @Override
    public void attachView(GameDetailView view) {
        // createAdapter receives mModel, so onBindModel must have created the model before this
        // call.
        super.attachView(view);
        view.createAdapter(mModel);
    }

    @Override
    public void onBindModel() {
        mModel = new GameFlowPresenter();
    }

    /**
     * Copies the privacy policy url, privilege url and manufacturer from the first
     * GAME_INFORMATION entry onto the first PKG_INFO entry, mutating it and returning the same
     * list. If there is no information entry, the package entry's three fields become null. Null
     * or empty input is returned unchanged. The casts require those item types to hold
     * GameAdditionalInformation and FlowPkgInfo.
     */
    public final List<TypeEntry> applyGameAdditionalInfo(List<TypeEntry> list) {
        if (list == null || list.isEmpty())
            return list;

        String privacyUrl = null;
        String privilegeUrl = null;
        String manufacture = null;
        for (TypeEntry typeEntry : list) {
            // 4: additional information item
            if (typeEntry.getItemType() == ItemType.GAME_INFORMATION) {
                privacyUrl = ((GameAdditionalInformation) typeEntry.getEntry()).getPrivacyPolicyUrl();
                privilegeUrl = ((GameAdditionalInformation) typeEntry.getEntry()).getPrivilegeUrl();
                manufacture = ((GameAdditionalInformation) typeEntry.getEntry()).getManufacture();
                break;
            }
        }

        for (TypeEntry typeEntry : list) {
            // 8: flow package item
            if (typeEntry.getItemType() == ItemType.PKG_INFO) {
                ((FlowPkgInfo) typeEntry.getEntry()).privacyPolicyUrl = privacyUrl;
                ((FlowPkgInfo) typeEntry.getEntry()).privilegeUrl = privilegeUrl;
                ((FlowPkgInfo) typeEntry.getEntry()).manufacture = manufacture;
                break;
            }
        }

        return list;
    }

    /**
     * Counts model items whose type is not GENERAL_TITLE; with one or none, the callers hide the
     * no-more footer.
     */
    public final int countContentItems() {
        int count = 0;
        for (int i = 0; i < mModel.getCount(); i++) {
            int itemType = mModel.getItem(i).getItemType();
            if (itemType != ItemType.GENERAL_TITLE) {
                count++;
            }
        }
        return count;
    }

}
