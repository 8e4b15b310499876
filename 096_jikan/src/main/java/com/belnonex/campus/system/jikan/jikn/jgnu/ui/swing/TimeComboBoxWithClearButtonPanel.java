/*
 * Builds a from-to time panel with all four hour and minute combo boxes marked required and a
 * clear button on its right edge. initialize first runs the superclass setup, then sizes the panel
 * and adds the button, which is created once on first request. Clicking the button calls
 * clearTime, which calls the inherited clear. verify first checks each component's own state,
 * then, unless the from-to check is skipped, rejects a range whose start is not strictly before
 * its end.
 */
package com.belnonex.campus.system.jikan.jikn.jgnu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.TimeComboBoxFromToPanel;

/**
 * 時間コンボボックス パネル。<br>
 *<br>
 *  TimeComboBoxFromToPanelに、<br>
 *  時間クリアボタンを追加した時間コンボボックス パネル。<br>
 *<br>
 */
public class TimeComboBoxWithClearButtonPanel extends TimeComboBoxFromToPanel
		implements StateVerifiable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 8141698905416271423L;


	/** 時間クリアボタン */
	private CButton clearButton;


	/**
	 * コンストラクタ
	 *
	 * @param minuteInterval 分コンボボックスの時間間隔
	 */
	public TimeComboBoxWithClearButtonPanel(MINUTE_INTERVAL minuteInterval) {
		super(minuteInterval);
	}

	/**
	 * コンポーネントを初期化します。<br>
	 */
	@Override
	protected void initialize() {
		// The superclass builds the combo boxes first, so the getters below return existing
		// components.
		super.initialize();

		// パネルの設定
		setSize(new java.awt.Dimension(283, 21));
		setPreferredSize(new java.awt.Dimension(283, 21));

		// 各コンポーネントの入力必須状態を設定
		getHourComboBoxF().setInputRequired(true);
		getHourComboBoxT().setInputRequired(true);
		getMinuteComboBoxF().setInputRequired(true);
		getMinuteComboBoxT().setInputRequired(true);

		// パネルにコンポーネントを追加
		add(getClearButton(), null);
	}

	/**
	 * 時間クリアボタンを取得します。<br>
	 *
	 * @return 時間クリアボタン
	 */
	protected CButton getClearButton() {
		// Created on first call only; later calls return the same button with its single listener.
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("jiknjgnu.button.timeClear");
			clearButton.setSize(60, 21);
			// Left edge 223 plus width 60 ends at 283, the panel width, so the button sits flush
			// at the right edge.
			clearButton.setLocation(223, 0);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Goes through clearTime so that a subclass can change what clearing does.
					clearTime();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 時間情報をクリアします。<br>
	 *
	 */
	protected void clearTime(){
		clear();
	}

	/**
	 * 時間の整合性チェックを行います。<br>
	 *<br>
	 * 接続範囲の開始時間が終了時間を越える場合にも整合性エラーとします。<br>
	 *<br>
	 * @param messageViewer メッセージビューア
	 * @return 整合性チェックの結果（true:問題なし、false:問題あり）
	 */
	public boolean verify(MessageViewer messageViewer) {
		// 入力時点でのコンポーネント毎の状態
		boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
		// Any component failing its own state check ends verification before the range is
		// compared.
		if(! result) {
			return false;
		}

		// From-Toチェックをスキップする場合
		if(isSkipFromToCheck()) {
			return true;
		}

		Integer hF  = getSelectedHourIntegerValue(getHourComboBoxF().getSelectedItem());
		Integer mF  = getSelectedHourIntegerValue(getMinuteComboBoxF().getSelectedItem());

		Integer hT  = getSelectedHourIntegerValue(getHourComboBoxT().getSelectedItem());
		Integer mT  = getSelectedHourIntegerValue(getMinuteComboBoxT().getSelectedItem());

		// 入力状態チェック
		if(hF == null || hT == null) {
			// A missing hour is not treated as a range error here.
			return true;
		}

		// 接続範囲の時の妥当性チェック
		if((hF.compareTo(hT) > 0 ) || (hF.equals(hT) && (mF == null || mT == null || mF.compareTo(mT) >= 0)))  {
			// 10:30 to 09:00 fails on the hours, and 10:30 to 10:30 fails because the minutes are
			// equal. Within the same hour, a missing minute also fails. 10:00 to 10:15 passes.
			result = false;
		}
		return result;
	}
}
