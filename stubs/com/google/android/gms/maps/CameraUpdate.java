// Stand-in for the Google Maps SDK's CameraUpdate: a camera move the in-memory map applies to its
// current camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition apply(GoogleMap map);
}
