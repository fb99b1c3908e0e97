/*
 * Declares the members-injection method a component uses to fill a MainActivity's injected fields.
 */
package clr.rksoftware.com.autocomment;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
