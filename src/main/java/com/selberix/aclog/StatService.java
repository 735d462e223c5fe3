/*
 * Runs periodic flush and send jobs for each registered AbstractStat on one Handler. The Handler
 * runs either on a caller-supplied Looper or on an owned HandlerThread. startStat must come first,
 * because the other entry points dereference sInstance directly. Registering a stat schedules
 * three self-reposting runnables: flush, send(2) and send(1). Each reposts itself after its
 * interval while the stat is still in the map. Unregistering removes the map entry and the pending
 * callbacks, and the map check stops any runnable already dequeued.
 */
package com.selberix.aclog;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.selberix.log.NGLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

public class StatService {

  private static final NGLog L = NGLog.createNGLog(StatService.class.getName());
  
  static StatService sInstance;
  
  /**
   * Maps each registered stat to its three runnables. Being a key here is the "still registered"
   * flag that every runnable checks before working.
   */
  final Map<AbstractStat, StatRunnables> mStat2Runables = new Hashtable<AbstractStat, StatRunnables>(2);
  
  protected Handler mHandler;
  
  private HandlerThread mHandlerThread;

  private StatService(Context context, Looper looper) {
    if (looper == null) {
      // With no looper given, the service owns a thread named after the class. getLooper blocks
      // until that thread's looper is ready.
      mHandlerThread = new HandlerThread(getClass().getName());
      mHandlerThread.start();
      looper = mHandlerThread.getLooper();
    }
    mHandler = new Handler(looper);
  }

  public static void startStat(Context context) {
    startStat(context, null);
  }
  
  /**
   * @param looper 如果为空，则使用内部handlerthread执行发送任务
   */
  public synchronized static void startStat(Context context, Looper looper) {
    // Later calls keep the first instance and ignore the new looper.
    if (sInstance == null) {
      sInstance = new StatService(context, looper);
    }
  }

  public synchronized static void stopStat() {
    if (sInstance != null) {
      // Quitting the owned thread's looper discards its pending callbacks. An external looper
      // keeps running, so each stat's callbacks are removed one by one instead.
      if (sInstance.mHandlerThread != null) {
        sInstance.mHandlerThread.quit();
        sInstance.mHandlerThread = null;
        sInstance.mHandler = null;
      } else {
        Collection<StatRunnables> collection = new ArrayList<StatRunnables>(sInstance.mStat2Runables.values());
        sInstance.mStat2Runables.clear();
        for (StatRunnables statRunnables : collection) {
          sInstance.mHandler.removeCallbacks(statRunnables.logFlushRunnable);
          sInstance.mHandler.removeCallbacks(statRunnables.highPrioritySendRunnable);
          sInstance.mHandler.removeCallbacks(statRunnables.lowPrioritySendRunnable);
        }
        sInstance.mHandler = null;
      }
      sInstance = null;
    }
  }
  
  private synchronized static boolean hasStat(AbstractStat stat) {
    return sInstance.mStat2Runables.containsKey(stat);
  }
  
  private synchronized static void postDelayedStatRunnable(Runnable r, long delayMillis) {
    // Removing before posting keeps at most one pending copy of r. A reset therefore restarts the
    // delay instead of adding a second timer.
    StatService.sInstance.mHandler.removeCallbacks(r);
    StatService.sInstance.mHandler.postDelayed(r, delayMillis);;
  }
  
  /**
   * A null or already registered stat only logs a warning. The first run of each job happens after
   * one interval, not immediately.
   */
  public synchronized static void registerStat(final AbstractStat stat) {
    if (stat == null) {
      L.w("参数错误！");
      return;
    }
    if (sInstance.mStat2Runables.get(stat) != null) {
      L.w("重复注册相同对象！");
      return;
    }
		
    StatRunnable logFlushRunnable = new StatRunnable() {
      @Override
      protected void runImpl() {
        // The map lookup takes the class lock only briefly. flush and send run outside it on the
        // handler thread.
        if (StatService.hasStat(stat)) { // 检查是否已经被注销
          stat.flush();
          // The interval is recomputed on every repost, so a changed interval from the stat takes
          // effect on the next cycle.
          StatService.postDelayedStatRunnable(this, StatService.getLogFlushInterval(stat));
        }
      }
    };
    StatRunnable highPrioritySendRunnable = new StatRunnable() {
      @Override
      protected void runImpl() {
        if (StatService.hasStat(stat)) {// 检查是否已经被注销
          stat.send(2); // 高优先级
          StatService.postDelayedStatRunnable(this, StatService.getHighPrioritySendInterval(stat));
        }
      }
    };
    StatRunnable lowPrioritySendRunnable = new StatRunnable() {
			
      @Override
      protected void runImpl() {
        if (StatService.hasStat(stat)) {// 检查是否已经被注销
          stat.send(1); // 低优先级
          StatService.postDelayedStatRunnable(this, StatService.getLowPrioritySendInterval(stat));
        }
      }
    };
    StatRunnables runnables = new StatRunnables(logFlushRunnable, highPrioritySendRunnable, lowPrioritySendRunnable);
    sInstance.mStat2Runables.put(stat, runnables);
    sInstance.mHandler.postDelayed(logFlushRunnable, getLogFlushInterval(stat));
    sInstance.mHandler.postDelayed(highPrioritySendRunnable, getHighPrioritySendInterval(stat));
    sInstance.mHandler.postDelayed(lowPrioritySendRunnable, getLowPrioritySendInterval(stat));
  }
  
