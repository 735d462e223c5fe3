/*
 * Implements AcceleratorApi with state held only in memory and in one preferences file.
 * startAccelerator and stopAccelerator set the current game, type and start time, then changeState
 * broadcasts the new state inside the app's package and passes the running games to listeners
 * added with register. Per-game choices (line, host speed-up type, VM type, last speed-up time)
 * are stored under keys built by key(). queryAcceleratedGameList and getPingGameCount read these
 * back by scanning the file for last_time keys. The line dialog returned here shows nothing, and
 * the ping button's click calls startAccelerator with the game's saved host type.
 */
package com.zalbemex.ping.speedup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.biubiu.engine.EngineStates;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.zalbemex.ping.speedup.api.VpnStatusData;
import com.zalbemex.ping.speedup.widget.IPingAreaDialog;
import com.zalbemex.ping.speedup.widget.PingAreaDialog;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import accelerator.AcceleratorListener;
import accelerator.PingAreaIdCallback;
import app.util.SharedPrefsHelper;
import bramelor.BrameLor;

/**
 * Stand-in for the VPN speed-up engine, a device service this build cannot run: it opens no
 * tunnel. It keeps what the app saves (line, speed-up and VM type, last speed-up time per game),
 * records each start and stop as the current state, reports it as the engine does (broadcast and
 * listeners), and logs every call.
 */
@ServiceRegister(AcceleratorApi.class)
public class AcceleratorApiImpl extends AbsAxis implements AcceleratorApi {

    private static final String TAG = "AcceleratorApi(stand-in)# ";
    /**
     * Name of the preferences file that holds every saved per-game value and the guide flag.
     */
    private static final String PREFS = "accelerator_stand_in";

    /**
     * Insertion-ordered and free of duplicates, so registering the same listener twice still gives
     * one callback per change.
     */
    private final Set<AcceleratorListener> mListeners = new LinkedHashSet<>();
    /**
     * Kept apart from mListeners; only registerVM and unRegisterVM touch this set.
     */
    private final Set<AcceleratorListener> mVmListeners = new LinkedHashSet<>();
    /**
     * Grows with every log call for the life of this object; dumpLogs returns the whole text.
     */
    private final StringBuilder mLog = new StringBuilder();
    private int mState = EngineStates.STATE_IDLE;
    /**
     * Zero while nothing runs. stopAccelerator resets mGameId and mStartTime but not mSpeedupType,
     * so queryAcceleratedGame still matches the last started type.
     */
    private int mGameId;
    private int mSpeedupType;
    private long mStartTime;
    /**
     * Snapshot of getCurrentInfo taken just before the last stop; it stays an empty Bundle until
     * the first stop.
     */
    private Bundle mLastInfo = new Bundle();

    private void log(String msg) {
        L.d(TAG + msg);
        mLog.append(msg).append('\n');
    }

    private SharedPreferences prefs() {
        return SharedPrefsHelper.getPreferences(getContext(), PREFS);
    }

    /**
     * Separates VM and non-VM values for the same game. For example, key("area", 12, true) gives
     * "area_vm_12" and key("last_time", 12, false) gives "last_time_12".
     */
    private static String key(String name, int gameId, boolean isVmGame) {
        return name + (isVmGame ? "_vm_" : "_") + gameId;
    }

    @Override
    public String getVersionInfo() {
        return "stand-in";
    }

    @Override
    public boolean pingGame(int gameId, boolean useCache) {
        log("pingGame " + gameId + ": no tunnel in this build");
        // Always false; the call only logs.
        return false;
    }

    @Override
    public void startAccelerator(int speedupType, int gameId, IResultListener listener) {
        log("startAccelerator type=" + speedupType + " game=" + gameId + ": state recorded, no tunnel opened");
        // The fields are set before changeState so that the listeners' map and the listener's
        // result Bundle carry the new game and start time.
        mSpeedupType = speedupType;
        mGameId = gameId;
        mStartTime = System.currentTimeMillis();
        // Saves the start as the game's last speed-up time under the non-VM key, which
        // queryAcceleratedGameList then lists.
        putLastTime(gameId, mStartTime, false);
        changeState(EngineStates.STATE_CONNECTED);
        if (listener != null) {
            listener.onResult(getCurrentInfo());
        }
    }

