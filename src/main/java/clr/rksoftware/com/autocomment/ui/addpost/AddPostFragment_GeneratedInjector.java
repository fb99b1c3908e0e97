/*
 * Declares the method through which the Hilt component injects an AddPostFragment's fields.
 */
package clr.rksoftware.com.autocomment.ui.addpost;

public interface AddPostFragment_GeneratedInjector {
  void injectAddPostFragment(AddPostFragment addPostFragment);
}
