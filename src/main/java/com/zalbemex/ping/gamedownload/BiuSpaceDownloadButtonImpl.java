/*
 * Download button style that builds its content from a view binding placed inside a CardView and
 * adjusts the base GameDownloadButton status text and looks for certain statuses. Most statuses
 * end with the main selector background, and only the progress drawable is kept when a status uses
 * it. While the view is attached it also listens for VM ROM install progress and shows that
 * progress on the button.
 */
package com.zalbemex.ping.gamedownload;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.core.databinding.LayoutBiuSpaceDownloadBtnBinding;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.widget.MainProgressDrawable;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;

import ui.DownloadStatusString;

import ext.DensityUtil2;
import ext.DrawableUtil;

/**
 * 下载按钮样式
 */
public class BiuSpaceDownloadButtonImpl extends GameDownloadButton implements INotify {

    /**
     * Set only in init, so getButtonView and the views taken from it are usable only after init
     * has run.
     */
    private LayoutBiuSpaceDownloadBtnBinding binding;

    public BiuSpaceDownloadButtonImpl(CardView downloadButton) {
        super(downloadButton);
    }

    /**
     * Fixed at 100 dp, converted to pixels for the current display density.
     */
    @Override
    public int getAnimationWidth() {
        return DensityUtil2.dpToPx(getContext(), 100);
    }

    /**
     * Starts from the base result and overrides fields for some statuses. Statuses not listed keep
     * the base values, apart from the background rule applied after the switch.
     */
    @Override
    public DownloadStatusString getDownloadStatusString(DownloadGameUIData uiData, boolean isVersionUpdate, int curVersionCode) {
        DownloadStatusString downloadStatusString = super.getDownloadStatusString(uiData, isVersionUpdate, curVersionCode);

        switch (uiData.status) {
            case 4:
                downloadStatusString.text = getContext().getString(R.string.txt_state_retry_download);
                break;
            case 14:
                downloadStatusString.text = getContext().getString(R.string.txt_state_retry_download);
                break;
            case 17:
                downloadStatusString.text = getContext().getString(R.string.txt_state_retry_download);
                break;
            case 33:
                downloadStatusString.background = DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector);
                downloadStatusString.textColor = R.color.btn_main_selector;
                downloadStatusString.enabled = true;
                downloadStatusString.text = getContext().getString(R.string.txt_state_retry_download);

                break;
            case 18:

                // The only case here that sets the progress drawable, so it is the only one that
                // survives the background check after the switch.
                downloadStatusString.background = mProgressDrawable;
                ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).leftMargin = 0;
                downloadStatusString.textColor = R.color.white;
                downloadStatusString.tint = null;
                downloadStatusString.textSize = 16;
                downloadStatusString.enabled = false;

                mTvText.setTypeface(Typeface.DEFAULT_BOLD);

                break;
            case 11:

                mTvText.setTypeface(Typeface.DEFAULT_BOLD);
                ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).leftMargin = 0;
                downloadStatusString.textColor = R.color.white;
                downloadStatusString.tint = null;
                downloadStatusString.textSize = 16;

                break;
        }

        // Compared by reference: anything but mProgressDrawable, including the base class's
        // background for unlisted statuses, is replaced with the main selector.
        if (downloadStatusString.background != mProgressDrawable) {
            downloadStatusString.background = DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_s_selector);
        }

        return downloadStatusString;
    }

    /**
     * Assigns mIvIcon, mTvText, mProgressDrawable and mProgressAnimProxy, which
     * getDownloadStatusString and the progress callbacks dereference, so it has to run before
     * them.
     */
    @Override
    public void init() {

        getDownloadButtonView().setRadius(getResources().getDimensionPixelSize(R.dimen.large_btn_corner));
        getDownloadButtonView().setElevation(0);

        binding = LayoutBiuSpaceDownloadBtnBinding.inflate(LayoutInflater.from(getContext()));
        getDownloadButtonView().addView(binding.getRoot());

        mIvIcon = binding.ltIcon;
        mTvText = binding.tvText;

        mDownloadViewProxy = new DownloadViewProxy(this);
        mProgressDrawable = new MainProgressDrawable(getContext(), getResources().getDimensionPixelSize(R.dimen.large_btn_corner));
        mProgressAnimProxy = new GameDownloadButton.ProgressAnimProxy();

        // Every tap on the card goes to the proxy with mFrom as read at click time.
        getDownloadButtonView().setOnClickListener(v -> mDownloadViewProxy.handleAction(mFrom));
    }

    @Override
    public View getButtonView() {
        return binding.buttonBg;
    }

    /**
     * Only status 11 updates the text. The progress fraction is scaled to a whole percent, for
     * example 0.427 becomes 42.
     */
    @Override
    public void onAnimProgress(int status, float progress, long speed) {
        if(status == 11){
            mTvText.setText(getContext().getString(R.string.vmos_downloading, (int)(progress * 100)));
        }
    }

    /**
     * Registering on attach and unregistering on detach limits ROM-install updates to while the
     * button is on screen.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_vm_rom_installing", this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_vm_rom_installing", this);
    }

    /**
     * The event's progress is a whole percent that is scaled down for the animation, for example
     * 75 becomes 0.75, while the raw 75 goes into the text.
     */
    @Override
    public void onNotify(GundamEvent event) {
        if (mGameInfo == null || mGameInfo.gamePkg == null) {
            return;
        }

        if ("notification_vm_rom_installing".equals(event.messageName)) {
            int progress = event.bundleData.getInt("progress");
            mProgressAnimProxy.setProgressNow(progress/100f);
            mTvText.setText(getContext().getString(R.string.vmos_installing, progress));
        }
    }

    /**
     * Runs the base setup and then forces the text colour to white, overriding what the base
     * chose.
     */
    @Override
    public void setTipDownload(DownloadStatusString downloadStatusString, Resources res) {
        super.setTipDownload(downloadStatusString, res);
        downloadStatusString.textColor = R.color.white;
    }
}
