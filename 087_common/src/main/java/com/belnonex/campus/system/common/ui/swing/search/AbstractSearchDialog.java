/*
 * Base class for the search dialogs that the search button opens. Both constructors install a
 * LimitedComponentFocusTraversalPolicy built with JTable.class. Subclasses supply the result table
 * and the selected result as a string. setSelectionMode turns the button's mode into the table's
 * list selection mode.
 */
package com.belnonex.campus.system.common.ui.swing.search;

import com.belnonex.campus.framework.ui.swing.LimitedComponentFocusTraversalPolicy;
import com.belnonex.campus.framework.ui.swing.component.CDialog;

import java.awt.Frame;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;

/**
 * 
 * 概要: 接続先検索モーダルダイアログのアプリケーション論理処理インターフェースクラス
 * 
 *
 */
public abstract class AbstractSearchDialog extends CDialog {

	/**
	 * SerialVersionUID。
	 */
	private static final long serialVersionUID = -7756152543741565216L;

	/**
	 * <p>コンストラクタ。</P>
	 */
	protected AbstractSearchDialog() {

		super();
		initialize();
	}
	
	/**
	 * <p>コンストラクタ。</P>
	 * @param owner オーナーウィンドウ
	 */
	protected AbstractSearchDialog(Frame owner) {
		
		super(owner);
		initialize();
	}
	
	/**
	 * ダイアログ内初期化処理
	 */
	private void initialize(){

		// Runs from both constructors, so every subclass instance gets this focus policy.
		setFocusTraversalPolicy(new LimitedComponentFocusTraversalPolicy(
				new Class[]{JTable.class}));
	}

	/**
	 * <p>一覧の選択モードを設定する。</p>
	 * <ul>
	 * 	<li>検索結果選択モードが「単独選択」の場合、リスト表示エリアの選択モードを「1つの項目のみを選択」（{@link DefaultListSelectionModel#SINGLE_SELECTION}）に設定する。</li>
	 * 	<li>検索結果選択モードが「複数選択」の場合、リスト表示エリアの選択モードを「複数の範囲を選択」（{@link DefaultListSelectionModel#MULTIPLE_INTERVAL_SELECTION}）に設定する。</li>
	 * </ul>
	 * @param selectionMode 設定する複数選択モード
	 */
	public void setSelectionMode(SearchResultSelectionMode selectionMode) {
		
		// SINGLE and MULTI map to the two table modes. A null or any other value leaves the
		// table's current mode unchanged. getResultListTable is called here, so the subclass table
		// must already exist when the button applies the mode.
		if (selectionMode == SearchResultSelectionMode.SINGLE) {

			getResultListTable().setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

		} else if (selectionMode == SearchResultSelectionMode.MULTI) {

			getResultListTable().setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
	}
	
	/**
	 * <p>「検索結果一覧テーブル」を取得する抽象メソッド</p>
	 * @return 「検索結果一覧テーブル」
	 */
	public abstract JTable getResultListTable();
	
	/**
	 * <p>「検索結果一覧表示画面」で選択した検索結果行を取得する抽象メソッド
	 * 
	 *  選択された検索結果行は文字列で返される。
	 * </p>
	 * @return 「検索結果一覧テーブル」で選択された検索結果
	 */
	public abstract String getSelectedResult();

}
