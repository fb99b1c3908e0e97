/*
 * Declares the hook through which a TermsFragment receives its injected fields.
 */
package clr.rksoftware.com.autocomment.ui.terms;

public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
