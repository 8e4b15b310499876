/*
 * Keeps a log button in step with a BatchViewState. changeState disables the button, then enables
 * it only when the state's log file exists, attaching at most one
 * SystemDefaultOperationExecuteListener for that file. clear disables the button and detaches that
 * listener type; the shutdown hook changes nothing.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.SystemDefaultOperationExecuteListener;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.BatchDataFile;

import java.awt.event.ActionListener;

/**
 * ログ参照ボタンに対してBatchViewStateの設定を行うクラスです。
 * 
 */
class LogButtonBatchViewState implements BatchViewStateComponent {

	/** 状態 */
	private final BatchViewState state;
	/** ログ参照ボタン */
	private final CButton logButton;
	
	/**
	 * コンストラクター<br>
	 * @param state 状態
	 * @param logButton ログ参照ボタン
	 * @throws IllegalArgumentException nullが指定された場合
	 */
	LogButtonBatchViewState(BatchViewState state, CButton logButton) throws IllegalArgumentException {
		Assert.notNull(state, "stateにnullを指定することはできません");
		Assert.notNull(logButton, "logButtonにnullを指定することはできません");
		
		this.state = state;
		this.logButton = logButton;
	}
	
	/**
	 * 状態を変更します。<br>
	 */
	@Override
	public void changeState() {
		// The button is disabled first, so it stays disabled when the log file does not exist.
		getLogButton().setEnabled(false);
		// ログファイル名取得
		String logFileName = state.getLogFileName();
		if (state.existsFile(logFileName)) {
			getLogButton().setEnabled(true);
			// 既にリスナーが登録されている場合は追加しない
			ActionListener [] listeners = getLogButton().getActionListeners();
			// If a listener of this type is already attached, the method returns without adding
			// one, so that listener keeps the file it was created with.
			for (ActionListener listener : listeners) {
				if (listener instanceof SystemDefaultOperationExecuteListener) {
					return;
				}
			}
			// The attached listener acts on a BatchDataFile built from the state's batch manager,
			// the log file name and the "txt" extension.
			getLogButton().addActionListener(new SystemDefaultOperationExecuteListener(
					new BatchDataFile(state.getBatchManager(), logFileName, "txt")));
		}
	}
	
	/**
	 * 終了時の状態を変更します。<br>
	 */
	@Override
	public void changeStateToShutdown() {
		
	}
	
	/**
	 * システムデフォルトの動作の登録を解除します。<br>
	 */
	@Override
	public void clear() {
		getLogButton().setEnabled(false);
		// Removing the listener lets the next changeState attach a fresh one for the current log
		// file.
		SwingUtil.removeActionListener(getLogButton(), SystemDefaultOperationExecuteListener.class);
	}
	
	/**
	 * ログ参照ボタンを取得します。<br>
	 * @return ログ参照ボタン
	 */
	private CButton getLogButton() {
		return logButton;
	}
}
