/*
 * Builds the screenshot grid for a game from the "image_list" parcelable list in the fragment
 * bundle, and opens the gallery on tap. loadImageList marks each image landscape or portrait and
 * groups them into rows with ImageLayoutHelper. It adds one GameImageHolder row per group to the
 * ObservableList that attachView handed to the view's adapter. populateImages flattens every row
 * back into one ordered GameImage list and pairs it with transition data from
 * buildGalleryAnimInfoMap. computeImageIndex converts that map's row-and-column positions into
 * flat order.
 */
package com.zalbemex.ping.gamedetail.fragment;

import android.app.Application;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;
import com.zalbemex.ping.image.api.ImageApi;
import com.zalbemex.ping.image.model.pojo.GameImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ext.DensityUtil2;

import com.norrirel.adapter.model.ListModel;
import adapter.ItemAdapter;

import game.detail.ImageListPresenter;
import game.detail.ImageListView;
import game.detail.ImageLayoutHelper;

import gamedetail.GameImageHolder;

import app.mvp.base.BasePresenter;
import app.mvp.base.Model;

import observable.ObservableList;

import core.PingCore;

import service.ServiceLocator;

public class GameImageListPresenter extends BasePresenter<ImageListView, Model> implements ImageListPresenter {

    /**
     * Row list shared with the view's adapter; each entry wraps one GameImageHolder. Nothing here
     * clears it, so each loadImageList call appends rows to what is already there.
     */
    public ObservableList<TypeEntry> adapter = new ObservableList<>();

    @Override
    public void attachView(ImageListView view) {
        super.attachView(view);
        view.createAdapter(adapter);
    }

    @Override
    public void loadImageList() {
        Bundle bundle = mView.getFragmentBundle();
        // A missing or empty list shows the empty state and adds no rows.
        List<GameImageInfo> imageList = bundle.getParcelableArrayList("image_list");
        if (imageList == null || imageList.isEmpty()) {
            mView.showEmpty();
        } else {
            List<GameImageInfo> list = new ArrayList<>();
            for (GameImageInfo imageInfo : imageList) {
                assignOrientation(imageInfo);
                list.add(imageInfo);
            }
            Application application = PingCore.getInstance().getApplication();
            ImageLayoutHelper<GameImageInfo> imageLayoutHelper = new ImageLayoutHelper<>(application);
            imageLayoutHelper.resetState();
            // With fewer than three images, each image from layoutFullWidth gets its own row.
            // Otherwise each layoutDefault result forms one row.
            if (list.size() < 3) {
                List<GameImageInfo> imageInfoList = imageLayoutHelper.layoutFullWidth(list);
                for (GameImageInfo info : imageInfoList) {
                    GameImageHolder holder = new GameImageHolder();
                    holder.images.getDataList().add(info);
                    adapter.addItem(TypeEntry.toEntry(holder));
                }
            } else {
                // The body removes nothing from list, so the loop ends only if layoutDefault takes
                // the images it returns out of list.
                while (list.size() > 0) {
                    GameImageHolder holder = new GameImageHolder();
                    holder.images.getDataList().addAll(imageLayoutHelper.layoutDefault(list));
                    adapter.addItem(TypeEntry.toEntry(holder));
                }
            }
            mView.showContent();
            // All images arrive in one bundle, so there is no further page and the no-more footer
            // is shown at once.
            mView.showNoMore();
        }
    }

    public final void assignOrientation(GameImageInfo imageInfo) {
        // Square images count as landscape (0); only taller-than-wide ones get 1.
        if (imageInfo.width >= imageInfo.height) {
            // landscape
            imageInfo.direction = 0;
        } else {
            // portrait
            imageInfo.direction = 1;
        }
    }

