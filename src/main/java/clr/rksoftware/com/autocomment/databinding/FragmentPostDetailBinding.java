/*
 * Holds typed references to the fragment_post_detail views (status texts, check boxes, an activate
 * button, an edit fab, a comment list and an ad view) and the PostDetailViewModel bound to them.
 * All inflate and bind overloads reach ViewDataBinding with R.layout.fragment_post_detail, and
 * those without a component argument use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes every view into the protected constructor, implements setVm and performs the
 * actual binding.
 */
package clr.rksoftware.com.autocomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.ui.postdetail.PostDetailViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The view fields are public and final, so fragments reach views through the binding instead of
 * findViewById, and each field is fixed after construction.
 */
public abstract class FragmentPostDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView activetime;
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button button2;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final FloatingActionButton fabedit;
    @NonNull
    public final TextView link;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView title;
    /**
     * Observable vm property; getVm returns it unchanged, null until a subclass stores a model.
     */
    @Bindable
    protected PostDetailViewModel mVm;

    /**
     * _localFieldCount is forwarded to size the observed-field table, and the view arguments are
     * stored one to one in the same-named fields.
     */
    protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView activetime, AdView adView, Button button2, CheckBox checkBox,
            CheckBox checkBox2, CheckBox checkBox3, RecyclerView commentList,
            FloatingActionButton fabedit, TextView link, TextView textView, TextView textView15,
            TextView textView2, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activetime = activetime;
        this.adView = adView;
        this.button2 = button2;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.commentList = commentList;
        this.fabedit = fabedit;
        this.link = link;
        this.textView = textView;
        this.textView15 = textView15;
        this.textView2 = textView2;
        this.title = title;
    }

    /**
     * Implementations both store the model and schedule the rebind that reads its post and
     * handlers.
     */
    public abstract void setVm(@Nullable PostDetailViewModel vm);

    @Nullable
    public PostDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component and delegates to the overload that inflates.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates fragment_post_detail into parent, attaching only when attachToParent is true,
        // and casts the resulting binding.
        return (FragmentPostDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_detail, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses a null parent with no attach, so the returned root is detached until the caller
        // adds it somewhere.
        return (FragmentPostDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_detail, null, false, bindingComponent);
    }

    public static FragmentPostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from fragment_post_detail; the layout id selects the
        // binding class.
        return (FragmentPostDetailBinding) bind(bindingComponent, view, R.layout.fragment_post_detail);
    }
}
