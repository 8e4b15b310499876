/*
 * Shows a yes/no confirmation dialog and an information dialog whose texts come from
 * MessageManager for the stored locale. Subclasses supply the four message keys, and this class
 * resolves them and passes the results with the stored parent component to JOptionPane. The locale
 * and parent are set once in the constructor and read through getters. A caller may pass its own
 * confirm message key, but the confirm title always comes from the subclass key.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.util;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * このクラスは処理結果処理中、確認ダイヤログと処理完了ダイヤログを表示する。
 *
 */
public abstract class AbstractKigyKiguDialogManaer {

	private Component   parentComponent;
	private Locale locale;

	/**
	 * コンストラクタ。
	 * @param locale ロケール。
	 * @param parentextComponent 親コンポーネント。
	 */
	public AbstractKigyKiguDialogManaer(Locale locale, Component parentextComponent) {
		super();
		parentComponent = parentextComponent;
		this.locale = locale;
	}

	protected abstract String getConfirmMessageKey();

	protected abstract String getConfirmTitleKey();

	protected abstract String getCompleteMessageKey();

	protected abstract String getCompleteTitleKey();

	/**
     * 確認ダイヤログ表示する。
     * メッセージは処理タイプによって変わる。
     * @return int。
     */
	public int showConfirmDialog() {
		return this.showConfirmDialog(getConfirmMessageKey());
	}

	/**
	 * 確認ダイヤログ表示する。
	 * @param messageKey メッセージキー。
	 * @return int。
	 */
	public int showConfirmDialog(String messageKey) {
		Object message;
		// When StringUtil.notEmpty rejects the given key, the message falls back to
		// getConfirmMessage, which uses the subclass confirm key; the title is resolved from the
		// subclass key in either case.
		if (StringUtil.notEmpty(messageKey)) {
			message = MessageManager.getMessage(this.getLocale(), messageKey);
		} else {
			message = getConfirmMessage();
		}

		// The dialog is modal and returns JOptionPane.YES_OPTION or NO_OPTION, or CLOSED_OPTION
		// when the user closes the dialog without choosing; the caller must check that value.
		int ret = JOptionPane.showConfirmDialog(
				parentComponent,
	 			message,
				getConfirmTitle(),
				JOptionPane.YES_NO_OPTION);
 		return ret;

	}

	/**
     * 完了ダイヤログ表示する。
     * メッセージは処理タイプによって変わる。
     */
	public void showCompleteDialog() {
		// The dialog is modal and gives no result, so the call returns only after the user
		// dismisses it.
		JOptionPane.showMessageDialog(
				this.getParentComponent(),
				this.getCompleteMessage(),
				this.getCompleteTitle(),
				JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * 取得確認タイトル。
	 * @return String。
	 */
	protected String getConfirmTitle() {
		return MessageManager.getMessage(this.getLocale(), getConfirmTitleKey());
	}

	/**
	 * 取得確認内容。
	 * @return Object。
	 */
	protected Object getConfirmMessage() {
		return MessageManager.getMessage(this.getLocale(), getConfirmMessageKey());
	}

	/**
	 * 取得完了タイトル。
	 * @return String。
	 */
	protected String getCompleteTitle() {
		return MessageManager.getMessage(this.getLocale(), getCompleteTitleKey());
	}

	/**
	 * 取得完了内容。
	 * @return Object。
	 */
	protected Object getCompleteMessage() {
		return MessageManager.getMessage(this.getLocale(), getCompleteMessageKey());
	}

	/**
	 * @return locale を戻します。
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @return parentComponent を戻します。
	 */
	protected Component getParentComponent() {
		return parentComponent;
	}

}
