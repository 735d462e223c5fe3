/*
 * Implements the fork Logger interface with bodies that do nothing, so code can log through it
 * while every message, argument, throwable and trace dump is dropped.
 */
package org.eclipse.paho.client.mqttv3.logging;

import java.util.ResourceBundle;

import org.eclipse.paho.client.mqttv3.logging.fork.Logger;

public class EmptyLogger implements Logger {

    public EmptyLogger() {
    }

    /**
     * No state is kept, so the catalog, ID and resource name are ignored and calls need no set
     * order.
     */
    @Override
    public void initialise(ResourceBundle messageCatalog, String loggerID, String resourceName) {
    }

    @Override
    public void setResourceName(String logContext) {
    }

    @Override
    public void dumpTrace() {
    }

    /**
     * The varargs are never read, so no message is formatted.
     */
    @Override
    public void v(String tag, String msg, Object... args) {
    }

    @Override
    public void d(String tag, String msg, Object... args) {
    }

    @Override
    public void i(String tag, String msg, Object... args) {
    }

    @Override
    public void w(String tag, String msg, Object... args) {
    }

    @Override
    public void e(String tag, String msg, Object... args) {
    }

    @Override
    public void w(String tag, Throwable throwable) {
    }

    @Override
    public void e(String tag, Throwable throwable) {
    }
}
