// Stand-in for the Google Maps SDK's GroundOverlay: held in the in-memory map's list until removed.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class GroundOverlay {
    private final Collection<? super GroundOverlay> owner;
    private final LatLngBounds bounds;
    private boolean visible;

    /**
     * Image, bearing and zIndex from the options are dropped here; the SDK's overlay keeps them.
     */
    public GroundOverlay(GroundOverlayOptions options, Collection<? super GroundOverlay> owner) {
        this.owner = owner;
        this.bounds = options.getBounds();
        this.visible = options.isVisible();
    }

    public void remove() {
        owner.remove(this);
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
