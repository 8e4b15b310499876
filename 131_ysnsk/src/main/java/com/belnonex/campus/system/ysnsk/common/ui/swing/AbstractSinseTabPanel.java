package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;

/**
 * 申請タブ抽象クラス.<br>
 * 名称: 申請タブ抽象クラス.<br>
 * 機能: 申請タブ抽象クラス.<br>
 * 
 */
public abstract class AbstractSinseTabPanel extends CTabPanel implements
		StateVerifiable, RequestMapper, ResponseMapper, StateChangeChecker {

	private static final long serialVersionUID = 58981036467567336L;

	/**
	 * タブ使用可否.
	 */
	private boolean tabEnabled;

	// =============================================================================
	// public メソッド.
	// =============================================================================

	/**
	 * 入力内容の精査.
	 * @param messageViewer メッセージ表示領域
	 * @return 精査結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Checks every direct child component and reports errors to the given viewer.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
	
	/**
	 * タブ使用可否のセッター.
	 * 名称: タブ使用可否のセッター.
	 * 機能: タブ使用可否制御のセッター.
	 * 備考: 入力不可を制御する.
	 * @param tabEnabled 使用可否
	 */
	public void setTabEnabled(boolean tabEnabled) {

		this.tabEnabled = tabEnabled;
		// Unlike the dialog, both directions act: false disables and true re-enables all non-label
		// components.
		if (!tabEnabled) {
			this.changeDisplayReference();
		} else {
			this.changeInputEnable();
		}
	}

	/**
	 * 表示専用に切り替える.<br>
	 * 名称: 表示専用に切り替える.<br>
	 * 機能: コンポーネントの制御を行う.<br>
	 */
	protected void changeDisplayReference() {
		// コンポーネント有効無効.
		SwingUtil.setEnabledToComponentsExceptedLabel(false,
				this.getComponents());
	}

	/**
	 * 編集可能に切り替える.<br>
	 * 名称: 編集可能に切り替える.<br>
	 * 機能: コンポーネントの制御を行う.<br>
	 */
	protected void changeInputEnable() {
		// コンポーネント有効無効.
		SwingUtil.setEnabledToComponentsExceptedLabel(true,
				this.getComponents());
	}

	/**
	 * タブ使用可否のゲッター.
	 * 名称: タブ使用可否のゲッター.
	 * 備考: タブの使用可否を返す
	 * @return タブ使用可能.
	 */
	public boolean isTabEnabled() {

		return tabEnabled;
	}
}
