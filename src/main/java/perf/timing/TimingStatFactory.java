/*
 * Hands out TimingStat objects that share one reporter, through a singleton built with
 * double-checked locking on the volatile field.
 */
package perf.timing;

public class TimingStatFactory {
  public static volatile TimingStatFactory instance;

  public TimingReporter reporter = new DefaultTimingReporter();

  public static TimingStatFactory getInstance() {
    if (instance == null) {
      synchronized (TimingStatFactory.class) {
        if (instance == null) instance = new TimingStatFactory();
      }
    }

    return instance;
  }

  public TimingStat createForObject(Object caller, String type, String entry) {
    // The page name is the caller's simple class name, or "Object" when the caller is null. An
    // anonymous class gives an empty name.
    String name = caller != null ? caller.getClass().getSimpleName() : "Object";
    return create(name, type, entry);
  }

  public TimingStat create(String pageName, String type, String entry) {
    return new TimingStat(reporter, pageName, type, entry);
  }
}