  /**
   * 获取日志刷新时间间隔
   */
  private static int getLogFlushInterval(AbstractStat stat) {
    if (stat == null)  return 10 * 1000;  // 10 sec
    // Each interval has a floor. For example, a logFlushInterval of 3000 ms is raised to 10000 ms.
    return Math.max(stat.logFlushInterval(), 10 * 1000);
  }

  /**
   * 获取上报优先级最高的日志时间间隔
   */
  private static int getHighPrioritySendInterval(AbstractStat stat) {
    if (stat == null)  return 30 * 1000;// 30 sec 
    return Math.max(stat.highPrioritySendInterval(), 30 * 1000);
  }
  
  /**
   * 获取上报优先级最低的日志时间间隔
   */
  private static int getLowPrioritySendInterval(AbstractStat stat) {
    if (stat == null)  return 2 * 60 * 1000;
    return Math.max(stat.lowPrioritySendInterval(), 2 * 60 * 1000);
  }
  
  /**
   * Throws for a null or unregistered stat. Every caller catches the exception and logs its
   * message.
   */
  private static StatRunnables checkParamValid(AbstractStat stat) throws IllegalArgumentException {
    if (stat == null) {
      throw new IllegalArgumentException("参数错误！");
    }
    StatRunnables statRunables = sInstance.mStat2Runables.get(stat);
    if (statRunables == null) {
      throw new IllegalArgumentException("找不到注册对象！");
    }
    return statRunables;
  }
  
  /**
   * 注销指定的流量日志对象，停止执行日志刷新和发送任务
   * 
   * @param stat required, null时直接返回
   */
  public synchronized static void unregisterStat(AbstractStat stat) {
    try {
      StatRunnables statRunables = checkParamValid(stat);
      sInstance.mStat2Runables.remove(stat);
      sInstance.mHandler.removeCallbacks(statRunables.logFlushRunnable);
      sInstance.mHandler.removeCallbacks(statRunables.highPrioritySendRunnable);
      sInstance.mHandler.removeCallbacks(statRunables.lowPrioritySendRunnable);
    } catch (IllegalArgumentException e) {
      L.w(e.getMessage());
    }
  }
  
  /**
   * Tells whether the send runnable for priority 2 or 1 is inside run right now. Any other
   * priority, or an invalid stat, gives false.
   */
  public synchronized static boolean isRunningPriorityStat(int statPriority, AbstractStat stat) {
    try {
      StatRunnables statRunables = checkParamValid(stat);
      if (statPriority == 2) {
        return statRunables.highPrioritySendRunnable.isRunning;
      } else if (statPriority == 1) {
        return statRunables.lowPrioritySendRunnable.isRunning;
      }
    } catch (IllegalArgumentException e) {
      L.w(e.getMessage());
    }
    return false;
  }
  
  /**
   * 对于流量日志对象，重置指定优先级的发送流量的时间间隔
   */
  public synchronized static void resetPriorityStat(int statPriority, AbstractStat stat) {
    // Restarts the countdown for priority 2 or 1 from now, unless that send is running. For
    // example, with a 60 s interval, a reset made 50 s into the wait moves the next send to 60 s
    // after the call.
    if (isRunningPriorityStat(statPriority, stat)) {
      L.w("正在执行！");
      return;
    }
    try {
      StatRunnables statRunables = checkParamValid(stat);
      if (statPriority == 2) {
        postDelayedStatRunnable(statRunables.highPrioritySendRunnable, getHighPrioritySendInterval(stat));
      } else if (statPriority == 1) {
        postDelayedStatRunnable(statRunables.lowPrioritySendRunnable, getLowPrioritySendInterval(stat));
      }
    } catch (IllegalArgumentException e) {
      L.w(e.getMessage());
    }
  }

  static class StatRunnables {
    StatRunnable logFlushRunnable;
    StatRunnable highPrioritySendRunnable;
    StatRunnable lowPrioritySendRunnable;
    public StatRunnables(StatRunnable logFlushRunnable, StatRunnable highPrioritySendRunnable, StatRunnable lowPrioritySendRunnable) {
      this.logFlushRunnable = logFlushRunnable;
      this.highPrioritySendRunnable = highPrioritySendRunnable;
      this.lowPrioritySendRunnable = lowPrioritySendRunnable;
    }
  }
  
  abstract static class StatRunnable implements Runnable {
    
    /**
     * volatile so that isRunningPriorityStat, which may run on another thread, sees the handler
     * thread's writes.
     */
    volatile boolean isRunning = false;

    @Override
    public void run() {
      isRunning = true;
      try {
        runImpl();
      } catch (Exception error) {
        L.w(error);
      } finally {
        // Cleared in finally so an exception from runImpl cannot leave the flag stuck at true.
        isRunning = false;
      }
    }
    
    /**
     * run实现类
     */
    protected abstract void runImpl();
  }
}
