// Stand-in for the old support library's FragmentTransaction, which Glide 3 still links against (see
// FragmentActivity).
package android.support.v4.app;

public abstract class FragmentTransaction {
    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract int commitAllowingStateLoss();
}
