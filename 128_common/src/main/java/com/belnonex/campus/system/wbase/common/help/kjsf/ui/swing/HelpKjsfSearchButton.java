/*
 * A button that opens the record search dialog and writes the comma-joined codes of the chosen
 * rows into its text component. If nothing was chosen, the text is left as it was.
 */
package com.belnonex.campus.system.wbase.common.help.kjsf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * 科目検索ダイアログ起動用のボタンです。
 * 
 */
public class HelpKjsfSearchButton extends AbstractSearchButton<HelpKjsfDialog> {

	private static final long serialVersionUID = -692831452243606204L;

	/**
	 * {@inheritDoc}
	 */
	protected void performAction(HelpKjsfDialog dialog) {
		// The dialog is modal, so setVisible blocks until it is disposed, and getSelectedResult
		// then reflects the user's choice.
		dialog.setSelectionMode(getSelectionMode());
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		dialog.setVisible(true);
		if (StringUtil.notEmpty(dialog.getSelectedResult())) {
			// 選択された科目をもとにテキストフィールドに表示する。
			getTextComponent().setText(dialog.getSelectedResult());
		}
	}

	/**
	 * ボタンのツールチップ文字列を取得します。
	 */
	protected String getButtonToolTipText() {
		return MessageManager.getMessage("helpkjsf.function.title");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected HelpKjsfDialog createSearchDialog(Frame parentFrame) {
		// Without a parent frame, the dialog is created with no owner.
		if (parentFrame != null) {
			return new HelpKjsfDialog(parentFrame);
		} else {
			return new HelpKjsfDialog();
		}
	}

	/**
	 * このボタン自身を取得します。
	 */
	protected JComponent getThisButton() {
		return this;
	}
}
