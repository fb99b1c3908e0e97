/*
 * Declares the hook through which a SubscriptionFragment receives its injected fields.
 */
package clr.rksoftware.com.autocomment.ui.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