    @Override
    public void populateImages(ViewGroup parentView, int index, ItemAdapter<TypeEntry> adapter) {

        // Rows and their images are flattened in adapter order, so an image's gallery position
        // equals computeImageIndex for its row and its place in that row.
        ArrayList<GameImage> temp = new ArrayList<>();
        for (int i = 0, size = adapter.getCount(); i < size; i++) {
            GameImageHolder gameImageHolder = (GameImageHolder) adapter.getItem(i).getEntry();
            ListModel model = gameImageHolder.images;
            for (int j = 0, count = model.getCount(); j < count; j++) {
                GameImage image = new GameImage();
                image.url = ((GameImageInfo) model.getItem(j)).url;
                image.width = ((GameImageInfo) model.getItem(j)).width;
                image.height = ((GameImageInfo) model.getItem(j)).height;
                temp.add(image);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putParcelableArrayList("game_imgs", temp);

        HashMap<Integer, AnimInfo> animInfoArrayList = buildGalleryAnimInfoMap(parentView, adapter);
        bundle.putSerializable("anim_info_list", animInfoArrayList);

        ServiceLocator.getService(ImageApi.class).toggleGalleryFragment(bundle);
    }

    /**
     * Expects parentView's children to be row ViewGroups (the cast throws otherwise). Each row
     * holds ViewGroup cells whose ImageView children are tagged with their row's adapter position.
     * inner counts tagged ImageViews in the current row and selects the matching image from that
     * row's holder.
     */
    public final HashMap<Integer, AnimInfo> buildGalleryAnimInfoMap(ViewGroup parentView, ItemAdapter<TypeEntry> adapter) {
        Point point = DensityUtil2.getScreenSize(parentView.getContext());
        HashMap<Integer, AnimInfo> animInfoArrayList = new HashMap<>();
        for (int i = 0; i < parentView.getChildCount(); i++) {
            // 一行
            ViewGroup viewGroup = (ViewGroup) parentView.getChildAt(i);
            int inner = 0;
            for (int j = 0; j < viewGroup.getChildCount(); j++) {

                View tmp = viewGroup.getChildAt(j);

                // image add view
                if (tmp instanceof ViewGroup) {
                    ViewGroup addView = (ViewGroup) tmp;
                    for (int k = 0; k < addView.getChildCount(); k++) {
                        View view = addView.getChildAt(k);
                        if (view instanceof ImageView && view.getTag() != null) {
                            int index = (Integer) view.getTag();

                            int[] location = new int[2];
                            view.getLocationInWindow(location);

                            Point point1 = new Point(location[0], location[1]);
                            AnimInfo animInfo = new AnimInfo();
                            animInfo.imgSrcPos = point1;
                            animInfo.imgUrl = ((GameImageHolder) adapter.getItem(index).getEntry()).images.getItem(inner).url;

                            animInfo.srcImgWidth = view.getMeasuredWidth();
                            animInfo.srcImgHeight = view.getMeasuredHeight();

                            Drawable drawable = ((ImageView) view).getDrawable();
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

                            // Keyed by flat position, so the map lines up with the game_imgs list
                            // built in populateImages.
                            animInfoArrayList.put(computeImageIndex(inner, index, adapter), animInfo);

                            ++inner;
                        }
                    }
                }

            }
        }
        return animInfoArrayList;
    }


    /**
     * Adds the image counts of all rows before index to inner. Example: rows holding 2 and 3
     * images, index 2 and inner 1 give 2 + 3 + 1 = 6. Each call walks index rows.
     */
    public static int computeImageIndex(int inner, int index, ItemAdapter<TypeEntry> adapter) {
        int index1 = 0;
        for (int i = 0; i < index; i++) {
            GameImageHolder gameImageHolder = (GameImageHolder) adapter.getItem(i).getEntry();
            ListModel listModel = gameImageHolder.images;
            index1 += listModel.getCount();
        }
        return index1 + inner;
    }

    /**
     * No model is created; the rows live in adapter instead.
     */
    @Override
    public void onBindModel() {

    }

}
