/*
 * Keeps a static set of bound use cases; binding notifies each use case in turn.
 */
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for camera-core's CameraX (old alpha API). There is no camera device: it only records
 * which use cases are bound.
 */
public final class CameraX {
    public enum LensFacing {
        FRONT
    }

    private static final Set<UseCase> sBound = new HashSet<UseCase>();

    private CameraX() {
    }

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            sBound.add(useCase);
            useCase.onBound();
        }
    }

    public static void unbindAll() {
        sBound.clear();
    }

    static boolean isBound(UseCase useCase) {
        return sBound.contains(useCase);
    }
}
