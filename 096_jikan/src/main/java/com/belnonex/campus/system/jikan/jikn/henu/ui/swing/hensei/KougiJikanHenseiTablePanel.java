/*
 * After the parent maps a response, refreshes the look-and-feel of this panel and all its child
 * components when that response is a Kyost; other responses get only the parent mapping, whose
 * result is returned unchanged.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview.KougiJikanHenseiViewTablePanel;

import javax.swing.SwingUtilities;

/**
 * 教室の反映時に表示を更新するテーブルクラスです.
 *
 */
public class KougiJikanHenseiTablePanel extends KougiJikanHenseiViewTablePanel {

    /** Serial ID */
    private static final long serialVersionUID = -4380626528709025069L;

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T responseObj) throws IllegalArgumentException {
        T t = super.mappingFromResponse(responseObj);
        if (responseObj instanceof Kyost) {
            SwingUtilities.updateComponentTreeUI(this);
        }
        return t;
    }
}
