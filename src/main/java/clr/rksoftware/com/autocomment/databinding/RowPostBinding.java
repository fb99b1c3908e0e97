/*
 * Declares the typed view holder for the row_post layout. It exposes a card, a title text, four
 * image views and four further text views, all fixed at construction, plus four nullable
 * variables: one Post and three Comment values. The getters return the stored fields, while the
 * setters are abstract and left to a concrete subclass that decides how each variable reaches the
 * views. The inflate and bind overloads all target R.layout.row_post, and the ones without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package clr.rksoftware.com.autocomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.data.domain.Comment;

import com.norrivik.autocomment.domain.Post;

public abstract class RowPostBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViesw;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgSta2;

  @NonNull
  public final ImageView imgSta3;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView6;

  /**
   * Each of the four variables starts null; the getters only return what the subclass last stored.
   */
  @Bindable
  protected Post mPost;

  @Bindable
  protected Comment mComment1;

  @Bindable
  protected Comment mComment2;

  @Bindable
  protected Comment mComment3;

  /**
   * All ten view references are final and assigned once here; _localFieldCount is passed straight
   * to the base class.
   */
  protected RowPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViesw, TextView etTitle, ImageView imageView3, ImageView imgSta2,
      ImageView imgSta3, ImageView imgStar, TextView textView10, TextView textView11,
      TextView textView12, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViesw = cardViesw;
    this.etTitle = etTitle;
    this.imageView3 = imageView3;
    this.imgSta2 = imgSta2;
    this.imgSta3 = imgSta3;
    this.imgStar = imgStar;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView6 = textView6;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * The three comment variables are separate slots, each with its own abstract setter and plain
   * getter.
   */
  public abstract void setComment1(@Nullable Comment comment1);

  @Nullable
  public Comment getComment1() {
    return mComment1;
  }

  public abstract void setComment2(@Nullable Comment comment2);

  @Nullable
  public Comment getComment2() {
    return mComment2;
  }

  public abstract void setComment3(@Nullable Comment comment3);

  @Nullable
  public Comment getComment3() {
    return mComment3;
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row comes back unattached; root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPostBinding>inflateInternal(inflater, R.layout.row_post, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row gets no layout parameters from a container until it is added to one.
    return ViewDataBinding.<RowPostBinding>inflateInternal(inflater, R.layout.row_post, null, false, component);
  }

  public static RowPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from row_post.
    return (RowPostBinding)bind(component, view, R.layout.row_post);
  }
}
