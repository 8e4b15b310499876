/*
 * After the parent maps a response, refreshes the look-and-feel of this panel and its child
 * components when the response is a Kyost, so the term table is redrawn when a room is applied;
 * other responses get only the parent mapping, whose result is returned.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview.TermHenseiViewTablePanel;

import javax.swing.SwingUtilities;

/**
 * 教室の反映時に表示を更新するテーブルクラスです.
 *
 */
public class TermHenseiTablePanel extends TermHenseiViewTablePanel {

    /** Serial ID */
    private static final long serialVersionUID = 7305643783570357227L;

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
