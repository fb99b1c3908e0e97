/*
 * Declares the one members-injection method a Dagger component exposes to fill a BaseApplication's
 * injected fields.
 */
package clr.rksoftware.com.autocomment;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
