/*
 * Keeps a progress bar in step with a batch state object. While the batch is alive, changeState
 * switches the bar to a determinate, labelled display. When both counts of the Batst record are
 * present, it scales the maximum and the value by 100 so that fractional counts keep two decimal
 * places. Once the batch stops without being terminated, a visible bar is filled to its maximum. A
 * terminated batch leaves the bar as it is.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.framework.util.Assert;

import java.math.BigDecimal;

import javax.swing.JProgressBar;

/**
 * 処理結果用のProgressBarに対するバッチ実行サポート機能を提供します。
 *
 */
class StatusProgressBarBatchViewState implements BatchViewStateComponent {

	/** ステータス */
	private final BatchViewState state;

	/** 処理結果用のProgressBar */
	private final JProgressBar statusProgressBar;

	/**
	 * コンストラクタ。
	 *
	 * @param state 状態
	 * @param statusProgressBar 処理結果用のProgressBar
	 * @throws IllegalArgumentException 上記の引数のいずれかによりオブジェクトが生成できない場合
	 */
	StatusProgressBarBatchViewState(BatchViewState state, JProgressBar statusProgressBar)
	throws IllegalArgumentException {
		Assert.notNull(state, "stateにnullを指定することはできません");
		Assert.notNull(statusProgressBar, "statusProgressBarにnullを指定することはできません");

		this.state = state;
		this.statusProgressBar = statusProgressBar;
	}

    /**
     * {@inheritDoc}
     */
    public void changeState() {
    	if (this.state.isAliveBatch()) {
    		// running
    		this.getStatusProgressBar().setIndeterminate(false);
    		this.getStatusProgressBar().setMinimum(0);
    		this.getStatusProgressBar().setStringPainted(true);
    		Batst batst = this.state.getBatst();
    		if (batst.getBatcntY() != null && batst.getBatcntJ() != null) {
    			// 処理件数の指定があれば表示に反映
				// 最大値・現在値とも件数を100倍した値で設定する
    			this.getStatusProgressBar().setMaximum(getMaximumCount(batst.getBatcntY()));
    			// The cast truncates, so a processed count of 45.678 becomes 4567.
    			this.getStatusProgressBar().setValue((int)(batst.getBatcntJ().doubleValue() * 100.0));
    		}
		} else if (!this.state.isTerminated()) {
			// not running(完了時)
			if (this.getStatusProgressBar().isVisible()) {
				// 表示時のみ100％を表示、通常の場合はデータがないので何もしない
				this.getStatusProgressBar().setValue(this.getStatusProgressBar().getMaximum());
			}
		}
    }

    /**
     * {@inheritDoc}
     */
    public void changeStateToShutdown() {
    	// 処理なし
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
    	// Only the value is reset; the maximum, minimum and label settings from an earlier run
    	// stay until the next changeState.
    	this.getStatusProgressBar().setValue(0);
    }

    /**
     * 処理結果用のProgressBarを取得します。
     *
     * @return progressBar 処理結果用のProgressBar
     */
    private JProgressBar getStatusProgressBar() {
		return statusProgressBar;
	}

    /**
     * 起動引数の処理件数を予測して少し余裕を持たせたものをProgressBarの最大値とします。
     *
     * @param batcntY 起動引数予測処理件数
     * @return progressBarMax ProgressBar最大値
     */
    private int getMaximumCount(BigDecimal batcntY) {
    	// The expected count is stretched by 10/9 before flooring and scaling, so the bar stands
    	// near 90% when the processed count reaches it. For 90 expected items the maximum is
    	// floor(100.000…) × 100 = 10000, and 45 processed items give 4500, or 45%.
    	return (int)Math.floor(batcntY.doubleValue() * (10/(float)9)) * 100;
    }
}
