/*
 * Search button whose dialog is a placeholder: createSearchDialog returns a dialog with no result
 * table and no selected result, and performAction does nothing with that dialog.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;

import java.awt.Frame;

import javax.swing.JTable;

/**
 * 請求番号ダミー検索ボタン
 * 
 * 
 */
public class SeikyunoDummySearchButton extends AbstractSearchButton<AbstractSearchDialog> {

	private static final long serialVersionUID = -514472127493706955L;

	@Override
	protected DummySearchDialog createSearchDialog(final Frame parentFrame) {

		return new DummySearchDialog();

	}

	/**
	 * The dialog is ignored here, so no field is updated from it.
	 */
	protected void performAction(final AbstractSearchDialog searchDialog) {
		// Do Nothing.
	}

	/**
	 * ダミー画面
	 */
	private class DummySearchDialog extends AbstractSearchDialog{

		private static final long serialVersionUID = 1020655723307466576L;

		@Override
		public JTable getResultListTable() {
			// Returns no table, so the dialog has no result rows to show.
			return null;
		}

		public String getSelectedResult() {
			return null;
		}
	}
}
