/*
 * Concrete data binding for the activity_profile_user_info_update layout, with no variables or
 * observable fields. The public constructor calls mapBindings, which fills a six-slot array
 * indexed by the sViewsWithIds table, and the private constructor passes those slots to the base
 * class and clears the tag on the root. A single dirty-flag field, guarded by synchronizing on
 * this, records pending work: invalidateAll sets it and asks for a rebind, and executeBindings
 * only clears it, since no expressions are bound.
 */
package com.bribetra.android.edu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundTextView;

public class ActivityProfileUserInfoUpdateBindingImpl extends ActivityProfileUserInfoUpdateBinding  {

    /**
     * Null because the included title bar is found through its id in sViewsWithIds, not as a
     * tracked include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Title, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ll_container_nick_name, 3);
        sViewsWithIds.put(R.id.et_nick_name, 4);
        sViewsWithIds.put(R.id.rtv_save, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityProfileUserInfoUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileUserInfoUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the title slot is wrapped in
        // ItemTitlebarBinding only when present, otherwise null is passed, while slots 2 to 5 are
        // cast straight to their widget types.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ItemTitlebarBinding.bind((View) bindings[1]) : null
            , (EditText) bindings[4]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RoundTextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the view has been mapped, and setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it stands for the root, as the mapping note below
                // records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still due; the field starts as all ones, so this
            // is true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields are registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass consists only of clearing the flags, which makes
            // hasPendingBindings false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
