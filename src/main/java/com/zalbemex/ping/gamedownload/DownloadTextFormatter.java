/*
 * Turns download state into display text: a rich status line with transfer rate or remaining time,
 * a status label with a Lottie or static icon on a TextView, and size and rate strings. The static
 * speedCache is shared by both text builders: it stores the last non-negative rate per game so a
 * negative reading can reuse it. Two static id sets limit the poor-network and time-notice events
 * to one per game for the life of the process.
 */
package com.zalbemex.ping.gamedownload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import core.PingCore;
import ext.DensityUtil2;
import ext.DrawableUtil;
import stat.EventTracker;

/**
 * 下载text格式转换
 *
 */
public class DownloadTextFormatter {

    public static Spanned buildDownloadText(DownloadGameUIData downloadGameData) {
        // totalSize is used here as a per-second rate: it is checked against 20 KB, divides the
        // bytes of downloadedSize still to come and is printed with "/S". A negative value falls
        // back to the cached one for the game. With none cached, the result is empty.
        if (downloadGameData.totalSize < 0) {
            if (!speedCache.containsKey(downloadGameData.gameId)) {
                return new SpannableString("");
            } else {
                downloadGameData.totalSize = speedCache.get(downloadGameData.gameId).longValue();
            }
        }
        // The rate used here, whether fresh or restored from the cache, is stored again, so the
        // next negative reading can fall back to it.
        speedCache.put(downloadGameData.gameId, downloadGameData.totalSize);
        String downloadText = "";
        long preSize = downloadGameData.totalSize;
        // Under 20 KB shows poor network. Above 1 GiB downloaded, the part of downloadedSize
        // not yet done (progressRate is 0-100) over totalSize gives the seconds left and only
        // the largest non-zero unit is shown; e.g. 2 GiB at 1 MiB with 90 percent done is 204 s,
        // shown as 3 min. Over 12 hours counts as poor network.
        if (20 * 1024 > preSize) {
            downloadText = PingCore.getInstance().getApplication().getString(R.string.poor_network);
            reportPoorNetwork(downloadGameData.gameId);
        } else if (1024 * 1024 * 1024 * 1L < downloadGameData.downloadedSize) {
            downloadText = PingCore.getInstance().getApplication().getString(R.string.large_file);
            long allSecond = (long) (downloadGameData.downloadedSize * (1 - downloadGameData.progressRate / 100d)) / downloadGameData.totalSize;
            long hour = allSecond / 3600;
            long min = allSecond % 3600 / 60;
            long second = allSecond % 60;
            if (hour > 0) {
                // 大文件
                if (hour > 12) {
                    downloadText = PingCore.getInstance().getApplication().getString(R.string.poor_network);
                    reportPoorNetwork(downloadGameData.gameId);
                } else {
                    downloadText += wrapWithColor(hour + PingCore.getInstance().getApplication().getString(R.string.hour));
                    reportTimeNotice(downloadGameData.gameId);
                }
            } else if (min > 0) {
                downloadText += wrapWithColor(min + PingCore.getInstance().getApplication().getString(R.string.min));
                reportTimeNotice(downloadGameData.gameId);
            } else if (second > 0) {
                downloadText += wrapWithColor(second + PingCore.getInstance().getApplication().getString(R.string.second));
                reportTimeNotice(downloadGameData.gameId);
            }
        } else {
            // The plain downloading text, which switches to the upgrade tip when showSpeedUp is
            // set.
            downloadText = PingCore.getInstance().getApplication().getString(downloadGameData.showSpeedUp ? R.string.upgrading_tip : R.string.txt_state_downloading_no_end);
        }


        // The rate is appended only after some progress has been made, whichever label was chosen
        // above.
        if (downloadGameData.progressRate > 0) {
            downloadText += wrapWithColor(formatSize(downloadGameData.totalSize) + "/S");
        }

        // Html.fromHtml turns the font tags and &#160; entities from wrapWithColor into styled
        // spans.
        return Html.fromHtml(downloadText);
    }

    /**
     * The event is sent at most once per game id; repeated poor-network results for the same game
     * send nothing more.
     */
    public static void reportPoorNetwork(int gameId) {
        if (!notifiedNetworkIds.contains(gameId)) {
            EventTracker.newEvent("network_poor_notice_show")
                    .setCategory("game")
                    .setKey("game_id")
                    .setValue(String.valueOf(gameId))
                    .commit();
            notifiedNetworkIds.add(gameId);
        }
    }

    public static void reportTimeNotice(int gameId) {
        if (!notifiedTimeNoticeIds.contains(gameId)) {
            EventTracker.newEvent("download_time_notice_show")
                    .setCategory("game")
                    .setKey("game_id")
                    .setValue(String.valueOf(gameId))
                    .commit();
            notifiedTimeNoticeIds.add(gameId);
        }
    }

    /**
     * Adds two non-breaking spaces before the coloured text so it stays apart from the label
     * before it.
     */
    public static String wrapWithColor(String text) {
        return "&#160;&#160;<font color=\"#9EB6FA\">" + text + "</font>";
    }

