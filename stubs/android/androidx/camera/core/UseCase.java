package androidx.camera.core;

/**
 * Stand-in for camera-core's UseCase: what CameraX binds to a lifecycle.
 */
public abstract class UseCase {
    /**
     * Called by CameraX.bindToLifecycle once this use case is bound.
     */
    void onBound() {
    }
}
