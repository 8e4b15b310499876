/*
 * Extends the inherited search button so that, when it runs a dialog, it first copies the excluded
 * ids, the getMangrKn value and the selection mode into it and then shows it. It keeps the
 * dialog's comma-separated result as an array. Only after a non-empty result is stored are the
 * registered Refreshable listeners refreshed, in registration order, so each of them can already
 * read getStaffNos.
 */
package com.belnonex.campus.system.jikan.common.help.kyof.ui.swing;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.util.Refreshable;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofSearchButton;

import java.util.ArrayList;
import java.util.List;

public class HelpKyofKyomuRenkeiSearchButton extends HelpKyofSearchButton {

	private static final long serialVersionUID = -7432157337848430955L;

	/**
	 * Null until the first non-empty selection; a later empty result leaves the earlier array in
	 * place.
	 */
	private String[] staffNos;

	/**
	 * ヘルプで選択された職員ＩＤを返します。<br>
	 * 
	 * @return staffNos
	 */
	public String[] getStaffNos() {
		return staffNos;
	}

	/**
	 * ダイアログを表示し、その結果を保持します。<br>
	 * 
	 * @param dialog
	 *            ダイアログ
	 */
	protected void performAction(HelpKyofDialog dialog) {

		dialog.setExceptedKyosyoids(getExceptedKyosyoids());
		dialog.setMangrKn(getMangrKn());
		dialog.setSelectionMode(getSelectionMode());
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		dialog.setVisible(true);

		if (StringUtil.notEmpty(dialog.getSelectedResult())) {
			// For example, "A01,B02" becomes {"A01", "B02"}; String.split drops trailing empty
			// strings, so "A01," gives one element.
			staffNos = dialog.getSelectedResult().split(",");
			for (Refreshable refreshable : getRefreshables()) {
				refreshable.refresh();
			}
		}

	}

	private final List<Refreshable> refreshables = new ArrayList<Refreshable>();

	/**
	 * Refreshableインターフェースを取得します。<br>
	 * 
	 * @return Refreshableインターフェースのリスト
	 */
	protected List<Refreshable> getRefreshables() {
		return refreshables;
	}

	/**
	 * Refreshableインターフェースを追加します。<br>
	 * 
	 * @param refreshable
	 *            追加するRefreshableインターフェース
	 */
	public void addRefreshable(Refreshable refreshable) {
		// Null is ignored and duplicates are kept, so a listener added twice is refreshed twice.
		if (refreshable == null) return;
		getRefreshables().add(refreshable);
	}

	/**
	 * Refreshableインターフェースを削除します。<br>
	 * 
	 * @param refreshable
	 *            削除するRefreshableインターフェース
	 */
	public void removeRefreshable(Refreshable refreshable) {
		if (refreshable == null) return;
		// ArrayList.remove drops only the first matching entry, so a twice-added listener needs
		// two calls.
		getRefreshables().remove(refreshable);
	}

}
