/*
 * Binds one FundData object to a row of the fund list. setData detaches the row from its previous
 * fund and rebuilds a fixed list of five fields. It then subscribes the row to those fields on the
 * new fund and calls refresh. refresh clears the refreshed flag, binds every listed field, and
 * posts ViewUpdateTask 0 to set the flag again on the main thread. After that, onDataChanged
 * rebinds only the field that changed. Theme and language changes rebind FundClass and LongName
 * respectively.
 */
package app.fund.view;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import observer.ObservableData;
import funddata.FundData;
import lang.Language;
import fields.DataField;
import model.Theme;
import res.ColorKey;
import res.Dimens;
import res.ViewIds;
import rows.BaseRowView;
import util.AppUtil;
import util.FontUtil;
import viewutil.ViewStyler;

/**
 * View holder for the fund rows in the fund lists.
 */
public final class FundRowView extends BaseRowView
{
    public final FundRowHolder rowViews = new FundRowHolder();
    /**
     * A raw list of DataField values that is rebuilt in setData and read in refresh. Both uses
     * lock on the list itself, and its order decides the order in which refresh binds the fields.
     */
    public final ArrayList sortFields = new ArrayList();
    public FundData fundData = null;

    public FundRowView(View rowLayout)
    {
        super(rowLayout);
        this.rowViews.background = rowLayout.findViewById(ViewIds.viewBG);
        this.rowViews.exchangeLabel = (TextView)rowLayout.findViewById(ViewIds.lblExchg);
        this.rowViews.nameLabel = (TextView)rowLayout.findViewById(ViewIds.lblName);
        this.rowViews.symbolLabel = (TextView)rowLayout.findViewById(ViewIds.lblSymbol);
        this.rowViews.statusLabel = (TextView)rowLayout.findViewById(ViewIds.lblStatus);
        this.rowViews.categoryLabel = (TextView)rowLayout.findViewById(ViewIds.lblCat);
        
        // 15 dp is converted to pixels so the rounded corners keep the same physical size on
        // different screen densities.
        float cornerRadius = AppUtil.screen.dpToPx(15);
        ViewStyler.setCornerRadius(this.rowViews.background, cornerRadius);
    }
    
    @Override
	public final void applyTheme(Theme appStyleHint)
    {
		int foregroundColor = AppUtil.getColor(ColorKey.FGCOLOR_TEXT_VAL);
		int subColor = AppUtil.getColor(ColorKey.FGCOLOR_TEXT_VAL_SUB);
		FundRowHolder views = this.rowViews;		
    	if (views.background != null)
        {
            ViewStyler.setFillColor(views.background, AppUtil.getColor(ColorKey.BGCOLOR_TABLE_ROW));
        }
		if (views.statusLabel != null)
		{
		    views.statusLabel.setTextColor(foregroundColor);
		}
    	if (views.nameLabel != null)
    	{
    	    views.nameLabel.setTextColor(foregroundColor);
    	}
    	if (views.symbolLabel != null)
    	{
    	    views.symbolLabel.setTextColor(subColor);
    	}

    	// Rebinding the fund class re-posts its FundRowTask after the colours change. This returns
    	// at once while no fund is set.
    	this.bindField(DataField.FundClass, this.fundData);
    }

    public final void setData(FundData newData)
    {
        // The old fund is detached first so it stops notifying this row once the row shows another
        // fund.
        ObservableData oldData = this.fundData;
        if (oldData != null)
        {
            oldData.detach(this);
            this.fundData = null;
        }
        if (newData != null)
        {
            this.fundData = newData;
            ArrayList sf = this.sortFields;
            synchronized (sf)
            {
    	    	// The list is cleared and refilled on each call, so repeated setData calls leave
    	    	// exactly these five fields rather than appending duplicates.
    	    	if (!(sf.isEmpty()))
    	    	{
    	    	    sf.clear();
    	    	}  	    	
    	    	sf.add(DataField.Currency);
                sf.add(DataField.LongName);
                sf.add(DataField.Status);
                sf.add(DataField.FundCode);
                sf.add(DataField.FundClass);
            }
            // Subscribes this row to changes of the five listed fields on the new fund.
            this.fundData.attachAll(this, sf);
        }

        // Runs even when newData is null, in which case every label is bound against an empty
        // FundData.
        this.refresh();
    }

