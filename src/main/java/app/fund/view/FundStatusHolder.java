/*
 * Holder for the three header labels, filled by FundStatusView's constructor.
 */
package app.fund.view;

import android.widget.TextView;

public final class FundStatusHolder             
{        
    public TextView nameLabel; 
    public TextView statusLabel;
    public TextView categoryLabel;
}
