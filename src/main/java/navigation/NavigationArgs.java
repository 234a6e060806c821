/*
 * Navigation arguments: a data object, such as a fund, and a link.
 */
package navigation;

public final class NavigationArgs {
    public Object data;
    public String link;
}
