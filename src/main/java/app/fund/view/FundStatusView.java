/*
 * Styles the column header row of the fund list, which has name, status and fund class labels.
 * applyTheme sets the row background and gives all three labels the same text colour.
 * applyLanguage writes their translated captions, and applyFontSize gives them one shared size.
 * Every label is null-checked because a layout may lack any of the three ids.
 */
package app.fund.view;

import android.view.View;
import android.widget.TextView;

import lang.Language;
import model.Theme;
import res.ColorKey;
import res.Dimens;
import res.TextKey;
import res.ViewIds;
import rows.BaseRowView;
import util.AppUtil;
import util.FontUtil;

/**
 * View holder for the column header of the fund list.
 */
public final class FundStatusView extends BaseRowView
{
    public final FundStatusHolder labels = new FundStatusHolder();

    public FundStatusView(View rowLayout)
    {
        super(rowLayout);
        this.labels.nameLabel = (TextView)rowLayout.findViewById(ViewIds.lblName);
        this.labels.statusLabel = (TextView)rowLayout.findViewById(ViewIds.lblStatus);
        this.labels.categoryLabel = (TextView)rowLayout.findViewById(ViewIds.lblCat);
    }
    
    @Override
	public final void applyTheme(Theme appStyleHint)
    {
        // The row layout kept by the base class; it is null-checked before its background is set.
        View rowLayout = this.rowView;
        if (null != rowLayout)
        {
        	rowLayout.setBackgroundColor(AppUtil.getColor(ColorKey.BGCOLOR_APPLICATION));
        }
    	// All three header labels share the main value colour, unlike the data rows, where the
    	// symbol uses the sub colour.
    	int color = AppUtil.getColor(ColorKey.FGCOLOR_TEXT_VAL);
    	if (this.labels.nameLabel != null)
    	{
    	    this.labels.nameLabel.setTextColor(color);
    	}
    	if (this.labels.statusLabel != null)
    	{
    	    this.labels.statusLabel.setTextColor(color);
    	}
    	if (this.labels.categoryLabel != null)
    	{
    	    this.labels.categoryLabel.setTextColor(color);
    	}
    }
    
    @Override
	public final void applyLanguage(Language languageCode)
    {
        // The header texts are static captions from text keys; no fund data is involved.
        if (this.labels.nameLabel != null)
        {
            this.labels.nameLabel.setText(AppUtil.getString(TextKey.LBL_NAME));
        }
        if (this.labels.statusLabel != null)
        {
            this.labels.statusLabel.setText(AppUtil.getString(TextKey.LBL_STATUS));
        }
        if (this.labels.categoryLabel != null)
        {
            // The category column is captioned with the same fund class label that
            // FundCapValueView uses.
            this.labels.categoryLabel.setText(AppUtil.getString(TextKey.LBL_FUND_CLASS));
        }
    }

    @Override
	public final void applyFontSize(float textSizeEnum)
    {
        // The size argument is ignored, and the x-small dimension is used for all three headers.
        float frColHdrSize = AppUtil.getDimension(Dimens.fontsize_x_small);
    	if (this.labels.nameLabel != null)
    	{
    	    FontUtil.setTextSize(this.labels.nameLabel, frColHdrSize, true);
    	}
    	if (this.labels.statusLabel != null)
    	{
    	    FontUtil.setTextSize(this.labels.statusLabel, frColHdrSize, true);
    	}
    	if (this.labels.categoryLabel != null)
    	{
    	    FontUtil.setTextSize(this.labels.categoryLabel, frColHdrSize, true);
    	}
    }
    
}