    public final void bindField(DataField field, FundData fund)
    {
        String strVal;
        if (field == DataField.None || fund == null)
            return;
        
    	switch (field)
        {
        case LongName:
 
        	TextView nameTxt = this.rowViews.nameLabel;
            // The long name is read through getText with the language from the shared settings and
            // English as its second language argument.
            strVal = fund.longName.getText(BaseRowView.settings.language, Language.English);
            setLabelText(nameTxt, strVal);  
        	break;
            
        case FundCode:

        	setLabelText(this.rowViews.symbolLabel, fund.fundCode);
        	break;

        case Status:

        	setLabelText(this.rowViews.statusLabel, fund.status);
        	break;

        case FundClass:

        	setLabelText(this.rowViews.categoryLabel, fund.fundClass);
        	{
        	    // Besides setting the category text, the fund class posts FundRowTask 0 with this
        	    // fund to the main thread.
        	    AppUtil.runOnUiThread(new FundRowTask(this, fund, 0));
        	}
        	break;

        case Currency:
        	
        	setLabelText(this.rowViews.exchangeLabel, fund.currency);
        	{
        	    // The currency binding posts its own FundRowTask, id 1, after writing the exchange
        	    // label.
        	    AppUtil.runOnUiThread(new FundRowTask(this, fund, 1));
        	}
        	break;
        }
    }

    /**
     * View refresh.
     */
    public final void refresh()
    {
        // Stays false until the ViewUpdateTask 0 posted at the end of this method runs on the main
        // thread.
        this.refreshed = false;
        FundData fund = this.fundData;
        if (null == fund)
        {
            // An empty fund stands in when none is set, so each listed field is still written.
            fund = new FundData(null);
        }
        ArrayList sf = this.sortFields;
        synchronized (sf)
        {
            int n = sf.size();
            for (int i = 0; i < n; ++i)
            {
                Object s = sf.get(i);
                // The list is raw, so each entry is checked to be a DataField before it is bound.
                if (s instanceof DataField)
                {
                    DataField field = (DataField)s;
                    this.bindField(field, fund);
                }
            }
        }
        AppUtil.runOnUiThread(new ViewUpdateTask(0, this));
    }

    @Override
	public final void onDataChanged(ObservableData data, DataField field)
    {
        // The base class sees the change first, then only the changed field is rebound rather than
        // the whole row.
        super.onDataChanged(data, field);
        if (data instanceof FundData)
        {
            this.bindField(field, (FundData)data);
        }
    }

    @Override
	public final void applyLanguage(Language languageCode)
    {
        // Only the long name depends on the display language, so it is the only field rebound
        // here.
        this.bindField(DataField.LongName, this.fundData);
    }

    @Override
	public final void applyFontSize(float textSizeEnum)
    {
        // The size argument is ignored. The exchange label uses the xx-small size and the other
        // four labels use the medium size.
        float listTextSize = AppUtil.getDimension(Dimens.fontsize_medium);
        float headerTextSize = AppUtil.getDimension(Dimens.fontsize_xx_small);
    	if (this.rowViews.exchangeLabel != null)
    	{
    	    FontUtil.setTextSize(this.rowViews.exchangeLabel, headerTextSize, true);
    	}
    	if (this.rowViews.nameLabel != null)
    	{
    	    FontUtil.setTextSize(this.rowViews.nameLabel, listTextSize, true);
    	}
    	if (this.rowViews.symbolLabel != null)
    	{
    	    FontUtil.setTextSize(this.rowViews.symbolLabel, listTextSize, true);
    	}
    	if (this.rowViews.statusLabel != null)
    	{
    	    FontUtil.setTextSize(this.rowViews.statusLabel, listTextSize, true);
    	}
    	if (this.rowViews.categoryLabel != null)
    	{
    	    FontUtil.setTextSize(this.rowViews.categoryLabel, listTextSize, true);
    	}
    }
    
}
