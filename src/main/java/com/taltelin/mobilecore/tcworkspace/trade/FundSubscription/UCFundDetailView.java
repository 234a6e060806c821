/*
 * Shows the details of one FundInfo: its long name and fund code in two labels, and a fixed list
 * of further fields as table rows. setDataContext is the entry point. It unlinks the previous
 * fund, observes LongName and FundCode on the new one, rebuilds the row field list and refreshes.
 * Label updates come through onDataChanged one field at a time, while each table row attaches
 * itself to the fund for its own field when it is bound. Tapping the HyperLink row asks the
 * FundController listener to open the fund's URL as an external link.
 */
package com.taltelin.mobilecore.tcworkspace.trade.FundSubscription;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobilecore.mxcustomctrl.UITableView;

import control.ControlView;

import app.fund.view.FundCapValueView;
import fund.FundController;
import app.fund.view.ViewUpdateTask;

import util.AppUtil;
import helpers.ViewHelper;

import java.util.ArrayList;

import lang.Language;

import model.FundInfo;

import navigation.NavigationArgs;

import observer.DataObserver;
import observer.ObservableData;

import res.Ids;
import res.Layouts;

import util.StringUtil;

import rows.BaseRowView;
import tableview.TableDataSource;

import fields.DataField;
import types.ScreenType;

import views.DetailHolder;

public class UCFundDetailView extends ControlView implements DataObserver, TableDataSource
{
    /**
     * Receives navigation requests; the hyperlink row does nothing until this is set.
     */
    public FundController listener = null;

    public final DetailHolder holder = new DetailHolder();
    /**
     * Fields shown in the header labels and observed on dataContext; only LongName and FundCode
     * are ever added.
     */
    public final ArrayList dataFields = new ArrayList();
    /**
     * One field per table row, in display order; a row index maps directly into this list.
     */
    public final ArrayList rowFields = new ArrayList();
    /**
     * Fund currently shown, or null. Every attach made on it is undone with detach before it is
     * replaced.
     */
    public FundInfo dataContext = null;

    public UCFundDetailView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Config main view
        String svc = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(svc);
        View view = inflater.inflate(Layouts.uc_fund_detail_view, this, true);

        holder.nameLabel = (TextView) view.findViewById(Ids.lblName);
        holder.symbolLabel = (TextView) view.findViewById(Ids.lblSymbol);