    public static HashSet<Integer> notifiedNetworkIds = new HashSet<>();
    public static HashSet<Integer> notifiedTimeNoticeIds = new HashSet<>();

    /**
     * 速度快速返回为0缓存
     */
    public static Map<Integer, Long> speedCache = new HashMap<>();


    /**
     * Picks the label from the status code; codes not in the switch leave the text empty, which
     * removes the icon. The left compound drawable is reused when it is already a LottieDrawable.
     * The paused codes 12, 4, 17 and 14 replace it with a static start icon, so the next call
     * builds a new Lottie drawable.
     */
    public static void bindStatusView(final DownloadGameUIData data, TextView view, boolean isTip) {
        final int status = data.status;
        String lotPath = data.showSpeedUp ? "lottie/icon_index_update.json" : "lottie/icon_index_download.json";
        // The percent pattern multiplies by 100 and rounds half up to two decimal places.
        DecimalFormat df = new DecimalFormat("0.00%");
        df.setRoundingMode(RoundingMode.HALF_UP);
        String progress = df.format(data.progressRate / 100);
        Context context = view.getContext();
        String text = "";
        switch (status) {
            case 10:
            case 11:
                // A negative rate is restored from the cache. The rate is shown only when it is
                // above zero, and zero is still cached.
                if (data.totalSize < 0 && speedCache.containsKey(data.gameId)) {
                    data.totalSize = speedCache.get(data.gameId).longValue();
                }
                text = isTip ? progress + " " : "";
                if (data.totalSize > 0) {
                    text += formatSize(data.totalSize) + "/s";
                }
                if (data.totalSize >= 0) {
                    speedCache.put(data.gameId, data.totalSize);
                }
                break;
            case 4:
                text = context.getString(R.string.txt_state_paused);
                break;
            case 14:
                text = context.getString(R.string.txt_state_paused);
                break;
            case 12:
                text = data.progressRate > 0 ? context.getString(R.string.txt_state_paused_percent, progress) : context.getString(R.string.txt_state_paused_end);
                break;
            case 17:
                text = context.getString(R.string.txt_state_paused);
                break;
            case 13:
            case 20:
                text = context.getString(R.string.txt_state_complete);
                break;
            case 15:
            case 18:
            case 21:
                text = context.getString(R.string.txt_state_installing_end);
                break;
            case 16:
                text = context.getString(R.string.txt_state_extracting_end);
                break;
        }


        final LottieDrawable drawable;
        if (!(view.getCompoundDrawables()[0] instanceof LottieDrawable)) {
            // A new drawable loops forever. Its animation file loads asynchronously, so the
            // onResult handler starts or stops it using the status from this call, which may be
            // older than the state the view is in by then.
            drawable = new LottieDrawable();
            drawable.setRepeatCount(-1);
            LottieCompositionFactory.fromAsset(view.getContext(), lotPath)
                    .addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition composition) {
                            drawable.setComposition(composition);
                            drawable.setScale(0.5f);
                            switch (status) {
                                case 18:
                                case 11:
                                    drawable.start();
                                    break;
                                case 12:
                                    drawable.stop();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

            drawable.setBounds(0, 0, DensityUtil2.dpToPx(view.getContext(), 14f), DensityUtil2.dpToPx(view.getContext(), 14f));
            view.setCompoundDrawablePadding(DensityUtil2.dpToPx(view.getContext(), 4f));
            view.setCompoundDrawables(drawable, null, null, null);
        } else {
            drawable = (LottieDrawable) view.getCompoundDrawables()[0];
        }

        if (status == 12 || status == 4
                || status == 17
                || status == 14) {
            drawable.stop();
            Drawable d = DrawableUtil.getDrawable(context, R.drawable.icon_index_start);
            d.setBounds(0, 0, DensityUtil2.dpToPx(view.getContext(), 14f), DensityUtil2.dpToPx(view.getContext(), 14f));
            view.setCompoundDrawables(d, null, null, null);
        }
        // This switch acts on a reused drawable straight away; with a new drawable it runs before
        // the composition has loaded.
        switch (status) {
            case 11:
            case 18:
                if (!drawable.isAnimating()) {
                    drawable.start();
                }
                break;
            case 13:
            case 12:
                drawable.stop();
                break;
        }

        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else {
            view.setText(text);
            drawable.stop();
            view.setCompoundDrawablePadding(0);
            view.setCompoundDrawables(null, null, null, null);
        }

    }

    public static String formatSpeed(long speed) {
        // Negative speeds show as "0B/s" instead of being formatted.
        if (speed < 0) return "0B/s";
        return formatSize(speed) + "/s";
    }

    /**
     * The unit is the whole part of log base 1024 of the size, and its letter comes from "KMGTPE".
     * For example, 1536 gives unit 1 and "1.5KB", and 5242880 gives unit 2 and "5.0MB". Sizes
     * below 1024 keep the form "n B" with a space.
     */
    public static String formatSize(long size) {
        if (size < 1024) return size + " B";
        int unitIndex = (int) (Math.log(size) / Math.log(1024));
        return String.format(Locale.CHINA, "%.1f%sB", size / Math.pow(1024, unitIndex), ("KMGTPE").charAt(unitIndex - 1));
    }

}
