/*
 * A 21x21 icon button that, on each click, finds its parent frame and asks the subclass for a
 * search dialog through createSearchDialog. It then hands the dialog to performAction.
 * performAction passes the current selection mode to the dialog and shows it. Afterwards it copies
 * any non-empty selected result into the linked text component. The selection mode defaults to
 * SINGLE, and panels switch it with setMultiSelection.
 */
package com.belnonex.campus.system.common.ui.swing.search;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.text.JTextComponent;

/**
 * 
 * 概要: 『[検索結果一覧ヘルプボタン]』の Component 編成クラス
 * 
 * (ボタンを押下すると検索結果を選択するダイアログを表示します。)
 * 
 *
 */
public abstract class AbstractSearchButton<SD extends AbstractSearchDialog> extends CButton {

	/** 検索結果選択モード設定値 */
	private SearchResultSelectionMode selectionMode;
	
	/** 文字入力コンポーネント */
	private JTextComponent textComponent;
	
	/** 接続先検索用モーダルダイアログのヘルプダイアログのタイトル */
	private String helpDialogTitle;
	

	/**
	 * コンストラクタ。
	 */
	protected AbstractSearchButton() {
		super();
		initialize();
	}

	@SuppressWarnings("serial")
	private void initialize() {
		setSize(new Dimension(21, 21));

		setPreferredSize(new Dimension(21, 21));
		// getButtonToolTipText runs inside the superclass constructor. An override therefore sees
		// its own class's fields before they are initialized.
		setToolTipText(getButtonToolTipText());

		setIcon(new ImageIcon(getClass().getResource("/img/i_mark_search_b.gif")));

		setMultiSelection(false);

		addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				Frame parentFrame = SwingUtil.getParentFrame(AbstractSearchButton.this);
				SD dialog = createSearchDialog(parentFrame);
				// The dialog keeps its own title unless a non-empty help title has been set.
				if(StringUtil.notEmpty(getHelpDialogTitle())) {
					dialog.setTitle(getHelpDialogTitle());
				}
				performAction(dialog);
			}

		});
	}
	
	/**
	 * 
	 * 概要:接続先検索モーダルダイアログを表示する。
	 * 
	 * @param dialog ダイアログインスタンス
	 */
	protected void performAction(SD dialog) {
		// The mode is applied before the dialog is shown, so the table's selection rule is in
		// place when the user interacts with it.
		dialog.setSelectionMode(getSelectionMode());
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		dialog.setVisible(true);
		
		// An empty or null selection leaves the text unchanged. A non-empty one needs
		// setTextComponent to have been called first.
		if(StringUtil.notEmpty(dialog.getSelectedResult())) {
			getTextComponent().setText(dialog.getSelectedResult());
		}
	}

	/**
	 * <p>接続先「検索入力文字列」コンポーネントの設定</p>
	 * @param textComponent 接続先「検索入力文字列」コンポーネント
	 */
	public void setTextComponent(JTextComponent textComponent) {
		this.textComponent = textComponent;
	}

	/**
	 * <p>接続先「検索入力文字列」コンポーネントの取得</p>
	 * @return 接続先「検索入力文字列」コンポーネント
	 */
	public JTextComponent getTextComponent() {
		return textComponent;
	}

	/**
	 * <p>「検索結果選択モード」の取得</p>
	 * @return 「単独選択」または「複数選択」のいずれか
	 */
	public SearchResultSelectionMode getSelectionMode() {
		return selectionMode;
	}

	/**
	 * <p>「検索結果選択モード」の設定</p>
	 * @param mode 「検索結果選択モード」の設定値（「単独選択」または「複数選択」）
	 */
	public void setSelectionMode(SearchResultSelectionMode mode) {
		this.selectionMode = mode;
	}

	/**
	 * <p>設定された「検索結果選択モード」を「単独選択」または「複数選択」として設定するためのメソッド</p>
	 * <p>
	 * 「単独選択」とするにはfalseを引数とし、「複数選択」とするにはtrueを引数とする。
	 * </p>
	 * @param multiSelection モードを「単独選択」とする場合はfalse、「複数選択」とする場合はtrue。
	 */
	public void setMultiSelection(boolean multiSelection) {
		if(multiSelection) {
			this.selectionMode = SearchResultSelectionMode.MULTI;
		}
		else {
			this.selectionMode = SearchResultSelectionMode.SINGLE;
		}
	}

	/**
	 * <p>選択モードが複数選択か否かを判定して返す。</p>
	 * <p>
	 * 選択モードが「複数選択」であればtrue<br>
	 * そうでなければfalseを返す。
	 * </p>
	 * @return 選択モードが複数選択か否か。
	 */
	public boolean isMultiSelection() {
		// Returns false for SINGLE and also when the mode was set to null through
		// setSelectionMode.
		if(this.selectionMode == SearchResultSelectionMode.MULTI) {
			return true;
		}
		return false;
	}

	/**
	 * <p>「検索結果ヘルプボタン」のツールチップ文字列を取得する。</p>
	 * @return 「検索結果ヘルプボタン」のツールチップ文字列
	 */
	protected String getButtonToolTipText() {
		return null;
	}

	protected abstract SD createSearchDialog(Frame parentFrame);

	public String getHelpDialogTitle() {
		return helpDialogTitle;
	}

	public void setHelpDialogTitle(String helpDialogTitle) {
		this.helpDialogTitle = helpDialogTitle;
	}

}
