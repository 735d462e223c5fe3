/*
 * Callback run when the IPC client reports it has connected.
 */
package app.ipc;

public interface OnConnectedListener {

    void onConnected();
}
