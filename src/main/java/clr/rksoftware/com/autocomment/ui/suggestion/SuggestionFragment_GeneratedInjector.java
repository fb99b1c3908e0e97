/*
 * Declares the hook through which a SuggestionFragment receives its injected fields.
 */
package clr.rksoftware.com.autocomment.ui.suggestion;

public interface SuggestionFragment_GeneratedInjector {
  void injectSuggestionFragment(SuggestionFragment suggestionFragment);
}
