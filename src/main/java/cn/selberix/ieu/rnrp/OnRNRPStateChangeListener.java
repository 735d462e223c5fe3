package cn.selberix.ieu.rnrp;

/**
 * Told when a real-name / real-person verification starts and how it ended.
 */
public interface OnRNRPStateChangeListener {

    void onStart();

    void onFinish(boolean result, RespInfo info);
}
