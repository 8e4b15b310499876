/*
 * Supplies the insert (create) message keys to the base dialog manager, which resolves them into
 * the confirmation and completion dialog texts.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.util;

import java.awt.Component;
import java.util.Locale;

/**
 * このクラスは処理結果処理中、確認ダイヤログと処理完了ダイヤログを表示する。
 *
 */
public class KigyKiguCreateDialogManager extends AbstractKigyKiguDialogManaer {

	/**
	 * コンストラクタ。
	 * @param locale ロケール。
	 * @param parentComponent 親コンポーネント。
	 */
	public KigyKiguCreateDialogManager(Locale locale, Component parentComponent) {
		super(locale, parentComponent);
	}

	@Override
	protected String getCompleteMessageKey() {
		return "insert.dialog.result.message";
	}

	@Override
	protected String getCompleteTitleKey() {
		return "insert.dialog.result.title";
	}

	@Override
	protected String getConfirmMessageKey() {
		return "insert.dialog.confirm.message";
	}

	@Override
	protected String getConfirmTitleKey() {
		// Unlike the other keys, the confirm title key has no confirm or result segment.
		return "insert.dialog.title";
	}
}
