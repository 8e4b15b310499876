/*
 * Search button that opens a HelpSsyfDialog, copies the chosen code into the linked text component
 * and, when a name comes back, shows it in an optional name label and refreshes the enclosing
 * SinseInfoPanel. Both dialog constructors receive the ysfindkn value held by the button, so it
 * should be set before the dialog is built. The action trigger and the call into
 * createSearchDialog come from AbstractSearchButton; this class supplies how the dialog is made
 * and what is done with its result.
 */
package com.belnonex.campus.system.ysnsk.common.help.ssyf.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseInfoPanel;

import java.awt.Color;
import java.awt.Frame;
import java.util.List;

import javax.swing.JComponent;

/**
 * 補助資金課目マスタ検索ボタンクラス
 * 
 * <pre>
 * {@link AbstractSearchButton} をサポートするクラス。
 * </pre>
 */
public class HelpSsyfSearchButton extends AbstractSearchButton<HelpSsyfDialog> {

	private static final long serialVersionUID = 3007027734999572455L;

	/**
	 * 補助資金課目コードに連動して変わる補助資金課目名を表示するLabel
	 */
	private CLabel nameLabel;
	
	/**
	 * 予算予算科目
	 */
	private String ysfindkn;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void performAction(HelpSsyfDialog dialog) {
		// Selection mode comes from the base button, and the dialog is placed relative to this
		// button's root pane; the selected values are read from the dialog once setVisible
		// returns.
		dialog.setSelectionMode(getSelectionMode());
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		dialog.setVisible(true);

		// 選択結果をテキストに設定する。
		if (StringUtil.notEmpty(dialog.getSelectedResult())) {
			// Only a non-empty result replaces the text, so closing the dialog without a choice
			// keeps the current code.
			getTextComponent().setText(dialog.getSelectedResult());
		}
		// コードを変更された場合、名前のLabel も設定する。
		if (StringUtil.notEmpty(dialog.getSelectedShimeiC()) && getNameLabel() != null) {
			// The label is touched only if one was attached through setNameLabel; its colour is
			// reset to black on each pick that returns a name.
			getNameLabel().setForeground(Color.BLACK);
			getNameLabel().setText(dialog.getSelectedShimeiC());
			// 同じParent の SinseInfoPanel を取得
			SinseInfoPanel panel = SwingUtil.getParent(SinseInfoPanel.class, this);
			// Skipped when SwingUtil.getParent finds no SinseInfoPanel, so the button can also sit
			// outside such a panel.
			if (panel != null) {
				// 種目コンボボックスを再作成
				panel.sybsycdComboBoxBuildList();
				// 申込種別による各コンポーネントの状態再設定
				panel.sinseisyChange();
			}
		}
	}

	/**
	 * ボタンのツールチップ文字列を取得します。
	 * 
	 * @return ツールチップ文字列
	 */
	protected String getButtonToolTipText() {
		return MessageManager.getMessage(getLocale(), "helpssyfsearchbutton.title");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected HelpSsyfDialog createSearchDialog(Frame parentFrame) {
		// 親フレームがあればそれを持つ検索ダイアログを作成
		if (parentFrame != null) {
			// Both branches pass the current ysfindkn, which is null if setYsfindkn was never
			// called; the frame only decides the dialog's owner.
			return new HelpSsyfDialog(parentFrame, getYsfindkn());
		} else {
			return new HelpSsyfDialog(getYsfindkn());
		}
	}

	/**
	 * 自分自身を取得します。
	 * 
	 * @return このボタン
	 */
	protected JComponent getThisButton() {
		return this;
	}

	/**
	 * nameLabel を設定します。
	 * 
	 * @param nameLabel
	 */
	public void setNameLabel(CLabel nameLabel) {
		this.nameLabel = nameLabel;
	}

	/**
	 * nameLabel を取得します。
	 * 
	 * @return nameLabel
	 */
	private CLabel getNameLabel() {
		return nameLabel;
	}
	
	/**
	 * 予算予算科目 を取得します。
	 * @return 予算予算科目
	 */
	public String getYsfindkn() {
		return ysfindkn;
	}

	/**
	 * 予算予算科目 を設定します。
	 * @param ysfindkn
	 */
	public void setYsfindkn(String ysfindkn) {
		this.ysfindkn = ysfindkn;
	}
	
	/**
	 * ユーザの約和コードリストを取得します。
	 * @return 約和コードリスト
	 */
	public List<String> getYakuwacdList() {
		// The cast throws ClassCastException if the user held by UserManager is not a KikanUser.
		KikanUser user = (KikanUser)UserManager.get();
		return user.getYakuwacdList();
	}
}
