/*
 * Fills the Firebase list item's title from a FirebasePhotoListMeta model. setModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then clears the bits
 * under the lock, reads getTitle once and writes it into the title view. The title is read through
 * a plain getter and is not observed, so a later change to it shows only after setModel or
 * invalidateAll is called again.
 */
package right.apps.photo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import right.apps.photo.map.BR;
import right.apps.photo.map.R;

public class ListFirebaselistItemBindingImpl extends ListFirebaselistItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // settings_button has an id but no binding expression, so it is placed by id into slot 2.
        // The title (slot 1) and the root (slot 0) come from layout tags, which gives the array
        // size of 3.
        sViewsWithIds.put(R.id.settings_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListFirebaselistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListFirebaselistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing in this layout is subscribed to, which is why onFieldChange
        // has no cases and always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a new model; executeBindings treats
                // both alike through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (BR.model == variableId) {
            setModel((right.apps.photo.map.data.common.model.FirebasePhotoListMeta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable right.apps.photo.map.data.common.model.FirebasePhotoListMeta Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under the lock, so a setModel during binding sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        right.apps.photo.map.data.common.model.FirebasePhotoListMeta model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves modelTitle null, which clears the title text.
            if (model != null) {
                // read Model.title
                modelTitle = model.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
