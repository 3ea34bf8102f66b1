// Stand-in for the old support library's Fragment, which Glide 3's support request-manager fragment
// extends. Nothing in the app creates one (see FragmentActivity).
package android.support.v4.app;

import android.app.Activity;

public class Fragment {
    /**
     * Always null here, unlike the support library once attached.
     */
    public FragmentActivity getActivity() {
        return null;
    }

    public Fragment getParentFragment() {
        return null;
    }

    public FragmentManager getChildFragmentManager() {
        return null;
    }

    public void onAttach(Activity activity) {
    }

    public void onDetach() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
