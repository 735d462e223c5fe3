/*
 * Binds one reserved game to a row of a "my reservations" list, showing icon, name, size, remark,
 * a tag/status line and a download button. Attaching the row starts its download view proxy,
 * registers with the accelerator service and logs a show event once per item; detaching undoes the
 * proxy and the registration. Download state callbacks rewrite the status line and error text,
 * while accelerator updates overwrite the same text view with elapsed acceleration time. The
 * cancel icon opens a confirmation dialog, hands the game id to a reserve helper and posts a
 * reservation event with the outcome, deleting the download on success.
 */
package com.zalbemex.ping.reservation.myreservation.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import accelerator.AcceleratorListener;

import app.util.FileUtils;
import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import com.zalbemex.ping.gamedownload.event.ReservationEvent;

import ext.DensityUtil2;

import reserve.ReserveHelper;

import service.ServiceLocator;

import adapter.ItemAdapter;

import ui.dialog.RTDialog;

import stat.EventTracker;

import reserve.ReserveCancelCallback;

import eventbus.EventBus2;

/**
 * 我的预约视图
 */
public class MyReservationViewHolder extends ItemViewHolder<GameInfo> implements DownloadStateListener, AcceleratorListener {

    /**
     * Row layout resource whose view ids the constructor looks up.
     */
    public static final int ITEM_LAYOUT = R.layout.layout_my_reservation_item;

    private ImageView mIvGameIcon;
    private TextView mTvGameName;
    private View mLlGameInfoContainer;
    private TextView mTvGameSize;
    private TextView mTvGameCate;
    private TextView mTvGameRemark;
    private TextView mTvError;
    /**
     * Joined tag text built by setGameTag, kept so setDownloadState can put it back into the
     * category view when no status text applies.
     */
    private String mGameTag;//游戏标签
    private DownloadButton mDownLoadButton;

    private View ivCancelAppointment;

    /**
     * Created with this holder as its listener; onCreate and onDestroyed follow window attach and
     * detach.
     */
    private DownloadViewProxy2 mDownloadViewProxy;

    public MyReservationViewHolder(View itemView) {
        super(itemView);
        mIvGameIcon = $(R.id.iv_game_icon);
        mTvGameName = $(R.id.tv_game_name);
        mLlGameInfoContainer = $(R.id.ll_game_info_container);
        mTvGameSize = $(R.id.tv_game_size);
        mTvGameRemark = $(R.id.tv_game_remark);
        mTvGameCate = $(R.id.tv_game_cate);
        mTvError = $(R.id.tv_error);
        mDownLoadButton = $(R.id.download_button);

        ivCancelAppointment = $(R.id.iv_cancel_appointment);

        // Selected state lets the name scroll as a marquee if the layout sets that ellipsize mode.
        mTvGameName.setSelected(true);
        mDownloadViewProxy = ServiceLocator.getService(GameDownloadApi.class).createDownloadViewProxy(this);
    }

    /***
     * 计时刷新时间
     */
    private void setTimeTips(long startTime) {
        String mode = "GMT+0|HH:mm:ss";
        // Elapsed milliseconds are now minus the start, e.g. start 1,000,000 and now 1,065,000
        // give 65,000 ms.
        String time = TimeFormatter.format(mode, System.currentTimeMillis() - startTime);
        // The label and elapsed time replace whatever tag or status text the category view held.
        String tips = getContext().getString(R.string.ping_time_text) + " " + time;
        mTvGameCate.setText(tips);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // onCreate runs on every attach, paired with onDestroyed on detach; game info is passed
        // again only when data and its package exist, while onBindListItemData passes it
        // unconditionally.
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onCreate();
            if (getData() != null && getData().gamePkg != null) {
                mDownloadViewProxy.setGameInfo(getData());
            }
        }

        // Registered only while on screen; detach unregisters so off-screen rows get no
        // accelerator updates.
        ServiceLocator.getService(AcceleratorApi.class).register(this);

