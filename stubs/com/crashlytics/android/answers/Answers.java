// Stand-in for Crashlytics' Answers: accepts events and sends nothing.
package com.crashlytics.android.answers;

public final class Answers {
    private static final Answers INSTANCE = new Answers();

    private Answers() {
    }

    public static Answers getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the event; Answers sends it.
     */
    public void logContentView(ContentViewEvent event) {
    }

    public void logShare(ShareEvent event) {
    }

    public void logLogin(LoginEvent event) {
    }
}
