// Stand-in for the Google Maps SDK's MapView: a plain FrameLayout that owns one in-memory GoogleMap
// and hands it to getMapAsync callbacks on the main thread, unless it has been destroyed by then.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GoogleMap map;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    /** Like the SDK's surface view, leaves the map's area of the window transparent; the map is not drawn into the window. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        super.dispatchDraw(canvas);
    }

    /**
     * Callable off the main thread in this stub; the SDK's MapView throws IllegalStateException
     * there.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        final GoogleMap googleMap = getMap();
        mainHandler.post(() -> {
            if (!destroyed) callback.onMapReady(googleMap);
        });
    }

    private GoogleMap getMap() {
        if (map == null) map = new GoogleMap(this);
        return map;
    }
}
