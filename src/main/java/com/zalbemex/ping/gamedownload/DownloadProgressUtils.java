/*
 * Builds the text shown for a downloading game. One method returns an HTML-styled hint that warns
 * about a slow speed or a large file and estimates the time left. The other fills a TextView with
 * status text, a percentage and the speed, and drives a looping Lottie icon on its left. Both
 * methods keep the last non-negative speed per game in one static map, so a negative speed
 * reported later is replaced by the previous reading, and both write that replacement back into
 * the passed data object. Telemetry events for the weak-network and remaining-time hints pass
 * through two static sets, so each game id is logged at most once per event.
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
import com.norrirel.uikit.tool.DrawableCompat;
import com.norrirel.uikit.tool.ViewUtils;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

/**
 * 用于处理下载进度的一些工具类
 */
public class DownloadProgressUtils {

    /**
     * The comparison below is strict, so exactly 20480 bytes/s does not count as weak; anything
     * below it does.
     */
    private static final long WEAK_NETWORK_THRESHOLD = 20 * 1024;//网速，单位byte，20KB/s
    /**
     * 1024 * 1024 * 1024 is 1073741824, evaluated in int and still below the int maximum of
     * 2147483647, then widened to long; only files strictly larger than this count as large.
     */
    private static final long FILE_LIMIT_SIZE = 1024 * 1024 * 1024;//文件大小，单位byte，1G为1024 * 1024 * 1024 ,大于1G则判定为大文件

    /**
     * Holds game ids whose weak-network event has been logged; it is static and nothing here
     * removes entries, so an id is logged at most once while the class stays loaded.
     */
    private static HashSet<Integer> mWeakNetPromptExposureSet = new HashSet<>();
    /**
     * Holds game ids whose remaining-time event has been logged, with the same once-per-id rule.
     */
    private static HashSet<Integer> mDownloadPromptExposureSet = new HashSet<>();

    /**
     * Last non-negative speed per game id, written and read by both downloadProgressPrompt
     * overloads.
     */
    private static Map<Integer, Long> mLastSpeed = new HashMap<>();

    /**
     * 获取下载进度提示语，对网络环境较差或文件过大的游戏进行提示
     * @param downloadGameUiData 下载数据
     * @return 提示语
     */
    public static Spanned downloadProgressPrompt(DownloadGameUIData downloadGameUiData){
        // A negative speed with no stored value yields an empty Spanned and stores nothing;
        // otherwise the stored value overwrites the speed field on the caller's object.
        if (downloadGameUiData.speed < 0) {
            // 数据异常时，使用上次值，如果没有上次值，直接返回空
            if (!mLastSpeed.containsKey(downloadGameUiData.gameId)) {
                return new SpannableString("");
            } else {
                downloadGameUiData.speed = mLastSpeed.get(downloadGameUiData.gameId);
            }
        }
        // Only a speed that is not negative reaches this point and is stored here.
        mLastSpeed.put(downloadGameUiData.gameId, downloadGameUiData.speed);
        String tipsText;
        // The weak-network check comes before the large-file branch, so a 3 GB file at 10240
        // bytes/s only gets the poor-network text, and a speed of 0 also lands here.
        if (WEAK_NETWORK_THRESHOLD > downloadGameUiData.speed) {//当前网络环境不佳
            tipsText = PingContext.get()
                    .getApplication()
                    .getString(R.string.poor_network);
            weakNetPromptExposure(downloadGameUiData.gameId);
        } else if (FILE_LIMIT_SIZE < downloadGameUiData.fileSize) {//大文件
            tipsText = PingContext.get()
                    .getApplication()
                    .getString(R.string.large_file);

            // Reaching this line needs a speed of at least 20480 bytes/s, so the division never
            // sees zero. The part of the file not yet done (percent is 0-100) is divided, and only
            // the largest non-zero unit is shown. 2147483648 bytes at 1048576 bytes/s with 90
            // percent done gives 204 s, i.e. 0 h 3 min 24 s, shown as 3 minutes.
            long remainSec = (long) (downloadGameUiData.fileSize * (1 - downloadGameUiData.percent / 100d)) / downloadGameUiData.speed;
            long hour = remainSec / 3600;
            long min = remainSec % 3600 / 60;
            long second = remainSec % 60;
            // With more than 12 hours left, e.g. 50000 s giving 13 h, the large-file text is
            // replaced by the poor-network text and the weak-network event is logged instead of
            // the remaining-time one; 1 to 12 hours shows hours only.
            if(hour > 0){
                if(hour > 12) {
                    tipsText = PingContext.get()
                            .getApplication()
                            .getString(R.string.poor_network);
                    weakNetPromptExposure(downloadGameUiData.gameId);
                }else {
                    tipsText += highlightText(hour + PingContext.get()
                            .getApplication()
                            .getString(R.string.hour));
                    downloadExposure(downloadGameUiData.gameId);
                }
            }else if(min > 0){
                tipsText += highlightText(min + PingContext.get()
                        .getApplication()
                        .getString(R.string.min));
                downloadExposure(downloadGameUiData.gameId);
            }else if(second > 0){
                // This branch is reached only when less than a minute remains; if remainSec is 0,
                // nothing is appended and no event is logged, leaving only the large-file text.
                tipsText += highlightText(second + PingContext.get()
                        .getApplication()
                        .getString(R.string.second));
                downloadExposure(downloadGameUiData.gameId);
            }
        } else {
            // Neither weak nor large: installed games get the upgrading text, others the plain
            // downloading text, and no time estimate is added.
            tipsText = (PingContext.get()
                    .getApplication()
                    .getString(downloadGameUiData.isInstalled ? R.string.upgrading_tip : R.string.txt_state_downloading_no_end));//①非大文件②非弱网(网速>=20KB/S)
        }
        // The speed is appended only once some progress exists, e.g. 1536 bytes/s shows as 1.5KB/S
        // after the hint.
        if(downloadGameUiData.percent > 0){
            tipsText += highlightText(humanReadableByteCount(downloadGameUiData.speed) + "/S");
        }
        // Parsed as HTML because highlightText adds font tags and &#160; entities.
        return Html.fromHtml(tipsText);
    }

