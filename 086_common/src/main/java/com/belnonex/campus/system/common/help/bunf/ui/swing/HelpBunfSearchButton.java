/*
 * A search button that opens a HelpKysfDialog and writes the dialog's chosen result into the
 * button's text component. The base class calls createSearchDialog to build the dialog and
 * performAction to show it.
 */
package com.belnonex.campus.system.common.help.bunf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.help.kysf.ui.swing.HelpKysfDialog;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * 検索ダイアログ(HelpKysfDialog)を起動するボタン
 *
 */
public class HelpBunfSearchButton extends AbstractSearchButton<HelpKysfDialog> {

	/** SerialVersionUID */
	private static final long serialVersionUID = -692831452243606204L;

	/**
	 * このボタン自身を返す。
	 *
	 * @return このボタン
	 */
	protected JComponent getThisButton() {
		return this;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#createSearchDialog(java.awt.Frame)
	 */
	@Override
	protected HelpKysfDialog createSearchDialog(Frame parentFrame) {
		// A null frame falls back to the constructor that takes no owner, so the button still
		// works when it has no enclosing frame.
		if (parentFrame != null) {
			return new HelpKysfDialog(parentFrame);
		}
		return new HelpKysfDialog();
	}

	/**
	 * ボタンのツールチップ文言を返す。
	 *
	 * @return ツールチップ文言
	 */
	protected String getButtonToolTipText() {
		return MessageManager.getMessage("helpkysf.function.title");
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#performAction(com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog)
	 */
	@Override
	protected void performAction(HelpKysfDialog dialog) {
		// The dialog gets the button's selection mode and is centred on its root pane before it is
		// shown. It must be configured before setVisible, since that call can block.
		dialog.setSelectionMode(this.getSelectionMode());
		dialog.setLocationRelativeTo(this.getRootPane());
		dialog.toFront();
		dialog.setVisible(true);

		// The text field is overwritten only when the dialog returns a non-empty result. Closing
		// the dialog without choosing leaves the existing text as it was.
		if (StringUtil.notEmpty(dialog.getSelectedResult())) {
			this.getTextComponent().setText(dialog.getSelectedResult());
		}
	}
}
