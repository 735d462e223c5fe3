/*
 * Measures how long each phase of a page load takes and passes the results to a TimingReporter.
 * The constructor records a start mark, and each call to mark appends a timestamp with a phase
 * label. flush turns consecutive marks into per-label intervals, reports them, and keeps the last
 * mark as the next start. stop flushes once more and then freezes the object, so later marks and
 * flushes do nothing.
 */
package perf.timing;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;

public class TimingStat {
  /**
   * Label and key constants. errorKey and emptyKey decide the status that DefaultTimingReporter
   * sends.
   */
  public static String startPhaseTag = "T0";
  public static String endPhaseTag = "T1";
  public static String errorKey = "ER";
  public static String emptyKey = "EM";
  public static String loadKey = "LD";
  public static String waitKey = "WT";
  public static String nativeType = "native";
  public static String h5Type = "h5";
  public TimingReporter reporter;
  public String pos;
  public String extras;
  /**
   * Parallel lists: index i of timestamps holds the moment of the mark whose label is at index i
   * of labels.
   */
  public ArrayList<Long> timestamps;
  public ArrayList<String> labels;
  public boolean finished = false;
  public String name = "TimingStat";
  public String type;
  public boolean enabled = true;
  /**
   * Intervals shorter than this many milliseconds are left out, so at 0 every interval is kept.
   */
  public long threshold = 0L;

  public TimingStat(TimingReporter reporter, String pos, String type, String entry) {
    this.reporter = reporter;
    this.pos = pos;
    this.extras = entry;
    this.type = type;
    reset();
    // The starting mark has a null label and serves only as the base for the first interval.
    mark(null);
  }

  public void mark(String phaseTag) {
    if (this.finished) {
      return;
    }
    // elapsedRealtime is monotonic and counts milliseconds, so intervals stay non-negative even if
    // the wall clock changes.
    long t = SystemClock.elapsedRealtime();
    this.timestamps.add(Long.valueOf(t));
    this.labels.add(phaseTag);
  }

  public void flush() {
    if (this.finished) {
      return;
    }
    if ((this.labels == null)
      || (this.labels.size() <= 1)) {
      return;
    }
    long t0 = this.timestamps.get(0).longValue();
    int size = this.timestamps.size();
    HashMap<String, String> timingMap = new HashMap<>(size);
    // Each interval is keyed by the label of its later mark. Marks at 1000 (start), 1200 (LD) and
    // 1250 (WT) give LD=200 and WT=50. For a repeated label, the last interval that passes the
    // threshold wins.
    for (int i = 1; i < size; i++) {
      long t = this.timestamps.get(i).longValue();
      String label = this.labels.get(i);
      long recordVal = t - this.timestamps.get(i - 1).longValue();
      if (recordVal >= this.threshold) {
        timingMap.put(label, String.valueOf(recordVal));
      }
    }
    if (!timingMap.isEmpty()) {
      this.reporter.report(this.pos, this.type, timingMap, this.extras);
    }
    // The last mark becomes the starting point of the next interval
    String lastTag = this.labels.get(this.labels.size() - 1);
    long lastStamp = this.timestamps.get(this.timestamps.size() - 1).longValue();
    reset();
    this.labels.add(lastTag);
    this.timestamps.add(Long.valueOf(lastStamp));
  }

  public void stop() {
    flush();
    markFinished();
  }

  public void reset() {
    if (this.timestamps == null) {
      this.timestamps = new ArrayList<>();
      this.labels = new ArrayList<>();
    } else {
      this.timestamps.clear();
      this.labels.clear();
    }
  }

  public boolean isFinished() {
    return this.finished;
  }

  public void markFinished() {
    this.finished = true;
  }
}
