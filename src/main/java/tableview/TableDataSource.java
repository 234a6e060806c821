package tableview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobilecore.mxcustomctrl.UITableView;

import rows.BaseRowView;

/**
 * What a UITableView shows and what a tap on it does.
 */
public interface TableDataSource {
    /** 0 shows nothing. */
    int numberOfSections();

    int numberOfRows(int section);

    /** Null: the section has no header. */
    BaseRowView createHeader(UITableView tableView, ViewGroup parent);

    BaseRowView createRow(UITableView tableView, RecyclerView parent);

    void didCreateRow(BaseRowView view);

    /** A row about to be dropped or bound again. */
    void recycleRow(BaseRowView view);

    void didSelectSection(UITableView tableView, int section);

    void onRowEvent(int section, int row);

    void bindHeader(UITableView tableView, BaseRowView view, int section);

    void reloadCompleted();

    void bindRow(UITableView tableView, BaseRowView view, int section, int row);

    void didSelectRow(UITableView tableView, int section, int row);
}
