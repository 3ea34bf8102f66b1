// Stand-in for the Google Maps SDK's Projection: maps lat/lng linearly to screen pixels around the
// camera target of the in-memory map (256 dp per 360 degrees at zoom 0, doubling per zoom level).
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double scale;

    Projection(CameraPosition camera, int width, int height, double pixelsPerDegree) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.scale = pixelsPerDegree;
    }

    public Point toScreenLocation(LatLng location) {
        double dLng = ((location.longitude - camera.target.longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        double dLat = location.latitude - camera.target.latitude;
        // Latitude maps linearly to pixels here, unlike the SDK's Mercator projection, so points
        // far north or south of the camera target land elsewhere than on a real map.
        return new Point((int) Math.round(width / 2.0 + dLng * scale), (int) Math.round(height / 2.0 - dLat * scale));
    }

    public VisibleRegion getVisibleRegion() {
        double halfLng = width / 2.0 / scale;
        double halfLat = height / 2.0 / scale;
        double south = camera.target.latitude - halfLat;
        double north = camera.target.latitude + halfLat;
        double west = camera.target.longitude - halfLng;
        double east = camera.target.longitude + halfLng;
        if (halfLng >= 180.0) {
            west = -180.0;
            east = Math.nextDown(180.0);
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }
}
