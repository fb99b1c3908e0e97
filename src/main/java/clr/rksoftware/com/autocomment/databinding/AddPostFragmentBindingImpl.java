/*
 * Binds the add-post screen's views to the AddPostViewModel held in mVm, in both directions. When
 * view-model LiveData changes, onFieldChange sets a bit in mDirtyFlags and a rebind is requested.
 * executeBindings later takes and clears those bits under the object lock, and pushes only the
 * affected values into text fields, radio buttons, switches, visibilities and enablement. User
 * edits flow back through the InverseBindingListener fields, which write text or checked state
 * into the view model's LiveData or straight into the current Post. Clicks on the two radio
 * buttons and four switches go through numbered callbacks to vm.calculateCoins. Text watchers and
 * click listeners are attached only on a pass where the full-invalidate bit 0x200 is set, so setVm
 * or invalidateAll must run before the screen reacts.
 */
package clr.rksoftware.com.autocomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.data.domain.Comment;
import clr.rksoftware.com.autocomment.data.domain.Setting;

import com.norrivik.autocomment.domain.Post;

/**
 * Also acts as the listener for its own numbered OnClickListener callbacks: each callback calls
 * back into _internalCallbackOnClick with its source id. This binding must be used from the thread
 * that executes bindings. Only the dirty-flag reads and writes are guarded by synchronized(this).
 */
