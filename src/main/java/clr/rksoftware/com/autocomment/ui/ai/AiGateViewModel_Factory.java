/*
 * Supplies AiGateViewModel objects to the injection graph: each get() asks the stored provider for
 * an AiGateManager and passes it to newInstance, which builds a new view model.
 */
package clr.rksoftware.com.autocomment.ui.ai;

import clr.rksoftware.com.autocomment.core.ai.AiGateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiGateViewModel_Factory implements Factory<AiGateViewModel> {
  private final Provider<AiGateManager> aiGateProvider;

  public AiGateViewModel_Factory(Provider<AiGateManager> aiGateProvider) {
    this.aiGateProvider = aiGateProvider;
  }

  @Override
  public AiGateViewModel get() {
    // The lookup happens per request, so the factory itself never holds an AiGateManager.
    return newInstance(aiGateProvider.get());
  }

  public static AiGateViewModel_Factory create(Provider<AiGateManager> aiGateProvider) {
    return new AiGateViewModel_Factory(aiGateProvider);
  }

  public static AiGateViewModel newInstance(AiGateManager aiGate) {
    return new AiGateViewModel(aiGate);
  }
}
