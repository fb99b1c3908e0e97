/*
 * Declares one method that takes a PostDetailFragment for member injection.
 */
package clr.rksoftware.com.autocomment.ui.postdetail;

public interface PostDetailFragment_GeneratedInjector {
  void injectPostDetailFragment(PostDetailFragment postDetailFragment);
}