    /**
     * Fills textView with a status line and an animated icon. The status code picks a string
     * resource; for 10 and 11 the text is an optional percentage plus the speed. A LottieDrawable
     * already on the left is reused, otherwise a new one is built and loaded. Statuses 4, 12, 14
     * and 17 swap it for a static start icon, and empty text removes every compound drawable.
     */
    public static void downloadProgressPrompt(DownloadGameUIData downloadGameUiData, final TextView textView,final boolean showProgress) {
        // Installed games animate the update asset, others the download asset.
        final String lottieAss;
        if (downloadGameUiData.isInstalled) {
            lottieAss = "lottie/icon_index_update.json";
        } else {
            lottieAss = "lottie/icon_index_download.json";
        }
        String downloadProgressStr = "";
        // DecimalFormat multiplies by 100 for the percent pattern, and HALF_UP rounds to two
        // decimals, e.g. percent 45.678 becomes 0.45678 and then "45.68%".
        DecimalFormat df = new DecimalFormat("0.00%");
        df.setRoundingMode(RoundingMode.HALF_UP);
        downloadProgressStr = df.format(downloadGameUiData.percent / 100f);
        final int status = downloadGameUiData.gameStatus;
        final Context context = textView.getContext();
        String tipsText = "";
        switch (status) {
            case 4:
                tipsText = context.getString(R.string.txt_state_paused);
                break;
            case 20:
                tipsText = context.getString(R.string.txt_state_complete);
                break;
            case 21:
                tipsText = context.getString(R.string.txt_state_installing_end);
                break;
            case 10:
            case 11:
                // Unlike the Spanned overload, a negative speed with no stored value is kept, and
                // the text simply leaves the speed out.
                if (downloadGameUiData.speed < 0) {
                    // 数据异常时，使用上次值，如果没有上次值，直接默认不显示数字
                    if (mLastSpeed.containsKey(downloadGameUiData.gameId)) {
                        downloadGameUiData.speed = mLastSpeed.get(downloadGameUiData.gameId);
                    }
                }
                // The percentage prefix appears only when showProgress is true; a speed of 0 adds
                // nothing, so with showProgress false the text can end up empty.
                tipsText = showProgress ? downloadProgressStr + " ": "";
                if(downloadGameUiData.speed > 0){
                    tipsText += (humanReadableByteCount(downloadGameUiData.speed) + "/s");
                }
                // With no earlier value, a negative speed is not stored. It is never shown,
                // because only a positive speed is appended.
                if (downloadGameUiData.speed >= 0) {
                    mLastSpeed.put(downloadGameUiData.gameId, downloadGameUiData.speed);
                }

                break;
            case 12:
                // The paused text with a percentage is used only once percent is above zero.
                tipsText = downloadGameUiData.percent > 0 ? context.getString(R.string.txt_state_paused_percent, downloadProgressStr) : context.getString(R.string.txt_state_paused_end);
                break;
            case 13:
                tipsText = context.getString(R.string.txt_state_complete);
                break;
            case 14:
                tipsText = context.getString(R.string.txt_state_paused);
                break;
            case 15:
            case 18: {
                tipsText = context.getString(R.string.txt_state_installing_end);
                break;
            }
            case 16: {
                tipsText = context.getString(R.string.txt_state_extracting_end);
                break;
            }
            case 17:
                tipsText = context.getString(R.string.txt_state_paused);
                break;
            default:
                break;
        }

        LottieDrawable lottieDrawable;
        // Index 0 of getCompoundDrawables is the left drawable; a new LottieDrawable is made only
        // when that slot holds something else or nothing, so repeated calls on a bound view reuse
        // one animation.
        if (!(textView.getCompoundDrawables()[0] instanceof LottieDrawable)) {
            lottieDrawable = new LottieDrawable();
            lottieDrawable.setRepeatCount(LottieDrawable.INFINITE);
            final LottieDrawable finalLottieDrawable = lottieDrawable;
            // The asset loads asynchronously; the listener applies the composition, halves its
            // scale and starts or stops it by the status captured when it was created, which may
            // be older than the status of later calls.
            LottieCompositionFactory.fromAsset(textView.getContext(), lottieAss)
                    .addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition result) {
                            finalLottieDrawable.setComposition(result);
                            finalLottieDrawable.setScale(0.5f);
                            switch (status) {
                                case 11:
                                case 18:
                                    finalLottieDrawable.start();
                                    break;
                                case 12:
                                    finalLottieDrawable.stop();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
            // setCompoundDrawables draws with the bounds the drawable already has, so they are set
            // first: 14 dp square, with 4 dp padding to the text.
            lottieDrawable.setBounds(0,0, ViewUtils.dpToPxInt(textView.getContext(), 14), ViewUtils.dpToPxInt(textView.getContext(), 14));
            textView.setCompoundDrawablePadding(ViewUtils.dpToPxInt(textView.getContext(), 4));
            textView.setCompoundDrawables(lottieDrawable, null, null, null);
        } else {
            lottieDrawable = (LottieDrawable) textView.getCompoundDrawables()[0];
        }


        // These statuses stop the animation and put a static start icon in its place, so the next
        // call finds no LottieDrawable on the left and builds and loads a fresh one.
        if(status == 12
                || status == 4
                ||status == 17
                ||status == 14) {
            lottieDrawable.stop();
            Drawable drawable = DrawableCompat.getDrawable(context, R.drawable.icon_index_start);
            drawable.setBounds(0, 0, ViewUtils.dpToPxInt(textView.getContext(), 14), ViewUtils.dpToPxInt(textView.getContext(), 14));
            textView.setCompoundDrawables(drawable, null, null, null);
        }


        // The isAnimating guard keeps repeated updates from restarting the loop.
        switch (status) {
            case 18:
            case 11: {
                if(!lottieDrawable.isAnimating()) {
                    lottieDrawable.start();
                }
                break;
            }
            case 12:
            case 13:
                lottieDrawable.stop();
                break;
            default:
                break;
        }

        // Empty text, for example from a status code with no case, also stops the animation and
        // strips the icon and its padding.
        if(!TextUtils.isEmpty(tipsText)) {
            textView.setText(tipsText);
        }else {
            textView.setText(tipsText);
            lottieDrawable.stop();
            textView.setCompoundDrawablePadding(0);
            textView.setCompoundDrawables(null,null,null,null);
        }
    }

    /**
     * 单位转换
     * @param bytes 字节数
     * @return 带单位的字符串
     */
    private static String humanReadableByteCount(long bytes) {
        // Binary units: the exponent is the integer part of the base-1024 logarithm, e.g. 1536
        // gives about 1.06, so exp is 1, the letter is K and the result is "1.5KB". Below 1024 the
        // raw count is returned with " B", and Locale.CHINA fixes the formatting locale.
        int unit = 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = String.valueOf(("KMGTPE").charAt(exp - 1));
        return String.format(Locale.CHINA, "%.1f%sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * 下载时间提示曝光（同一个游戏，无论刷新多少次都只曝光一次）
     */
    public static void downloadExposure(int gameId) {
        if(!mDownloadPromptExposureSet.contains(gameId)) {
            AcLog.newAcLogBuilder("download_time_notice_show").addCt("game").addType("game_id").addItem(String.valueOf(gameId)).commit();
            mDownloadPromptExposureSet.add(gameId);
        }
    }

    /**
     * 弹窗弱网环境提示曝光（同一个游戏，无论刷新多少次都只曝光一次）
     */
    public static void weakNetPromptExposure(int gameId) {
        if(!mWeakNetPromptExposureSet.contains(gameId)) {
            AcLog.newAcLogBuilder("network_poor_notice_show").addCt("game").addType("game_id").addItem(String.valueOf(gameId)).commit();
            mWeakNetPromptExposureSet.add(gameId);
        }
    }

    /**
     * Adds two non-breaking-space entities and a colour font tag; the result only renders as
     * intended after HTML parsing, as in the Spanned overload.
     */
    public static String highlightText(String text){
        return "&#160;&#160;<font color=\"#9EB6FA\">" + text + "</font>";
    }

    /**
     * 获取下载速率
     * @param speed 速率，单位byte
     * @return 速率字符串
     */
    public static String getSpeedStr(long speed){
        // A negative speed gives the fixed text "0B/s"; 0 to 1023 give e.g. "500 B/s" with a
        // space, and larger values give e.g. "1.5KB/s".
        if(speed < 0) {
            return "0B/s";
        }else {
            return humanReadableByteCount(speed) + "/s";
        }
    }

}
