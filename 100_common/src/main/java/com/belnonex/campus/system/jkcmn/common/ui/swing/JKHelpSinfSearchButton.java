/*
 * Search button that opens a single-selection search dialog and carries a fixed tooltip.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;

import java.awt.Frame;

/**
 * JKCMN用申請情報検索ボタン
 *
 */
public class JKHelpSinfSearchButton extends AbstractSearchButton<JKHelpSinfDialog> {

	private static final long serialVersionUID = -4540307563778592303L;

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#createSearchDialog(java.awt.Frame)
	 */
	@Override
	protected JKHelpSinfDialog createSearchDialog(Frame parentFrame) {
		// Creates the dialog owned by the parent frame when one is given, and the no-argument
		// dialog otherwise.
		if (parentFrame != null) {
			return new JKHelpSinfDialog(parentFrame);
		} else {
			return new JKHelpSinfDialog();
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#getSelectionMode()
	 */
	@Override
	public SearchResultSelectionMode getSelectionMode() {
		// Only one result can be chosen in the dialog.
		return SearchResultSelectionMode.SINGLE;
	}

	/**
	 * ボタンのツールチップ文字列を返します。
	 */
	protected String getButtonToolTipText() {
		return "申請情報検索";
	}



}
