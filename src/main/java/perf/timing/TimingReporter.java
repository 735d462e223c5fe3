/*
 * Receives one batch of phase timings for a page, along with its type and extras.
 */
package perf.timing;

import java.util.Map;

public interface TimingReporter
{
  void report(String pos, String type, Map<String, String> timingMap, String extras);
}
