/*
 * Binds the fragment_suggestion layout to a SuggestionViewModel in both directions. setVm and
 * changes to the vm.getSuggestion() LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, shows the DTO's suggestion text in editText5 and
 * routes button3 clicks to vm.send. A text watcher installed on the first full bind copies each
 * edit back into the current DTO through editText5TextAttrChanged. Bit 0x1 tracks the LiveData,
 * 0x2 the vm and 0x4 a full invalidation.
 */
package clr.rksoftware.com.autocomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import clr.rksoftware.com.autocomment.R;

public class FragmentSuggestionBindingImpl extends FragmentSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView4 has no expression and is found by id, landing in slot 3.
        sViewsWithIds.put(R.id.textView4, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl sendClickListener;
    /**
     * Runs on each change to editText5's text. It reads the current text, then follows vm,
     * getSuggestion() and getValue(), and drops the text when any of them is null.
     */
    private androidx.databinding.InverseBindingListener editText5TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.suggestion.suggestion
            //         is vm.suggestion.setSuggestion((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText5);
            // localize variables for thread safety
            // vm.suggestion != null
            boolean vmSuggestionJavaLangObjectNull = false;
            // vm.suggestion
            androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SuggestionDTO> vmSuggestion = null;
            // vm
            clr.rksoftware.com.autocomment.ui.suggestion.SuggestionViewModel vm = mVm;
            // vm.suggestion.getValue()
            clr.rksoftware.com.autocomment.data.domain.SuggestionDTO vmSuggestionGetValue = null;
            // vm.suggestion.getValue() != null
            boolean vmSuggestionGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                    // vm.suggestion
                    vmSuggestion = vm.getSuggestion();
                    // vm.suggestion != null
                    vmSuggestionJavaLangObjectNull = (vmSuggestion) != (null);
                    if (vmSuggestionJavaLangObjectNull) {




                            // vm.suggestion.getValue()
                            vmSuggestionGetValue = vmSuggestion.getValue();
                            // vm.suggestion.getValue() != null
                            vmSuggestionGetValueJavaLangObjectNull = (vmSuggestionGetValue) != (null);
                            if (vmSuggestionGetValueJavaLangObjectNull) {
                                // Changes the DTO in place without giving the LiveData a new
                                // value, so the edit raises no change notification and no rebind.
                                vmSuggestionGetValue.setSuggestion(((java.lang.String) callbackArg_0));
                            }
                    }
            }
        }
    };

    public FragmentSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0, then button3, editText5 and textView4 at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the vm.getSuggestion() LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.button3.setTag(null);
        this.editText5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 5 is accepted, and it maps to setVm. Any other id returns false, and a wrong value
     * type with id 5 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((clr.rksoftware.com.autocomment.ui.suggestion.SuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable clr.rksoftware.com.autocomment.ui.suggestion.SuggestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 refreshes the LiveData registration, the text and the click listener on the
            // next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSuggestion((androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SuggestionDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSuggestion(androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SuggestionDTO> VmSuggestion, int fieldId) {
        // A new LiveData value marks bit 0x1, which reapplies only the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means bits set during this bind survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSuggestionSuggestion = null;
        androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SuggestionDTO> vmSuggestion = null;
        clr.rksoftware.com.autocomment.ui.suggestion.SuggestionViewModel vm = mVm;
        clr.rksoftware.com.autocomment.data.domain.SuggestionDTO vmSuggestionGetValue = null;
        android.view.View.OnClickListener vmSendAndroidViewViewOnClickListener = null;

        // Example: a LiveData change leaves the flags at 0x1. Then 0x1 & 0x7 reruns this read and
        // the text update, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the listener and the watcher
        // are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm.suggestion
                    vmSuggestion = ((vm != null) ? vm.getSuggestion() : null);
                    // Repoints the slot-0 observer to the current LiveData, or clears it when vm
                    // or its LiveData is null.
                    updateLiveDataRegistration(0, vmSuggestion);
                    // vm.suggestion != null ? 1 : 0
                    boolean vmSuggestionJavaLangObjectNull = false;



                    vmSuggestionJavaLangObjectNull = (vmSuggestion) != (null);
                    if (vmSuggestionJavaLangObjectNull) {




                            // read vm.suggestion.getValue()
                            vmSuggestionGetValue = vmSuggestion.getValue();
                            // vm.suggestion.getValue() != null ? 1 : 0
                            boolean vmSuggestionGetValueJavaLangObjectNull = false;



                            // When the value is null, vmSuggestionSuggestion stays null and the
                            // input is emptied.
                            vmSuggestionGetValueJavaLangObjectNull = (vmSuggestionGetValue) != (null);
                            if (vmSuggestionGetValueJavaLangObjectNull) {


                                    // read vm.suggestion.getValue().suggestion
                                    vmSuggestionSuggestion = vmSuggestionGetValue.getSuggestion();
                            }
                    }
        }
        // Reuses the one cached listener, repointed at the current vm; a null vm leaves button3
        // with no listener.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (vm) ? (vm.send) : (null)
                vmSendAndroidViewViewOnClickListener = (vm) != (null) ? ((sendClickListener == null) ? (sendClickListener = new OnClickListenerImpl()) : sendClickListener).setValue(vm) : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.button3.setOnClickListener(vmSendAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the update when the text already matches, so the cursor stays put
            // after typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText5, vmSuggestionSuggestion);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, which the constructor triggers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText5TextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private clr.rksoftware.com.autocomment.ui.suggestion.SuggestionViewModel value;
        /**
         * Returns null for a null model so no listener is installed.
         */
        public OnClickListenerImpl setValue(clr.rksoftware.com.autocomment.ui.suggestion.SuggestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to vm.send; the model is set whenever this binding installed
            // the listener.
            value.send(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.suggestion
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