public class AddPostFragmentBindingImpl extends AddPostFragmentBinding implements clr.rksoftware.com.autocomment.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 18 of the bindings array that mapBindings fills. These
        // views have ids but no bound expressions, so they are only looked up and handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.r_comments, 15);
        sViewsWithIds.put(R.id.adView, 16);
        sViewsWithIds.put(R.id.textView14, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Six click callbacks are held, one per source id 1 to 6. The constructor pairs them with
     * radioButton (1), radioButton2 (2), switch2 (3), switch3 (4), switch4 (5) and switch1 (6).
     * All of them end in vm.calculateCoins.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl mVmSavePostAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created lazily in executeBindings and then reused. Later rebinds
     * only swap the view model they point at through setValue, instead of allocating a new
     * listener.
     */
    private OnClickListenerImpl1 mVmAddCommentAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etComment's text changes. It copies the new text into vm.comment via setValue.
        // That notifies LiveData observers, including this binding's field 5, so a rebind follows.
        @Override
        public void onChange() {
            // Inverse of vm.comment.getValue()
            //         is vm.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // vm.comment != null
            boolean vmCommentJavaLangObjectNull = false;
            // vm
            clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;
            // vm.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // If vm is not set yet, the edit is dropped and nothing in the model changes.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // The LiveData is re-read from the view model on each edit, not cached. A view
                // model that swaps its comment LiveData is still honoured.
                vmComment = vm.getComment();

                vmCommentJavaLangObjectNull = (vmComment) != (null);
                if (vmCommentJavaLangObjectNull) {

                    // The cast is a no-op on a String. A null from the getter passes through as
                    // is.
                    vmComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when etLink's text changes. It writes the text into the Post currently held by vm.post,
     * but only when vm, the LiveData and its value are all non-null.
     */
    private androidx.databinding.InverseBindingListener etLinkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.post.link
            //         is vm.post.link = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLink);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.post.getValue()
            Post vmPostGetValue = null;
            // vm
            clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;
            // vm.post != null
            boolean vmPostJavaLangObjectNull = false;
            // vm.post.getValue() != null
            boolean vmPostGetValueJavaLangObjectNull = false;
            // vm.post
            androidx.lifecycle.LiveData<Post> vmPost = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // Post is exposed as read-only LiveData. Edits therefore mutate the contained Post
                // object rather than posting a new value.
                vmPost = vm.getPost();

                vmPostJavaLangObjectNull = (vmPost) != (null);
                if (vmPostJavaLangObjectNull) {

                    // A LiveData with no value yet returns null here, and the edit is then
                    // discarded.
                    vmPostGetValue = vmPost.getValue();

                    vmPostGetValueJavaLangObjectNull = (vmPostGetValue) != (null);
                    if (vmPostGetValueJavaLangObjectNull) {

                        // setLink mutates the object and does not call setValue. This binding's
                        // post observer (field 4) is not triggered by it, so the link error
                        // visibility is not recomputed until some other change marks post or
                        // showErrors dirty.
                        vmPostGetValue.setLink(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the link listener but for etTitle. The text lands in Post.setTitle with the
     * same triple null check.
     */
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.post.title
            //         is vm.post.title = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.post.getValue()
            Post vmPostGetValue = null;
            // vm
            clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;
            // vm.post != null
            boolean vmPostJavaLangObjectNull = false;
            // vm.post.getValue() != null
            boolean vmPostGetValueJavaLangObjectNull = false;
            // vm.post
            androidx.lifecycle.LiveData<Post> vmPost = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPost = vm.getPost();

                vmPostJavaLangObjectNull = (vmPost) != (null);
                if (vmPostJavaLangObjectNull) {

                    vmPostGetValue = vmPost.getValue();

                    vmPostGetValueJavaLangObjectNull = (vmPostGetValue) != (null);
                    if (vmPostGetValueJavaLangObjectNull) {

                        // Like the link write, this bypasses LiveData. The title-empty check that
                        // drives textView5 only reruns on a later post, showErrors, vm or full
                        // rebind.
                        vmPostGetValue.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * radioButton is bound to the negation of allDay, so its checked state is inverted on the way
     * back. For example, checking radioButton passes true, and setAllDay receives false.
     */
    private androidx.databinding.InverseBindingListener radioButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of boolean val = !vm.post.allDay
            //         is vm.post.allDay = ((boolean) (!(callbackArg_0)))
            boolean callbackArg_0 = radioButton.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.post != null
            boolean vmPostJavaLangObjectNull = false;
            // vm.post.getValue()
            Post vmPostGetValue = null;
            // vm.post.getValue() != null
            boolean vmPostGetValueJavaLangObjectNull = false;
            // vm.post
            androidx.lifecycle.LiveData<Post> vmPost = null;
            // vm
            clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPost = vm.getPost();

                vmPostJavaLangObjectNull = (vmPost) != (null);
                if (vmPostJavaLangObjectNull) {

                    vmPostGetValue = vmPost.getValue();

                    vmPostGetValueJavaLangObjectNull = (vmPostGetValue) != (null);
                    if (vmPostGetValueJavaLangObjectNull) {

                        // Paired with the non-negated write in radioButton2's listener. Within one
                        // radio group, checking either button leaves allDay consistent with the
                        // button that ended up checked.
                        vmPostGetValue.setAllDay(((boolean) (!(callbackArg_0))));
                    }
                }
            }
        }
    };
    /**
     * radioButton2 is bound to allDay directly. Checking it stores true, and unchecking it stores
     * false.
     */
    private androidx.databinding.InverseBindingListener radioButton2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of boolean val = vm.post.allDay
            //         is vm.post.allDay = ((boolean) (callbackArg_0))
            boolean callbackArg_0 = radioButton2.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.post != null
            boolean vmPostJavaLangObjectNull = false;
            // vm.post.getValue()
            Post vmPostGetValue = null;
            // vm.post.getValue() != null
            boolean vmPostGetValueJavaLangObjectNull = false;
            // vm.post
            androidx.lifecycle.LiveData<Post> vmPost = null;
            // vm
            clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPost = vm.getPost();

                vmPostJavaLangObjectNull = (vmPost) != (null);
                if (vmPostJavaLangObjectNull) {

                    vmPostGetValue = vmPost.getValue();

                    vmPostGetValueJavaLangObjectNull = (vmPostGetValue) != (null);
                    if (vmPostGetValueJavaLangObjectNull) {

                        vmPostGetValue.setAllDay(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies switch1's checked state into vm.moreComments. Because that is MutableLiveData,
     * setValue notifies observers and marks field 1 dirty here.
     */
    private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of boolean val = vm.moreComments.getValue()
            //         is vm.moreComments.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switch1.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.moreComments
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoreComments = null;
            // vm
            clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;
            // vm.moreComments != null
            boolean vmMoreCommentsJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMoreComments = vm.getMoreComments();

                vmMoreCommentsJavaLangObjectNull = (vmMoreComments) != (null);
                if (vmMoreCommentsJavaLangObjectNull) {

                    // The primitive boolean is autoboxed to Boolean for setValue. A null is never
                    // stored by this path.
                    vmMoreComments.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies switch2's checked state into Post.likePost, mutating the current Post without
     * notifying its LiveData.
     */
    private androidx.databinding.InverseBindingListener switch2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of boolean val = vm.post.likePost
            //         is vm.post.likePost = ((boolean) (callbackArg_0))
            boolean callbackArg_0 = switch2.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.post != null
            boolean vmPostJavaLangObjectNull = false;
            // vm.post.getValue()
            Post vmPostGetValue = null;
            // vm.post.getValue() != null
            boolean vmPostGetValueJavaLangObjectNull = false;
            // vm.post
            androidx.lifecycle.LiveData<Post> vmPost = null;
            // vm
            clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPost = vm.getPost();

                vmPostJavaLangObjectNull = (vmPost) != (null);
                if (vmPostJavaLangObjectNull) {

                    vmPostGetValue = vmPost.getValue();

                    vmPostGetValueJavaLangObjectNull = (vmPostGetValue) != (null);
                    if (vmPostGetValueJavaLangObjectNull) {

                        // Skipped silently when there is no current Post, so a toggle made before
                        // the post is loaded is lost.
                        vmPostGetValue.setLikePost(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies switch3's checked state into Post.addFriend, under the same null rules as the other
     * Post-field listeners.
     */
    private androidx.databinding.InverseBindingListener switch3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of boolean val = vm.post.addFriend
            //         is vm.post.addFriend = ((boolean) (callbackArg_0))
            boolean callbackArg_0 = switch3.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.post != null
            boolean vmPostJavaLangObjectNull = false;
            // vm.post.getValue()
            Post vmPostGetValue = null;
            // vm.post.getValue() != null
            boolean vmPostGetValueJavaLangObjectNull = false;
            // vm.post
            androidx.lifecycle.LiveData<Post> vmPost = null;
            // vm
            clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPost = vm.getPost();

                vmPostJavaLangObjectNull = (vmPost) != (null);
                if (vmPostJavaLangObjectNull) {

                    vmPostGetValue = vmPost.getValue();

                    vmPostGetValueJavaLangObjectNull = (vmPostGetValue) != (null);
                    if (vmPostGetValueJavaLangObjectNull) {

                        // This is a direct field write on the Post object, not a LiveData update.
                        vmPostGetValue.setAddFriend(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies switch4's checked state into Post.retweet. switch4 is made visible only for Twitter
     * posts, but the write-back itself does not check the post type.
     */
    private androidx.databinding.InverseBindingListener switch4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of boolean val = vm.post.retweet
            //         is vm.post.retweet = ((boolean) (callbackArg_0))
            boolean callbackArg_0 = switch4.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.post != null
            boolean vmPostJavaLangObjectNull = false;
            // vm.post.getValue()
            Post vmPostGetValue = null;
            // vm.post.getValue() != null
            boolean vmPostGetValueJavaLangObjectNull = false;
            // vm.post
            androidx.lifecycle.LiveData<Post> vmPost = null;
            // vm
            clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPost = vm.getPost();

                vmPostJavaLangObjectNull = (vmPost) != (null);
                if (vmPostJavaLangObjectNull) {

                    vmPostGetValue = vmPost.getValue();

                    vmPostGetValueJavaLangObjectNull = (vmPostGetValue) != (null);
                    if (vmPostGetValueJavaLangObjectNull) {

                        // No rebind is triggered by this write, because the Post LiveData is not
                        // told about the change.
                        vmPostGetValue.setRetweet(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and returns 19 views, slots 0 to 18. Slot 0 is the root
     * layout, slots 1 to 14 are the views with bound expressions, and slots 15 to 18 come from
     * sViewsWithIds.
     */
    public AddPostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observed LiveData slots. It matches
     * localFieldId 0 to 7 in onFieldChange and the ids given to updateLiveDataRegistration. The
     * casts rely on the layout giving each slot the expected view class; a mismatch throws
     * ClassCastException here.
     */
    private AddPostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is reset to null after lookup, so that a tag set later by app code
        // is not mistaken for layout data.
        this.btAddComment.setTag(null);
        this.etComment.setTag(null);
        this.etLink.setTag(null);
        this.etTitle.setTag(null);
        this.fabsave.setTag(null);
        // Slot 0 is the layout's root container. It is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.radioButton2.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.switch3.setTag(null);
        this.switch4.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        // Links the root view back to this binding, so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new clr.rksoftware.com.autocomment.generated.callback.OnClickListener(this, 2);
        // The int given to each callback is the sourceId that _internalCallbackOnClick switches
        // on. Changing one number here without changing the matching case changes which view
        // triggers which branch.
        mCallback1 = new clr.rksoftware.com.autocomment.generated.callback.OnClickListener(this, 1);
        mCallback6 = new clr.rksoftware.com.autocomment.generated.callback.OnClickListener(this, 6);
        mCallback5 = new clr.rksoftware.com.autocomment.generated.callback.OnClickListener(this, 5);
        mCallback4 = new clr.rksoftware.com.autocomment.generated.callback.OnClickListener(this, 4);
        mCallback3 = new clr.rksoftware.com.autocomment.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings pass. Without it, no watcher, listener or initial
        // value would ever be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. The field initializer's -1 (all bits set) becomes
                // just 0x200 here, and 0x200 is part of every section mask in executeBindings, so
                // every section runs.
                mDirtyFlags = 0x200L;
        }
        // Only requests a pass; the actual view updates happen later in executeBindings.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flags, and again
     * after any change sets a bit.
     */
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
     * Generic entry used by the data binding framework when a variable is set by id. It returns
     * false for any id other than 5 so the caller knows the variable was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the vm variable
        if (5 == variableId) {
            // An object of the wrong type makes this cast throw ClassCastException. A null is
            // accepted and clears the view model.
            setVm((clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored without touching the dirty flags.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new view model, or null, marks bit 0x100. That bit is in every section mask except
     * the 0x200-only setup, so all derived values are re-read from the new vm on the next pass.
     */
    @Override
    public void setVm(@Nullable clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the flag write is under the lock. mVm itself is assigned before entering it.
            mDirtyFlags |= 0x100L;
        }
        // Lets any callbacks registered on this binding know that variable 5 changed.
        notifyPropertyChanged(5);
        // Queues the rebind; with a null vm, every value falls back to null, false or 0 in
        // executeBindings.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 showErrors, 1 moreComments, 2 comments, 3 total, 4 post, 5
     * comment, 6 coins and 7 validLink. Returning true means the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowErrors((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMoreComments((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmComments((androidx.lifecycle.LiveData<java.util.List<Comment>>) object, fieldId);
            case 3 :
                return onChangeVmTotal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmPost((androidx.lifecycle.LiveData<Post>) object, fieldId);
            case 5 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCoins((androidx.lifecycle.LiveData<Setting>) object, fieldId);
            case 7 :
                return onChangeVmValidLink((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports whole-value changes with fieldId 0. Any other fieldId is ignored and
     * returns false, so no rebind is requested.
     */
    private boolean onChangeVmShowErrors(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds the three showErrors-driven visibilities for textView5,
                    // textView7 and textView8.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which only controls switch1's checked state.
     */
    private boolean onChangeVmMoreComments(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMoreComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4. Comments are only registered while showErrors is true, so this fires only
     * after the error display has been turned on at least once.
     */
    private boolean onChangeVmComments(androidx.lifecycle.LiveData<java.util.List<Comment>> VmComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which recomputes the coin margins passed to enabledView.
     */
    private boolean onChangeVmTotal(androidx.lifecycle.LiveData<java.lang.Integer> VmTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which refreshes every Post-derived value: texts, checked states, labels,
     * switch4 visibility and the title and link checks.
     */
    private boolean onChangeVmPost(androidx.lifecycle.LiveData<Post> VmPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which only rewrites etComment's text.
     */
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.String> VmComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40. It shares the 0x348 section with total, because both enter the same coin
     * subtraction.
     */
    private boolean onChangeVmCoins(androidx.lifecycle.LiveData<Setting> VmCoins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which drives textView7's text and feeds its visibility.
     */
    private boolean onChangeVmValidLink(androidx.lifecycle.LiveData<java.lang.Boolean> VmValidLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Low bits name the sources: 0x1 showErrors, 0x2 moreComments, 0x4 comments, 0x8 total, 0x10
     * post, 0x20 comment, 0x40 coins, 0x80 validLink, 0x100 vm, 0x200 full invalidate. Higher bits
     * are set during this pass only, to record which side of a conditional must be evaluated. The
     * reads of comments, title, link and validLink below depend on those recorded bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a local copy and zeroing the field under the lock means a change that arrives
        // mid-pass sets a fresh bit. It is then picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if setVm
        // runs concurrently.
        clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowErrors = null;
        java.lang.Boolean vmShowErrorsValue = null;
        boolean vmShowErrorsValue2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoreComments = null;
        java.lang.Boolean vmMoreCommentsGetValue = null;
        boolean vmMoreCommentsValue = false;
        OnClickListenerImpl vmSavePostAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmAddCommentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTotal = null;
        androidx.lifecycle.LiveData<Setting> vmCoins = null;
        java.lang.Integer vmTotalValue = null;
        int integerVmTotalValue = 0;
        int vmGetCoinsValueCoins = 0;
        int coinsMinus50 = 0;
        int coinsMinus25 = 0;
        androidx.lifecycle.LiveData<Post> vmPost = null;
        Post vmPostGetValue = null;
        boolean boolVmPostGetValueRetweet = false;
        java.lang.String stringVmPostGetValueTitle = null;
        boolean boolVmPostIsTwitter = false;
        boolean boolVmPostGetValueLikePost = false;
        java.lang.String stringVmPostGetValueLink = null;
        boolean boolVmPostGetValueAddFriend = false;
        boolean boolVmPostIsFacebook = false;
        boolean boolVmPostGetValueAllDay = false;
        boolean boolVmPostGetValueAllDay1 = false;
        java.lang.String likeString = null;
        java.lang.String followerString = null;
        int switch4Visibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
        java.lang.String vmCommentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmValidLink = null;
        java.lang.Boolean vmValidLinkGetValue = null;
        boolean boolValidLinkGetValue = false;
        java.lang.String booleanErrorLinkText = null;
        androidx.lifecycle.LiveData<java.util.List<Comment>> vmComments = null;
        java.util.List<Comment> vmCommentsGetValue = null;
        int vmCommentsGetValueSize = 0;
        boolean vmCommentsGetValueSizeJavaLangInt3 = false;
        boolean titleIsEmpty = false;
        boolean postLinkIsEmpty = false;
        boolean showLinkError = false;
        int textView5Visibility = 0;
        int textView7Visibility = 0;
        int textView8Visibility = 0;

        // 0x3ff is all ten source bits. When none are set, only the sections keyed on high bits
        // could run, and those bits are only set inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x395 is 0x200, 0x100, 0x80, 0x10, 0x4 and 0x1: every source that feeds one of the
            // three showErrors-gated visibilities.
            if ((dirtyFlags & 0x395L) != 0) {
                        if (vm != null) {
                            // read vm.showErrors
                            vmShowErrors = vm.getShowErrors();
                        }
                        updateLiveDataRegistration(0, vmShowErrors);

                        if (vmShowErrors != null) {
                            // read vm.showErrors.getValue()
                            vmShowErrorsValue = vmShowErrors.getValue();
                        }
                    // read safeUnbox(vm.showErrors.getValue())
                    vmShowErrorsValue2 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowErrorsValue);

                // 0x311 covers the title check (post and showErrors). Bit 0x80000 means showErrors
                // is true, so the title must be read. 0x40000 means it is false and the title is
                // skipped.
                if((dirtyFlags & 0x311L) != 0) {
                    if(vmShowErrorsValue2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // 0x305 covers the comments check. Bit 0x800000 asks for the comment list to be
                // read later, because the list is only consulted when showErrors is true.
                if((dirtyFlags & 0x305L) != 0) {
                    if(vmShowErrorsValue2) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // 0x391 covers the link check. Bit 0x20000000 marks that the link and possibly
                // validLink must be evaluated.
                if((dirtyFlags & 0x391L) != 0) {
                    if(vmShowErrorsValue2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }

                // Runs on a moreComments, vm or full change. A missing vm or LiveData gives null,
                // which safeUnbox turns into false.
                if ((dirtyFlags & 0x302L) != 0) {
                        if (vm != null) {
                            // read vm.moreComments
                            vmMoreComments = vm.getMoreComments();
                        }
                        updateLiveDataRegistration(1, vmMoreComments);

                        if (vmMoreComments != null) {
                            // read vm.moreComments.getValue()
                            vmMoreCommentsGetValue = vmMoreComments.getValue();
                        }
                    // read safeUnbox(vm.moreComments.getValue())
                    vmMoreCommentsValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMoreCommentsGetValue);
                }
                // Listeners are rebuilt only when the view model itself changes or on a full
                // rebind. LiveData emissions never touch them.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (vm != null) {
                            // read vm::savePost
                            vmSavePostAndroidViewViewOnClickListener = (((mVmSavePostAndroidViewViewOnClickListener == null) ? (mVmSavePostAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSavePostAndroidViewViewOnClickListener).setValue(vm));
                            // read vm::addComment
                            vmAddCommentAndroidViewViewOnClickListener = (((mVmAddCommentAndroidViewViewOnClickListener == null) ? (mVmAddCommentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmAddCommentAndroidViewViewOnClickListener).setValue(vm));
                        }
                }
                // 0x348 is total, coins, vm or full invalidate. Both LiveData are re-registered
                // together because one subtraction uses both.
                if ((dirtyFlags & 0x348L) != 0) {

                        if (vm != null) {
                            // read vm.total
                            vmTotal = vm.getTotal();
                            // read vm.coins
                            vmCoins = vm.getCoins();
                        }
                        // Registering a null LiveData drops any earlier observer in that slot.
                        // After vm becomes null, old total and coins updates no longer reach this
                        // binding.
                        updateLiveDataRegistration(3, vmTotal);
                        updateLiveDataRegistration(6, vmCoins);

                        if (vmTotal != null) {
                            // read vm.total.getValue()
                            vmTotalValue = vmTotal.getValue();
                        }
                    // read safeUnbox(vm.total.getValue())
                    integerVmTotalValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTotalValue);
                        // getCoinsValue is given the coins LiveData itself rather than its value,
                        // and with a null vm the coin count stays 0.
                        if (vm != null) {
                            // read vm.getCoinsValue(vm.coins)
                            vmGetCoinsValueCoins = vm.getCoinsValue(vmCoins);
                        }
                    // coins minus the current total
                    int remainingCoins = vmGetCoinsValueCoins - integerVmTotalValue;
                    // Worked example: coins 120 and total 40 give remaining 80, so coinsMinus50 is
                    // 30 and coinsMinus25 is 55. With no vm, both become negative: -50 and -25.
                    coinsMinus50 = remainingCoins - 50;
                    coinsMinus25 = remainingCoins - 25;
                }
                // Runs on a post, vm or full change. All Post fields below stay at null or false
                // when vm, the LiveData or its value is null.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (vm != null) {
                            // read vm.post
                            vmPost = vm.getPost();
                        }
                        // Slot 4 may be registered again later in the same pass, with the same
                        // LiveData. The second registration keeps that observer.
                        updateLiveDataRegistration(4, vmPost);

                        if (vmPost != null) {
                            // read vm.post.getValue()
                            vmPostGetValue = vmPost.getValue();
                        }

                        // One null check covers all the reads. A missing Post leaves every derived
                        // field at its default, so texts are cleared and switches unchecked.
                        if (vmPostGetValue != null) {
                            // read vm.post.getValue().getRetweet()
                            boolVmPostGetValueRetweet = vmPostGetValue.getRetweet();
                            // read vm.post.getValue().getTitle()
                            stringVmPostGetValueTitle = vmPostGetValue.getTitle();
                            // read vm.post.getValue().isTwitter()
                            boolVmPostIsTwitter = vmPostGetValue.isTwitter();
                            // read vm.post.getValue().getLikePost()
                            boolVmPostGetValueLikePost = vmPostGetValue.getLikePost();
                            // read vm.post.getValue().getLink()
                            stringVmPostGetValueLink = vmPostGetValue.getLink();
                            // read vm.post.getValue().getAddFriend()
                            boolVmPostGetValueAddFriend = vmPostGetValue.getAddFriend();
                            // read vm.post.getValue().isFacebook()
                            boolVmPostIsFacebook = vmPostGetValue.isFacebook();
                            // read vm.post.getValue().getAllDay()
                            boolVmPostGetValueAllDay = vmPostGetValue.getAllDay();
                        }
                        // Bits 0x2000, 0x1000, 0x2000000 and 0x1000000 record whether the Twitter
                        // or non-Twitter branch was taken for this pass.
                        if((dirtyFlags & 0x310L) != 0) {
                            if(boolVmPostIsTwitter) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        // Bits 0x800 and 0x400 record the Facebook branch in the same way.
                        if((dirtyFlags & 0x310L) != 0) {
                            if(boolVmPostIsFacebook) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    // read boolVmPostIsTwitter ? @string/switch_add_like_twitter : @string/switch_add_like
                    likeString = boolVmPostIsTwitter ? switch2.getResources().getString(R.string.switch_add_like_twitter) : switch2.getResources().getString(R.string.switch_add_like);
                    // read vm.post.getValue().isTwitter() ? 0 : 8
                    switch4Visibility = boolVmPostIsTwitter ? 0 : 8;
                    // read boolVmPostIsFacebook ? @string/switch_get_follower : @string/switch_get_follower_insta_twitter
                    if(boolVmPostIsFacebook) {
                        // Facebook posts get one follower label; every other post type gets the
                        // second label.
                        followerString = switch3.getResources().getString(R.string.switch_get_follower);
                    }
                    else {
                        followerString = switch3.getResources().getString(R.string.switch_get_follower_insta_twitter);
                    }

                    // read !vmPostGetValueAllDay
                    boolVmPostGetValueAllDay1 = !boolVmPostGetValueAllDay;
                }
                // Runs on a comment, vm or full change. A null LiveData or value leaves the text
                // argument null.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (vm != null) {
                            // read vm.comment
                            vmComment = vm.getComment();
                        }
                        // Slot 5's observer is what lets etComment follow changes made to
                        // vm.comment outside this screen.
                        updateLiveDataRegistration(5, vmComment);

                        if (vmComment != null) {
                            // read vm.comment.getValue()
                            vmCommentGetValue = vmComment.getValue();
                        }
                }
                // Runs on a validLink, vm or full change. It picks textView7's message; visibility
                // is decided separately in the 0x391 section.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (vm != null) {
                            // read vm.validLink
                            vmValidLink = vm.getValidLink();
                        }
                        updateLiveDataRegistration(7, vmValidLink);

                        if (vmValidLink != null) {
                            // read vm.validLink.getValue()
                            vmValidLinkGetValue = vmValidLink.getValue();
                        }
                    // read safeUnbox(vm.validLink.getValue())
                    boolValidLinkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmValidLinkGetValue);
                    // Records the validLink branch in bits 0x8000000 and 0x4000000.
                    if((dirtyFlags & 0x380L) != 0) {
                        if(boolValidLinkGetValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read safeUnbox(vm.validLink.getValue()) ? @string/error_post_link : @string/error_invalid_link
                    if(boolValidLinkGetValue) {
                        // A true validLink picks the first message and false picks the second, so
                        // the text tracks validLink whether or not textView7 is shown.
                        booleanErrorLinkText = textView7.getResources().getString(R.string.error_post_link);
                    }
                    else {
                        booleanErrorLinkText = textView7.getResources().getString(R.string.error_invalid_link);
                    }
                }
        }

            // 0x20880000 is the union of the three showErrors-true bits. The comment list, title
            // and link are only read when at least one visibility check needs them.
            if ((dirtyFlags & 0x20880000L) != 0) {

                    // Only reached when showErrors was true for the comments check.
                    if ((dirtyFlags & 0x800000L) != 0) {
                                if (vm != null) {
                                    // read vm.comments
                                    vmComments = vm.getComments();
                                }
                                // Comments are observed only inside this branch. While showErrors
                                // stays false, the list's slot 2 is not registered by the pass.
                                updateLiveDataRegistration(2, vmComments);

                                if (vmComments != null) {
                                    // read vm.comments.getValue()
                                    vmCommentsGetValue = vmComments.getValue();
                                }

                                // A null list is counted as size 0, which is under 3, so textView8
                                // is shown. For example, 2 comments give true and 3 give false.
                                if (vmCommentsGetValue != null) {
                                    // read vm.comments.getValue().size()
                                    vmCommentsGetValueSize = vmCommentsGetValue.size();
                                }

                                    // read vm.comments.getValue().size() < 3
                                    vmCommentsGetValueSizeJavaLangInt3 = (vmCommentsGetValueSize) < (3);
                    }

                // 0x20080000 is title-needed or link-needed. Both read the current Post, so it is
                // fetched once here when the earlier post section did not run.
                if ((dirtyFlags & 0x20080000L) != 0) {

                            if (vm != null) {
                                // read vm.post
                                vmPost = vm.getPost();
                            }
                            // Re-registers slot 4. When showErrors changes without a post change,
                            // this keeps the post observed.
                            updateLiveDataRegistration(4, vmPost);

                            if (vmPost != null) {
                                // read vm.post.getValue()
                                vmPostGetValue = vmPost.getValue();
                            }

                    // Only reached when the title branch is live. A null title leaves titleIsEmpty
                    // false, so the error stays hidden.
                    if ((dirtyFlags & 0x80000L) != 0) {

                                if (vmPostGetValue != null) {
                                    // read vm.post.getValue().getTitle()
                                    stringVmPostGetValueTitle = vmPostGetValue.getTitle();
                                }

                                // Only an exactly empty string counts. A title of spaces is not
                                // empty here.
                                if (stringVmPostGetValueTitle != null) {
                                    // read vm.post.getValue().getTitle().equals("")
                                    titleIsEmpty = stringVmPostGetValueTitle.equals("");
                                }
                    }

                    // Only reached when the link branch is live. A null link leaves
                    // postLinkIsEmpty false, which then defers the decision to validLink.
                    if ((dirtyFlags & 0x20000000L) != 0) {

                                if (vmPostGetValue != null) {
                                    // read vm.post.getValue().getLink()
                                    stringVmPostGetValueLink = vmPostGetValue.getLink();
                                }
                                // isEmpty matches the empty string only, like the title's
                                // equals("").
                                if (stringVmPostGetValueLink != null) {
                                    // read vm.post.getValue().getLink().isEmpty()
                                    postLinkIsEmpty = stringVmPostGetValueLink.isEmpty();
                                }
                        // Bit 0x8000 means the link is empty, so the error is certain. Bit 0x4000
                        // means the link has text and validLink must also be read.
                        if((dirtyFlags & 0x20000000L) != 0) {
                            if(postLinkIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                    }
                }
            }

        if((dirtyFlags & 0x311L) != 0) {
            // read safeUnbox(vm.showErrors.getValue()) ? vm.post.getValue().getTitle().equals("") : false
            if (!vmShowErrorsValue2) {
                // Applies the ternary's false side: with showErrors false, any stale titleIsEmpty
                // is discarded.
                titleIsEmpty = false;
            }
            if((dirtyFlags & 0x311L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, showErrors true with title ""
            // shows textView5, while title "abc" or showErrors false hides it.
            textView5Visibility = titleIsEmpty ? 0 : 8;
        }
        // Same gating for textView8: visible only when showErrors is true and the list holds fewer
        // than 3 comments.
        if((dirtyFlags & 0x305L) != 0) {
            // read safeUnbox(vm.showErrors.getValue()) ? vm.comments.getValue().size() < 3 : false
            if (!vmShowErrorsValue2) {
                // Clears the size result so a false showErrors always hides textView8.
                vmCommentsGetValueSizeJavaLangInt3 = false;
            }
            if((dirtyFlags & 0x305L) != 0) {
                if(vmCommentsGetValueSizeJavaLangInt3) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // For example, showErrors true with 1 comment gives 0 (shown), and 5 comments give 8
            // (gone).
            textView8Visibility = vmCommentsGetValueSizeJavaLangInt3 ? 0 : 8;
        }

        // Evaluates the right-hand side of "link empty or link invalid" only when the link is
        // non-empty. This mirrors the short-circuit of the || expression.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (vm != null) {
                    // read vm.validLink
                    vmValidLink = vm.getValidLink();
                }
                updateLiveDataRegistration(7, vmValidLink);

                if (vmValidLink != null) {
                    // read vm.validLink.getValue()
                    vmValidLinkGetValue = vmValidLink.getValue();
                }
                // read safeUnbox(vm.validLink.getValue())
                boolean boolValidLinkGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmValidLinkGetValue);
                // Re-records the validLink branch bits. It uses the 0x380 mask, so they are set
                // only when validLink, vm or a full change is part of this pass.
                if((dirtyFlags & 0x380L) != 0) {
                    if(boolValidLinkGetValue1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read !safeUnbox(vm.validLink.getValue())
                showLinkError = !boolValidLinkGetValue1;
        }
        // read vm.post.getValue().getLink().isEmpty() || !safeUnbox(vm.validLink.getValue())
        if ((dirtyFlags & 0x20000000L) != 0) {
            // An empty link forces the error on, without consulting validLink.
            if (postLinkIsEmpty) {
                showLinkError = true;
            }
        }
        else {
            // Without the link bit, showErrors was false or the section was not dirty, so the
            // error flag is reset.
            showLinkError = false;
        }
        // 0x391 is the set of sources that can change textView7's visibility: showErrors, post,
        // validLink, vm and full invalidate.
        if((dirtyFlags & 0x391L) != 0) {
            if (!vmShowErrorsValue2) {
                // Even an invalid link stays hidden while showErrors is false.
                showLinkError = false;
            }
            if((dirtyFlags & 0x391L) != 0) {
                if(showLinkError) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // For example, showErrors true with link "x" and validLink false gives 0 (shown), and
            // showErrors true with link "" also gives 0.
            textView7Visibility = showLinkError ? 0 : 8;
        }

            // Pushes vm.comment into etComment. A null value is passed as is to the adapter.
            if((dirtyFlags & 0x320L) != 0) {
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, String)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, vmCommentGetValue);
            }
            // Both may be set to null when vm is null, because setValue on the stubs returns null
            // then. That leaves the button and FAB without a click listener.
            if((dirtyFlags & 0x300L) != 0) {
                this.btAddComment.setOnClickListener(vmAddCommentAndroidViewViewOnClickListener);
                this.fabsave.setOnClickListener(vmSavePostAndroidViewViewOnClickListener);
            }
            // Attached only on a full rebind. The watchers stay in place afterwards, and they read
            // mVm at event time, so a later setVm needs no re-attachment.
            if((dirtyFlags & 0x200L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLink, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLinkandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
                // Each compound button gets both a click callback, which recalculates coins, and a
                // checked-change listener for the inverse binding. The two fire independently.
                this.radioButton.setOnClickListener(mCallback1);
                    // Passing null as the user listener leaves only the inverse listener attached
                    // to the checked state.
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioButtonandroidCheckedAttrChanged);
                this.radioButton2.setOnClickListener(mCallback2);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton2, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioButton2androidCheckedAttrChanged);
                this.switch1.setOnClickListener(mCallback6);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
                this.switch2.setOnClickListener(mCallback3);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch2androidCheckedAttrChanged);
                this.switch3.setOnClickListener(mCallback4);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch3, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch3androidCheckedAttrChanged);
                this.switch4.setOnClickListener(mCallback5);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch4, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch4androidCheckedAttrChanged);
            }
        // Writes every Post-derived value. Because these values come from the object, the inverse
        // writes above are reflected here only after the next post-triggering rebind.
        if((dirtyFlags & 0x310L) != 0) {
            // read vm.post.getValue().getLink()
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, String)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLink, stringVmPostGetValueLink);
            // read vm.post.getValue().getTitle()
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, String)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, stringVmPostGetValueTitle);
            // read !vm.post.getValue().getAllDay()
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(CompoundButton, boolean)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, boolVmPostGetValueAllDay1);
            // read vm.post.getValue().getAllDay()
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(CompoundButton, boolean)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton2, boolVmPostGetValueAllDay);
            // read vm.post.getValue().getLikePost()
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(CompoundButton, boolean)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, boolVmPostGetValueLikePost);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, String)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switch2, likeString);
            // read vm.post.getValue().getAddFriend()
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(CompoundButton, boolean)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch3, boolVmPostGetValueAddFriend);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, String)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switch3, followerString);
            // read vm.post.getValue().getRetweet()
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(CompoundButton, boolean)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch4, boolVmPostGetValueRetweet);
            // read vm.post.getValue().isTwitter() ? 0 : 8
            // read android.widget.Switch.setVisibility(int)
            this.switch4.setVisibility(switch4Visibility);
        }
        // Each view gets a remaining-coin margin: radioButton2 and switch1 get coins minus total
        // minus 50, and switch2, switch3 and switch4 get the same minus 25. With remaining 30, the
        // first pair receives -20 and the others 5.
        if((dirtyFlags & 0x348L) != 0) {
            // read vm.getCoinsValue(vm.coins) - safeUnbox(vm.total.getValue()) - 50
            clr.rksoftware.com.autocomment.utils.ApplicationUtils.enabledView(this.radioButton2, coinsMinus50);
            // read vm.getCoinsValue(vm.coins) - safeUnbox(vm.total.getValue()) - 50
            clr.rksoftware.com.autocomment.utils.ApplicationUtils.enabledView(this.switch1, coinsMinus50);
            // read vm.getCoinsValue(vm.coins) - safeUnbox(vm.total.getValue()) - 25
            clr.rksoftware.com.autocomment.utils.ApplicationUtils.enabledView(this.switch2, coinsMinus25);
            // read vm.getCoinsValue(vm.coins) - safeUnbox(vm.total.getValue()) - 25
            clr.rksoftware.com.autocomment.utils.ApplicationUtils.enabledView(this.switch3, coinsMinus25);
            // read vm.getCoinsValue(vm.coins) - safeUnbox(vm.total.getValue()) - 25
            clr.rksoftware.com.autocomment.utils.ApplicationUtils.enabledView(this.switch4, coinsMinus25);
        }
        // switch1's checked state follows vm.moreComments, and null maps to unchecked.
        if((dirtyFlags & 0x302L) != 0) {
            // read androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(CompoundButton, boolean)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, vmMoreCommentsValue);
        }
        // Applies the title-check result computed in the 0x311 section.
        if((dirtyFlags & 0x311L) != 0) {
            // read safeUnbox(vm.showErrors.getValue()) ? vm.post.getValue().getTitle().equals("") ? 0 : 8 : 8
            // read android.widget.TextView.setVisibility(int)
            this.textView5.setVisibility(textView5Visibility);
        }
        // Updates textView7's message whenever validLink or the view model changes, even while it
        // is hidden.
        if((dirtyFlags & 0x380L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, String)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, booleanErrorLinkText);
        }
        // Visibility uses the showLinkError result after the showErrors and link-empty
        // adjustments.
        if((dirtyFlags & 0x391L) != 0) {
            // read safeUnbox(vm.showErrors.getValue()) ? (vm.post.getValue().getLink().isEmpty() || !safeUnbox(vm.validLink.getValue())) ? 0 : 8 : 8
            // read android.widget.TextView.setVisibility(int)
            this.textView7.setVisibility(textView7Visibility);
        }
        // Applies the comment-count result computed in the 0x305 section.
        if((dirtyFlags & 0x305L) != 0) {
            // read safeUnbox(vm.showErrors.getValue()) ? vm.comments.getValue().size() < 3 ? 0 : 8 : 8
            // read android.widget.TextView.setVisibility(int)
            this.textView8.setVisibility(textView8Visibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced, not cleared, on each rebind
         * that reaches the listener section.
         */
        private clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener instead of one
         * that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel value) {
            this.value = value;
            // The field is still assigned before the null check, so the stored reference is
            // cleared too.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.savePost.
            value.savePost(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to vm.addComment for btAddComment.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel value;
        public OnClickListenerImpl1 setValue(clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.addComment.
            value.addComment(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id fixed when each callback was built. An unknown id falls through the
        // switch and does nothing.
        switch(sourceId) {
            // Source 1 is radioButton. mVm is copied into a local first, so the null check and the
            // call use the same reference.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The clicked view is passed along, so calculateCoins can tell which control
                    // fired.
                    vm.calculateCoins(callbackArg_0);
                }
                break;
            }
            // Source 2 is radioButton2. A click before any view model is set is ignored.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.calculateCoins(callbackArg_0);
                }
                break;
            }
            // Source 3 is switch2.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.calculateCoins(callbackArg_0);
                }
                break;
            }
            // Source 4 is switch3.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.calculateCoins(callbackArg_0);
                }
                break;
            }
            // Source 5 is switch4, which is only visible for Twitter posts. The callback itself
            // does not check the post type.
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.calculateCoins(callbackArg_0);
                }
                break;
            }
            // Source 6 is switch1. Like the others, its branch only calls calculateCoins. The
            // moreComments update comes from its separate checked-change listener.
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.calculateCoins(callbackArg_0);
                }
                break;
            }
        }
    }
}
