package web;

import android.view.View;

public final class WebPageViews {
    public View g;
    public View e;
}
