/*
 * Binds the fragment_subscription layout to a SubscriptionViewModel in both directions. Calls to
 * setVm and changes to the vm.getSubcription() LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, copies the DTO's
 * email, city, name and lastname into the four inputs, and points the button at vm.subscribe. In
 * the other direction, text watchers installed on the first full bind call one inverse listener
 * per input, which writes the typed text straight into the current DTO. Bit 0x1 tracks the
 * LiveData, 0x2 the vm and 0x4 a full invalidation.
 */
package clr.rksoftware.com.autocomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import clr.rksoftware.com.autocomment.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding {

    /**
     * The layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id through this map. textView3 lands
        // in slot 6 of the bindings array, after the root at 0 and the five bound views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl subscribeClickListener;
    /**
     * Runs after each text change in editText. It reads the field's current text, then walks mVm,
     * getSubcription() and getValue(), stopping at the first null. As a result, text typed while
     * no model or no DTO is present is discarded without error. The int 1/0 locals only record
     * those null tests.
     */
    private androidx.databinding.InverseBindingListener editTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.subcription.email
            //         is vm.subcription.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // vm != null ? 1 : 0
            int vmJavaLangObjectNull = 0;
            // vm
            clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel vm = mVm;
            if ((vm != null ? 1 : 0) != 0) {

                vmJavaLangObjectNull = 1;
            }
            // vm.subcription != null ? 1 : 0
            int vmSubcriptionJavaLangObjectNull = 0;
            // vm.subcription
            androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO> vmSubcription = null;
            // vm.subcription.getValue()
            clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO vmSubcriptionGetValue = null;
            // vm.subcription.getValue() != null ? 1 : 0
            int vmSubcriptionGetValueJavaLangObjectNull = 0;
            // vm != null
            if (vmJavaLangObjectNull != 0) {

                // vm.subcription
                vmSubcription = vm.getSubcription();
                vmSubcriptionJavaLangObjectNull = (vmSubcription != null) ? 1 : 0;

                // vm.subcription != null
                if (vmSubcriptionJavaLangObjectNull != 0) {

                    // vm.subcription.getValue()
                    vmSubcriptionGetValue = vmSubcription.getValue();
                    vmSubcriptionGetValueJavaLangObjectNull = (vmSubcriptionGetValue != null) ? 1 : 0;

                    // vm.subcription.getValue() != null
                    if (vmSubcriptionGetValueJavaLangObjectNull != 0) {
                        // Changes the DTO held by the LiveData in place. The LiveData gets no new
                        // value, so no change notification arrives and the edit does not trigger a
                        // rebind of its own.
                        vmSubcriptionGetValue.setEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path as the email listener, but editText2 feeds setCity.
     */
    private androidx.databinding.InverseBindingListener editText2TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.subcription.city
            //         is vm.subcription.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // vm != null ? 1 : 0
            int vmJavaLangObjectNull = 0;
            // vm
            clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel vm = mVm;
            if ((vm != null ? 1 : 0) != 0) {

                vmJavaLangObjectNull = 1;
            }
            // vm.subcription != null ? 1 : 0
            int vmSubcriptionJavaLangObjectNull = 0;
            // vm.subcription
            androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO> vmSubcription = null;
            // vm.subcription.getValue()
            clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO vmSubcriptionGetValue = null;
            // vm.subcription.getValue() != null ? 1 : 0
            int vmSubcriptionGetValueJavaLangObjectNull = 0;
            // vm != null
            if (vmJavaLangObjectNull != 0) {

                // vm.subcription
                vmSubcription = vm.getSubcription();
                vmSubcriptionJavaLangObjectNull = (vmSubcription != null) ? 1 : 0;

                // vm.subcription != null
                if (vmSubcriptionJavaLangObjectNull != 0) {

                    // vm.subcription.getValue()
                    vmSubcriptionGetValue = vmSubcription.getValue();
                    vmSubcriptionGetValueJavaLangObjectNull = (vmSubcriptionGetValue != null) ? 1 : 0;

                    // vm.subcription.getValue() != null
                    if (vmSubcriptionGetValueJavaLangObjectNull != 0) {
                        vmSubcriptionGetValue.setCity(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * editText3 feeds setName through the same null-guarded path.
     */
    private androidx.databinding.InverseBindingListener editText3TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.subcription.name
            //         is vm.subcription.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // vm != null ? 1 : 0
            int vmJavaLangObjectNull = 0;
            // vm
            clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel vm = mVm;
            if ((vm != null ? 1 : 0) != 0) {

                vmJavaLangObjectNull = 1;
            }
            // vm.subcription != null ? 1 : 0
            int vmSubcriptionJavaLangObjectNull = 0;
            // vm.subcription
            androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO> vmSubcription = null;
            // vm.subcription.getValue()
            clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO vmSubcriptionGetValue = null;
            // vm.subcription.getValue() != null ? 1 : 0
            int vmSubcriptionGetValueJavaLangObjectNull = 0;
            // vm != null
            if (vmJavaLangObjectNull != 0) {

                // vm.subcription
                vmSubcription = vm.getSubcription();
                vmSubcriptionJavaLangObjectNull = (vmSubcription != null) ? 1 : 0;

                // vm.subcription != null
                if (vmSubcriptionJavaLangObjectNull != 0) {

                    // vm.subcription.getValue()
                    vmSubcriptionGetValue = vmSubcription.getValue();
                    vmSubcriptionGetValueJavaLangObjectNull = (vmSubcriptionGetValue != null) ? 1 : 0;

                    // vm.subcription.getValue() != null
                    if (vmSubcriptionGetValueJavaLangObjectNull != 0) {
                        vmSubcriptionGetValue.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * editText4 feeds setLastname through the same null-guarded path.
     */
    private androidx.databinding.InverseBindingListener editText4TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.subcription.lastname
            //         is vm.subcription.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText4);
            // localize variables for thread safety
            // vm != null ? 1 : 0
            int vmJavaLangObjectNull = 0;
            // vm
            clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel vm = mVm;
            if ((vm != null ? 1 : 0) != 0) {

                vmJavaLangObjectNull = 1;
            }
            // vm.subcription != null ? 1 : 0
            int vmSubcriptionJavaLangObjectNull = 0;
            // vm.subcription
            androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO> vmSubcription = null;
            // vm.subcription.getValue()
            clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO vmSubcriptionGetValue = null;
            // vm.subcription.getValue() != null ? 1 : 0
            int vmSubcriptionGetValueJavaLangObjectNull = 0;
            // vm != null
            if (vmJavaLangObjectNull != 0) {

                // vm.subcription
                vmSubcription = vm.getSubcription();
                vmSubcriptionJavaLangObjectNull = (vmSubcription != null) ? 1 : 0;

                // vm.subcription != null
                if (vmSubcriptionJavaLangObjectNull != 0) {

                    // vm.subcription.getValue()
                    vmSubcriptionGetValue = vmSubcription.getValue();
                    vmSubcriptionGetValueJavaLangObjectNull = (vmSubcriptionGetValue != null) ? 1 : 0;

                    // vm.subcription.getValue() != null
                    if (vmSubcriptionGetValueJavaLangObjectNull != 0) {
                        vmSubcriptionGetValue.setLastname(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Maps the 7 views of the layout into an array once, then hands that array to the private
     * constructor.
     */
    public FragmentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots; slot 0 holds the vm.getSubcription() LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the bound views carried so the tag slot is free for other uses. The
        // root's tag is then pointed at this binding by setRootTag.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Field initialisers, including mDirtyFlags and the four
        // inverse listeners, have already run, because they execute right after the super call.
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
        // Any set bit means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 5 is the id this binding uses for vm, the same id setVm reports. Any other id returns false
     * and changes nothing, and a value with id 5 that is not a SubscriptionViewModel throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next bind refresh the LiveData registration, the four texts and
            // the click listener, but not the text watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubcription((androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubcription(androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO> VmSubcription, int fieldId) {
        // fieldId 0 reports a new LiveData value. Bit 0x1 reapplies only the four texts and leaves
        // the click listener alone.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // mid-bind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSubcriptionCity = null;
        java.lang.String vmSubcriptionEmail = null;
        java.lang.String vmSubcriptionName = null;
        clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel vm = mVm;
        clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO vmSubcriptionGetValue = null;
        java.lang.String vmSubcriptionLastname = null;
        androidx.lifecycle.LiveData<clr.rksoftware.com.autocomment.data.domain.SubscriptionDTO> vmSubcription = null;
        android.view.View.OnClickListener vmSubcribeAndroidViewViewOnClickListener = null;

        // Example: after setVm the flags are 0x2. Then 0x2 & 0x7 is nonzero and this block runs,
        // 0x2 & 0x6 is nonzero so the listener is reset, and 0x2 & 0x4 is zero so the watchers are
        // not attached again.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm.subcription
                    vmSubcription = ((vm != null) ? vm.getSubcription() : null);
                    // Moves the slot-0 observer to the current LiveData, or drops it when vm or
                    // its LiveData is null. LiveData updates only reach the binding once a
                    // lifecycle owner has been set on it.
                    updateLiveDataRegistration(0, vmSubcription);
                    // vm.subcription != null ? 1 : 0
                    boolean vmSubcriptionJavaLangObjectNull = false;



                    vmSubcriptionJavaLangObjectNull = (vmSubcription) != (null);
                    if (vmSubcriptionJavaLangObjectNull) {




                            // read vm.subcription.getValue()
                            vmSubcriptionGetValue = vmSubcription.getValue();
                            // vm.subcription.getValue() != null ? 1 : 0
                            boolean vmSubcriptionGetValueJavaLangObjectNull = false;



                            vmSubcriptionGetValueJavaLangObjectNull = (vmSubcriptionGetValue) != (null);
                            // A null vm, LiveData or value leaves all four strings null, which
                            // empties the inputs below.
                            if (vmSubcriptionGetValueJavaLangObjectNull) {


                                    // read vm.subcription.getValue().city
                                    vmSubcriptionCity = vmSubcriptionGetValue.getCity();
                                    // read vm.subcription.getValue().email
                                    vmSubcriptionEmail = vmSubcriptionGetValue.getEmail();
                                    // read vm.subcription.getValue().name
                                    vmSubcriptionName = vmSubcriptionGetValue.getName();
                                    // read vm.subcription.getValue().lastname
                                    vmSubcriptionLastname = vmSubcriptionGetValue.getLastname();
                            }
                    }
        }
        // The single cached OnClickListenerImpl is reused across binds and is only repointed to
        // the current vm. With vm null, the button gets a null listener and clicks do nothing.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (vm) ? (vm.subscribe) : (null)
                vmSubcribeAndroidViewViewOnClickListener = (vm) != (null) ? ((subscribeClickListener == null) ? (subscribeClickListener = new OnClickListenerImpl()) : subscribeClickListener).setValue(vm) : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setOnClickListener(vmSubcribeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves an input untouched when its text already matches, so a rebind
            // after typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmSubcriptionEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, vmSubcriptionCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, vmSubcriptionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, vmSubcriptionLastname);
        }
        // Watchers are attached only on a full invalidation, which the constructor triggers. From
        // then on, every edit runs the matching inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText3TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText4TextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel value;
        /**
         * Returns null instead of itself when given null, so the caller's expression yields no
         * listener at all.
         */
        public OnClickListenerImpl setValue(clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.subscribe. The model is non-null whenever this
            // binding installed the listener, because setValue returns null for a null model.
            value.subscribe(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.subcription
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
