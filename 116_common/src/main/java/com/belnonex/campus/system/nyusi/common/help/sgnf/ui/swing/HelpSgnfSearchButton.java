/*
 * Supplies the search button for the entrance-exam application help dialog and hands its stored
 * search mode to each dialog it builds. The mode must be set on the button before the dialog is
 * created, because it is passed to the dialog only at that moment; later changes to the button do
 * not reach a dialog already built.
 */
package com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * 入試系出願ヘルプ検索ボタンです。
 *
 */
public class HelpSgnfSearchButton extends AbstractSearchButton<HelpSgnfDialog> {

    /**
     *
     */
    private static final long serialVersionUID = -4540307563778592303L;

    /**
     * 検索モード設定です。
     */
    private HelpSgnfDialog.SEARCH_MODE searchMode;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.
     * AbstractSearchButton#createSearchDialog(java.awt.Frame)
     */
    @Override
    protected HelpSgnfDialog createSearchDialog(Frame parentFrame) {
        // Both branches set the same mode; they differ only in whether the parent frame goes to
        // the dialog constructor.
        if (parentFrame != null) {
            HelpSgnfDialog h = new HelpSgnfDialog(parentFrame);
            h.setSearchMode(searchMode);
            return h;
        } else {
        	HelpSgnfDialog h = new HelpSgnfDialog();
        	h.setSearchMode(searchMode);
            return h;
        }
    }

    @Override
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("find.sigan");
    }

	public HelpSgnfDialog.SEARCH_MODE getSearchMode() {
		return searchMode;
	}

	public void setSearchMode(HelpSgnfDialog.SEARCH_MODE searchMode) {
		// Null is accepted and is passed unchanged to the next dialog built.
		this.searchMode = searchMode;
	}

}
