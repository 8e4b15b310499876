/*
 * Shows the room search dialog from a button and writes the chosen room codes into the linked text
 * component. performAction passes the selection mode, centres the dialog on this button's root
 * pane and shows it modally. After the dialog closes, the text is replaced only if a selection was
 * made. createSearchDialog picks the dialog constructor according to whether a parent frame
 * exists.
 */
package com.belnonex.campus.system.common.help.kysf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

/**
  * 教室検索ボタンクラスです。<br />
  */
public class HelpKysfSearchButton extends AbstractSearchButton<HelpKysfDialog> {

	/** シリアルUID */
	private static final long serialVersionUID = -7850287733361694924L;

	/**
	  * 検索ダイアログを表示します。<br />
	  * <br />
	  * @param dialog 検索ダイアログ
	  */
	@Override
	protected void performAction(HelpKysfDialog dialog) {

		dialog.setSelectionMode(getSelectionMode());
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		// The dialog is modal, so this call returns only after the dialog is disposed, and the
		// lines below see the final selection.
		dialog.setVisible(true);
		// An empty result, for example after closing without selecting, leaves the existing text
		// untouched.
		if (StringUtil.notEmpty(dialog.getSelectedResult())) {
			getTextComponent().setText(dialog.getSelectedResult());
		}
	}

	/**
	  * ツールチップを取得します。<br />
	  * <br />
	  * @return 設定するツールチップ
	  */
	protected String getButtonToolTipText() {
		return MessageManager.getMessage(getLocale(), "helpkysf.function.title");
	}

	/**
	  * ヘルプダイアログを作成します。<br />
	  * <br />
	  * @param parentFrame 親フレーム 
	  */
	@Override
	protected HelpKysfDialog createSearchDialog(Frame parentFrame) {

		// A null parent frame falls back to the constructor with no owner.
		if (parentFrame != null) {
			return new HelpKysfDialog(parentFrame);
		}
		return new HelpKysfDialog();
	}

	/**
	  * このボタンを取得します。<br />
	  * <br />
	  * @return {@code JComponent} このボタン
	  */
	protected JComponent getThisButton() {
		return this;
	}
}
