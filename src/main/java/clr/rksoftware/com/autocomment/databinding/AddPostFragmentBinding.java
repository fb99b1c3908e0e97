/*
 * Holds typed references to the views of the add_post_fragment layout and the AddPostViewModel
 * bound to it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.add_post_fragment. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. A subclass
 * supplies the views through the protected constructor and must implement setVm, while getVm reads
 * mVm back as it stands.
 */
package clr.rksoftware.com.autocomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The view fields are final and assigned once in the constructor, so each one refers to the same
 * view for the binding's whole lifetime.
 */
public abstract class AddPostFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button btAddComment;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final EditText etLink;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final FloatingActionButton fabsave;
    @NonNull
    public final RecyclerView rComments;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Switch switch1;
    @NonNull
    public final Switch switch2;
    @NonNull
    public final Switch switch3;
    @NonNull
    public final Switch switch4;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @Bindable
    protected AddPostViewModel mVm;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, where it sizes the table of observed
     * local fields; the remaining arguments are stored into the same-named fields one to one.
     */
    protected AddPostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, Button btAddComment, EditText etComment, EditText etLink,
            EditText etTitle, FloatingActionButton fabsave, RecyclerView rComments,
            RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup,
            Switch switch1, Switch switch2, Switch switch3, Switch switch4, TextView textView14,
            TextView textView5, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btAddComment = btAddComment;
        this.etComment = etComment;
        this.etLink = etLink;
        this.etTitle = etTitle;
        this.fabsave = fabsave;
        this.rComments = rComments;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.textView14 = textView14;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * Abstract so the concrete binding can store the model and also mark its own dirty state for
     * the next rebind.
     */
    public abstract void setVm(@Nullable AddPostViewModel vm);

    @Nullable
    public AddPostViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AddPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component so ordinary callers never choose one; the work happens in
        // the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into parent, attaching it only when attachToParent
        // is true, and returns the binding for it, which is cast to this type.
        return (AddPostFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_post_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static AddPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false the root comes back detached, so the caller
        // must add getRoot() to a container itself, and the root element's layout params are not
        // resolved against any parent.
        return (AddPostFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_post_fragment, null, false, bindingComponent);
    }

    public static AddPostFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddPostFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Instead of inflating, this wraps a hierarchy that already exists; the layout id selects
        // the binding class that matches that hierarchy.
        return (AddPostFragmentBinding) bind(bindingComponent, view, R.layout.add_post_fragment);
    }
}
