// Stand-in for Fabric: accepts the kits to start; starts and sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        // Kits are ignored; nothing starts.
        return new Fabric();
    }
}