        // Config table
        holder.table = (UITableView) view.findViewById(Ids.viewTable);
        if (null != holder.table) {
            holder.table.dataSource = this;
        }
    }

    /**
     * Passing null only unlinks the current fund. dataFields keeps its last contents, so refresh
     * rebinds those labels against an empty placeholder FundInfo.
     */
    public void setDataContext(FundInfo dataContext)
    {
        if (null != this.dataContext) {
            this.dataContext.detach(this); // unlink
            this.dataContext = null;
        }

        // Assigned data context
        if (null != dataContext) {
            // Assigned data
            this.dataContext = dataContext;
            // Fields
            synchronized (dataFields) {
                // Clearing before adding keeps the list at exactly two entries however many times
                // a fund is assigned.
                if (dataFields.size() > 0) {
                    dataFields.clear();
                }
                dataFields.add(DataField.LongName);
                dataFields.add(DataField.FundCode);
            }
            // Link changes
            this.dataContext.attachAll(this, dataFields);
        }

        // Rebuild fields
        this.buildFieldList();

        // Update UI display
        this.refresh();
    }

    /**
     * Rebuilds the same seven fields each time. Clearing first stops repeated calls from
     * duplicating rows, and the HyperLink entry ends up at row index 6.
     */
    public final void buildFieldList()
    {
        synchronized (rowFields)
        {
            if (rowFields.size() > 0)
            {
                rowFields.clear();
            }

            rowFields.add(DataField.FundClass);
            rowFields.add(DataField.RiskScore);
            rowFields.add(DataField.Status);
            rowFields.add(DataField.Currency);

            rowFields.add(DataField.SubscribeMinAmt);
            rowFields.add(DataField.PrevClose);

            rowFields.add(DataField.HyperLink);
        }
    }

    /**
     * Writes only the header labels: LongName and FundCode each fill their label. Any other field,
     * a None field or a null fund leaves the view unchanged.
     */
    public final void bindField(DataField dataField, FundInfo dataContext)
    {
        if (DataField.None == dataField)
            return;

        if (null == dataContext)
            return;

        String result = null;

        switch (dataField)
        {
            // Fund name
            case LongName:
                // Picks the name text for the configured language, passing English as the second
                // language argument.
                result = dataContext.longName.getText(appSettings.language, Language.English);
                setLabel(holder.nameLabel, result);
                break;
            // Fund code
            case FundCode:
                result = dataContext.fundCode;
                setLabel(holder.symbolLabel, result);
                break;

            default:
                break;
        }


    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Only redraws; observation of the fund starts in setDataContext, not here.
        this.refresh();
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    @Override
    public final void refresh()
    {
        pendingUpdate = false;

        // Substitutes an empty FundInfo so bindField always receives a non-null fund when nothing
        // is assigned.
        FundInfo dataContext = (null != this.dataContext) ? this.dataContext : new FundInfo(null);

        for (Object item : dataFields) {
            DataField dataField = (DataField)item;
            this.bindField(dataField, dataContext);
        }

        // Signal UI thread to update the view
        AppUtil.runOnUiThread(new ViewUpdateTask(3, this));
    }

    @Override
    public final void onDataChanged(ObservableData dataSource, DataField dataField)
    {
        // Verify linked object
        if (dataSource instanceof FundInfo) {
            // Rebinds only the field that changed rather than every header field.
            this.bindField(dataField, (FundInfo) dataSource);
        }
    }

    //region Table override

    @Override
    public final int numberOfSections()
    {
        return 1;
    }

    @Override
    public final int numberOfRows(int section)
    {
        return rowFields.size();
    }

    @Override
    public final BaseRowView createHeader(UITableView tableView, ViewGroup parent)
    {
        // The table has no header row.
        return null;
    }

    @Override
    public final BaseRowView createRow(UITableView tableView, RecyclerView parent)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View rowView = inflater.inflate(Layouts.uc_fund_detail_table_row, parent, false);

        return new FundCapValueView(rowView);
    }

    @Override
    public final void didCreateRow(BaseRowView view)
    {
    }

    @Override
    public final void recycleRow(BaseRowView view)
    {
        FundCapValueView row = (view instanceof FundCapValueView) ? (FundCapValueView) view : null;
        if (null != row)
        {
            // Resets the recycled row to None and unhooks it from its fund so it stops receiving
            // that fund's updates. Because dataContext was just cleared, the row is then shown
            // against an empty placeholder.
            row.dataField = DataField.None;
            if (null != row.dataContext) {
                row.dataContext.detach(row);
                row.dataContext = null;
            }
            row.showField(row.dataField, (null != row.dataContext) ? row.dataContext : new FundInfo(null));
        }
    }

    @Override
    public final void didSelectSection(UITableView tableView, int section)
    {
        // do nothing
    }

    @Override
    public final void onRowEvent(int section, int row)
    {

    }

    @Override
    public final void bindHeader(UITableView tableView, BaseRowView view, int section)
    {

    }

    @Override
    public final void reloadCompleted()
    {

    }

    @Override
    public final void bindRow(UITableView tableView, BaseRowView view, int section, int row)
    {
        FundCapValueView fundRow = (view instanceof FundCapValueView) ? (FundCapValueView)view : null;
        // An index beyond rowFields maps to None instead of throwing.
        DataField dataField = (row < rowFields.size()) ? (DataField) rowFields.get(row) : DataField.None;

        if (null != fundRow)
        {
            // Leading column fixed at 35 dp, reapplied on every bind because rows are reused.
            int w = AppUtil.screen.dpToPx(35);
            ViewHelper.setWidth(fundRow.leadingView, w);

            // Only the HyperLink row is marked as a link.
            fundRow.hyperLink = DataField.HyperLink == dataField;

            fundRow.dataField = dataField;
            // A reused row may still observe a fund from an earlier bind, so it is detached first.
            // It then attaches to the current fund for its single field only.
            if (null != fundRow.dataContext) {
                fundRow.dataContext.detach(fundRow);
                fundRow.dataContext = null;
            }
            if (null != dataContext) {
                fundRow.dataContext = dataContext;
                dataContext.attach(fundRow, fundRow.dataField);
            }
            // When no fund is assigned, the row is shown against an empty placeholder.
            fundRow.showField(fundRow.dataField, (null != fundRow.dataContext) ? fundRow.dataContext : new FundInfo(null));
        }
    }

    @Override
    public final void didSelectRow(UITableView tableView, int section, int row)
    {
        DataField dataField = (row < rowFields.size()) ? (DataField) rowFields.get(row) : DataField.None;
        // Only the HyperLink row reacts; taps on other rows are ignored.
        if (DataField.HyperLink != dataField) {
            return ; // Not a hyper link
        }

        // Validate if url is not empty or null ?
        if ((null == dataContext) || StringUtil.isEmpty(dataContext.url)) {
            return ;
        }

        // Validate if listener is not null ?
        if (null == listener) {
            return ;
        }

        // Create an event for hyper-link
        String url = dataContext.url;
        if (!StringUtil.isEmpty(url)) {
            NavigationArgs event = new NavigationArgs();
            // The URL is passed both as the event data and as its link.
            event.data = event.link = url;
            listener.navigate(ScreenType.ExternURL, event);
        }
    }

    //endregion
}
