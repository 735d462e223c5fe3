/*
 * Declares the accelerator service contract that other modules look up by interface. It starts and
 * stops acceleration per speedup type and game, pings games, and stores per-game choices keyed by
 * game id: ping area, host speedup type, VM type, ping way and ping times. Most of these are split
 * by the isVmGame flag. Listeners come and go through two separate register pairs, one for VM use
 * and one for plain use. The service also builds the ping area dialog and the BrameLor delegate
 * that PingButton wraps.
 */
package com.zalbemex.ping.speedup.api;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import accelerator.AcceleratorListener;
import accelerator.PingAreaIdCallback;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.r2.diablo.arch.componnent.axis.IAxis;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import bramelor.BrameLor;
import com.zalbemex.ping.speedup.widget.IPingAreaDialog;

public interface AcceleratorApi extends IAxis {

    /**
     * Keys for Bundle extras, used alongside the two action strings below that name the
     * state-change and error events.
     */
    String EXTRA_SESSION_ID = "session_id";
    String EXTRA_PREVIOUS_STATUS = "previous_status";
    String EXTRA_STATUS = "status";
    String EXTRA_MESSAGE = "message";
    String EXTRA_CODE = "code";
    String EXTRA_SPEEDUP_TASK = "speedup_task";

    String ACTION_SPEEDUP_STATE_CHANGED = "com.zalbemex.biubiu.engine.ACTION_SPEEDUP_STATE_CHANGED";
    String ACTION_SPEEDUP_ERROR = "com.zalbemex.biubiu.engine.ACTION_SPEEDUP_ERROR";

    String getVersionInfo();

    /**
     * ping 游戏
     */
    boolean pingGame(int gameId, boolean useCache);

    /**
     * 开启加速器
     */
    void startAccelerator(int speedupType, int gameId, IResultListener listener);

    /**
     * 停止加速器
     */
    void stopAccelerator(int speedupType, IResultListener listener);

    int getState();

    boolean isConnected();

    String dumpLogs();

    /**
     * 查询已加速的游戏
     */
    Bundle queryAcceleratedGameList();

    /**
     * Same query as the list above but narrowed to one speedup type; like the other info getters
     * it answers with a Bundle, so callers read fields by key.
     */
    Bundle queryAcceleratedGame(int speedupType);

    Bundle getCurrentInfo();

    Bundle getLastInfo();
    Bundle getGeoLocation();

    void startTimer();

    void stopTimer();

    /**
     * 保存游戏的区域id
     */
    void savePingArea(int gameId, int areaId, boolean isVmGame);

    /**
     * 获取游戏的区域id
     */
    void getLastPingAreaIdAsync(int gameId, boolean isVmGame, @NonNull PingAreaIdCallback callback);

    /**
     * 保存游戏选中的加速类型
     */
    void saveSelectHostSpeedUpType(int gameId, int speedUpType);

    /**
     * 获取游戏选中的加速类型
     */
    int getLastSelectHostSpeedUpType(int gameId);

    /**
     * 保存当前游戏选中的 VM 类型
     */
    void saveSelectVMType(int gameId, int vmType);

    /**
     * 获取游戏选中的 VM 类型
     */
    int getLastSelectVMType(int gameId);

    /*
     * 获取游戏的ping通道id
     * */
    int getLastPingWayIdSync(int gameId, boolean isVmGame);

    /**
     * 移除ping通道id
     */
    void removeLastPingWayId(int gameId, boolean isVmGame);

    /**
     * 保存游戏ping时间
     */
    void putLastTime(int id, long lastTime, boolean isVmGame);

    /**
     * 获取上次的时间
     */
    long getLastTime(int gameId, boolean isVmGame);

    long getLastSpeedTime(int id, boolean isVmGame);
    /**
     * 清除上次的时间
     */
    void clearLastTime(int gameId, boolean isVmGame);

    /**
     * VM listeners have their own pair, separate from register and unRegister below; each add
     * should be undone through the remove of the same pair.
     */
    void registerVM(AcceleratorListener listener);

    void unRegisterVM(AcceleratorListener listener);

    void register(AcceleratorListener listener);

    void unRegister(AcceleratorListener listener);

    int getPingGameCount();

    /**
     * 检测第一次是否弹出 弹窗
     */
    boolean checkSmartSwitchGuide(Context mContext);

    /**
     * 创建ping的弹窗
     */
    IPingAreaDialog createPingAreaDialog(GameInfo gameInfo, int pingType);

    /**
     * 创建ping的弹窗
     */
    IPingAreaDialog createPingAreaDialog(GameInfo gameInfo, int pingType,String vmNodeId,boolean checkVm);

    /**
     * Builds the delegate that drives the given CardView; PingButton calls this during
     * construction and then forwards its lifecycle and game info to the result.
     */
    BrameLor createPingButton(CardView cardView);
}
