/*
 * Extends a GameImage list model with two hooks: an observer handed each batch passed to addAll,
 * and a single listener told when a valid position is selected. Registering the observer keeps it
 * for batch callbacks and also registers it with the base model. selectItem range-checks the
 * position, records it and notifies the listener. SimpleImageDataObserver gives empty callbacks so
 * users override only what they need.
 */
package com.zalbemex.ping.game.image.data;

import com.norrirel.adapter.model.ListDataObserver;
import com.norrirel.adapter.model.ListModel;
import com.zalbemex.ping.image.model.pojo.GameImage;

import java.util.Collection;
import java.util.List;

/**
 * 图片列表数据源
 */
public class GameImageDataSource extends ListModel<GameImage> {
    /**
     * Last selected position; starts at 0 and changes only through selectItem.
     */
    private int mCurrentIndex;
    private ImageDataObserver mObservabler;
    private OnSelectChangeListener mSelectChangeListener;

    public GameImageDataSource(List<? extends GameImage> dataList) {
        super(dataList);
    }
    public GameImageDataSource() {
        super();
    }

    @Override
    public void addAll(Collection<? extends GameImage> collection) {
        // The base list is updated first, so the observer sees the new count when handed the
        // batch.
        super.addAll(collection);
        if(mObservabler != null){
            mObservabler.onChanged(collection);
        }
    }

    /**
     * A later call replaces the observer that receives batch callbacks.
     */
    public void registerObserver(ImageDataObserver observabler){
        this.mObservabler = observabler;
        super.registerObserver(mObservabler);
    }

    /**
     * Despite the name, this keeps a single listener and replaces any earlier one.
     */
    public void addSelectChangeListener(OnSelectChangeListener listener){
        this.mSelectChangeListener = listener;
    }

    public void selectItem(int position){
        // Accepts only 0 to count-1; with 10 items, 10 or -1 is ignored, and an empty list ignores
        // every position. Reselecting the same position still notifies.
        if(position < 0 || position > getCount() - 1){
            return;
        }
        mCurrentIndex = position;
        if(mSelectChangeListener != null){
            mSelectChangeListener.onSelectChange(position);
        }
    }


    public static class SimpleImageDataObserver implements ImageDataObserver{
        @Override
        public void onChanged(Collection<? extends GameImage> collection) {

        }

        @Override
        public void onChanged() {

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {

        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

        }
    }

    /**
     * Adds a batch variant of onChanged that carries the added items.
     */
    public interface ImageDataObserver extends ListDataObserver{
        public void onChanged(Collection<? extends GameImage> collection);
    }

    public interface OnSelectChangeListener{
        public void onSelectChange(int position);
    }
}
