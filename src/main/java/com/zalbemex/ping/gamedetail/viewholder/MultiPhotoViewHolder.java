/*
 * Lays out a row of up to three game images, each in its own ViewStub slot, with two dividers
 * between slots. onBindItemData sizes the row to the first image's height, shows one slot per
 * image with a divider before every slot after the first, and hides the rest. onBindListItemEvent
 * sends taps on filled slots to a PhotoClickListener with an image index derived from slot,
 * adapter position and adapter. Slots are inflated lazily and cached, so later binds reuse the
 * same views.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.fragment.GameImageListPresenter;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;
import com.zalbemex.ping.image.util.ImageUtil;

import gamedetail.GameImageHolder;

import java.util.ArrayList;

import adapter.ItemAdapter;

public class MultiPhotoViewHolder extends ItemViewHolder<GameImageHolder> {
    private ArrayList<ViewStub> itemViewStubList;
    private ArrayList<View> dividerList;
    /**
     * Inflated slot layouts keyed by slot index; a ViewStub can be inflated only once, so every
     * later lookup must come from this map.
     */
    private SparseArray<View> itemViewMap;

    private PhotoClickListener mIPhotoClickListener;

    public interface PhotoClickListener {
        void onPhotoClick(int position, ItemAdapter<TypeEntry> adapter, GameImageHolder holder);
    }

    private View getItemView(int position) {
        View view = itemViewMap.get(position);
        if (view == null) {
            view = itemViewStubList.get(position).inflate();
            itemViewMap.put(position, view);
        }
        return view;
    }

    private void updateImageView(View layout, GameImageInfo pictureInfo) {
        ImageView imageView = layout.findViewById(R.id.iv_img);
        imageView.getLayoutParams().width = pictureInfo.width;
        imageView.getLayoutParams().height = pictureInfo.height;
        ImageUtil.loadImage(pictureInfo.url, imageView, R.color.game_img_def_color);
    }

    public MultiPhotoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View itemView) {
        super.onCreateView(itemView);
        itemViewStubList = new ArrayList<>();
        itemViewStubList.add((ViewStub) $(R.id.vs_layout_1));
        itemViewStubList.add((ViewStub) $(R.id.vs_layout_2));
        itemViewStubList.add((ViewStub) $(R.id.vs_layout_3));

        itemViewMap = new SparseArray<>();

        dividerList = new ArrayList<>();
        dividerList.add($(R.id.divider_1));
        dividerList.add($(R.id.divider_2));
    }

    @Override
    public void onBindItemData(GameImageHolder holder) {
        super.onBindItemData(holder);
        itemView.setTag(getLayoutPosition());

        if (holder.images.getCount() > 0) {
            itemView.getLayoutParams().height = holder.images.getItem(0).height;
            for (View divider : dividerList) {
                divider.setVisibility(View.GONE);
            }
            // All three slots are inflated on the first bind with images, even unused ones,
            // because each slot is fetched before its visibility is set.
            for (int i = 0; i < itemViewStubList.size(); i++) {
                View groupLayout = getItemView(i);
                if (i < holder.images.getCount()) {
                    GameImageInfo pictureInfo = holder.images.getItem(i);
                    groupLayout.setVisibility(View.VISIBLE);
                    updateImageView(groupLayout, pictureInfo);

                    // Divider i-1 sits before slot i: with two images, slots 0 and 1 and divider_1
                    // show, while slot 2 and divider_2 stay hidden.
                    int index = i - 1;
                    if (index < dividerList.size() && index >= 0) {
                        dividerList.get(index).setVisibility(View.VISIBLE);
                    }
                } else {
                    groupLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBindListItemEvent(final IListModel adapter, final int position, final GameImageHolder holder, Object listener) {
        super.onBindListItemEvent(adapter, position, holder, listener);

        // The listener must implement PhotoClickListener, or this cast throws at bind time.
        mIPhotoClickListener = (PhotoClickListener) getListener();

        // Only filled slots get click handlers, at most three.
        int count = Math.min(holder.images.getCount(), itemViewStubList.size());
        for (int i = 0; i < count; i++) {
            final int index = i;
            View groupLayout = getItemView(i);
            ImageView mImageView = groupLayout.findViewById(R.id.iv_img);
            mImageView.setTag(position);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is computed at tap time from the slot index, the position given at
                    // bind, and the adapter.
                    int imageIndex = GameImageListPresenter.computeImageIndex(index, position, (ItemAdapter<TypeEntry>) adapter);
                    mIPhotoClickListener.onPhotoClick(imageIndex, (ItemAdapter<TypeEntry>) adapter, holder);
                }
            });
        }
    }
}
