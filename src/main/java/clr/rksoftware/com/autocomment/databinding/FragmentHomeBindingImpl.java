/*
 * Wires the fragment_home floating action button to HomeViewModel.createPost. setVm stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears the
 * dirty bits under the lock, and when bit 0x1 or the invalidate-all bit 0x2 is set it attaches one
 * reused OnClickListenerImpl pointing at the current model, or null when there is no model. The
 * public constructor maps the view array and the private one hands those views to
 * FragmentHomeBinding.
 */
package clr.rksoftware.com.autocomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import clr.rksoftware.com.autocomment.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but carry no binding expression are found by id and put at fixed
        // indices in the bindings array: recycler at 2, adView at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmCreatePostAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of size 4: index 0 is the root layout, 1 the fab, and 2 and 3 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this layout observes no LiveData or observable fields,
        // which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag used to locate the fab during mapping, so the view's tag is free again.
        this.fabhome.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches the click listener even if
        // setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: only the invalidate-all bit 0x2 remains, and 0x2 &
                // 0x3 is nonzero, so the next pass rebinds the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the id setVm announces through notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (5 == variableId) {
            setVm((clr.rksoftware.com.autocomment.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable clr.rksoftware.com.autocomment.ui.home.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The lock keeps this bit from being lost against the snapshot-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so a setVm arriving during this pass sets
        // a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        clr.rksoftware.com.autocomment.ui.home.HomeViewModel Vm = mVm;
        android.view.View.OnClickListener vmCreatePostAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the vm bit 0x1 and the invalidate-all bit 0x2; with neither set the
        // listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Vm != null) {
                if (mVmCreatePostAndroidViewViewOnClickListener == null) {
                    mVmCreatePostAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The same listener object is reused and only repointed at the new model, so
                // rebinding does not allocate a new listener.
                vmCreatePostAndroidViewViewOnClickListener = mVmCreatePostAndroidViewViewOnClickListener.setValue(Vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When Vm is null the local stays null, so this call removes any earlier click
            // handler.
            this.fabhome.setOnClickListener(vmCreatePostAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private clr.rksoftware.com.autocomment.ui.home.HomeViewModel value;
        /**
         * Returning null for a null model makes the caller register no listener instead of one
         * that would dispatch to a missing model.
         */
        public OnClickListenerImpl setValue(clr.rksoftware.com.autocomment.ui.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model, which decides what creating a post
            // means.
            value.createPost(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
