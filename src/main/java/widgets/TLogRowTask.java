/*
 * Fills a mini trade-log row's time, flag, volume and price cells, all in one colour. The colour
 * comes from the tick through StyleHelper.colorFor with PctChg. Each null text is written as
 * empty.
 */
package widgets;

import android.widget.TextView;

import style.StyleHelper;
import style.StyleType;
import util.AppUtil;

/**
 * Writes one mini trade-log row on the UI thread, coloured by the tick's sign (Integer.MIN_VALUE:
 * no tick, plain colour).
 */
public final class TLogRowTask implements Runnable {
    public final TLogRowViews row;
    public final String time;
    public final String flag;
    public final String volume;
    public final String price;
    public final int tick;

    public TLogRowTask(TLogRowViews row, String time, String flag, String volume, String price, int tick) {
        this.row = row;
        this.time = time;
        this.flag = flag;
        this.volume = volume;
        this.price = price;
        this.tick = tick;
    }

    @Override
    public void run() {
        // Integer.MIN_VALUE is mapped to 0 so it gets the plain value colour instead of the down
        // colour. For example, tick 2 gives FGCOLOR_UP and tick -1 gives FGCOLOR_DOWN.
        int color = AppUtil.getColor(StyleHelper.colorFor(StyleType.PctChg, tick == Integer.MIN_VALUE ? 0 : tick));
        String[] texts = { time, flag, volume, price };
        // Every cell view must be a non-null TextView, because each is cast and written with no
        // check.
        TextView[] cells = { (TextView) row.timeView, (TextView) row.flagView, (TextView) row.volumeView, (TextView) row.priceView };
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(texts[i] != null ? texts[i] : "");
            cells[i].setTextColor(color);
        }
    }
}
