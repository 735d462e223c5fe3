/*
 * Builds the large variant of the game download button. It inflates its own layout into the card,
 * wires the inflated icon, text and speed-up animation views into inherited fields, and restyles
 * the status text for each download status code. While attached to a window it listens for
 * "update_ping_area" notifications. A matching notification stores the game's chosen area and,
 * through showVpnArea, shows the area name with an expand icon and divider. setDownloadState shows
 * that area row only for statuses 30 and 31 with speed-up enabled in config, and hides it
 * otherwise. init must run before the other methods, since binding and mTvText are only assigned
 * there.
 */
package com.zalbemex.ping.gamedownload;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.databinding.LayoutLargeDownBtnBinding;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.gamedownload.widget.MainProgressDrawable;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;

import java.util.List;

import config.CustomConfigHelper;
import ext.DensityUtil2;
import ext.DrawableUtil;
import service.ServiceLocator;
import stat.EventTracker;
import stat.ReportEventBuilder;
import ui.DownloadStatusString;
import com.zalbemex.boom.R;

public class LargeDownloadButtonImpl extends GameDownloadButton implements INotify {

    /**
     * Assigned in init; before that, getButtonView, hideVpnWay and showVpnArea would dereference
     * null.
     */
    private LayoutLargeDownBtnBinding binding;

    /**
     * Runs before the proxy on every click but cannot stop it; handleAction is always called
     * afterwards.
     */
    private ClickListener mInterceptClickListener;

    public LargeDownloadButtonImpl(CardView downloadView) {
        super(downloadView);
    }

    @Override
    public View getButtonView() {
        return binding.buttonBg;
    }

    @Override
    public void setInterceptClickListener(ClickListener clickListener) {
        this.mInterceptClickListener = clickListener;
    }

    @Override
    public int getAnimationWidth() {
        // 100dp converted to pixels, e.g. 300px on a screen with density 3.
        return DensityUtil2.dp2px(getContext(), 100);
    }

    @Override
    public void init() {
        this.getDownloadButtonView().setRadius(getResources().getDimensionPixelSize(R.dimen.large_btn_corner));
        this.getDownloadButtonView().setElevation(0);
        binding = LayoutLargeDownBtnBinding.inflate(LayoutInflater.from(getContext()));
        getDownloadButtonView().addView(binding.getRoot());
        mIvIcon = binding.ltIcon;
        mTvText = binding.tvText;
        speedUpAnimation = binding.speedUpAnimation;
        // Places the speed-up animation one animation width to the left of its parent's left edge,
        // so it starts outside the button content.
        speedUpAnimation.setX(-getAnimationWidth());
        mDownloadViewProxy = new DownloadViewProxy(this);
        // Uses the same corner radius as the card so the progress fill follows its rounded shape.
        mProgressDrawable = new MainProgressDrawable(getContext(), getResources().getDimensionPixelSize(R.dimen.large_btn_corner));
        mProgressAnimProxy = new ProgressAnimProxy();
        this.getDownloadButtonView().setOnClickListener(v -> {
            if (mInterceptClickListener != null) {
                mInterceptClickListener.onClick(v);
            }
            mDownloadViewProxy.handleAction(mFrom);
        });
    }

