// Stand-in for the Facebook SDK's AppEventsLogger (analytics): the activation is accepted, nothing
// is sent.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
