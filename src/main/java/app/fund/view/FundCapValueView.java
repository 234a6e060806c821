/*
 * Shows one caption and value pair for a single fund field. showField looks up the caption text
 * and the value string for the requested field and writes both labels. It then posts a main-thread
 * task: for FundClass that is a UiUpdateTask with id 9, and for the other handled fields it is a
 * ViewUpdateTask with id 2, which resets the value colour. Observer updates reach it through
 * onDataChanged. applyLanguage redraws the stored dataField against dataContext.
 */
package app.fund.view;

import android.view.View;
import android.widget.TextView;

import observer.ObservableData;
import funddata.FundData;
import lang.Language;
import fields.DataField;
import model.Theme;
import res.ColorKey;
import res.Dimens;
import res.TextKey;
import res.ViewIds;
import rows.BaseRowView;
import app.ui.update.UiUpdateTask;
import util.AppUtil;
import util.FontUtil;
import util.FormatType;
import util.ValueFormatter;

/**
 * Row showing the caption and value of one field of a fund.
 */
public final class FundCapValueView extends BaseRowView
{
    /**
     * Both labels are looked up in the constructor. They may be null if the layout lacks those
     * ids, which is why applyTheme checks the caption label before using it.
     */
    public final CapValueHolder capViews = new CapValueHolder();
    /**
     * Together with dataContext, this is the field that applyLanguage redraws. Leaving it as None
     * makes that redraw return at once.
     */
    public DataField dataField = DataField.None;

    /**
     * When this is null, applyLanguage draws against an empty FundData, so the caption still
     * appears in the new language.
     */
    public FundData dataContext = null;

    public boolean hyperLink = false;

    public FundCapValueView(View rowLayout)
    {
        super(rowLayout);
        this.capViews.captionLabel = (TextView)rowLayout.findViewById(ViewIds.lblCap);
        this.capViews.valueLabel = (TextView)rowLayout.findViewById(ViewIds.lblVal);
    }

    @Override
	public final void applyTheme(Theme appStyleHint)
    {
    	TextView captv = this.capViews.captionLabel;
    	if (captv != null)
    	{
    	    captv.setTextColor(AppUtil.getColor(ColorKey.FGCOLOR_TEXT_VAL_SUB));
    	}
    }

    public final void showField(DataField field, FundData fundData)
    {
        // Nothing is written for None or for missing data, so the labels keep their previous text.
        if (field == DataField.None || fundData == null)
            return;

        // Cleared only for FundClass, so that branch does not post the id 2 colour reset and only
        // its own UiUpdateTask is queued.
        boolean resetValueColor = true;
        String capDesc = null;
        String itemValue = null;
        switch (field)
        {
            case FundClass:
                capDesc = AppUtil.getString(TextKey.LBL_FUND_CLASS);
                itemValue = fundData.fundClass;
                AppUtil.runOnUiThread(new UiUpdateTask(this, 9, itemValue));
                resetValueColor = false;
                break;

            case Status:
                capDesc = AppUtil.getString(TextKey.LBL_STATUS);
                itemValue = fundData.status;
                break;

            case Currency:
                capDesc = AppUtil.getString(TextKey.LBL_CURRENCY);
                itemValue = fundData.currency;
                break;

            case SubscribeMinAmt:
                capDesc = AppUtil.getString(TextKey.LBL_SUBSCRIBE_MIN_AMT);
                // Numeric fields go through ValueFormatter with a format type. Amounts and prices
                // are formatted differently, but both pass the same third argument.
                itemValue = ValueFormatter.format(FormatType.Amount, fundData.minSubscribeAmount, Integer.MIN_VALUE);
                break;

            case PrevClose:
                capDesc = AppUtil.getString(TextKey.LBL_PREV_CLOSE);
                itemValue = ValueFormatter.format(FormatType.Price, fundData.prevClose, Integer.MIN_VALUE);
                break;

            case HyperLink:
                capDesc = AppUtil.getString(TextKey.LBL_PRODUCT_OVERVIEW);
                itemValue = fundData.overview;
                break;

            case RiskScore:
                capDesc = AppUtil.getString(TextKey.LBL_RISK_LEVEL);
                itemValue = fundData.riskLevel;
                break;
        }

        // Any field outside the switch, such as LongName, leaves both strings null and skips the
        // label writes. Labels bound to an unhandled field therefore keep their old text.
        if (capDesc != null || itemValue != null)
        {
            CapValueHolder views = this.capViews;
            setLabelText(views.captionLabel, capDesc);
            setLabelText(views.valueLabel, itemValue);
            // The colour change is posted to the main thread rather than applied here.
            // ViewUpdateTask id 2 sets the value label to FGCOLOR_TEXT_VAL.
            if (resetValueColor)
                AppUtil.runOnUiThread(new ViewUpdateTask(2, this));
        }
    }

    @Override
	public final void onDataChanged(ObservableData data, DataField field)
    {
        // Notifications from other data types are ignored. The changed field is passed through, so
        // one instance can redraw any of the handled fields.
        if (data instanceof FundData)
        {
            this.showField(field, (FundData)data);
        }
    }

    @Override
	public final void applyLanguage(Language languageCode)
    {
        FundData fund = this.dataContext;
        if (null == fund)
        {
            // A blank fund lets showField still write the translated caption when no data is bound
            // yet.
            fund = new FundData(null);
        }
        this.showField(this.dataField, fund);
    }

    @Override
	public final void applyFontSize(float textSizeEnum)
    {
        // The size argument is ignored and a fixed medium dimension is used for both labels. Only
        // the third argument differs between caption and value.
        float textSize = AppUtil.getDimension(Dimens.fontsize_medium);
        CapValueHolder views = this.capViews;
        FontUtil.setTextSize(views.captionLabel, textSize, true);
        FontUtil.setTextSize(views.valueLabel, textSize, false);
    }
}
