/*
 * Renders one game event card in a list: a background image with status badge, area and title,
 * plus the related game's icon, name, tags, server areas and download button. onBindListItemData
 * fills the views from a GameEventInfo, and onBindItemEvent wires the download button.
 * onContainerVisible reports an impression once per GameInfo. Views are looked up once in the
 * constructor and reused on every bind.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

import com.norrirel.adapter.model.IListModel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.ItemAdapter;
import app.tornevex.AreaNameFormatter;
import service.ServiceLocator;
import stat.EventTracker;
import app.ui.effect.ViewEffects;
import app.util.StringUtils2;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.GameEventInfo;
import com.zalbemex.ping.image.AbsImageLoader;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.ping.image.util.ImageUtil;

import java.util.List;

import ext.DensityUtil;

public class EventItemViewHolder extends ItemViewHolder<GameEventInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_game_event_item;
    private ImageView mIvBackground;
    private TextView mTvOperationStatus;
    private TextView mTvArea;
    private TextView mTvTitle;
    private ImageView mIvGameIcon;
    private TextView mTvGameName;
    private TextView mTvGameCate;
    private DownloadButton mDownLoadButton;
    private View mLlArea;
    private TextView mTvAreaTips;

    public EventItemViewHolder(View itemView) {
        super(itemView);
        mIvBackground = $(R.id.iv_bg);
        mTvOperationStatus = $(R.id.tv_operation_status);
        mTvArea = $(R.id.tv_area);
        mTvTitle = $(R.id.tv_title);
        mIvGameIcon = $(R.id.iv_game_icon);
        mTvGameName = $(R.id.tv_game_name);
        mTvGameCate = $(R.id.tv_game_cate);
        mDownLoadButton = $(R.id.download_button);
        mLlArea = $(R.id.ll_area);
        mTvAreaTips = $(R.id.tv_area_tips);

        mTvGameName.setSelected(true);

        // A tap on the game icon is forwarded to the whole item view, so it triggers the same
        // click handling as the card; nothing happens while getView() returns null.
        ViewEffects.bindPressScaleListener(mIvGameIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getView() != null) {
                    getView().performClick();
                }
            }
        });
    }

    /**
     * 设置活动的状态
     */
    private void setGameStatus(EventInfo eventInfo) {
        // A null eventInfo hides the badge. Otherwise the status code only picks the background: 2
        // green, 3 to 5 blue, 7 red, 9 orange, 10 purple, and any other code blue. The text always
        // comes from statusText.
        if (eventInfo != null) {
            int res;
            switch (eventInfo.status) {
                case 2:
                    res = R.drawable.game_event_status_bg_green;
                    break;
                case 3:
                case 4:
                case 5:
                    res = R.drawable.game_event_status_bg_blue;
                    break;
                case 7:
                    res = R.drawable.game_event_status_bg_red;
                    break;
                case 9:
                    res = R.drawable.game_event_status_bg_orange;
                    break;
                case 10:
                    res = R.drawable.game_event_status_bg_purple;
                    break;
                default:
                    res = R.drawable.game_event_status_bg_blue;
                    break;
            }
            mTvOperationStatus.setVisibility(View.VISIBLE);
            mTvOperationStatus.setText(eventInfo.statusText);
            mTvOperationStatus.setBackgroundResource(res);
        } else {
            mTvOperationStatus.setVisibility(View.GONE);
        }
    }

    private void setGameTag(GameInfo gameInfo) {
        if (gameInfo.gameTagList != null) {
            // 显示游戏标签
            int MAX_LEN = 18;
            StringBuilder stringBuilder = new StringBuilder();
            for (TagInfoDTO tagInfo : gameInfo.gameTagList) {
                // Every candidate counts one separator, even the first tag, and a tag that does
                // not fit is skipped without ending the loop. Example with Action, RPG, Strategy
                // Games: 0+6+1=7 fits; 6+3+1=10 fits, giving "Action RPG"; 10+14+1=25 exceeds 18,
                // so it is skipped.
                int len = stringBuilder.length() + tagInfo.tagName.length() + 1;
                if (len <= MAX_LEN) {
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(tagInfo.tagName);
                }
            }
            String torneVex = stringBuilder.toString();
            // If no tag fits, or the list is empty, the category line is hidden rather than shown
            // blank.
            if (StringUtils2.isEmpty(torneVex)) {
                mTvGameCate.setVisibility(View.GONE);
            } else {
                mTvGameCate.setVisibility(View.VISIBLE);
                mTvGameCate.setText(torneVex);
            }
        }
    }


    /**
     * 设置活动适用区域
     */
    private void setOperateArea(String area) {
        if (!TextUtils.isEmpty(area)) {
            mTvArea.setVisibility(View.VISIBLE);
            mTvArea.setText(area);
        } else {
            mTvArea.setVisibility(View.GONE);
        }
    }

    /**
     * 设置vpn区服
     */
    private void setVpnArea(List<AreaDTO> areaList) {
        // The area row is hidden both when there are no areas and when joining their names yields
        // empty text, so it is only shown with tips set.
        if (areaList == null || areaList.isEmpty()) {
            mLlArea.setVisibility(View.GONE);
        } else {
            String areaTips = AreaNameFormatter.joinAreaNames(areaList);
            if (TextUtils.isEmpty(areaTips)) {
                mLlArea.setVisibility(View.GONE);
            } else {
                mLlArea.setVisibility(View.VISIBLE);
                mTvAreaTips.setText(areaTips);
            }
        }
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();

        // hasShow is stored on the GameInfo, so the impression event goes out once per GameInfo
        // object however often a holder showing it becomes visible again.
        if (getData() != null && getData().gameInfo != null) {
            if (!getData().gameInfo.hasShow) {
                EventTracker.key("even_show").category("game").key("gameid").value(String.valueOf(getData().gameInfo.gameId)).build().send();
                getData().gameInfo.hasShow = true;
            }
        }
    }

    @Override
    public void onBindItemEvent(GameEventInfo data, Object position) {
        super.onBindItemEvent(data, position);
        // On a download button tap, the intercept listener passes this holder's icon view to the
        // download service's prepareAnim.
        mDownLoadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View v) {
                ServiceLocator.getService(GameDownloadApi.class).prepareAnim(getGameIcon(EventItemViewHolder.this));
            }
        });
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, GameEventInfo data) {
        super.onBindListItemData(adapter, position, data);
        setData(data);
        GameInfo gameInfo = data.gameInfo;
        EventInfo eventInfo = data.eventInfo;
        if (eventInfo != null) {

            // With no background URL and a known game, a local default picture is used, and a
            // PhenixImageView first gets a 6 dp corner radius. In every other case, including a
            // null game with no URL, loadCornerImage is called with a 6 dp top-corner radius and a
            // placeholder.
            if (TextUtils.isEmpty(eventInfo.bgUrl) && gameInfo != null) {
                if (mIvBackground instanceof PhenixImageView) {
                    float radius = DensityUtil.dpToPx(getContext(), 6.f);
                    ((PhenixImageView) mIvBackground).setRoundedCornersOverView(radius, radius, 0, 0, 0, 0, 17);
                }
                mIvBackground.setImageResource(R.drawable.img_dsj_default);
            } else {
                ImageUtil.loadCornerImage(eventInfo.bgUrl, mIvBackground, R.drawable.img_top_corner_bg, DensityUtil.dpToPx(getContext(), 6.f), 0, AbsImageLoader.CornerType.TOP);
            }
            setGameStatus(data.eventInfo);
        }
        if (gameInfo != null) {
            // The area text comes from the event and is cleared when eventInfo is null; the game
            // fields are refreshed only when gameInfo is present.
            setOperateArea(eventInfo != null ? eventInfo.area : null);
            this.setVpnArea(gameInfo.areaList);
            ImageUtil.loadRoundedImage(gameInfo.gameIcon, mIvGameIcon, R.drawable.drawable_default_bg_game_icon_large, DensityUtil.dpToPx(itemView.getContext(), 10));
            mTvGameName.setText(gameInfo.aliasName);
            mDownLoadButton.setGameInfo(gameInfo);
            setGameTag(gameInfo);
        }
        // The title is set on every bind, even when both eventInfo and gameInfo are null.
        mTvTitle.setText(data.title);
    }

    /**
     * Static accessor that lets the anonymous download listener reach the private icon view.
     */
    public static ImageView getGameIcon(EventItemViewHolder holder) {
        return holder.mIvGameIcon;
    }

}
