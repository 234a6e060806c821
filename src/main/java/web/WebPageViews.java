/*
 * Holds WebPageCtrl's message text and web view, both null until assigned.
 */
package web;

import android.view.View;

public final class WebPageViews {
    public View messageText;
    public View webView;
}
