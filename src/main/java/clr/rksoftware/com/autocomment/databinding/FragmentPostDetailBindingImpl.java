/*
 * Binds a PostDetailViewModel to the post detail screen: two click handlers go to the model's
 * editPost and activateButton, and the post LiveData drives the texts, checked states and
 * visibilities. Changes arrive in three ways. setVm sets bit 0x2, a value change on the post
 * LiveData comes through onFieldChange as bit 0x1, and invalidateAll sets bit 0x4. executeBindings
 * snapshots the bits under the lock and uses mask 0x6 to decide whether to rebind the listeners
 * and mask 0x7 to decide whether to reread the post and rewrite the views. The post LiveData is
 * observed in local field slot 0, the only slot the constructor reserves.
 */
package clr.rksoftware.com.autocomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import clr.rksoftware.com.autocomment.BR;
import clr.rksoftware.com.autocomment.R;

public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions, so they sit after the bound views at
        // indices 11, 12 and 13 of the bindings array.
        sViewsWithIds.put(R.id.comment_list, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.adView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmEditPostAndroidViewViewOnClickListener;
    /**
     * Each handler has its own listener class and cached instance, so both can stay attached
     * together and are repointed rather than recreated on rebinds.
     */
    private OnClickListenerImpl1 mVmActivateButtonAndroidViewViewOnClickListener;

    public FragmentPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: indices 0 to 10 are the bound views whose tags are cleared below,
        // and 11 to 13 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the post LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags used during mapping leaves the views' tags free again.
        this.activetime.setTag(null);
        this.button2.setTag(null);
        this.checkBox.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.fabedit.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView15.setTag(null);
        this.textView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, even with no model set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the invalidate-all bit 0x4, which passes both the 0x6 listener
                // mask and the 0x7 post mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the same id setVm passes to notifyPropertyChanged, is recognised; other ids
        // return false.
        if (5 == variableId) {
            setVm((clr.rksoftware.com.autocomment.ui.postdetail.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable clr.rksoftware.com.autocomment.ui.postdetail.PostDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 means the model itself changed, so both the listeners and the post-driven
            // views are refreshed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the post LiveData; any other slot reports no change and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPost((androidx.lifecycle.LiveData<com.norrivik.autocomment.domain.Post>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPost(androidx.lifecycle.LiveData<com.norrivik.autocomment.domain.Post> VmPost, int fieldId) {
        // BR._all means the whole LiveData value changed; setting 0x1 and returning true lets the
        // base class schedule a rebind that refreshes only the post-driven views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so bits set during this pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPostLink = null;
        clr.rksoftware.com.autocomment.ui.postdetail.PostDetailViewModel vm = mVm;
        java.lang.String stringValueResourceLinkVmPostLink = null;
        android.view.View.OnClickListener vmEditPostAndroidViewViewOnClickListener = null;
        java.lang.String vmPostTitle = null;
        boolean vmPostValueRetweetBoolean = false;
        java.lang.String activetimeText = null;
        java.lang.String checkBoxText = null;
        int textView15Visibility = 0;
        android.view.View.OnClickListener vmActivateButtonAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.norrivik.autocomment.domain.Post> vmPost = null;
        int checkBox3Visibility = 0;
        java.lang.String checkBox2Text = null;
        boolean vmPostValueLikePostBoolean = false;
        java.lang.String button2Text = null;
        boolean vmPostValueAddFriendBoolean = false;
        java.lang.String titleText = null;
        com.norrivik.autocomment.domain.Post vmPostValue = null;
        boolean vmPostValueTwitterBoolean = false;
        boolean vmPostValueFacebookBoolean = false;
        boolean vmPostValueAllDayBoolean = false;
        boolean vmPostValueActiveBoolean = false;
        boolean vmPostValueExtraBoolean = false;

        // For example, after a LiveData change only 0x1 is set and 0x1 & 0x6 is 0, so the handlers
        // are kept while 0x1 & 0x7 still refreshes every post-driven view.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both handler locals stay null, which later removes both click
            // handlers.
            if (vm != null) {
                // read vm::editPost
                vmEditPostAndroidViewViewOnClickListener = (((mVmEditPostAndroidViewViewOnClickListener == null) ? (mVmEditPostAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmEditPostAndroidViewViewOnClickListener).setValue(vm));
                // read vm::activateButton
                vmActivateButtonAndroidViewViewOnClickListener = (((mVmActivateButtonAndroidViewViewOnClickListener == null) ? (mVmActivateButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmActivateButtonAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        // Any of the three bits means the post may differ, so the LiveData is looked up again from
        // the current model.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm::post
                vmPost = vm.getPost();
            }
            // Moves the slot 0 observation to the current LiveData, so changes on an old model's
            // post no longer trigger rebinds here; a null vmPost leaves the slot unobserved.
            updateLiveDataRegistration(0, vmPost);

            // getValue returns null until the LiveData holds a post, and that case leaves every
            // boolean false.
            if (vmPost != null) {
                // read vm.post.getValue()
                vmPostValue = vmPost.getValue();
            }


            // With no post every flag stays false, so the false-branch strings are chosen
            // (check_add_like, check_get_follower_twitter_instagram, active_12, post_inactive,
            // activate) and checkBox3 and textView15 are both GONE.
            if (vmPostValue != null) {
                // read vm.post.getValue().link
                vmPostLink = vmPostValue.getLink();
                // read vm.post.getValue().retweet
                vmPostValueRetweetBoolean = vmPostValue.getRetweet();
                // read vm.post.getValue().title
                vmPostTitle = vmPostValue.getTitle();
                // read vm.post.getValue().addFriend
                vmPostValueAddFriendBoolean = vmPostValue.getAddFriend();
                // read vm.post.getValue().twitter
                vmPostValueTwitterBoolean = vmPostValue.isTwitter();
                // read vm.post.getValue().facebook
                vmPostValueFacebookBoolean = vmPostValue.isFacebook();
                // read vm.post.getValue().allDay
                vmPostValueAllDayBoolean = vmPostValue.getAllDay();
                // read vm.post.getValue().likePost
                vmPostValueLikePostBoolean = vmPostValue.getLikePost();
                // read vm.post.getValue().active
                vmPostValueActiveBoolean = vmPostValue.getActive();
                // read vm.post.getValue().extra
                vmPostValueExtraBoolean = vmPostValue.getExtra();
            }
        // These blocks only record, in the local copy, which branch each boolean took; for
        // instance twitter true adds 0x40 and 0x4000, false adds 0x20 and 0x2000, and mDirtyFlags
        // itself is not changed.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmPostValueTwitterBoolean) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmPostValueFacebookBoolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmPostValueAllDayBoolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // active picks two texts at once, the title status and the button label, so one flag keeps
        // both in step: active shows post_active with deactivate.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmPostValueActiveBoolean) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmPostValueExtraBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read @string/link
                stringValueResourceLinkVmPostLink = this.link.getResources().getString(R.string.link);
                // read @string/link + vm.post.getValue().link
                stringValueResourceLinkVmPostLink = stringValueResourceLinkVmPostLink + vmPostLink;
                // read @string/check_add_like_twitter or @string/check_add_like
                checkBoxText = this.checkBox.getResources().getString(vmPostValueTwitterBoolean ? R.string.check_add_like_twitter : R.string.check_add_like);
                // read @string/check_get_follower or @string/check_get_follower_twitter_instagram
                checkBox2Text = this.checkBox2.getResources().getString(vmPostValueFacebookBoolean ? R.string.check_get_follower : R.string.check_get_follower_twitter_instagram);
                // read @string/active_24 or @string/active_12
                activetimeText = this.activetime.getResources().getString(vmPostValueAllDayBoolean ? R.string.active_24 : R.string.active_12);
                // read @string/post_active or @string/post_inactive
                titleText = this.title.getResources().getString(vmPostValueActiveBoolean ? R.string.post_active : R.string.post_inactive);
                // read @string/deactivate or @string/activate
                button2Text = this.button2.getResources().getString(vmPostValueActiveBoolean ? R.string.deactivate : R.string.activate);
            // GONE removes the view from layout as well as hiding it, so checkBox3 takes no space
            // unless twitter is true, and textView15 none unless extra is true.
            checkBox3Visibility = vmPostValueTwitterBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            textView15Visibility = vmPostValueExtraBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every post-driven view is rewritten together, so any change to the post refreshes all of
        // them even when only one property differs.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activetime, activetimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, button2Text);
            // Checked state comes straight from the post's flags, while the label next to each box
            // is chosen by a different flag computed above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmPostValueLikePostBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, checkBoxText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox2, vmPostValueAddFriendBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox2, checkBox2Text);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox3, vmPostValueRetweetBoolean);
            this.checkBox3.setVisibility(checkBox3Visibility);
            // The link text is the link resource string with the post's link appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, stringValueResourceLinkVmPostLink);
            this.textView15.setVisibility(textView15Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vmPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        // Handlers are only reattached when the model changes or everything is invalidated, never
        // on post value changes alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button2.setOnClickListener(vmActivateButtonAndroidViewViewOnClickListener);
            this.fabedit.setOnClickListener(vmEditPostAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private clr.rksoftware.com.autocomment.ui.postdetail.PostDetailViewModel value;
        public OnClickListenerImpl setValue(clr.rksoftware.com.autocomment.ui.postdetail.PostDetailViewModel value) {
            this.value = value;
            // Returning null for a null model means no edit handler is registered rather than one
            // with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's editPost.
            value.editPost(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private clr.rksoftware.com.autocomment.ui.postdetail.PostDetailViewModel value;
        public OnClickListenerImpl1 setValue(clr.rksoftware.com.autocomment.ui.postdetail.PostDetailViewModel value) {
            this.value = value;
            // Same rule as OnClickListenerImpl: a null model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on button2 to the model's activateButton, whose label toggles
            // between activate and deactivate with the post's active flag.
            value.activateButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.post
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
