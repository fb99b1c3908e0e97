/*
 * Holds typed references to the fragment_home views (ad view, floating action button, recycler)
 * and the HomeViewModel bound to them. The inflate and bind overloads all resolve to
 * ViewDataBinding calls with R.layout.fragment_home, and overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Concrete subclasses pass the views into the
 * protected constructor and implement setVm.
 */
package clr.rksoftware.com.autocomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.ui.home.HomeViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final FloatingActionButton fabhome;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Observable vm property; getVm returns whatever the subclass stored, null if none was set.
     */
    @Bindable
    protected HomeViewModel mVm;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observed-field table; the three
     * views are stored once and never reassigned.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, FloatingActionButton fabhome, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.fabhome = fabhome;
        this.recycler = recycler;
    }

    /**
     * Subclasses store the model here and schedule the rebind that attaches its click handler.
     */
    public abstract void setVm(@Nullable HomeViewModel vm);

    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates fragment_home into parent, attaching only when attachToParent is true, and
        // casts the returned binding to this type.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and no attach, so the root is detached and the caller must place it
        // in a container.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree inflated from fragment_home rather than creating a new one.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
