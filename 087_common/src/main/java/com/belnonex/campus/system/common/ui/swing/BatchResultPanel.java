/*
 * Shows the progress of one batch job in a fixed-layout Swing panel with buttons, date and state
 * labels, a status icon, a message and a progress bar. The constructor builds the components and
 * passes the ones whose look depends on batch state to a BatchViewState. startPreview stores the
 * batch id and resets the panel through clear. It then starts a background thread that loads the
 * batch status from a BatchManager at a set interval and passes each result to changeState while
 * the view state reports the batch as alive. changeState ignores status for other ids and picks
 * the message and icon for a running, terminated or finished batch.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.BatchManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

// EXCLUDE-COVERAGE-BEGIN
public class BatchResultPanel extends CPanel implements StateClearable {
	private static final Logger logger = Logger.getLogger(BatchResultPanel.class);

	private static final long serialVersionUID = 7864397633393543271L;

	// デフォルトループ間隔時間(ms)
	private static final long DEFAULT_INTERVAL_TIME = 1000L;

	/**
	 * Each component field is created lazily by its getter, so a getter builds its component at
	 * most once and later calls return the same instance.
	 */
	private CButton stopButton = null;
	private CButton previewButton = null;
	private CButton csvButton = null;
	private CItemLabel startdyItemLabel = null;
	private CItemLabel enddyItemLabel = null;
	private CItemLabel stateItemLabel = null;
	private CLabel startdyLabel = null;
	private CLabel enddyLabel = null;
	private CPanel infoPanel = null;
	private CLabel stateLabel = null;
	private CLabel statusIconLabel = null;
	private CLabel messageLabel = null;
	private CButton infoButton = null;
	private JProgressBar statusProgressBar = null;

	// バッチ状態管理クラス
	private BatchViewState batchViewState;
	// プレビューループ間隔時間
	private long intervalTime = DEFAULT_INTERVAL_TIME;
	private CLabel stateInfoLabel = null;

	// バッチID
	private Long batchId;

	// 画面生成
	public BatchResultPanel() {
		super();
		initialize();
	}

	/**
	 * The two button-use setters run first and go through the lazy getters, so the preview and CSV
	 * buttons already exist and are hidden before they are added to the panel.
	 */
	private void initialize() {
		// "プレビュー", "CSVダウンロード"ボタンは「非使用」にする
		setUsePreview(false);
		setUseCSVDownload(false);

		messageLabel = new CLabel();
		messageLabel.setBounds(new Rectangle(190, 160, 501, 31));
		messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
		messageLabel.setText("");
		statusIconLabel = new CLabel();
		statusIconLabel.setBounds(new Rectangle(410, 210, 61, 66));
		statusIconLabel.setText("");
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(945, 573));
		this.setBevelBorder(true);
		this.add(getStopButton(), null);
		this.add(getPreviewButton(), null);
		this.add(getCsvButton(), null);
		// getInfoPanel must run before the BatchViewState wiring below, because it creates
		// startdyLabel, enddyLabel, stateLabel and stateInfoLabel. Those fields are read directly
		// rather than through a getter, so without this call they would still be null when handed
		// on.
		this.add(getInfoPanel(), null);
		this.add(statusIconLabel, null);
		this.add(messageLabel, null);
		this.add(getInfoButton(), null);
		this.add(getStatusProgressBar(), null);

		// 状態管理クラスに、状態変更したい部品を配置する
		batchViewState = new BatchViewState();
		// Only these components go to the view state; messageLabel and statusIconLabel stay with
		// this panel and are set in changeState and clear.
		batchViewState.setCsvButton(this.getCsvButton());
		batchViewState.setPreviewButton(this.getPreviewButton());
		batchViewState.setStopButton(this.getStopButton());
		batchViewState.setStatusProgressBar(this.getStatusProgressBar());
		batchViewState.setLogButton(this.getInfoButton());
		batchViewState.setStartdyLabel(startdyLabel);
		batchViewState.setEnddyLabel(enddyLabel);
		batchViewState.setStateLabel(stateLabel);
		batchViewState.setStateInfoLabel(stateInfoLabel);
	}

	protected CButton getStopButton() {
		if (stopButton == null) {
			stopButton = new CButton();
			// バッチ停止ボタン
			stopButton.setLocation(new Point(475, 250));
			// The icon path comes from a message key and is resolved through this class's
			// getResource.
			stopButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("batch.stop.button.img"))));
			stopButton.setSize(new Dimension(141, 24));

			stopButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Stopping is left entirely to the view state. The polling thread in
					// startPreview keeps running until the view state no longer reports the batch
					// as alive.
					getBatchViewState().shutdownBatch();
				}
			});
		}
		return stopButton;
	}

	protected CButton getPreviewButton() {
		if (previewButton == null) {
			previewButton = new CButton();
			// プレビューボタン
			previewButton.setMessage("batch.preview.button.title");
			previewButton.setSize(new Dimension(181, 24));
			previewButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("batch.preview.button.img"))));
			previewButton.setLocation(new java.awt.Point(256, 312));
			// Nothing in this class enables the preview or CSV buttons. The view state receives
			// references to both.
			previewButton.setEnabled(false);
		}
		return previewButton;
	}

	protected CButton getCsvButton() {
		if (csvButton == null) {
			csvButton = new CButton();
			// CSVダウンロードボタン
			csvButton.setMessage("batch.csv.button.title");
			csvButton.setSize(new Dimension(181, 24));
			csvButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("batch.csv.button.img"))));
			csvButton.setLocation(new java.awt.Point(451, 312));
			csvButton.setEnabled(false);
		}
		return csvButton;
	}

	protected CPanel getInfoPanel() {
		if (infoPanel == null) {

			stateInfoLabel = new CLabel();
			stateInfoLabel.setBounds(new Rectangle(169, 62, 744, 22));
			stateLabel = new CLabel();
			stateLabel.setLocation(new Point(94, 62));
			stateLabel.setSize(new Dimension(73, 22));
			enddyLabel = new CLabel();
			enddyLabel.setBounds(new Rectangle(94, 35, 131, 22));
			startdyLabel = new CLabel();
			startdyLabel.setBounds(new Rectangle(94, 8, 131, 21));
			stateItemLabel = new CItemLabel();
			// 状態
			stateItemLabel.setText(MessageManager.getMessage("batch.state.title"));
			stateItemLabel.setLocation(new java.awt.Point(4, 62));
			stateItemLabel.setSize(new java.awt.Dimension(81, 21));
			enddyItemLabel = new CItemLabel();
			// Captions pair with values by row: the start-date caption sits at y=8 beside
			// startdyLabel, and the end-date caption sits at y=35 beside enddyLabel.
			enddyItemLabel.setText(MessageManager.getMessage("batch.startdy.title"));
			enddyItemLabel.setLocation(new java.awt.Point(4, 8));
			enddyItemLabel.setSize(new java.awt.Dimension(81, 21));
			startdyItemLabel = new CItemLabel();
			// 終了日時
			startdyItemLabel.setText(MessageManager.getMessage("batch.enddy.title"));
			startdyItemLabel.setLocation(new java.awt.Point(4, 35));
			startdyItemLabel.setSize(new java.awt.Dimension(81, 21));

			infoPanel = new CPanel();
			infoPanel.setSize(new Dimension(921, 89));
			infoPanel.setLocation(new Point(11, 13));
			infoPanel.add(startdyItemLabel, null);
			infoPanel.add(enddyItemLabel, null);
			infoPanel.add(stateItemLabel, null);
			infoPanel.add(startdyLabel, null);
			infoPanel.add(enddyLabel, null);
			infoPanel.setTitleLetter("");
			infoPanel.add(stateLabel, null);
			infoPanel.add(stateInfoLabel, null);
		}
		return infoPanel;
	}

	protected CButton getInfoButton() {
		if (infoButton == null) {
			infoButton = new CButton();
			// 詳細情報表示ボタン
			infoButton.setMessage("batch.info.button.title");
			infoButton.setLocation(new java.awt.Point(475, 215));
			infoButton.setSize(new Dimension(141, 24));
			infoButton.setIcon(null);
		}
		return infoButton;
	}

	protected JProgressBar getStatusProgressBar() {
		if (statusProgressBar == null) {
			statusProgressBar = new JProgressBar();
			statusProgressBar.setBounds(new Rectangle(256, 283, 378, 23));
		}
		return statusProgressBar;
	}

	/**
	 * @return バッチ状態表示クラスを返します。
	 */
	protected BatchViewState getBatchViewState() {
		return batchViewState;
	}

	/**
	 * @return intervalTime を戻します。
	 */
	public long getIntervalTime() {
		return intervalTime;
	}

	/**
	 * @param intervalTime
	 *            を設定します。
	 */
	public void setIntervalTime(long intervalTime) {
		// Polling reads this value on every pass, so a new value takes effect from the next sleep.
		// It goes straight to Thread.sleep, so it is in milliseconds, and a negative value makes
		// sleep throw and ends polling.
		this.intervalTime = intervalTime;
	}

	/**
	 * プレビュー画面表示中はこのメソッドを呼び出して下さい。 プレビューを開始します。
	 */
	public void startPreview(final Long batchId) {
		// The id is kept in a field so that changeState can ignore status rows for any other
		// batch.
		this.batchId = batchId;

		// 初期化
		clear();

		// バッチ状態をプレビューする
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The manager is looked up on the background thread and shared with the view
					// state before the first status load.
					BatchManager batchManager = (BatchManager) ApplicationServiceRegistry.getServiceObject(BatchManager.class);
					// バッチマネージャをセットする
					getBatchViewState().setBatchManager(batchManager);

					// The condition is tested before the first fetch, so if the view state does
					// not report a live batch right after clear, no status is ever loaded. With
					// the default 1000 ms interval, a batch that runs for about five seconds is
					// fetched roughly five or six times.
					while (getBatchViewState().isAliveBatch()) {
						Batst batst = batchManager.findUniqueBatstByBatchId(batchId);
						logger.debug("loading[batchId=%s,batnamC=%s]", batst.getBatchId(), batst.getBatnamC());

						// 状態を変える
						changeState(batst);

						// インターバル時間だけSLEEPする
						Thread.sleep(getIntervalTime());
					}

				} catch (Exception e) {
					// Any exception ends polling for good and is only logged. A null status fails
					// on getBatchId, and an interrupt or a negative interval fails in sleep.
					logger.error(e, "オンラインバッチ実行中に例外が発生しました。");
				}
			}
		}).start();

	}

	/**
	 * _batstをもとに画面の状態を変化させる。
	 * 
	 * @param _batst
	 */
	void changeState(Batst _batst) {
		// batchId is set by startPreview, so calling this before startPreview fails on the null
		// field.
		if (!this.batchId.equals(_batst.getBatchId())) {
			// 読み込んだバッチの情報と最初に指定したバッチIDが一致しない場合はなにもしない
			return;
		}

		// When the view state returns false for this status, the message and icon keep their
		// current values.
		if (!batchViewState.changeState(_batst)) {
			return;
		}

		// The branches are checked in order. A live batch wins, then a forced termination, and any
		// other state counts as a normal finish. Each message is filled with the batch's batnamC.
		if (batchViewState.isAliveBatch()) {
			// バッチ起動中
			messageLabel.setText(MessageManager.getMessage("batch.execute.msg", _batst.getBatnamC()));
			statusIconLabel.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("batch.execute.img"))));
		} else if (batchViewState.isTerminated()) {
			// バッチ終了（強制）
			messageLabel.setText(MessageManager.getMessage("batch.terminated.msg", _batst.getBatnamC()));
			// バッチ終了
			statusIconLabel.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("batch.terminated.img"))));
		} else {
			// バッチ終了メッセージ
			messageLabel.setText(MessageManager.getMessage("batch.finish.msg", _batst.getBatnamC()));
			// バッチ終了
			statusIconLabel.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("batch.execute.result.img"))));
		}
	}

	/**
	 * 画面の情報と状態を初期状態に戻します。 画面が持っている情報を繰り返し使用する場合に実行するメソッドです。
	 */
	@Override
	public void clear() {
		// 初期化状態に戻されるもの
		// ・進捗情報
		// ・進捗状態管理クラス
		getBatchViewState().clear();

		// 初期化状態のままのもの
		// ・進捗案内メッセージ
		// ・アイコン
		// ・CSVダウンロードの可否
		statusIconLabel.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("batch.execute.wait.img"))));
	}

	/**
	 * "プレビュー"ボタンを使用するかを設定します。
	 * 
	 * @param usePreview
	 *            trueを指定した場合には使用します。
	 */
	public void setUsePreview(boolean usePreview) {
		// Use is expressed only through visibility, so isUsePreview reads the visible flag back
		// and the setter and getter cannot disagree.
		getPreviewButton().setVisible(usePreview);
	}

	/**
	 * "プレビュー"ボタンを使用するかを返します。
	 * 
	 * @return usePreview ボタンを使用する場合はtrue、しない場合にはfalseを返します。
	 */
	public boolean isUsePreview() {
		return getPreviewButton().isVisible();
	}

	/**
	 * "CSVダウンロード"ボタンを使用するかを設定します。
	 * 
	 * @param useCSVDownload
	 *            trueを指定した場合には使用します。
	 */
	public void setUseCSVDownload(boolean useCSVDownload) {
		// As with the preview button, hiding is the only effect. Enabling or disabling the CSV
		// button is not touched here.
		getCsvButton().setVisible(useCSVDownload);
	}

	/**
	 * "CSVダウンロード"ボタンを使用するかを返します。
	 * 
	 * @return useCSVDownload ボタンを使用する場合はtrue、しない場合にはfalseを返します。
	 */
	public boolean isUseCSVDownload() {
		return getCsvButton().isVisible();
	}
}
// EXCLUDE-COVERAGE-END
