/*
 * The callback that UCTextSelectView calls after a tapped title has been selected.
 */
package control;

import com.taltelin.mobilecore.tcuicomponent.UCTextSelectView;

public interface TextSelectListener {
    void onTextSelected(UCTextSelectView textSelectView, int index);
}
