/*
 * Declares an empty final class with no fields or methods of its own.
 */
package clr.rksoftware.com.autocomment;

public final class BaseApplication_ComponentTreeDeps {
}
