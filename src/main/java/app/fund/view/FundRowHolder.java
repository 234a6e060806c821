/*
 * Plain holder for the background and label views of one fund list row, filled by FundRowView's
 * constructor.
 */
package app.fund.view;

import android.view.View;
import android.widget.TextView;

public final class FundRowHolder             
{        
    public View background; 
    public TextView symbolLabel;
    public TextView nameLabel;
    public TextView statusLabel;
    public TextView categoryLabel;
    public TextView exchangeLabel;
}
