/*
 * Binds one post row's views to a Post and up to three Comment objects. Each setter stores its
 * variable, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of the flags and clears them under the lock. It reads only the variables whose bits are
 * set and writes the derived text, visibility, colour and drawable values into the views. Bit 0x10
 * means a full rebind, and every section mask tested (0x11, 0x12, 0x14, 0x18) includes it, so
 * after invalidateAll every section runs.
 */
package clr.rksoftware.com.autocomment.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.data.domain.Comment;

import com.norrivik.autocomment.domain.Post;

public class RowPostBindingImpl extends RowPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card view is looked up by id into slot 11; slots 0 to 10 are the views the
        // constructor casts into its fields.
        sViewsWithIds.put(R.id.cardViesw, 11);
    }
    /**
     * Slot 0 of the bindings array; no value is bound to it, and only its tag is cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1; it receives the active or inactive background colour derived from the post.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    public RowPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields, which matches onFieldChange
        // never asking for a rebind.
        super(bindingComponent, root, 0
            , (CardView) bindings[11]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.etTitle.setTag(null);
        this.imageView3.setTag(null);
        this.imgSta2.setTag(null);
        this.imgSta3.setTag(null);
        this.imgStar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView6.setTag(null);
        // The root tag and the first invalidateAll come last, after every field is assigned. The
        // first bind runs with all variables null, so the texts are cleared, the social icons are
        // GONE and the row shows the inactive colour and drawable.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x10 alone is in every section
                // mask, so any pending variable bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids map as 1 to comment1, 2 to comment2, 3 to comment3 and 4 to post. Any other id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setComment2((Comment) variable);
        }
        else if (4 == variableId) {
            setPost((Post) variable);
        }
        else if (3 == variableId) {
            setComment3((Comment) variable);
        }
        else if (1 == variableId) {
            setComment1((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment2(@Nullable Comment Comment2) {
        // The field is written before its bit is set, so a bind that sees bit 0x1 reads the new
        // comment. The bits are 0x1 for comment2, 0x2 for post, 0x4 for comment3 and 0x8 for
        // comment1.
        this.mComment2 = Comment2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setComment3(@Nullable Comment Comment3) {
        this.mComment3 = Comment3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setComment1(@Nullable Comment Comment1) {
        this.mComment1 = Comment1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear use the same lock as the setters. A setter that runs during this
        // bind sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String comment2Comment = null;
        Comment comment2 = mComment2;
        boolean postInstagram = false;
        String comment3Comment = null;
        Comment comment3 = mComment3;
        boolean postFacebook = false;
        String comment1Comment = null;
        String postTitle = null;
        Comment comment1 = mComment1;
        boolean postExtra = false;
        int textView12Visibility = 0;
        boolean postActive = false;
        int imgSta2Visibility = 0;
        Post post = mPost;
        int imgStarVisibility = 0;
        boolean postTwitter = false;
        int colorBackgroundRowPostActive = 0;
        int imgSta3Visibility = 0;
        String textView12Text = null;
        Drawable drawablePostActiveIcCheckIcOffRow = null;

        // The mask 0x11 is comment2's bit or the full-rebind bit. A null comment2 leaves the text
        // null, which clears textView10.
        if ((dirtyFlags & 0x11L) != 0) {



            if (comment2 != null) {
                // read comment2.comment
                comment2Comment = comment2.getComment();
            }
        }
        // The mask 0x12 is post's bit or the full-rebind bit. A null post leaves every boolean
        // false and the title null, so the icons are GONE, the colour is inactive, the drawable is
        // ic_off_row and the extra tag gets the empty string and is INVISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                if (post != null) {
                    // read post.instagram
                    postInstagram = post.isInstagram();
                    // read post.title
                    postTitle = post.getTitle();
                    // read post.facebook
                    postFacebook = post.isFacebook();
                    // read post.twitter
                    postTwitter = post.isTwitter();
                    // read post.active
                    postActive = post.getActive();
                    // read post.extra
                    postExtra = post.getExtra();
                }
            // The branch bits ORed in below (0x20 through 0x40000) record which way each boolean
            // went. No later test in this method reads them, so the view values depend only on the
            // booleans read above.
            if((dirtyFlags & 0x12L) != 0) {
                if(postInstagram) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(postFacebook) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(postTwitter) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(postActive) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(postExtra) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


            // read post.instagram ? View.VISIBLE : View.GONE
            imgSta2Visibility = ((postInstagram) ? (View.VISIBLE) : (View.GONE));
            // read post.facebook ? View.VISIBLE : View.GONE
            imgStarVisibility = ((postFacebook) ? (View.VISIBLE) : (View.GONE));
            // read post.twitter ? View.VISIBLE : View.GONE
            imgSta3Visibility = ((postTwitter) ? (View.VISIBLE) : (View.GONE));
            // read post.active ? @color/colorActive : @color/colorInactive
            colorBackgroundRowPostActive = ((postActive) ? (getColorFromResource(mboundView1, R.color.colorActive)) : (getColorFromResource(mboundView1, R.color.colorInactive)));
            // read post.active ? @drawable/ic_check : @drawable/ic_off_row
            drawablePostActiveIcCheckIcOffRow = AppCompatResources.getDrawable(imageView3.getContext(), (postActive) ? (R.drawable.ic_check) : (R.drawable.ic_off_row));
            // read post.extra ? @string/extra_tag : @string/extra_tag_empty
            textView12Text = ((postExtra) ? (textView12.getResources().getString(R.string.extra_tag)) : (textView12.getResources().getString(R.string.extra_tag_empty)));
            // read post.extra ? View.VISIBLE : View.INVISIBLE
            textView12Visibility = ((postExtra) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The mask 0x14 is comment3's bit or the full-rebind bit; a null comment3 clears
        // textView11.
        if ((dirtyFlags & 0x14L) != 0) {



                if (comment3 != null) {
                    // read comment3.comment
                    comment3Comment = comment3.getComment();
                }
        }
        // The mask 0x18 is comment1's bit or the full-rebind bit; a null comment1 clears
        // textView6.
        if ((dirtyFlags & 0x18L) != 0) {



                if (comment1 != null) {
                    // read comment1.comment
                    comment1Comment = comment1.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // All views derived from the post are written together because they share mask 0x12.
            // textView12 becomes INVISIBLE when extra is false, so it keeps its space, while the
            // social icons become GONE.
            TextViewBindingAdapter.setText(this.etTitle, postTitle);
            ImageViewBindingAdapter.setImageDrawable(this.imageView3, drawablePostActiveIcCheckIcOffRow);
            this.imgSta2.setVisibility(imgSta2Visibility);
            this.imgSta3.setVisibility(imgSta3Visibility);
            this.imgStar.setVisibility(imgStarVisibility);
            // The resolved colour int is wrapped as a ColorDrawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorBackgroundRowPostActive));
            TextViewBindingAdapter.setText(this.textView12, textView12Text);
            this.textView12.setVisibility(textView12Visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The comment-to-view pairing is comment2 to textView10, comment3 to textView11 and
            // comment1 to textView6.
            TextViewBindingAdapter.setText(this.textView10, comment2Comment);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.textView11, comment3Comment);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.textView6, comment1Comment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
