/*
 * Search button that opens the 履修カルテ search dialog, using the same message key for its tooltip as
 * the dialog's title.
 */
package com.belnonex.campus.system.kyomu.rskk.common.help.rskf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

public class HelpRskfSearchButton extends AbstractSearchButton<HelpRskfDialog> {

	private static final long serialVersionUID = -3976262260968060330L;

	/**
	 *　履修カルテ検索ダイアログを新規作成して返します。
	 * 
	 * @param parentFrame 親Frame。
	 * @return 履修カルテ情報検索ダイアログ
	 */
	@Override
	protected HelpRskfDialog createSearchDialog(Frame parentFrame) {
		// Returns a newly constructed dialog each time it is called, so no selection state carries
		// over between searches.
		return new HelpRskfDialog();
	}

	/**
	 *　検索ボタンのツールヒントを作成します。
	 * 
	 * @return ツールヒント。
	 */
	protected String getButtonToolTipText() {
		return MessageManager.getMessage("find.rsykrtcd");
	}
}
