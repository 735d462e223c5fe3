/*
 * Binds one GameInfo to a row of the downloads list and keeps it in step with that game's
 * download. onBindItemData fills in the icon, name and tags and gives the game to both the
 * download button and a download view proxy. The proxy calls back setDownloadState and
 * setProgress, which swap the tag line for progress or error text and decide whether the delete
 * icon shows. The proxy gets onCreate on each attach to the window and onDestroyed on detach. Row
 * taps go to ItemActionListener.onItemClick, and the delete icon starts the DeleteClickListener
 * popup and dialog chain that ends in onDeleteGame.
 */
package com.zalbemex.ping.downloads.fragment.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.ping.image.util.ImageUtil;

import app.ui.effect.ViewEffects;

import ext.DensityUtil2;

import service.ServiceLocator;

import stat.EventTracker;

public class DownloadItemViewHolder extends ItemViewHolder<GameInfo> implements DownloadStateListener {
    public static final int ITEM_LAYOUT = R.layout.layout_download_item;

    /**
     * The bound game, null until onBindItemData runs; the window callbacks and the download-state
     * callbacks read it instead of their arguments.
     */
    private GameInfo mGameItem;
    private String mGameTag;

    private ImageView mGameIconImageView;
    private View mIcon;
    private TextView mGameNameTextView;
    private TextView mGameCateTextView;
    private TextView mDownloadErrorTextView;

    private DownloadButton mDownLoadButton;
    private View mIvDelete;
    private DownloadViewProxy2 mDownloadViewProxy;

