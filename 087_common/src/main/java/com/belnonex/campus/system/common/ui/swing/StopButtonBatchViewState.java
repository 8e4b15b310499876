/*
 * Drives a stop button from a batch state. changeState enables the button only while the batch is
 * alive and no stop has been requested. changeStateToShutdown disables it and shows the stopping
 * label. clear restores the normal label and leaves the button disabled.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

/**
 * 中止ボタンに対するバッチ実行サポート機能を提供します。
 *
 */
class StopButtonBatchViewState implements BatchViewStateComponent {

	/** ステータス */
	private final BatchViewState state;

	/** 中止ボタン */
	private final CButton stopButton;

	/**
	 * コンストラクタ。
	 *
	 * @param state 状態
	 * @param stopButton 中止ボタン
	 * @throws IllegalArgumentException 上記の引数のいずれかによりオブジェクトが生成できない場合
	 */
	StopButtonBatchViewState(BatchViewState state, CButton stopButton)
	throws IllegalArgumentException {
		Assert.notNull(state, "stateにnullを指定することはできません");
		Assert.notNull(stopButton, "stopButtonにnullを指定することはできません");

		this.state = state;
		this.stopButton = stopButton;
	}

    /**
     * {@inheritDoc}
     */
    public void changeState() {
    	// Both conditions are needed: an alive batch whose stop is already requested keeps the
    	// button disabled, so no second stop request can be made from it.
    	if (!this.state.isStoppingRequired() && this.state.isAliveBatch()) {
    		// running
			// RUNNINGステータス時には中止指示可能
			getStopButton().setEnabled(true);
		} else {
			// not running
			getStopButton().setEnabled(false);
		}
    }

    /**
     * {@inheritDoc}
     */
    public void changeStateToShutdown() {
    	getStopButton().setEnabled(false);
    	// changeState never touches the text, so this stopping label remains until clear resets
    	// it.
    	getStopButton().setText(MessageManager.getMessage("batch.stop.button.stopping.title"));
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
    	getStopButton().setText(MessageManager.getMessage("batch.stop.button.title"));
    	getStopButton().setEnabled(false);
    }

    /**
     * 中止ボタンを取得します。
     *
     * @return 中止ボタン
     */
    CButton getStopButton() {
		return stopButton;
	}
}
