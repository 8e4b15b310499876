/*
 * Supplies the search button for the entrance-exam setting help dialog, overriding the hooks of
 * the shared search-button base class that build the dialog, give the selection mode and give the
 * tooltip text. The button also holds a year value that callers set and read through its own
 * accessors.
 */
package com.belnonex.campus.system.nyusi.common.help.sedf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;

import java.awt.Frame;

/**
 * 入試設定ヘルプ検索ボタンです。
 *
 */
public class HelpSedfSearchButton extends AbstractSearchButton<HelpSedfDialog> {

    /**
     *
     */
    private static final long serialVersionUID = -4540307563778592303L;

    /**
     * 該当年度
     */
    private Integer nyusinen;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.
     * AbstractSearchButton#createSearchDialog(java.awt.Frame)
     */
    @Override
    protected HelpSedfDialog createSearchDialog(Frame parentFrame) {
        // A null parent frame selects the no-argument dialog constructor; otherwise the frame is
        // passed to the dialog as its parent.
        if (parentFrame != null) {
            return new HelpSedfDialog(parentFrame);
        } else {
            return new HelpSedfDialog();
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.
     * AbstractSearchButton#getSelectionMode()
     */
    @Override
    public SearchResultSelectionMode getSelectionMode() {
        // The mode is fixed: no field on this button changes it.
        return SearchResultSelectionMode.SINGLE;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.
     * AbstractSearchButton#getButtonToolTipText()
     */
    @Override
    protected String getButtonToolTipText() {
        // The tooltip text is looked up by message key, not held as a literal.
        return MessageManager.getMessage("find.sigan");
    }

    /**
     * 該当年度 を取得する。
     * @return 該当年度
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * 該当年度 を設定する。
     * @param nyusinen 該当年度
     */
    public void setNyusinen(Integer nyusinen) {
        // Stored as given, null included; no range check is made.
        this.nyusinen = nyusinen;
    }

}