    public DownloadItemViewHolder(View itemView) {
        super(itemView);

        mGameIconImageView = $(R.id.gameIconImageView);
        mIcon = $(R.id.iv_icon);
        mGameNameTextView = $(R.id.gameNameTextView);
        mGameNameTextView.setSelected(true);
        mGameCateTextView = $(R.id.gameCateTextView);
        mDownloadErrorTextView = $(R.id.downloadError);
        mDownLoadButton = $(R.id.download_button);
        mIvDelete = $(R.id.iv_delete);

        // The proxy gets this holder as its DownloadStateListener, so its updates arrive in
        // setDownloadState and setProgress.
        mDownloadViewProxy = ServiceLocator.get(GameDownloadApi.class).createDownloadViewProxy(this);
        mDownloadViewProxy.setEnableUpgrade(true);
        mDownLoadButton.setEnableUpgrade(true);
        mDownLoadButton.setDisableSpeedup(true);

        ViewEffects.bindPressScaleListener(mGameIconImageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the icon plays the press-scale effect and then reuses the row's click
                // listener, so it reaches onItemClick just as a row tap does.
                if (getView() != null) {
                    getView().performClick();
                }
            }
        });
    }

    /**
     * Joins tag names with two spaces, subject to a length cap. A null or empty list clears the
     * text.
     */
    private void setGameTag(GameInfo gameInfo) {
        // Example with tags of length 6, 3 and 8. The first gives 0+6+1=7 and is appended. The
        // second gives 6+3+1=10 and is appended after two spaces, for a length of 11. The third
        // gives 11+8+1=20 and is skipped. Later, shorter tags are still tried. Because the check
        // counts one separator character while two are appended, the text can reach 19 characters.
        if (gameInfo.gameTagList != null) {
            StringBuilder tag = new StringBuilder();
            for (TagInfoDTO tagInfo : gameInfo.gameTagList) {
                if ((tag.length() + tagInfo.tagName.length() + 1) <= 18) {
                    if (tag.length() != 0) {
                        tag.append("  ");
                    }
                    tag.append(tagInfo.tagName);
                }
            }
            mGameTag = tag.toString();
            mGameCateTextView.setText(mGameTag);
        } else {
            mGameTag = "";
            mGameCateTextView.setText(mGameTag);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach calls onCreate on the proxy, paired with onDestroyed on detach. The bound
        // game is given to it again, but only when the game has a package, because the holder can
        // come back to the window without a new bind.
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onCreate();
            if (mGameItem != null && mGameItem.gamePkg != null) {
                mDownloadViewProxy.setGameInfo(mGameItem);
            }
        }

        // hasShow is stored on the GameInfo, so the exposure event is sent once per game object
        // rather than once per attach. a1 is the 1-based position: layout position 0 gives "1".
        if (mGameItem != null && !mGameItem.hasShow) {
            EventTracker.track("game_show").category("game").idType("gameid").id(String.valueOf(mGameItem.gameId))
                    .put("from", mGameItem.from)
                    .put("a1", String.valueOf(getLayoutPosition() + 1)).asExposure().commit();
            mGameItem.hasShow = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onDestroyed();
        }
    }

    @Override
    public void setDownloadState(DownloadGameUIData gameUIData, boolean isWifi, int netLevel) {
        // A null update changes nothing, so the previous texts and delete visibility stay in
        // place.
        if (gameUIData == null) {
            return;
        }

        // 按下载状态决定错误提示文案和删除按钮是否可见
        String txtDownload = "";
        // Only statuses 4, 14 and 17 produce error text. Status 4 always uses the check-error
        // string, while 14 and 17 show the data's speedText when it is present and otherwise fall
        // back to their own error string. The delete icon is hidden for 15, 16, 18, 21 and any
        // unlisted status, and shown for every other listed one.
        switch (gameUIData.status) {
            case 4:
                txtDownload = getContext().getString(R.string.txt_state_check_error);
                mIvDelete.setVisibility(View.VISIBLE);
                break;
            case 32:
                txtDownload = "";
                mIvDelete.setVisibility(View.VISIBLE);
                break;
            case 10:
            case 11:
                txtDownload = "";
                mIvDelete.setVisibility(View.VISIBLE);
                break;
            case 12:
                mIvDelete.setVisibility(View.VISIBLE);
                txtDownload = "";
                break;
            case 13:
            case 20:
                txtDownload = "";
                mIvDelete.setVisibility(View.VISIBLE);
                break;
            case 14:
                if (!TextUtils.isEmpty(gameUIData.speedText)) {
                    txtDownload = gameUIData.speedText;
                } else {
                    txtDownload = getContext().getString(R.string.txt_state_download_error);
                }
                mIvDelete.setVisibility(View.VISIBLE);
                break;
            case 15:
            case 18:
            case 21:
                mIvDelete.setVisibility(View.GONE);
                txtDownload = "";
                break;
            case 16:
                mIvDelete.setVisibility(View.GONE);
                txtDownload = "";
                break;
            case 17:
                if (!TextUtils.isEmpty(gameUIData.speedText)) {
                    txtDownload = gameUIData.speedText;
                } else {
                    txtDownload = getContext().getString(R.string.txt_state_extract_error);
                }
                mIvDelete.setVisibility(View.VISIBLE);
                break;
            case 19:
                mIvDelete.setVisibility(View.VISIBLE);
                txtDownload = "";
                break;
            default:
                mIvDelete.setVisibility(View.GONE);
                txtDownload = "";

        }

        // The download API writes its prompt into the category view. If that leaves the view
        // empty, the tag text is rebuilt from mGameItem, so a game must already be bound when this
        // runs.
        ServiceLocator.get(GameDownloadApi.class).downloadProgressPrompt(gameUIData, mGameCateTextView);

        if (TextUtils.isEmpty(mGameCateTextView.getText())) {
            setGameTag(mGameItem);
        }

        // The error line is shown only when the switch produced non-empty text and is hidden
        // otherwise, so a later state clears an earlier error.
        if (!TextUtils.isEmpty(txtDownload)) {
            mDownloadErrorTextView.setVisibility(View.VISIBLE);
            mDownloadErrorTextView.setText(txtDownload);
        } else {
            mDownloadErrorTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setProgress(final DownloadGameUIData downloadGameUIData) {
        if (downloadGameUIData != null) {
            // Progress ticks refresh the prompt only for status 11; all other statuses are left to
            // setDownloadState.
            if (downloadGameUIData.status == 11) {
                ServiceLocator.get(GameDownloadApi.class).downloadProgressPrompt(downloadGameUIData, mGameCateTextView);
            }
        }
    }

    @Override
    public void onBindItemData(GameInfo gameInfo) {
        super.onBindItemData(gameInfo);
        mGameItem = gameInfo;
        ImageUtil.loadRoundedImage(
                gameInfo.gameIcon,
                mGameIconImageView,
                R.drawable.drawable_default_bg_game_icon_large,
                DensityUtil2.dpToPx(itemView.getContext(), 10));

        // Only aliasName is used here, with no fallback to gameName as GameItemViewHolder has.
        mGameNameTextView.setText(gameInfo.aliasName);
        setGameTag(mGameItem);
        mDownLoadButton.setGameInfo(gameInfo);
        mDownloadViewProxy.setGameInfo(mGameItem);

        // The badge is hidden first so a recycled row does not keep it. The badge and the icon
        // overlay are applied only when the package's lastError is 2, and that branch needs the
        // layout's icon view to be of the image view type it is cast to.
        mIcon.setVisibility(View.GONE);
        if (mGameItem.gamePkg != null && mGameItem.gamePkg.lastError == 2) {
            ((PhenixImageView) mGameIconImageView).setRoundedCornersOverView(DensityUtil2.dpToPx(itemView.getContext(), 9), DensityUtil2.dpToPx(itemView.getContext(), 3), getContext().getResources().getColor(R.color.biu_space_color_main), Gravity.CENTER);
            mIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindItemEvent(final GameInfo gameInfo, Object itemActionListener) {
        super.onBindItemEvent(gameInfo, itemActionListener);

        // Before the download button handles a tap, the download API is given the icon view for
        // its animation.
        mDownLoadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View view) {
                ServiceLocator.get(GameDownloadApi.class).prepareAnim(mGameIconImageView);
            }
        });
        // The adapter's listener is cast to ItemActionListener, so a non-null listener of any
        // other type fails here. A null listener makes row taps do nothing and is passed on to the
        // delete chain, where confirming then deletes nothing.
        final ItemActionListener listener = (ItemActionListener) getListener();

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(getView(), gameInfo);
                }
            }
        });

        // A new DeleteClickListener is made on each bind, so the popup and the dialog act on this
        // bind's game and listener.
        mIvDelete.setOnClickListener(new DeleteClickListener(this, gameInfo, listener));
    }

    public static ImageView getGameIconImageView(DownloadItemViewHolder holder) {
        return holder.mGameIconImageView;
    }

    /**
     * Gives DeleteClickListener the delete icon to anchor its popup to.
     */
    public static View getDeleteView(DownloadItemViewHolder holder) {
        return holder.mIvDelete;
    }

    @Override
    public void setDisableDownload() {

    }

    /**
     * Callbacks to the list's owner: onItemClick for a tap on the row or its icon, and
     * onDeleteGame once the user confirms deletion in the dialog.
     */
    public interface ItemActionListener {
        void onItemClick(View view, GameInfo gameInfo);

        void onDeleteGame(View view, GameInfo gameInfo);

    }

}
