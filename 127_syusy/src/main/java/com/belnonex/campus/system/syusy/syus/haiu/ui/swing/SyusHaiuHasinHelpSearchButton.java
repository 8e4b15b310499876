/*
 * Search button that opens SyusHaiuHasinHelpDialog and hands it the jhoseqno values to show gray
 * and keep from selection. A dialog is created with an owner frame when one is given, and the
 * excepted list is passed on each press before the superclass action runs.
 */
package com.belnonex.campus.system.syusy.syus.haiu.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

/**
 * 配信一覧の検索ボタンです。
 */
public class SyusHaiuHasinHelpSearchButton extends AbstractSearchButton<SyusHaiuHasinHelpDialog> {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 4676434029767259149L;

	/** 除外配信情報の連番リスト */
	private List<Integer> exceptedHasins;

	/**
	 * 引数付きで、検索ダイアログを返します。
	 *
	 * @param parentFrame 親画面のComponent
	 * @return 検索ダイアログ
	 */
	@Override
	protected SyusHaiuHasinHelpDialog createSearchDialog(Frame parentFrame) {
		// A null parent uses the no-owner constructor; both constructors call initialize.
		if (parentFrame != null) {
			return new SyusHaiuHasinHelpDialog(parentFrame);
		} else {
			return new SyusHaiuHasinHelpDialog();
		}
	}

	/**
	 * ボタン押下のアクションを実装します。
	 *
	 * @param dialog 検索ダイアログ
	 */
	@Override
	protected void performAction(SyusHaiuHasinHelpDialog dialog) {
		// 除外配信情報の連番リストを設定
		dialog.setExceptedHasins(getExceptedHasins());
		// The excepted list is set before the superclass action. The same list object is handed
		// over, so the button and the dialog share it.
		super.performAction(dialog);
	}

	/**
	 * 検索ボタンの表示文字列を指定します。
	 *
	 * @return 検索ボタンの表示文字列
	 */
	protected String getButtonToolTipText() {
		return MessageManager.getMessage("syushaiu.title.hasin");
	}

	/**
	 * 除外配信情報の連番リストを取得します。
	 *
	 * @return 除外配信情報の連番リスト
	 */
	public List<Integer> getExceptedHasins() {
		// Created lazily so the dialog is never given null from here.
		if (exceptedHasins == null) {
			exceptedHasins = new ArrayList<Integer>();
		}
		return exceptedHasins;
	}

	/**
	 * 除外配信情報の連番リストを設定します。
	 *
	 * @param exceptedHasins 除外配信情報の連番リスト
	 */
	public void setExceptedHasins(List<Integer> exceptedHasins) {
		this.exceptedHasins = exceptedHasins;
	}
}
