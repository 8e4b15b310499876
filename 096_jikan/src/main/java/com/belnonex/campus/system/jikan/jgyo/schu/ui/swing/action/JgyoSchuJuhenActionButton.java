/*
 * Button that creates a JgyoSchuJuhenActionDialog and keeps a reference to it. It also registers
 * one refresh callback with the parent's refreshable list. When that callback is refreshed, it
 * copies the dialog's timetable back into the button.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;

import java.awt.Frame;

/**
 * 授業スケジュールの授変アクションボタンクラス。
 * 
 */
public class JgyoSchuJuhenActionButton extends AbstractJgyoSchuActionButton<JgyoSchuJuhenActionDialog> {

	private static final long serialVersionUID = 7526780926680927827L;

	/** ダイアログ */
	private JgyoSchuJuhenActionDialog dialog;
	
	/**
	 * The field is transient, so it is dropped on serialization. The getter below creates it again
	 * when it finds the field null.
	 */
	private transient StateRefreshable stateRefreshable;

	@Override
	protected JgyoSchuJuhenActionDialog createActionDialog(Frame parentFrame) {
		// The dialog is stored so that updatedJikanInfo can read its timetable later.
		setDialog(new JgyoSchuJuhenActionDialog());
		return getDialog();
	}
	
	@Override
	protected void initialize() {
		// The getter returns one cached instance, so the same callback object is what gets
		// registered.
		getRefreshables().add(getStateRefreshable());
	}

	/**
	 * Dialogの取得処理。
	 * @return Dialog
	 */
	protected JgyoSchuJuhenActionDialog getDialog() {
		return dialog;
	}

	/**
	 * Dialogの設定処理。
	 * @param dialog Dialog
	 */
	protected void setDialog(JgyoSchuJuhenActionDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * 時間割状態再取得オブジェクトの取得処理。
	 * 
	 * @return 時間割状態再取得オブジェクト
	 */
	protected StateRefreshable getStateRefreshable() {
		if (stateRefreshable == null) {
			stateRefreshable = new StateRefreshable() {
				
				@Override
				public void refresh() {
					updatedJikanInfo();
				}
			};
		}
		return stateRefreshable;
	}
	
	/**
	 * 実行後の時間割情報更新処理。
	 */
	protected void updatedJikanInfo() {
		// ダイアログの時間割情報を設定しなおす
		setJikan(getDialog().getJikan());
	}
}
