// Stand-in for the old support library's ResourcesCompat, which ShowcaseView 5.4.3 still links
<<<<<<< HEAD
// against: the one member it calls, handed on to AndroidX.
=======
// against: the platform call under the old name.
>>>>>>> wave/stubs
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
<<<<<<< HEAD
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
=======
    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
>>>>>>> wave/stubs
    }
}
