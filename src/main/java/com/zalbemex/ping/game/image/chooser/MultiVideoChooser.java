/*
 * A RecyclerView grid that gets its videos from a callback on the io scheduler, keeps them in
 * mVideos and keeps the picks in mSelected. setup must run before anything shows: it installs the
 * adapter and starts a load, first cancelling any earlier load with forceStop. Tapping a cell's
 * check area runs toggle, which adds or removes a pick within mMaxCount and notifies the
 * listeners; tapping the cover only reports the click. Load results arrive on the ui scheduler, so
 * both lists are changed on the main thread.
 */
package com.zalbemex.ping.game.image.chooser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.databinding.MultiVideoSelectorItemBinding;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.video.api.LocalVideo;

import java.util.ArrayList;
import java.util.List;

import ext.DensityUtil2;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import scheduler.SchedulerProvider;
import subscriber.Subscriber2;

/**
 * The video counterpart of {@link MultiImageChooser}: a four-column grid of the device's videos
 * (multi_video_selector_item: the cover, the duration, a check box) that the
 * {@link VideoChooserCallback} loads off the main thread, of which up to setMaxImageSize may be
 * picked, in the order picked.
 */
public class MultiVideoChooser extends RecyclerView {

    /**
     * The list the adapter shows; each load result replaces it entirely.
     */
    private final List<LocalVideo> mVideos = new ArrayList<>();
    /**
     * Found and removed with contains and remove, so LocalVideo equality decides whether a video
     * counts as picked.
     */
    private final ArrayList<LocalVideo> mSelected = new ArrayList<>();
    /**
     * Defaults to 1, so only one video can be picked until setMaxImageSize is called.
     */
    private int mMaxCount = 1;
    private VideoChooserCallback mProvider;
    /**
     * The running load, kept so that forceStop can cancel it.
     */
    private Subscription mSubscription;
    private MultiChoiceListener mChoiceListener;
    private SelectLimitListener mSelectLimitListener;

    public MultiVideoChooser(Context context) {
        this(context, null);
    }

    public MultiVideoChooser(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutManager(new GridLayoutManager(context, 4));
        // A 2 dp gap between cells, converted to pixels.
        addItemDecoration(new DividerItemDecoration(DensityUtil2.dpToPx(context, 2f)));
    }

    /**
     * Not checked against the current picks: if it is lowered below the picked count, the existing
     * picks stay and can still be removed, but no new pick is accepted.
     */
    public void setMaxImageSize(int maxSize) {
        mMaxCount = maxSize;
    }

    public int getSelectedItemCount() {
        return mSelected.size();
    }

    /** A copy of the picked videos, in the order picked. */
    public ArrayList<LocalVideo> getSelectedList() {
        // Returns a copy, so callers cannot change the internal selection.
        return new ArrayList<>(mSelected);
    }

    public void setMultiChoiceListener(MultiChoiceListener listener) {
        mChoiceListener = listener;
    }

    public void setOnSelectListener(SelectLimitListener listener) {
        mSelectLimitListener = listener;
    }

    /** Shows the provider's videos: a new adapter, and the list loaded anew. */
    public void setup(VideoChooserCallback provider) {
        mProvider = provider;
        // A new adapter on every call; mSelected is not cleared, so earlier picks that appear
        // again in the new list still show as checked.
        setAdapter(new VideoAdapter());
        // Cancels the previous load, so its late result cannot overwrite this one.
        forceStop();
        mSubscription = Observable.create(new Observable.OnSubscribe<List<LocalVideo>>() {
            @Override
            public void call(Subscriber<? super List<LocalVideo>> subscriber) {
                // Runs on the io scheduler; if the provider throws, the error goes to onError
                // below.
                subscriber.onNext(mProvider.loadTotalVideos());
                subscriber.onCompleted();
            }
        })
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<LocalVideo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the grid keeps its old list, but the listener still hears
                        // that loading finished.
                        if (mChoiceListener != null) {
                            mChoiceListener.onLoadVideoListFinish();
                        }
                    }

                    @Override
                    public void onNext(List<LocalVideo> videos) {
                        // A null result leaves the grid empty rather than keeping the old videos.
                        mVideos.clear();
                        if (videos != null) {
                            mVideos.addAll(videos);
                        }
                        if (getAdapter() != null) {
                            getAdapter().notifyDataSetChanged();
                        }
                        if (mChoiceListener != null) {
                            mChoiceListener.onLoadVideoListFinish();
                        }
                    }
                });
    }

    /** Stops a load still running. */
    public void forceStop() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            // Cleared, so a second call does nothing.
            mSubscription = null;
        }
    }

    /**
     * Three cases. For example, with a limit of 3 and 3 picked, tapping a picked video removes it
     * (count 2, selectable true), while tapping an unpicked one is refused: the limit listener is
     * called and nothing is redrawn. With 1 picked, tapping adds a pick (count 2, selectable
     * true).
     */
    private void toggle(int position) {
        LocalVideo video = mVideos.get(position);
        if (mSelected.contains(video)) {
            mSelected.remove(video);
        } else if (mSelected.size() >= mMaxCount) {
            if (mSelectLimitListener != null) {
                // Passes the one limit for both arguments.
                mSelectLimitListener.onSelectLimitExceeded(mMaxCount, mMaxCount);
            }
            return;
        } else {
            mSelected.add(video);
        }
        // Only this cell is redrawn, since no other cell's checked state changes.
        getAdapter().notifyItemChanged(position);
        if (mChoiceListener != null) {
            // selectable turns false once the count reaches mMaxCount.
            mChoiceListener.onSelectionChanged(mSelected.size(), mSelected.size() < mMaxCount);
        }
    }

    private class VideoAdapter extends Adapter<VideoHolder> {

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(MultiVideoSelectorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final VideoHolder holder, int position) {
            LocalVideo video = mVideos.get(position);
            ImageUtil.displayImage("file://" + video.getPath(), holder.binding.image, R.drawable.shape_picture_selector_placeholder_bg);
            holder.binding.tvTime.setText(TimeUtil.getDisplayTimeDuration(video.getDuration()));
            boolean checked = mSelected.contains(video);
            holder.binding.checkbox.setChecked(checked);
            // The mask covers picked cells.
            holder.binding.viewMask.setVisibility(checked ? View.VISIBLE : View.GONE);
            holder.binding.image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so a cell moved after
                    // binding still maps to its own video; NO_POSITION is skipped.
                    int index = holder.getBindingAdapterPosition();
                    if (index != NO_POSITION && mChoiceListener != null) {
                        mChoiceListener.onVideoClick(index, v, mVideos.get(index));
                    }
                }
            });
            // Only the check area changes the selection; the cover just forwards its click to the
            // listener.
            holder.binding.viewCheckArea.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getBindingAdapterPosition();
                    if (index != NO_POSITION) {
                        toggle(index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mVideos.size();
        }
    }

    private static class VideoHolder extends ViewHolder {
        final MultiVideoSelectorItemBinding binding;

        VideoHolder(MultiVideoSelectorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Loads the videos to choose from; called off the main thread. */
    public interface VideoChooserCallback {
        List<LocalVideo> loadTotalVideos();
    }

    public interface MultiChoiceListener {
        /** The picked count changed; selectable: whether one more may be picked. */
        void onSelectionChanged(int selectCount, boolean selectable);

        void onVideoClick(int index, View v, LocalVideo data);

        void onLoadVideoListFinish();
    }

    public interface SelectLimitListener {
        /** A pick beyond the limit was refused. */
        void onSelectLimitExceeded(int maxSize, int maxVideoSize);
    }
}
