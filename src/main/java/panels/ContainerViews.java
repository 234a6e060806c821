/*
 * Holder for ContainerPanel's container layout; it is null until assigned.
 */
package panels;

import android.widget.RelativeLayout;

public final class ContainerViews {
    public RelativeLayout container;
}
