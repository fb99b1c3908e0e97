/*
 * Declares one method that takes a HomeFragment for member injection.
 */
package clr.rksoftware.com.autocomment.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