    /**
     * Despite the name, this enables both the card and the text and styles them as a follow
     * action: bold 32dp text with a 2.5dp bottom margin, the main selector color, and the main
     * selector background.
     */
    @Override
    public void setDisableDownload() {
        getDownloadButtonView().setEnabled(true);
        mTvText.setEnabled(true);
        ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).bottomMargin = DensityUtil2.dp2px(getContext(), 2.5f);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
        mTvText.setTypeface(Typeface.DEFAULT_BOLD);
        mTvText.setText(getContext().getResources().getString(R.string.txt_game_follow));
        mTvText.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_main_selector));
        DensityUtil2.setBackground(getDownloadButtonView(), DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_b_selector));
    }

    @Override
    public void onAnimProgress(int status, float progress, long speed) {
        // Only statuses 11 and 16 rewrite the text here. A progress of 0.4567 becomes "45.67%"
        // followed by the formatted speed in parentheses. Status 16 also puts the extracting label
        // in front. While speeding, the whole text is replaced by the speed-up label instead.
        if ((status == 11 || status == 16)) {
            String temp = String.format("%.2f", progress * 100);
            String value = temp + "%";
            String newSpeed = "(" + DownloadTextFormatter.formatSpeed(speed) + ")";
            newSpeed = value + newSpeed;
            if (status == 16) newSpeed = getContext().getResources().getString(R.string.txt_state_extracting) + newSpeed;
            if (isSpeeding) {
                mTvText.setText(getContext().getString(R.string.had_ping_game));
            } else {
                mTvText.setText(newSpeed);
            }
            mTvText.setTypeface(Typeface.DEFAULT_BOLD);
            mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }
    @Override
    public DownloadStatusString getDownloadStatusString(DownloadGameUIData downloadGameUIData, boolean isSpeeding, int bindStatus) {

        Resources resources = getContext().getResources();
        // The base class supplies the default string; the switch below then overrides text, color
        // and size, and some branches also change mTvText directly.
        DownloadStatusString downloadStatusString = super.getDownloadStatusString(downloadGameUIData, isSpeeding, bindStatus);

        switch (downloadGameUIData.status) {
            case 2: {
                mTvText.setTypeface(Typeface.DEFAULT_BOLD);
                ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).leftMargin = DensityUtil2.dp2px(getContext(), 4);
                downloadStatusString.textColor = R.color.color_bg_white;
                downloadStatusString.textSize = 16;
                break;
            }
            // Statuses 12 and 32 get the continue label and then fall through to share the styling
            // of the group below.
            case 12:
            case 32:
                downloadStatusString.text = resources.getString(R.string.txt_state_continue_ex);
                // falls through
            case 0:
            case 4:
            case 1001:
            case 1002:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 30:
            case 31:
                mTvText.setTypeface(Typeface.DEFAULT_BOLD);
                ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).leftMargin = 0;
                downloadStatusString.textColor = R.color.color_bg_white;
                downloadStatusString.textSize = 16;
                break;
            case 10:
            case 11: {
                mTvText.setTypeface(Typeface.DEFAULT_BOLD);
                ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).leftMargin = 0;
                // progressRate is printed with two decimals and no scaling (37.5 gives "37.50%");
                // the parenthesized part comes from passing totalSize to formatSpeed.
                String temp = String.format("%.2f", downloadGameUIData.progressRate);
                String value = temp + "%";
                String speed = "(" + DownloadTextFormatter.formatSpeed(downloadGameUIData.totalSize) + ")";
                downloadStatusString.text = value + speed;
                downloadStatusString.textColor = R.color.color_bg_white;
                downloadStatusString.textSize = 16;
                break;
            }
            case 13:
            case 20: {
                mTvText.setTypeface(Typeface.DEFAULT_BOLD);
                ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).leftMargin = 0;
                downloadStatusString.text = resources.getString(R.string.txt_state_install_ex);
                downloadStatusString.textColor = R.color.color_bg_white;
                downloadStatusString.textSize = 16;
                break;
            }
            default : {
                mTvText.setTypeface(Typeface.DEFAULT_BOLD);
                ((ViewGroup.MarginLayoutParams) mTvText.getLayoutParams()).leftMargin = DensityUtil2.dp2px(getContext(), 4);
                // Games that do not allow downloads show the no-install label instead of the
                // download label.
                if (mGameInfo != null && !mGameInfo.isDownloadAllowed) {
                    downloadStatusString.text = resources.getString(R.string.txt_game_no_install);
                } else {
                    downloadStatusString.text = resources.getString(R.string.txt_game_download_ex);
                }
                downloadStatusString.textColor = R.color.color_bg_white;
                downloadStatusString.textSize = 16;
            }
        }
        // Any background other than the progress drawable is replaced by the main selector, so
        // only states that set the progress drawable keep the progress fill.
        if (downloadStatusString.background != mProgressDrawable) {
            downloadStatusString.background = DrawableUtil.getDrawable(getContext(), R.drawable.btn_main_b_selector);
        }
        return downloadStatusString;
    }

    @Override
    public void setGameInfo(GameInfo gameInfo) {
        // super stores gameInfo in mGameInfo, which is dereferenced next, so a null argument would
        // fail. A reservation status of 0, 1 or 2 subscribes; no reservation or any other status
        // unsubscribes.
        super.setGameInfo(gameInfo);
        if (mGameInfo.reservationInfo != null
                && (mGameInfo.reservationInfo.status == 2
                || mGameInfo.reservationInfo.status == 0
                || mGameInfo.reservationInfo.status == 1)
        ) {
            subscribeEvent();
        } else {
            unsubscribe();
        }
    }

    @Override
    public void setTipInstall(DownloadStatusString downloadStatusString, Resources resources) {
        super.setTipInstall(downloadStatusString, resources);
        // The install tip is replaced by the speed-up label only when all three hold: package
        // priority is not 2, the download service enables speed-up, and the game allows speed-up.
        if (mGamePkg.priority != 2
                && ServiceLocator.get(GameDownloadApi.class).enableSpeedUp()) {
            if (mGameInfo.isSpeedUpAllowed) {
                downloadStatusString.text = resources.getString(R.string.ping_game_ex);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with onDetachedFromWindow, so only buttons currently in a window
        // receive area updates.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("update_ping_area", this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("update_ping_area", this);
    }

    @Override
    public void onNotify(GundamEvent gundamEvent) {
        // Events are ignored until game info with a package is set, and then only events whose
        // gameId matches this game change the stored area.
        if (mGameInfo != null && mGameInfo.gamePkg != null) {
            String eventKey = gundamEvent.messageName;
            if ("update_ping_area".equals(eventKey)) {
                int gameId = gundamEvent.bundleData.getInt("gameId");
                if (gameId == mGameInfo.gameId) {
                    mGameInfo.lastAreaId = gundamEvent.bundleData.getInt("ping_area_id");
                    showVpnArea(mGameInfo.lastAreaId);
                }
            }
        }
    }

    @Override
    public void setDownloadState(DownloadGameUIData downloadGameUIData, boolean isSpeeding, int bindStatus) {
        super.setDownloadState(downloadGameUIData, isSpeeding, bindStatus);
        // showVpnArea is reached only when mGameInfo is non-null here; every other case hides the
        // area row.
        if ((downloadGameUIData.status == 30 || downloadGameUIData.status == 31) && CustomConfigHelper.isSpeedUpEnabled()) {
            showVpnArea(mGameInfo.lastAreaId);
        } else {
            hideVpnWay();
        }
    }

    private void hideVpnWay() {
        binding.ivExpand.setVisibility(View.GONE);
        binding.vDivider.setVisibility(View.GONE);
    }

    /**
     * Shows the row only when areaId is positive and appears in the game's area list. If the game
     * has no positive last speed-up time, the text becomes the area name plus the ping label. The
     * expand icon and divider are shown either way. Any miss falls through to hideVpnWay.
     */
    private void showVpnArea(int areaId) {
        if (mGameInfo != null && areaId > 0) {
            List<AreaDTO> areaList = mGameInfo.areaList;
            if (areaList != null) {
                for (AreaDTO area : areaList) {
                    if (area.areaId == areaId) {
                        long syncTime = ServiceLocator.get(AcceleratorApi.class).getLastTime(mGameInfo.gameId, false);
                        // A positive last time maps to 2, otherwise 1; only 1 changes the text.
                        int status = syncTime > 0 ? 2 : 1;
                        if (status == 1) {
                            String pingText = getContext().getString(R.string.ping_game);
                            if (!TextUtils.isEmpty(area.name)) {
                                pingText = area.name + pingText;
                            }
                            mTvText.setText(pingText);
                        }
                        binding.ivExpand.setVisibility(View.VISIBLE);
                        binding.vDivider.setVisibility(View.VISIBLE);
                        binding.ivExpand.setOnClickListener(v -> {
                        });
                        return;
                    }
                }
            }
        }
        hideVpnWay();
    }

    /**
     * Reports a speed-up click event only when the game has no positive last speed-up time. The
     * category is "2" when there is more than one area and lastAreaId is positive; e.g. three
     * areas with lastAreaId 5 give "2", and a single area gives "1". mGameInfo.gamePkg is
     * dereferenced, so it must be non-null.
     */
    private void statPingClick() {
        if (mGameInfo == null) {
            return;
        }
        long syncTime = ServiceLocator.get(AcceleratorApi.class).getLastTime(mGameInfo.gameId, false);
        int status = syncTime > 0 ? 2 : 1;
        if (status == 1) {
            List<AreaDTO> areaList = mGameInfo.areaList;
            int type = 1;
            if (areaList != null && areaList.size() > 1 && mGameInfo.lastAreaId > 0) {
                type = 2;
            }
            String area = String.valueOf(type);
            final ReportEventBuilder builder = EventTracker.event("game_speedup_click")
                    .setItemType("gameid")
                    .setItemValue(String.valueOf(mGameInfo.gameId))
                    .add("gamename", mGameInfo.aliasName)
                    .add("type", String.valueOf(mGameInfo.gamePkg.flags))
                    .add("pkgname", mGameInfo.gamePkg.apkPkg != null ? mGameInfo.gamePkg.apkPkg.pkgName : null)
                    .add("category", area)
                    .add("ac_type2", "areaid")
                    .add("ac_item2", String.valueOf(mGameInfo.lastAreaId));
            // The event is built, prepared and committed in that order.
            builder.build().prepare().commit();
        }
    }
}
