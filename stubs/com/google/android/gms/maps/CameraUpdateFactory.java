// Stand-in for the Google Maps SDK's CameraUpdateFactory: camera moves to a point at a zoom, or to
// the largest zoom that shows given bounds within the map's size less padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(GoogleMap map) {
                return new CameraPosition(latLng, GoogleMap.clampZoom(zoom));
            }
        };
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(GoogleMap map) {
                double lngSpan = ((bounds.northeast.longitude - bounds.southwest.longitude) % 360.0 + 360.0) % 360.0;
                double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
                double width = Math.max(1, map.getWidth() - 2 * padding);
                double height = Math.max(1, map.getHeight() - 2 * padding);
                // Latitude degrees get the same pixels as longitude degrees, with no Mercator
                // stretch, so far from the equator this picks a closer zoom than the SDK would.
                double zoom = Math.min(zoomToFit(width, lngSpan, map), zoomToFit(height, latSpan, map));
                return new CameraPosition(bounds.getCenter(), GoogleMap.clampZoom((float) zoom));
            }
        };
    }

    private static double zoomToFit(double pixels, double degrees, GoogleMap map) {
        if (degrees <= 0) return GoogleMap.MAX_ZOOM;
        return Math.log(pixels / (degrees * map.pixelsPerDegree(0f))) / Math.log(2);
    }
}
