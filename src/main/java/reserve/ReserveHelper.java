/*
 * Drives reserving and cancelling a game reservation. Reserving runs reserve, then a login if
 * needed, then showReserveNotification and doReserve, which calls the reservation service off the
 * UI thread and, on success, reads a stored flag and opens a success dialog. Cancelling starts
 * from a confirmation dialog whose negative button reaches cancelReservation. The stored key
 * key_auto_download_reserve holds one game id marked for auto-download; the dialog's checkbox
 * writes it and cancelling that game's reservation clears it. The dialogShowing field stops this
 * instance from opening a second success dialog while one is open.
 */
package reserve;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import click.ClickBinder;
import app.navigation.PageNavigator;
import stat.EventTracker;
import scheduler.SchedulerProvider;
import rx.Subscriber;
import app.util.StringUtils2;
import app.util2.NotificationPermissionHelper;

import account.login.LoginHelper;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.core.databinding.ReserveGameDialogBinding;
import com.zalbemex.ping.crash.dao.KeyValueDao;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.masox.exception.MagaException;
import com.zalbemex.ping.masox.exception.ServerException;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ActionResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.CancelResponse;
import com.zalbemex.ping.reservation.api.service.ping_server.reservation.BaseServiceImpl;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.sdk.metalog.MetaLogManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.LogUtil;

import reserve.ReserveCallback;
import reserve.ReserveCancelCallback;

import ui.dialog.RTDialog;

public class ReserveHelper {

    /**
     * Set to true just before the success dialog is shown and reset by that dialog's dismiss
     * listener; showReserveSuccessDialog returns early while it is true.
     */
    public boolean dialogShowing;

