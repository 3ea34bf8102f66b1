// Stand-in for the Facebook SDK's FacebookSdk (a sign-in service): initialising is accepted,
// nothing is contacted.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
