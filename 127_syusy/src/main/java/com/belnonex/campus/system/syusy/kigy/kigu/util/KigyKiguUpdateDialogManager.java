/*
 * Supplies the update message keys to the base dialog manager, which resolves them into the
 * confirmation and completion dialog texts.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.util;

import java.awt.Component;
import java.util.Locale;

/**
 * このクラスは処理結果処理中、確認ダイヤログと処理完了ダイヤログを表示する。
 *
 */
public class KigyKiguUpdateDialogManager extends AbstractKigyKiguDialogManaer {

	/**
	 * コンストラクタ。
	 * @param locale ロケール。
	 * @param parentComponent 親コンポーネント。
	 */
	public KigyKiguUpdateDialogManager(Locale locale, Component parentComponent) {
		super(locale, parentComponent);
	}

	@Override
	protected String getCompleteMessageKey() {
		return "update.dialog.result.message";
	}

	@Override
	protected String getCompleteTitleKey() {
		return "update.dialog.result.title";
	}

	@Override
	protected String getConfirmMessageKey() {
		return "update.dialog.confirm.message";
	}

	@Override
	protected String getConfirmTitleKey() {
		// Unlike the other keys, the confirm title key has no confirm or result segment.
		return "update.dialog.title";
	}
}