    @Override
    public void stopAccelerator(int speedupType, IResultListener listener) {
        log("stopAccelerator type=" + speedupType);
        // Taken before the fields are cleared, so getLastInfo keeps the game and start time that
        // just ended.
        mLastInfo = getCurrentInfo();
        mGameId = 0;
        mStartTime = 0;
        changeState(EngineStates.STATE_IDLE);
        if (listener != null) {
            listener.onResult(getCurrentInfo());
        }
    }

    /** Reports the new state as the engine does: the ACTION_SPEEDUP_STATE_CHANGED broadcast, then the games being sped up to each listener. */
    private void changeState(int state) {
        // The old state is sent as EXTRA_PREVIOUS_STATUS; a stop after a start sends status IDLE
        // with previous CONNECTED.
        int previous = mState;
        mState = state;
        Context context = getContext();
        // setPackage limits delivery to receivers inside this app.
        context.sendBroadcast(new Intent(ACTION_SPEEDUP_STATE_CHANGED).setPackage(context.getPackageName())
                .putExtra(EXTRA_STATUS, state).putExtra(EXTRA_PREVIOUS_STATUS, previous));
        // When connected, the map holds one entry from game id to start time, for example 12 to
        // the start millis; any other state sends an empty map.
        SparseArray<Long> games = new SparseArray<>();
        if (state == EngineStates.STATE_CONNECTED) {
            games.put(mGameId, mStartTime);
        }
        // Iterates over a copy, so a listener may register or unregister inside onNext without a
        // ConcurrentModificationException.
        for (AcceleratorListener l : new ArrayList<>(mListeners)) {
            l.onNext(games);
        }
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public boolean isConnected() {
        return mState == EngineStates.STATE_CONNECTED;
    }

    @Override
    public String dumpLogs() {
        return mLog.toString();
    }

    @Override
    public Bundle queryAcceleratedGameList() {
        ArrayList<Bundle> list = new ArrayList<>();
        // Every key starting with last_time_ and holding a positive time becomes one entry, VM
        // keys included. The id is the text after the last underscore, so last_time_vm_12 gives
        // 12.
        for (String k : prefs().getAll().keySet()) {
            if (k.startsWith("last_time_") && prefs().getLong(k, 0) > 0) {
                Bundle game = new Bundle();
                game.putInt("gameId", Integer.parseInt(k.substring(k.lastIndexOf('_') + 1)));
                game.putLong("lastTime", prefs().getLong(k, 0));
                list.add(game);
            }
        }
        Bundle result = new Bundle();
        result.putParcelableArrayList("list", list);
        return result;
    }

    @Override
    public Bundle queryAcceleratedGame(int speedupType) {
        // A type other than the last started one gets an empty Bundle. A matching type gets the
        // current info, plus a VpnStatusData under "data" only while connected.
        Bundle info = speedupType == mSpeedupType ? getCurrentInfo() : new Bundle();
        if (speedupType == mSpeedupType && isConnected()) {
            info.putParcelable("data", new VpnStatusData(mGameId, mSpeedupType, mState, mStartTime));
        }
        return info;
    }

    @Override
    public Bundle getCurrentInfo() {
        Bundle info = new Bundle();
        info.putInt(EXTRA_STATUS, mState);
        info.putInt("gameId", mGameId);
        info.putInt("speedupType", mSpeedupType);
        info.putLong("startTime", mStartTime);
        return info;
    }

    @Override
    public Bundle getLastInfo() {
        return mLastInfo;
    }

    @Override
    public Bundle getGeoLocation() {
        return new Bundle();
    }

    @Override
    public void startTimer() {
        log("startTimer");
    }

    @Override
    public void stopTimer() {
        log("stopTimer");
    }

    @Override
    public void savePingArea(int gameId, int areaId, boolean isVmGame) {
        prefs().edit().putInt(key("area", gameId, isVmGame), areaId).apply();
    }

    @Override
    public void getLastPingAreaIdAsync(int gameId, boolean isVmGame, @NonNull PingAreaIdCallback callback) {
        // Answers at once on the calling thread with the saved line id, or 0 when none is saved.
        callback.onResult(getLastPingWayIdSync(gameId, isVmGame));
    }

    @Override
    public void saveSelectHostSpeedUpType(int gameId, int speedUpType) {
        prefs().edit().putInt(key("host_type", gameId, false), speedUpType).apply();
    }

    @Override
    public int getLastSelectHostSpeedUpType(int gameId) {
        // Returns 0 when no type was saved for the game.
        return prefs().getInt(key("host_type", gameId, false), 0);
    }

    @Override
    public void saveSelectVMType(int gameId, int vmType) {
        prefs().edit().putInt(key("vm_type", gameId, false), vmType).apply();
    }

    @Override
    public int getLastSelectVMType(int gameId) {
        return prefs().getInt(key("vm_type", gameId, false), 0);
    }

    @Override
    public int getLastPingWayIdSync(int gameId, boolean isVmGame) {
        return prefs().getInt(key("area", gameId, isVmGame), 0);
    }

    @Override
    public void removeLastPingWayId(int gameId, boolean isVmGame) {
        prefs().edit().remove(key("area", gameId, isVmGame)).apply();
    }

    @Override
    public void putLastTime(int id, long lastTime, boolean isVmGame) {
        // A later call for the same game and VM flag overwrites the earlier time.
        prefs().edit().putLong(key("last_time", id, isVmGame), lastTime).apply();
    }

    @Override
    public long getLastTime(int gameId, boolean isVmGame) {
        return prefs().getLong(key("last_time", gameId, isVmGame), 0);
    }

    @Override
    public long getLastSpeedTime(int id, boolean isVmGame) {
        // Reads the same key as getLastTime, so both methods always agree.
        return getLastTime(id, isVmGame);
    }

    @Override
    public void clearLastTime(int gameId, boolean isVmGame) {
        // Removing the key drops the game from queryAcceleratedGameList and from getPingGameCount.
        prefs().edit().remove(key("last_time", gameId, isVmGame)).apply();
    }

    @Override
    public void registerVM(AcceleratorListener listener) {
        mVmListeners.add(listener);
    }

    @Override
    public void unRegisterVM(AcceleratorListener listener) {
        mVmListeners.remove(listener);
    }

    @Override
    public void register(AcceleratorListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void unRegister(AcceleratorListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public int getPingGameCount() {
        // Counts each positive last_time key, so a game saved under both its VM key and its non-VM
        // key counts twice.
        return queryAcceleratedGameList().getParcelableArrayList("list").size();
    }

    @Override
    public boolean checkSmartSwitchGuide(Context context) {
        // True only on the first call for this preferences file; the flag is saved at once, so
        // every later call returns false.
        boolean first = !prefs().getBoolean("smart_switch_guide_shown", false);
        prefs().edit().putBoolean("smart_switch_guide_shown", true).apply();
        return first;
    }

    @Override
    public IPingAreaDialog createPingAreaDialog(GameInfo gameInfo, int pingType) {
        return createPingAreaDialog(gameInfo, pingType, null, false);
    }

    @Override
    public IPingAreaDialog createPingAreaDialog(GameInfo gameInfo, int pingType, String vmNodeId, boolean checkVm) {
        return new IPingAreaDialog() {
            @Override
            public void show() {
                // A null gameInfo is logged as game 0.
                log("createPingAreaDialog game=" + (gameInfo != null ? gameInfo.gameId : 0) + ": no speed-up lines to offer");
            }

            @Override
            public boolean isShowing() {
                return false;
            }

            @Override
            public void dismiss() {
            }

            @Override
            public void setCanceledOnTouchOutside(boolean cancel) {
            }

            @Override
            public void setListener(PingAreaDialog.PingAreaDialogListener listener) {
            }
        };
    }

    @Override
    public BrameLor createPingButton(final CardView cardView) {
        return new BrameLor() {
            private GameInfo mGameInfo;

            @Override
            public void init() {
                // Each init call adds another label to the card, so the caller is expected to run
                // it once.
                TextView text = new TextView(cardView.getContext());
                text.setGravity(Gravity.CENTER);
                text.setText(R.string.ping_game);
                cardView.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Does nothing until a game is set; otherwise starts with the host speed-up type
                // last saved for that game, or 0 if none.
                cardView.setOnClickListener(v -> {
                    if (mGameInfo != null) {
                        startAccelerator(getLastSelectHostSpeedUpType(mGameInfo.gameId), mGameInfo.gameId, null);
                    }
                });
            }

            @Override
            public void setGameInfo(GameInfo gameInfo) {
                mGameInfo = gameInfo;
            }

            @Override
            public void refreshState(GameInfo gameInfo, boolean deleted) {
                // A deleted game clears the stored one, so later clicks do nothing.
                mGameInfo = deleted ? null : gameInfo;
            }

            @Override
            public void onAttachedToWindow() {
            }

            @Override
            public void onDetachedFromWindow() {
            }
        };
    }
}
