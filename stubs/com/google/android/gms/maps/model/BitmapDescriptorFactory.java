// Stand-in for the Google Maps SDK's BitmapDescriptorFactory: wraps bitmaps and default-marker hues.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * No map initialisation needed, unlike SDK.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) throw new IllegalArgumentException("bitmap is null");
        return new BitmapDescriptor(image, 0f);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(null, hue);
    }
}
