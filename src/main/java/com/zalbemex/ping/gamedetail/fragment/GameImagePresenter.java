/*
 * Presenter for a game's screenshot grid and for opening a full-screen gallery from it. It reads
 * image infos from the fragment bundle, marks each one as landscape or portrait, and lets
 * ImageFilter group them into ImageItemData rows kept in its own ListDataModel, which the view's
 * adapter receives on attach. When an image is tapped, it flattens all rows into one GameImage
 * list and reads per-image start positions and scale factors from the on-screen ImageViews. It
 * then passes both, with the tapped index, to the image service obtained through Axis. Flat
 * gallery indices come from the image's row plus its place in that row, the same order the
 * flattened list uses.
 */
package com.zalbemex.ping.gamedetail.fragment;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.gamedetail.GameImageContract;
import com.zalbemex.ping.gamedetail.ImageFilter;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;
import com.zalbemex.ping.gamedetail.pojo.ImageItemData;
import com.zalbemex.ping.image.api.ImageApi;
import com.zalbemex.ping.image.model.pojo.GameImage;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameImagePresenter extends MvpPresenter<GameImageContract.View, MvpModel> implements GameImageContract.Presenter {

    /**
     * The adapter's backing list. No model is bound, and only loadImageList fills this list.
     */
    private ListDataModel<TypeEntry> mListDataModel = new ListDataModel<>();

    @Override
    public void onBindModel() {

    }

    @Override
    public void attachView(GameImageContract.View view) {
        super.attachView(view);
        view.createAdapter(mListDataModel);
    }

    @Override
    public void loadImageList() {
        // Key "image_list". A null or empty list goes straight to the empty state.
        List<GameImageInfo> sourceList = mView.getFragmentBundle().getParcelableArrayList("image_list");
        if (sourceList != null && !sourceList.isEmpty()) {

            List<GameImageInfo> dataList = new ArrayList<>();
            for (GameImageInfo gameImageInfo : sourceList) {
                // 根据宽高判断是横图还是竖图
                fillDirection(gameImageInfo);
                // The same objects from the bundle are collected, already changed in place by
                // fillDirection.
                dataList.add(gameImageInfo);
            }

            Context context = PingContext.get().getApplication();
            // A new filter is created for each load and reset before its first use.
            ImageFilter<GameImageInfo> photoFilter = new ImageFilter<GameImageInfo>(context);
            photoFilter.reset();

            int count = dataList.size();
            // 少于3张
            if (count < 3) {
                // With fewer than three images, each image the filter returns becomes its own row
                // holding just that image.
                List<GameImageInfo> gameImageInfoList = photoFilter.filterImageInfoMin(dataList);
                for (GameImageInfo gameImageInfo : gameImageInfoList) {
                    ImageItemData imageItemData = new ImageItemData();
                    imageItemData.photoInfoList.getDataList().add(gameImageInfo);
                    mListDataModel.addItem(TypeEntry.toEntry(imageItemData));
                }
            } else { // 大于等于3张
                // The loop ends only because filterImageInfo takes images out of dataList. Each
                // pass builds one row from whatever that call returns.
                while (dataList.size() > 0) {
                    ImageItemData imageItemData = new ImageItemData();
                    imageItemData.photoInfoList.getDataList().addAll(photoFilter.filterImageInfo(dataList));
                    mListDataModel.addItem(TypeEntry.toEntry(imageItemData));
                }
            }

            // The whole list arrives at once from the bundle, so there is never a next page.
            mView.showContent();
            mView.showNoMore();
        } else {
            mView.showEmpty();
        }
    }

    /**
     * @param curPosition 点击图片的位置
     */
    @Override
    public void toggleGalleryFragment(ViewGroup parent, int curPosition, IListModel<TypeEntry> model) {
        // Walks rows in model order and images in row order. Index i in imgList therefore matches
        // getCurImagePosition for the same image.
        ArrayList<GameImage> imgList = new ArrayList<>();

        int modelCount = model.getCount();
        for (int j = 0; j < modelCount; j++) {
            ListDataModel<GameImageInfo> photoInfoList = ((ImageItemData)(model.getItem(j).getEntry())).photoInfoList;
            int count = photoInfoList.getCount();
            for (int k = 0; k < count; k++) {
                GameImage gameImage = new GameImage();
                gameImage.url = photoInfoList.getItem(k).url;
                gameImage.width = photoInfoList.getItem(k).width;
                gameImage.height = photoInfoList.getItem(k).height;
                imgList.add(gameImage);
            }
        }

        Bundle imgBundle = new Bundle();
        // curPosition should be the flat index across all rows, as computed by
        // getCurImagePosition.
        imgBundle.putInt("index", curPosition);
        imgBundle.putParcelableArrayList("game_imgs", imgList);
        imgBundle.putSerializable("anim_info_list", buildAnimInfoMap(parent, model));
        Axis.getService(ImageApi.class).toggleGalleryFragment(imgBundle);
    }

    private void fillDirection(GameImageInfo gameImageInfo) {
        // Equal sides count as direction 0, the same as a wider image.
        if (gameImageInfo.width >= gameImageInfo.height) {
            gameImageInfo.direction = 0;
        } else {
            gameImageInfo.direction = 1;
        }
    }

    /**
     * 生成图片预览跳转动画所需数据
     * @param parent 图片列表的 ViewGroup
     */
    private HashMap<Integer, AnimInfo> buildAnimInfoMap(ViewGroup parent, IListModel<TypeEntry> model) {
        Point screenSize = ViewUtils.getScreenProperties(parent.getContext());
        HashMap<Integer, AnimInfo> animInfoMap = new HashMap<>();

        // Only children currently attached to parent are visited, so the map has entries just for
        // images the user can see.
        for (int i = 0; i < parent.getChildCount(); i++) {
            // 遍历获取每一个图片条目
            ViewGroup itemParent = (ViewGroup) parent.getChildAt(i);
            // 图片子项的位置
            int imgPos = 0;
            for (int j = 0; j < itemParent.getChildCount(); j++) {
                View imgItemLayout = itemParent.getChildAt(j);
                if (imgItemLayout instanceof ViewGroup) {
                    ViewGroup imgViewGroup = (ViewGroup) imgItemLayout;
                    for (int k = 0; k < imgViewGroup.getChildCount(); k++) {
                        final View child = imgViewGroup.getChildAt(k);
                        if (child instanceof ImageView && child.getTag() != null) {
                            // 数据 ImageItemData 的位置
                            int position = (Integer) child.getTag();
                            int[] location = new int[2];
                            // Window coordinates serve as the starting point of the transition
                            // animation.
                            child.getLocationInWindow(location);
                            Point startPoint = new Point(location[0], location[1]);

                            AnimInfo animInfo = new AnimInfo();
                            animInfo.imgSrcPos = startPoint;
                            // imgPos indexes the row's photo list, so tagged ImageViews must
                            // appear in the same order as the row's images.
                            animInfo.imgUrl = ((ImageItemData)(model.getItem(position).getEntry())).photoInfoList.getItem(imgPos).url;
                            animInfo.srcImgWidth = child.getMeasuredWidth();
                            animInfo.srcImgHeight = child.getMeasuredHeight();

                            Drawable drawable = ((ImageView) child).getDrawable();
                            // A drawable that has not loaded yet leaves the scale fields at
                            // AnimInfo's defaults.
                            if (drawable != null) {
                                // 先等比缩放图片到图片框宽度或者高度上
                                // 将图片大小(drawableWidth, drawableHeight)缩放到图片框大小(srcImgWidth, srcImgHeight)
                                int drawableWidth = drawable.getIntrinsicWidth();
                                int drawableHeight = drawable.getIntrinsicHeight();
                                // Example: a 400x200 drawable (ratio 2) in a 300x300 frame (ratio
                                // 1) takes the first branch, giving curDrawableHeight 300 and
                                // curDrawableWidth 400*300/200 = 600. The image then covers the
                                // frame.
                                float drawableWidthHeightRadio = drawableWidth * 1.0F / drawableHeight;
                                float srcWidthHeightRadio = animInfo.srcImgWidth * 1.0F / animInfo.srcImgHeight;
                                int curDrawableHeight;
                                int curDrawableWidth;
                                if (drawableWidthHeightRadio > srcWidthHeightRadio) {
                                    // drawable 是扁的，那么就以高度为基础，放大
                                    curDrawableHeight = animInfo.srcImgHeight;
                                    // Multiplying before dividing keeps the integer division from
                                    // losing more than the final fraction.
                                    curDrawableWidth = drawableWidth * curDrawableHeight / drawableHeight;
                                } else {
                                    // drawable 的图片不扁，那么就以宽度为基础，放大
                                    curDrawableWidth = animInfo.srcImgWidth;
                                    curDrawableHeight = drawableHeight * curDrawableWidth / drawableWidth;
                                }

                                // 等比缩放图片到占满全屏幕，取较小的缩放比例
                                float widthRatio = screenSize.x * 1.0F / curDrawableWidth;
                                float heightRatio = screenSize.y * 1.0F / curDrawableHeight;
                                if (widthRatio > heightRatio) {
                                    animInfo.imgScaleY = screenSize.y * 1.0F / animInfo.srcImgHeight;
                                    animInfo.imgScaleX = curDrawableWidth * heightRatio / animInfo.srcImgWidth;
                                } else {
                                    animInfo.imgScaleX = screenSize.x * 1.0F / animInfo.srcImgWidth;
                                    animInfo.imgScaleY = curDrawableHeight * widthRatio / animInfo.srcImgHeight;
                                }
                            }

                            // Keyed by the flat index, so each entry lines up with the same image
                            // in imgList.
                            animInfoMap.put(getCurImagePosition(imgPos, position, model), animInfo);
                            imgPos++;
                        }
                    }
                }
            }
        }

        return animInfoMap;
    }

    /**
     * 找到图片在全部图片中的位置
     */
    public static int getCurImagePosition(int imgPos, int itemPos, IListModel<TypeEntry> model) {
        // Adds up the image counts of every row before itemPos, then adds imgPos. Example: rows of
        // 2 and 3 images with itemPos 1 and imgPos 1 give 2 + 1 = 3.
        int curPosition = 0;
        for (int i = 0; i < itemPos; i++) {
            curPosition = curPosition + ((ImageItemData)(model.getItem(i).getEntry())).photoInfoList.getCount();
        }
        curPosition = curPosition + imgPos;
        return curPosition;
    }
    
}
