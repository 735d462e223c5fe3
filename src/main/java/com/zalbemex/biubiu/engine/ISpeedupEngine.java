/*
 * Contract for an engine that starts, stops, restarts and cancels SpeedupTask runs. It exposes the
 * current and previous task, session and error details, and pushes state changes to registered
 * StateListener objects.
 */
package com.zalbemex.biubiu.engine;

import com.zalbemex.biubiu.engine.exception.SpeedupEngineException;

public interface ISpeedupEngine {

    boolean isPackageAllowed(String pkg);

    void resetTask();

    void restartTask();

    void startTask(SpeedupTask task);

    void stopTask();

    void cancelStartTask();

    SpeedupTask getCurrentTask();

    SpeedupTask getLastTask();

    String getCurrentSessionId();

    String getLastSessionId();

    String getLastServerAddress();

    int getState();

    long getTotalCostTimeFromFirstStart();

    SpeedupEngineException getLastSpeedupEngineException();

    void addStateListener(StateListener o);

    void removeStateListener(StateListener o);
}
