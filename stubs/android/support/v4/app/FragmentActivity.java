// Stand-in for the old support library's FragmentActivity, which Glide 3 still links against. The
// app's AndroidX activities are never of this type, so Glide takes its platform-Activity path.
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
