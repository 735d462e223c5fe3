/*
 * Keeps a list of gallery images on top of ListModel, together with a selected position and two
 * callbacks. setListener stores the GalleryListener for the extra onItemsAdded call that addAll
 * makes. It also registers the same object as an ordinary data observer, so it receives
 * ListModel's change callbacks as well. setPosition accepts only an index inside the current list
 * and then notifies the position listener.
 */
package image.gallery;

import com.zalbemex.ping.image.model.pojo.GameImage;

import java.util.Collection;
import java.util.List;

import com.norrirel.adapter.model.ListModel;
import com.norrirel.adapter.model.ListDataObserver;

public class ImageGalleryAdapter extends ListModel<GameImage> {
    public int position;
    public GalleryListener listener;
    public PositionListener positionListener;

    public ImageGalleryAdapter(List<? extends GameImage> images) {
        super(images);
    }


    @Override
    public void addAll(Collection<? extends GameImage> images) {
        // The base list is updated before the listener hears of it, so onItemsAdded already sees
        // the new count. It receives the same collection that was passed in.
        super.addAll(images);
        if (listener != null) {
            listener.onItemsAdded(images);
        }
    }

    public void setListener(GalleryListener listener) {
        this.listener = listener;
        super.registerObserver(listener);
    }

    public void setPosition(int position) {
        // With 5 images only 0 to 4 are stored, and with an empty list no value passes. A rejected
        // index leaves position unchanged and does not call the listener.
        if (position >= 0 && position <= getCount() - 1) {
            this.position = position;
            if (positionListener != null) {
                positionListener.onPositionSelected(position);
            }
        }
    }

    public static interface GalleryListener extends ListDataObserver {
        void onItemsAdded(Collection<? extends GameImage> images);

        @Override
        void onChanged();
    }

    /**
     * Does nothing in any callback, including each observer range callback.
     */
    public static class NoOpGalleryListener implements GalleryListener {

        @Override
        public void onItemsAdded(Collection<? extends GameImage> images) {

        }

        @Override
        public void onChanged() {

        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public static interface PositionListener {
        void onPositionSelected(int position);
    }
}
