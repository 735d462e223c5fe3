package org.eclipse.paho.client.mqttv3.logging.fork;

import java.util.ResourceBundle;

/**
 * Stand-in for the logging.Logger of the Paho fork the app was built with: Android-style log calls
 * in place of the java.util.logging ones of the served Paho 1.2.5, whose own Logger keeps its name.
 * The first commit's EmptyLogger implements this one (it imports it by name).
 */
public interface Logger {

    void initialise(ResourceBundle messageCatalog, String loggerID, String resourceName);

    void setResourceName(String logContext);

    void dumpTrace();

    void v(String tag, String msg, Object... args);

    void d(String tag, String msg, Object... args);

    void i(String tag, String msg, Object... args);

    void w(String tag, String msg, Object... args);

    void e(String tag, String msg, Object... args);

    void w(String tag, Throwable throwable);

    void e(String tag, Throwable throwable);
}
