// Stand-in for the Mapbox SDK's CameraUpdate: the camera position to move to.
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdate {
    private final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
