/*
 * Declares one method that takes a CreditsFragment for member injection.
 */
package clr.rksoftware.com.autocomment.ui.credits;

public interface CreditsFragment_GeneratedInjector {
  void injectCreditsFragment(CreditsFragment creditsFragment);
}
