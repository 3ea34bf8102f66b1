/*
 * Concrete drawer_user binding that keeps the drawer's login buttons, progress bar, profile texts
 * and logout button in step with a DrawerUserViewExt. setViewExt and changes to the five
 * observables it exposes (inProgress, email, userName, favCount, anonymous) only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads just the observables whose bits are set, re-registers them in slots 0 to 4 and
 * pushes text, visibility and click listeners to the views. Bits 0x1 to 0x10 stand for the five
 * observables in slot order, 0x20 for a new viewExt and 0x40 for a full refresh; bits from 0x80 up
 * are set only on the local copy to record which side of each condition was taken.
 */
package right.apps.photo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.BR;
import right.apps.photo.map.R;

public class DrawerUserBindingImpl extends DrawerUserBinding {

    /**
     * Both stay null, so mapBindings gets neither an include table nor an id table when it
     * collects the 11 views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN is element N of the array mapBindings returns; the base class does not
     * expose these views, so only this binding updates them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView9;
    // variables
    private OnClickListenerImpl mViewExtLogInFacebookAndroidViewViewOnClickListener;
    /**
     * The three listener objects are created on the first rebind with a non-null viewExt and
     * reused afterwards, with setValue pointing them at the current viewExt.
     */
    private OnClickListenerImpl1 mViewExtLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewExtLogInGoogleAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and returns the layout's 11 bound views in an array indexed as the
     * fields below expect.
     */
    public DrawerUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base is the number of observable slots used by updateRegistration and
     * onFieldChange; bindings 3, 4 and 2 become the base class's two buttons and their row.
     */
    private DrawerUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each captured view has its tag cleared, since the tag served only to let mapBindings
        // find it.
        this.facebookButton.setTag(null);
        this.googleButton.setTag(null);
        this.loginButtons.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageButton) bindings[9];
        this.mboundView9.setTag(null);
        // Links root to this binding, then the full invalidation makes the first executeBindings
        // run every block, so all views get values even before setViewExt is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every mask executeBindings tests on the
                // stored flags, so any bits this overwrites would be rebound anyway.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether observable, variable or full refresh, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewExt variable
        if (BR.viewExt == variableId) {
            setViewExt((right.apps.photo.map.ui.main.view.DrawerUserViewExt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewExt(@Nullable right.apps.photo.map.ui.main.view.DrawerUserViewExt ViewExt) {
        // The field is written before the 0x20 bit is set, so the rebind this triggers reads the
        // new value; notifyPropertyChanged reports the change to listeners on this binding.
        this.mViewExt = ViewExt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewExt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewExtInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewExtEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewExtUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewExtFavCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewExtAnonymous((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewExtInProgress(androidx.databinding.ObservableBoolean ViewExtInProgress, int fieldId) {
        // Only a whole-value change (BR._all, which set() on these observable types reports) marks
        // bit 0x1; any other field id is ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Email changes mark 0x2, which the email block and mboundView8's text test through mask 0x62.
     */
    private boolean onChangeViewExtEmail(androidx.databinding.ObservableField<java.lang.String> ViewExtEmail, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * User name changes mark 0x4; mask 0x64 rebinds both the name text and its visibility.
     */
    private boolean onChangeViewExtUserName(androidx.databinding.ObservableField<java.lang.String> ViewExtUserName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Favourite count changes mark 0x8, which only reformats the count text under mask 0x68.
     */
    private boolean onChangeViewExtFavCount(androidx.databinding.ObservableInt ViewExtFavCount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Anonymous changes mark 0x10; masks 0x70 and 0x71 test it, because the logout button and both
     * drawer sections depend on it.
     */
    private boolean onChangeViewExtAnonymous(androidx.databinding.ObservableBoolean ViewExtAnonymous, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is handled by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When viewExt or one of its observables is null, the reads below keep these defaults:
        // null strings, false booleans and a favourite count of 0.
        java.lang.String viewExtEmailGet = null;
        java.lang.String viewExtUserNameGet = null;
        right.apps.photo.map.ui.main.view.DrawerUserViewExt viewExt = mViewExt;
        boolean viewExtAnonymousGet = false;
        boolean viewExtAnonymousGetBoolean = false;
        boolean viewExtInProgressGet = false;
        androidx.databinding.ObservableBoolean viewExtInProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewExtEmail = null;
        int viewExtInProgressViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableBoolean viewExtAnonymous = null;
        int viewExtAnonymousViewVISIBLEViewGONE1 = 0;
        int viewExtInProgressViewVISIBLEViewGONE2 = 0;
        java.lang.String viewExtFavCountGetInt = null;
        androidx.databinding.ObservableBoolean viewExtInProgress1 = null;
        int viewExtUserNameGetViewVISIBLEViewGONE = 0;
        int viewExtFavCountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewExtUserName = null;
        android.view.View.OnClickListener viewExtLogInFacebookAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewExtLogoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewExtLogInGoogleAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewExtFavCount = null;
        boolean viewExtNotAnonymousAndNotInProgress = false;
        boolean viewExtAnonymousOrInProgress = false;
        int viewExtNotAnonymousAndNotInProgressViewVISIBLEViewGONE = 0;
        int viewExtAnonymousOrInProgressViewVISIBLEViewGONE = 0;

        // Mask 0x61 is the inProgress bit, a new viewExt or a full refresh; re-registering on each
        // such pass keeps slot 0 pointed at the current viewExt's observable.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewExt != null) {
                    // read viewExt.inProgress
                    viewExtInProgress = viewExt.getInProgress();
                }
                updateRegistration(0, viewExtInProgress);


                if (viewExtInProgress != null) {
                    // read viewExt.inProgress.get()
                    viewExtInProgressGet = viewExtInProgress.get();
                }
            // Example: with inProgress true the two values computed below are GONE for the login
            // button row and VISIBLE for the progress bar mboundView5; false, or a null viewExt,
            // gives the reverse.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewExtInProgressGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewExt.inProgress.get() ? View.GONE : View.VISIBLE
                viewExtInProgressViewVISIBLEViewGONE1 = ((viewExtInProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewExt.inProgress.get() ? View.VISIBLE : View.GONE
                viewExtInProgressViewVISIBLEViewGONE2 = ((viewExtInProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x62; the email string goes to mboundView8 as read, null included.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewExt != null) {
                    // read viewExt.email
                    viewExtEmail = viewExt.getEmail();
                }
                updateRegistration(1, viewExtEmail);


                if (viewExtEmail != null) {
                    // read viewExt.email.get()
                    viewExtEmailGet = viewExtEmail.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewExt != null) {
                    // read viewExt.userName
                    viewExtUserName = viewExt.getUserName();
                }
                updateRegistration(2, viewExtUserName);


                if (viewExtUserName != null) {
                    // read viewExt.userName.get()
                    viewExtUserNameGet = viewExtUserName.get();
                }


                // read viewExt.userName.get() == null
                boolean androidViewVisibilityAndroidViewGoneViewVISIBLEViewGONEViewGoneViewVISIBLEViewGONE = (viewExtUserNameGet) == (null);
            // A null user name hides mboundView7 as well as leaving its text null; any non-null
            // name keeps it VISIBLE.
            if((dirtyFlags & 0x64L) != 0) {
                if(androidViewVisibilityAndroidViewGoneViewVISIBLEViewGONEViewGoneViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewExt.userName.get() == null ? View.GONE : View.VISIBLE
                viewExtUserNameGetViewVISIBLEViewGONE = ((androidViewVisibilityAndroidViewGoneViewVISIBLEViewGONEViewGoneViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x68; the count is formatted into the logged_in_fav_count string, so with no
        // viewExt it is formatted with 0.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewExt != null) {
                    // read viewExt.favCount
                    viewExtFavCount = viewExt.getFavCount();
                }
                updateRegistration(3, viewExtFavCount);


                if (viewExtFavCount != null) {
                    // read viewExt.favCount.get()
                    viewExtFavCountGet = viewExtFavCount.get();
                }


                // read @string/logged_in_fav_count
                viewExtFavCountGetInt = mboundView10.getResources().getString(R.string.logged_in_fav_count, viewExtFavCountGet);
        }
        // Mask 0x60: listeners change only with viewExt itself. With a null viewExt the three
        // listener locals stay null, so the clicks are removed below; otherwise the cached
        // listener objects are pointed at the new viewExt.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewExt != null) {
                    // read viewExt::logInFacebook
                    viewExtLogInFacebookAndroidViewViewOnClickListener = (((mViewExtLogInFacebookAndroidViewViewOnClickListener == null) ? (mViewExtLogInFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewExtLogInFacebookAndroidViewViewOnClickListener).setValue(viewExt));
                    // read viewExt::logout
                    viewExtLogoutAndroidViewViewOnClickListener = (((mViewExtLogoutAndroidViewViewOnClickListener == null) ? (mViewExtLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewExtLogoutAndroidViewViewOnClickListener).setValue(viewExt));
                    // read viewExt::logInGoogle
                    viewExtLogInGoogleAndroidViewViewOnClickListener = (((mViewExtLogInGoogleAndroidViewViewOnClickListener == null) ? (mViewExtLogInGoogleAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewExtLogInGoogleAndroidViewViewOnClickListener).setValue(viewExt));
                }
        }
        // Mask 0x71 adds the inProgress bit because the section visibilities computed after this
        // depend on both anonymous and inProgress.
        if ((dirtyFlags & 0x71L) != 0) {

                if (viewExt != null) {
                    // read viewExt.anonymous
                    viewExtAnonymous = viewExt.getAnonymous();
                }
                updateRegistration(4, viewExtAnonymous);


                if (viewExtAnonymous != null) {
                    // read viewExt.anonymous.get()
                    viewExtAnonymousGetBoolean = viewExtAnonymous.get();
                }
            // Local bits record the outcome: 0x8000 and 0x400 when the user is not anonymous,
            // 0x10000 and 0x200 when anonymous; the next inProgress block tests the first pair.
            if((dirtyFlags & 0x71L) != 0) {
                if(viewExtAnonymousGetBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !viewExt.anonymous.get()
                viewExtAnonymousGet = !viewExtAnonymousGetBoolean;
            if((dirtyFlags & 0x70L) != 0) {
                if(viewExtAnonymousGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x71L) != 0) {
                if(viewExtAnonymousGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !viewExt.anonymous.get() ? View.VISIBLE : View.GONE
                viewExtAnonymousViewVISIBLEViewGONE1 = ((viewExtAnonymousGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when the user is not anonymous. It reads inProgress again because, when only
        // the anonymous bit is dirty, the first inProgress block did not run and
        // viewExtInProgressGet would still hold its false default.
        if ((dirtyFlags & 0x8400L) != 0) {

                if (viewExt != null) {
                    // read viewExt.inProgress
                    viewExtInProgress1 = viewExt.getInProgress();
                }
                updateRegistration(0, viewExtInProgress1);


                if (viewExtInProgress1 != null) {
                    // read viewExt.inProgress.get()
                    viewExtInProgressGet = viewExtInProgress1.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewExtInProgressGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read !viewExt.anonymous.get() && !viewExt.inProgress.get()
                viewExtNotAnonymousAndNotInProgress = ((dirtyFlags & 0x400L) != 0) && !viewExtInProgressGet;
        }
        // Example: anonymous false and inProgress false give notAnonymousAndNotInProgress true and
        // anonymousOrInProgress false, so mboundView6 is VISIBLE and mboundView1 GONE; anonymous
        // true or inProgress true flips both. When anonymous is true the block above is skipped
        // and the first flag keeps its false default.
        if ((dirtyFlags & 0x71L) != 0) {

                // read !viewExt.anonymous.get() && !viewExt.inProgress.get()
                viewExtNotAnonymousAndNotInProgress = viewExtAnonymousGet && viewExtNotAnonymousAndNotInProgress;
                // read viewExt.anonymous.get() || viewExt.inProgress.get()
                viewExtAnonymousOrInProgress = viewExtAnonymousGetBoolean || viewExtInProgressGet;
            if((dirtyFlags & 0x71L) != 0) {
                if(viewExtNotAnonymousAndNotInProgress) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x71L) != 0) {
                if(viewExtAnonymousOrInProgress) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // The two results are always opposite, since one condition is the negation of the
                // other.
                viewExtNotAnonymousAndNotInProgressViewVISIBLEViewGONE = ((viewExtNotAnonymousAndNotInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewExtAnonymousOrInProgressViewVISIBLEViewGONE = ((viewExtAnonymousOrInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after every value is computed, each under the same mask as its
        // computation, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x60L) != 0) {

            this.facebookButton.setOnClickListener(viewExtLogInFacebookAndroidViewViewOnClickListener);
            this.googleButton.setOnClickListener(viewExtLogInGoogleAndroidViewViewOnClickListener);
            // mboundView9 receives the logout listener; its visibility is set separately under
            // mask 0x70.
            this.mboundView9.setOnClickListener(viewExtLogoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.loginButtons.setVisibility(viewExtInProgressViewVISIBLEViewGONE1);
            this.mboundView5.setVisibility(viewExtInProgressViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // mboundView1 shows while the user is anonymous or inProgress is true; mboundView6
            // shows in every other case.
            this.mboundView1.setVisibility(viewExtAnonymousOrInProgressViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewExtNotAnonymousAndNotInProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged count does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewExtFavCountGetInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The name text and its visibility always change together under 0x64.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewExtUserNameGet);
            this.mboundView7.setVisibility(viewExtUserNameGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewExtEmailGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Visible only while the user is not anonymous; inProgress does not affect it.
            this.mboundView9.setVisibility(viewExtAnonymousViewVISIBLEViewGONE1);
        }
    }

        /**
         * Each listener class holds one DrawerUserViewExt and forwards its click to one method of
         * it; setValue returns null for a null value, so no listener gets installed then. This one
         * forwards to logInGoogle for googleButton.
         */
        public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
            private right.apps.photo.map.ui.main.view.DrawerUserViewExt value;
            public OnClickListenerImpl2 setValue(right.apps.photo.map.ui.main.view.DrawerUserViewExt value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.logInGoogle(view); 
            }
        }
        /**
         * Same pattern, forwarding to logout for mboundView9.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private right.apps.photo.map.ui.main.view.DrawerUserViewExt value;
            public OnClickListenerImpl1 setValue(right.apps.photo.map.ui.main.view.DrawerUserViewExt value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.logout(view); 
            }
        }
        /**
         * Same pattern, forwarding to logInFacebook for facebookButton.
         */
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private right.apps.photo.map.ui.main.view.DrawerUserViewExt value;
            public OnClickListenerImpl setValue(right.apps.photo.map.ui.main.view.DrawerUserViewExt value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.logInFacebook(view); 
            }
        }
}
