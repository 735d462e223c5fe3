package accelerator;

/**
 * Receives the speed-up area id last saved for a game (AcceleratorApi.getLastPingAreaIdAsync).
 */
public interface PingAreaIdCallback {
    void onResult(int areaId);
}
