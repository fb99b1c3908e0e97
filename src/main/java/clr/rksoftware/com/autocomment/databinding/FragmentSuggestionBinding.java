/*
 * Declares the typed view holder for the fragment_suggestion layout. It holds a button, one text
 * input and a label fixed at construction, plus a nullable SuggestionViewModel variable stored in
 * mVm and set through the subclass's setVm. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_suggestion. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import clr.rksoftware.com.autocomment.ui.suggestion.SuggestionViewModel;

public abstract class FragmentSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final TextView textView4;

  /**
   * Read back by getVm; it stays null until a model is bound.
   */
  @Bindable
  protected SuggestionViewModel mVm;

  /**
   * The three view references are final and set once; _localFieldCount goes straight to the base
   * class.
   */
  protected FragmentSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, EditText editText5, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.editText5 = editText5;
    this.textView4 = textView4;
  }

  public abstract void setVm(@Nullable SuggestionViewModel vm);

  @Nullable
  public SuggestionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned unattached and must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, null, false, component);
  }

  /**
   * Wraps an existing view; the cast holds only when that view was inflated from
   * fragment_suggestion.
   */
  public static FragmentSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuggestionBinding)bind(component, view, R.layout.fragment_suggestion);
  }
}
