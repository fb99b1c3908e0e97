/*
 * Declares the typed view holder for the fragment_subscription layout. It holds one button, four
 * text inputs and a label, all fixed at construction, plus a nullable SubscriptionViewModel
 * variable that a concrete subclass stores and reacts to through setVm. Every static inflate or
 * bind helper ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_subscription, so the layout and the returned type always agree. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package clr.rksoftware.com.autocomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final TextView textView3;

  /**
   * Written by the subclass's setVm and read back by getVm; null means no model is attached.
   */
  @Bindable
  protected SubscriptionViewModel mVm;

  /**
   * The view references are final and set once here. _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editText, EditText editText2, EditText editText3, EditText editText4,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.textView3 = textView3;
  }

  public abstract void setVm(@Nullable SubscriptionViewModel vm);

  @Nullable
  public SubscriptionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast relies on that
   * view having come from fragment_subscription.
   */
  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