    /**
     * 展示取消预约确认弹窗
     */
    public void showCancelConfirmDialog(int gameId, final ReserveCancelCallback callback) {
        // With no foreground activity no dialog is shown and the callback is never called.
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // The dialog is non-cancelable, so it closes through its buttons: the negative "cancel"
        // button performs the cancellation via CancelClickListener, while the positive "keep
        // reserving" button only dismisses.
        new RTDialog.DialogBuilder(activity)
                .setTitle("取消预约")
                .setMessage("取消预约该游戏将会错失第一手的信息哦")
                .setNegativeButton("取消", new CancelClickListener(this, gameId, callback))
                .setPositiveButton("继续预约", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .createAndShow();
    }

    /**
     * 取消预约
     */
    public final void cancelReservation(final int gameId, final ReserveCancelCallback callback) {
        //反馈取消预约
        MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.cancel(gameId))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<CancelResponse>() {
                    @Override
                    public void onNext(CancelResponse cancelResponse) {
                        // Results are observed on the UI scheduler, so the callback and toast run
                        // on the main thread; the callback receives the response state before the
                        // stored auto-download entry is checked.
                        callback.onSuccess(cancelResponse.state);
                        NGToast.showText(R.string.reserve_cancel_success);
                        KeyValueDao dao = new KeyValueDao();
                        // The stored auto-download game id is read with 0 as the default, and the
                        // result is handled on the io scheduler because it only touches storage.
                        dao.getLongAsync("key_auto_download_reserve", 0L).observeOn(SchedulerProvider.getInstance().io())
                                .subscribe(new Subscriber<Long>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Long value) {
                                        // The Long is unboxed and compared numerically: if 1024 is
                                        // stored and game 1024 is cancelled, the key is removed;
                                        // an entry for another game stays untouched.
                                        if (value == gameId) {
                                            dao.remove("key_auto_download_reserve");
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any failure, network or server, reaches the callback and shows the
                        // failure toast.
                        callback.onError();
                        NGToast.showText(R.string.reserve_cancel_fail);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * Stores or clears the auto-download choice and logs it. Only one game id fits in the key, so
     * checking a game replaces whichever game was stored before.
     */
    public final void updateAutoDownload(boolean checked, int gameId) {
        KeyValueDao dao = new KeyValueDao();
        if (checked) {
            dao.putLong("key_auto_download_reserve", gameId);
        } else {
            // Unchecking removes the key whatever game it currently holds.
            dao.removeAsync("key_auto_download_reserve");
        }
        // The event name reflects the new state: checked logs auto_download_check, unchecked logs
        // auto_download_cancel_check.
        String cid = checked ? "auto_download_check" : "auto_download_cancel_check";
        EventTracker.event(cid).setType("game").setType("gameid").setItemId(String.valueOf(gameId)).commit();
    }

    /**
     * Reads the key_auto_download_and_upgrade flag, defaulting to false, and opens the success
     * dialog on the UI thread, passing the flag as fromGameReserve so it selects the dialog's
     * event names.
     */
    public final void checkAutoDownloadAndUpgrade(final int gameId, final ActionResponse actionResponse) {
        KeyValueDao dao = new KeyValueDao();
        dao.getBooleanAsync("key_auto_download_and_upgrade", false)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean autoDownloadAndUpgrade) {
                        showReserveSuccessDialog(gameId, actionResponse, autoDownloadAndUpgrade);
                    }
                });
    }

    /**
     * The game_reserve event is logged before the login check, so it is recorded even if login is
     * then abandoned.
     */
    public void reserve(final int gameId, final ReserveCallback callback) {
        EventTracker.event("game_reserve").setCategory("game").setType("gameid").setItemId(String.valueOf(gameId)).commit();
        if (LoginHelper.isLoggedIn()) {
            showReserveNotification(gameId, callback);
        } else {
            // Only a successful login continues to the notification prompt; failed or switched
            // logins stop without notifying the callback.
            LoginHelper.login(new LoginHelper.LoginCallback() {
                @Override
                public void onLoginSuccess(LoginInfo info) {
                    showReserveNotification(gameId, callback);
                }

                @Override
                public void onLoginFailed(String msg, int code) {

                }

                @Override
                public void onLoginSwitch() {

                }
            });
        }

    }

    /**
     * Sends the reservation request on the io scheduler and handles the result on the UI
     * scheduler, reporting success or failure to the callback, to the event tracker and to
     * MetaLogManager.
     */
    public final void doReserve(final int gameId, final ReserveCallback callback) {
        MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.action(gameId))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<ActionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        boolean debug = LogUtil.debugEnabled;
                        NGToast.showToast(FrameworkFacade.getContext().getString(R.string.reserve_fail));
                        callback.onError();
                        // A result of 0 marks failure in game_reserve_result; the success path
                        // logs 1.
                        EventTracker.event("game_reserve_result").setCategory("game").setType("gameid").setItemId(String.valueOf(gameId))
                                .put("result", String.valueOf(0)).commit();

                        int code = 0;
                        String message = "";
                        // Code and message are filled only for ServerException or MagaException;
                        // any other error is logged with code 0 and an empty message.
                        if (e instanceof ServerException) {
                            code = ((ServerException) e).getCode();
                            message = e.getMessage();
                        } else if (e instanceof MagaException) {
                            code = ((MagaException) e).getCode();
                            message = e.getMessage();
                        }

                        // MetaLogManager uses result "2" for failure and "1" for success.
                        MetaLogManager.newBuilder().setPageName("reserve_vir").setEventName("reservation_result").addProperty("result", "2").addProperty("message", message).addProperty("code", code).addProperty("game_id", gameId).commit();
                    }

                    @Override
                    public void onNext(final ActionResponse actionResponse) {
                        // The callback receives the updated reservation count before the success
                        // dialog flow starts.
                        callback.onSuccess(actionResponse.data.currReservationCount);
                        checkAutoDownloadAndUpgrade(gameId, actionResponse);
                        EventTracker.event("game_reserve_result").setCategory("game").setType("gameid").setItemId(String.valueOf(gameId)).put("result", String.valueOf(1)).commit();

                        MetaLogManager.newBuilder().setPageName("reserve_vir").setEventName("reservation_result").addProperty("result", "1").addProperty("game_id", gameId).commit();
                    }
                });
    }

    /**
     * Builds and shows the post-reservation dialog. It returns early when there is no current
     * activity or another success dialog from this helper is still open.
     */
    public final void showReserveSuccessDialog(final int gameId, final ActionResponse actionResponse, final boolean fromGameReserve) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null) {
            return;
        }

        if (dialogShowing) {
            return;
        }

        final ReserveGameDialogBinding binding = ReserveGameDialogBinding.inflate(LayoutInflater.from(activity));
        // The WeChat notify button needs all three: the server flag equals 1, a non-empty link,
        // and the dynamic config switch, which defaults to false. With flag 1 and a link but no
        // config entry, the button falls back to the view-reservations action.
        boolean wxNotifyEnabled = actionResponse.data.wxConfigPageEnable == 1 &&
                !StringUtils2.isEmpty(actionResponse.data.wxPushConfigPageLink) &&
                DynamicConfigCenter.getInstance().getBoolean("wechat_notify_enable", false);

        final RTDialog dialog = new RTDialog.DialogBuilder(activity)
                .setCancelable(false)
                .setCustomView(binding.getRoot())
                .build();
        dialog.makeBackgroundTransparent();
        dialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogShowing = false;
            }
        });

        // Without user info the name is empty. Each run of newlines becomes one space, so "A\n\nB"
        // is inserted into the message as "A B".
        String userName = LoginHelper.getUserInfo() != null ? LoginHelper.getUserInfo().nickName : "";
        Matcher matcher = Pattern.compile("(\n)+").matcher(userName);
        String name = matcher.replaceAll(" ");

        String preString = activity.getResources().getString(R.string.reserve_success_msg);
        binding.tvContent.setText(String.format(preString, name));
        binding.tvNegative.setText(R.string.i_know);
        // Label, background and text color switch together: filled primary style for WeChat
        // notify, transparent with main-color text otherwise.
        binding.tvPositive.setText(wxNotifyEnabled ? R.string.open_wechat_notify : R.string.reserve_look);
        binding.tvPositive.setBackgroundResource(wxNotifyEnabled ? R.drawable.btn_main_s_nor_rb : android.R.color.transparent);
        if (wxNotifyEnabled) {
            binding.tvPositive.setTextColor(activity.getResources().getColorStateList(R.color.btn_main_selector));
        } else {
            binding.tvPositive.setTextColor(activity.getResources().getColor(R.color.biu_color_main_100));
        }

        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The cancel event is logged only when fromGameReserve is false.
                if (!fromGameReserve) {
                    EventTracker.event("reserve_success_autodownload_dialog_cancel").setCategory("game").setType("gameid").setItemId(String.valueOf(gameId)).commit();
                }
            }
        });
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the server-provided WeChat config page when enabled, else starts the
                // my-reservation fragment; both paths log their own click event, then the shared
                // one.
                if (wxNotifyEnabled) {
                    PageNavigator.openPageByName(actionResponse.data.wxPushConfigPageLink);
                    EventTracker.event("wechat_notify_click").setType("game").setType("gameid").setItemId(String.valueOf(gameId)).commit();
                } else {
                    EventTracker.event("see_reserve_click").setType("game").setType("gameid").setItemId(String.valueOf(gameId)).commit();
                    FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.reservation.myreservation.MyReservationFragment");
                }
                // The shared click event name depends on fromGameReserve, matching the show event
                // chosen below.
                String cid = fromGameReserve ? "game_reserve_see" : "reserve_success_autodownload_dialog_goopen";
                EventTracker.event(cid).setCategory("game").setType("gameid")
                        .setItemId(String.valueOf(gameId)).commit();
                dialog.dismiss();
            }
        });

        // The checkbox row stays disabled until the stored value arrives, because the click
        // handler casts the row's tag to boolean and the tag is set only in onNext.
        binding.llAutoDownload.setEnabled(false);
        KeyValueDao keyValueDao = new KeyValueDao();
        keyValueDao.getLongAsync("key_auto_download_reserve", 0L).observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        binding.llAutoDownload.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long value) {
                        // The row reads as checked whenever any positive game id is stored, not
                        // only this game's id: a stored 77 shows checked inside game 88's dialog.
                        binding.llAutoDownload.setTag(value > 0);
                        binding.ivCheck.setImageResource(value > 0 ? R.drawable.checkbox_sel : R.drawable.checkbox_nor);
                    }
                });
        ClickBinder.bindClick(binding.llAutoDownload, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the tag and icon, then persists the new state, so true becomes
                // false and the key is removed.
                boolean checked = (boolean) binding.llAutoDownload.getTag();
                binding.ivCheck.setImageResource(!checked ? R.drawable.checkbox_sel : R.drawable.checkbox_nor);
                binding.llAutoDownload.setTag(!checked);
                updateAutoDownload(!checked, gameId);
            }
        });

        // The row is shown only when downloadShow equals 1.
        binding.llAutoDownload.setVisibility(actionResponse.data.downloadShow != 1 ? View.GONE : View.VISIBLE);

        // The flag is set before showing, so a second call made meanwhile returns early.
        dialogShowing = true;
        dialog.showCentered();
        // fromGameReserve picks which show event is logged.
        String cid = fromGameReserve ? "game_reserve_dialog_show" : "reserve_success_autodownload_dialog_show";
        EventTracker.event(cid).setCategory("game").setType("gameid").setItemId(String.valueOf(gameId)).commit();


        MetaLogManager.newBuilder().setPageName("reserve_vir").setEventName("reservation_success").addProperty("game_id", gameId).commit();
    }

    /**
     * 预约时询问通知权限
     */
    public final void showReserveNotification(final int gameId, final ReserveCallback callback) {
        // doReserve runs from the Runnable passed to askNotificationPermissionIfDue, so the
        // reservation request is sent only when that helper runs it; the string resource titles
        // the permission prompt.
        String name = FrameworkFacade.getContext().getString(R.string.reserve_adk_notification_title);
        NotificationPermissionHelper.askNotificationPermissionIfDue(name, new Runnable() {
            @Override
            public void run() {
                doReserve(gameId, callback);
            }
        });
    }

}
