// Stand-in for Answers' ShareEvent: sent nowhere.
package com.crashlytics.android.answers;

public class ShareEvent {
}
