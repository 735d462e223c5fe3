package app.map;

import com.amap.api.interfaces.MapCameraMessage;

/**
 * Mutable holder; the public field may be replaced after construction.
 */
public final class CameraMessageWrapper {
    public MapCameraMessage cameraMessage;

    public CameraMessageWrapper(MapCameraMessage mapCameraMessage) {
        this.cameraMessage = mapCameraMessage;
    }

    public final MapCameraMessage getCameraMessage() {
        return this.cameraMessage;
    }
}
