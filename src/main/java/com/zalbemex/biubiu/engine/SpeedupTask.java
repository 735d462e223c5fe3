package com.zalbemex.biubiu.engine;

/**
 * One speed-up run that ISpeedupEngine starts, stops and reports as its current or last task.
 */
public class SpeedupTask {
}