        // The hasShow flag lives on the data object, not the holder, so reattaching or recycling
        // the row does not log the event again; a1 is the 1-based layout position.
        if (getData() != null && !getData().hasShow) {
            EventTracker.event("game_show")
                    .category("game")
                    .key("gameid")
                    .value(String.valueOf(getData().gameId))
                    .param("from", getData().from)
                    .param("a1", String.valueOf(getLayoutPosition() + 1))
                    .build()
                    .commit();
            getData().hasShow = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDownloadViewProxy != null) {
            mDownloadViewProxy.onDestroyed();
        }
        ServiceLocator.getService(AcceleratorApi.class).unRegister(this);
    }

    /**
     * @param game_ids key:游戏ID，value:加速开始计时时间
     */
    public void onNext(SparseArray<Long> game_ids) {
        // Ignores maps lacking this row's key; the key here is gamePkg.gameId, whereas the setType
        // 2 path looks up data.gameId.
        if (null != mTvGameCate && getData() != null && getData().gamePkg != null) {
            if (game_ids.indexOfKey(getData().gamePkg.gameId) >= 0) {
                setTimeTips(game_ids.get(getData().gamePkg.gameId));
            }
        }
    }

    @Override
    public void setDownloadState(DownloadGameUIData gs, boolean isPark, int setType) {
        // accelerator update: show the elapsed acceleration time
        if (setType == 2) {
            // Accelerator update path: reads the start time for data.gameId from the accelerator
            // service and hides any error; getData() must be set, and gs is not consulted.
            long sTime = ServiceLocator.getService(AcceleratorApi.class).getLastTime(getData().gameId, false);
            setTimeTips(sTime);
            mTvError.setVisibility(View.GONE);
            return;
        }
        if (null == gs) {
            return;
        }
        int status = gs.status;
        String info = "";
        String error = "";
        boolean showDeleteEvent = true;
        // Reset to visible on each call because recycled rows may carry a hidden icon; statuses 0,
        // 1001 and 1002 hide it again and skip the delete-show event.
        ivCancelAppointment.setVisibility(View.VISIBLE);

        switch (status) {
            case 0:
            case 1001:
            case 1002:
                ivCancelAppointment.setVisibility(View.GONE);
                showDeleteEvent = false;
                break;
            case 13:
                info = getContext().getString(R.string.txt_state_complete);
                break;
            case 20:
                info = getContext().getString(R.string.txt_state_complete);
                break;
            case 10:
            case 11:
                if (gs.showSpeedUp) {
                    info = getContext().getString(R.string.txt_state_updating_end);
                } else {
                    info = getContext().getString(R.string.txt_state_downloading_end);
                }
                break;
            case 12:
                // The rate is cast to int, so 42.7 shows as 42; a rate of 0 falls back to the
                // plain paused text.
                if (gs.progressRate > 0) {
                    info = getContext().getString(R.string.txt_state_paused_percent, (int) gs.progressRate);
                } else {
                    info = getContext().getString(R.string.txt_state_paused_end);
                }
                break;
            case 14:
                // A non-empty speedText is used as the error detail, otherwise a generic download
                // error string.
                error = !TextUtils.isEmpty(gs.speedText) ? gs.speedText : getContext().getString(R.string.txt_state_download_error);
                info = getContext().getString(R.string.txt_state_paused);
                break;
            case 4:
                error = getContext().getString(R.string.txt_state_check_error);
                info = getContext().getString(R.string.txt_state_paused);
                break;
            case 15:
            case 18:
                info = getContext().getString(R.string.txt_state_installing_end);
                break;
            case 16:
                info = getContext().getString(R.string.txt_state_extracting_end);
                break;
            case 21:
                info = getContext().getString(R.string.txt_state_installing_end);
                break;
            case 17://解压失败
                error = !TextUtils.isEmpty(gs.speedText) ? gs.speedText : getContext().getString(R.string.txt_state_extract_error);
                info = getContext().getString(R.string.txt_state_paused);
                break;
            default:
                break;
        }
        // Logged on every state update while the icon is visible, so it can fire many times per
        // row.
        if(showDeleteEvent){
            EventTracker.event("reserve_list_download_delete_show")
                    .category("game")
                    .key("game_id")
                    .value(String.valueOf(getData().gameId))
                    .commit();
        }

        // Status text replaces the size/remark container; with no status text, e.g. status 0, the
        // container returns and the saved tag is shown.
        if(!TextUtils.isEmpty(info)){
            mLlGameInfoContainer.setVisibility(View.GONE);
            mTvGameCate.setText(info);
        }else {
            mLlGameInfoContainer.setVisibility(View.VISIBLE);
            mTvGameCate.setText(mGameTag);
        }
        // Errors show only while the container is hidden; each case that sets error also sets
        // info, so an error always comes with status text.
        if (!TextUtils.isEmpty(error) && mLlGameInfoContainer.getVisibility() == View.GONE) {
            mTvError.setVisibility(View.VISIBLE);
            mTvError.setText(error);
        } else {
            mTvError.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDisableDownload() {

    }

    @Override
    public void setProgress(DownloadGameUIData gs) {
        if (gs != null) {
            // Only status 11 gets live progress text here; other statuses keep the text set by
            // setDownloadState.
            if (gs.status == 11) {
                mTvGameCate.setText(ServiceLocator.getService(GameDownloadApi.class).downloadProgressPrompt(gs));
            }
        }
    }

    @Override
    public void onBindItemEvent(final GameInfo data, Object position) {
        super.onBindItemEvent(data, position);
        // Listeners are set on every bind so the click handlers capture the current item's data.
        mDownLoadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View v) {
                ServiceLocator.getService(GameDownloadApi.class).prepareAnim(mIvGameIcon);
            }
        });
        ivCancelAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.event("reserve_list_download_delete_click")
                        .category("game")
                        .key("game_id")
                        .value(String.valueOf(data.gameId))
                        .commit();
                // The dialog needs the current activity; without one, only the click event is
                // logged.
                Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                if (activity != null && data != null && data.gamePkg != null) {
                    // The dialog is not cancelable, so only its two buttons close it.
                    new RTDialog.DialogBuilder(activity)
                            .setMessage(getContext().getResources().getString(R.string.cancel_appointment_reminder))
                            .setNeutralButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    EventTracker.event("reserve_list_download_delete_dialog_cancel")
                                            .category("game")
                                            .key("game_id")
                                            .value(String.valueOf(data.gameId))
                                            .commit();
                                }
                            })
                            .setPositiveButtonRes(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    EventTracker.event("reserve_list_download_delete_dialog_ok")
                                            .category("game")
                                            .key("game_id")
                                            .value(String.valueOf(data.gameId))
                                            .commit();
                                    // Success posts a CANCEL event with the result code and
                                    // deletes the download by package name; error posts a failed
                                    // event with code 0; the dialog is dismissed without waiting
                                    // for either.
                                    new ReserveHelper().showCancelConfirmDialog(data.gameId, new ReserveCancelCallback() {
                                        @Override
                                        public void onSuccess(NGState result) {
                                            ReservationEvent reservationEvent = new ReservationEvent(data.gamePkg.gameId, true, result.code, "CANCEL", true);
                                            EventBus2.getDefault().post(reservationEvent);
                                            ServiceLocator.getService(GameDownloadApi.class).deleteDownload(data.gamePkg.gameId, data.gamePkg.getPkgName(), false);
                                        }

                                        @Override
                                        public void onError() {
                                            ReservationEvent reservationEvent = new ReservationEvent(data.gamePkg.gameId, false, 0, "CANCEL", true);
                                            EventBus2.getDefault().post(reservationEvent);
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .buildCustomDialog()
                            .showCentered();
                    // Logged once the dialog is shown.
                    EventTracker.event("reserve_list_download_delete_dialog_show")
                            .category("game")
                            .key("game_id")
                            .value(String.valueOf(data.gameId))
                            .commit();
                }
            }
        });
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, final GameInfo data) {
        super.onBindListItemData(adapter, position, data);

        // Data is set first so callbacks reading getData() see this item.
        setData(data);
        // Icon corners are rounded by 10 dp converted to pixels.
        ImageUtil.loadWithRadius(data.gameIcon, mIvGameIcon, R.drawable.drawable_default_bg_game_icon_large, DensityUtil2.dp2px(itemView.getContext(), 10.0f));
        mTvGameName.setText(data.aliasName);
        setGameOtherInfo(data);
        setGameTag(data);
        mDownLoadButton.setGameInfo(data);
        mDownloadViewProxy.setGameInfo(data);
    }

    private void setGameOtherInfo(GameInfo data) {
        // A total size of zero or less hides the size view; gamePkg must be non-null.
        if (data.gamePkg.getTotalSize() > 0){
            mTvGameSize.setVisibility(View.VISIBLE);
            mTvGameSize.setText(FileUtils.formatSize(data.gamePkg.getTotalSize()));
        }else {
            mTvGameSize.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.remark)) {
            mTvGameRemark.setVisibility(View.VISIBLE);
            mTvGameRemark.setText(data.remark);
        }else {
            mTvGameRemark.setVisibility(View.GONE);
        }
    }

    private void setGameTag(GameInfo data) {
        // With a null list, mGameTag and the category text are cleared.
        if (data.gameTagList != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (TagInfoDTO di : data.gameTagList) {
                // The check counts one separator char while two are appended, e.g. tags of 5, 5, 5
                // chars give 5, then 12, then 19 chars; a tag that does not fit is skipped, but
                // later shorter tags can still be added.
                if (stringBuilder.length() + di.tagName.length() + 1 <= 18) {
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append("  ");
                    }
                    stringBuilder.append(di.tagName);
                }
            }
            mGameTag = stringBuilder.toString();
            mTvGameCate.setText(mGameTag);
        } else {
            mGameTag = "";
            mTvGameCate.setText(mGameTag);
        }
    }

}
