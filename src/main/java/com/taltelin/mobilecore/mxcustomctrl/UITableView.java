/*
 * Rebuilds its whole view tree on each reloadData from a TableDataSource, which creates, binds and
 * handles taps for headers and rows. Row objects persist in rows across reloads and are handed out
 * in order across all sections, so only rows beyond the previous total are newly created.
 */
package com.taltelin.mobilecore.mxcustomctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import config.AppSettings;
import rows.BaseRowView;
import tableview.TableDataSource;

/**
 * A vertical table: for each section its header, then its rows in a RecyclerView, all from the
 * data source. Rows are kept and bound again on the next reload.
 */
public class UITableView extends LinearLayout {
    public TableDataSource dataSource = null;
    public final ArrayList<BaseRowView> rows = new ArrayList<>();

    public UITableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void reloadData() {
        final TableDataSource source = dataSource;
        if (source == null)
            return;
        // Each kept row is offered to recycleRow and detached from its old container, because a
        // view can be added to a new parent only when it has none.
        for (BaseRowView row : rows) {
            source.recycleRow(row);
            ViewGroup parent = (ViewGroup) row.rowView.getParent();
            if (parent != null)
                parent.removeView(row.rowView);
        }
        // Headers and section containers are not reused; every reload makes new ones.
        removeAllViews();
        int sections = source.numberOfSections();
        int used = 0;
        for (int s = 0; s < sections; s++) {
            final int section = s;
            BaseRowView header = source.createHeader(this, this);
            if (header != null) {
                prepare(header);
                source.bindHeader(this, header, section);
                header.rowView.setOnClickListener(v -> source.didSelectSection(this, section));
                addView(header.rowView);
            }
            RecyclerView container = new RecyclerView(getContext(), null);
            addView(container);
            // used counts rows across sections: with 3 rows and then 2, section 1 takes rows[3]
            // and rows[4].
            for (int i = 0, n = source.numberOfRows(section); i < n; i++, used++) {
                final int index = i;
                BaseRowView row;
                if (used < rows.size()) {
                    row = rows.get(used);
                } else {
                    row = source.createRow(this, container);
                    source.didCreateRow(row);
                    rows.add(row);
                }
                prepare(row);
                source.bindRow(this, row, section, index);
                row.rowView.setOnClickListener(v -> source.didSelectRow(this, section, index));
                container.addView(row.rowView);
            }
        }
        source.reloadCompleted();
    }

    /**
     * Every header and row, new or reused, takes the current theme, language and font size before
     * it is bound.
     */
    private static void prepare(BaseRowView row) {
        AppSettings settings = BaseRowView.settings;
        row.applyTheme(settings.theme);
        row.applyLanguage(settings.language);
        row.applyFontSize(settings.fontSize);
    }
}
