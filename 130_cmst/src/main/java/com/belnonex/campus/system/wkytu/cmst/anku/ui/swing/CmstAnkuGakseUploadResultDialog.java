/*
 * Shows the outcome of a batch run online in a small dialog. The caller builds it with an owner
 * frame and then calls startPreview with a batch ID. A new thread then gets the BatchManager
 * service, looks up the batch status record, raises errorflg for a user-error or abnormal-end
 * state, and passes the record to changeState. changeState updates the shared BatchViewState and
 * picks the message key from errorflg, so the flag must be set before it runs. The info button is
 * registered with BatchViewState as its log button.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.ui.swing;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.common.ui.swing.BatchViewState;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

/**
 *
 * アップロードバッチ（オンライン実行）の結果ダイアログです。<br/>
 */
public class CmstAnkuGakseUploadResultDialog extends CDialog {

	private static final long				serialVersionUID	= -705266737660881508L;

	private static final Logger				logger				= Logger.getLogger(CmstAnkuGakseUploadResultDialog.class);

	// コンポーネント
	//
	private CPanel							baseContentPane;
	private BatchViewState					batchViewState;		// バッチの実行状態を制御するクラスです。
	private CLabel							messageLabel;

	private CButton							infoButton;
	private CButton							closeButton;
	/**
	 * Set to true by startPreview when the batch ended in user error or abnormal end, or when the
	 * lookup threw; changeState reads it to pick the message key, and only initialize sets it back
	 * to false.
	 */
	private boolean							errorflg;

	/**
	 * コンストラクタです。
	 *
	 */
	public CmstAnkuGakseUploadResultDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * ダイアログの初期化処理を行います。
	 */
	public void initialize() {
		this.setSize(312, 110);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setContentPane(getBaseContentPane());
		// Created after the content pane and before the info button is handed over, because
		// setLogButton needs this instance to exist.
		batchViewState = new BatchViewState();
		batchViewState.setLogButton(getInfoButton());
		this.setTitle(MessageManager.getMessage(getLocale(), "cmstanku.dialog.uploadresult"));
		setErrorflg(false);
	}

	/**
	 * 閉じるボタンを取得します。
	 *
	 * @return button
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(43, 42));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstAnkuGakseUploadResultDialog.this.dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 情報ボタンを取得します。
	 *
	 * @return button
	 */
	protected CButton getInfoButton() {
		if (infoButton == null) {
			infoButton = new CButton();
			infoButton.setLocation(new Point(124, 42));
			infoButton.setSize(new Dimension(141, 24));
			infoButton.setMessage("batch.info.button.title");
		}
		return infoButton;
	}

	/**
	 *
	 * @return batchViewState
	 */
	protected BatchViewState getBatchViewState() {
		return batchViewState;
	}

	/**
	 * 取得したバッチIDの実行結果を表示します。
	 *
	 * @param batchId
	 *            バッチID
	 */
	public void startPreview(final Long batchId) {
		// The lookup runs on a separate thread, so startPreview returns at once and the label
		// fills in later.
		new Thread(new Runnable() {
			public void run() {
				try {
					BatchManager batchManager = (BatchManager) ApplicationServiceRegistry.getServiceObject(BatchManager.class);
					// The manager is handed to the view state before changeState, so
					// batchViewState.changeState has it when it runs.
					getBatchViewState().setBatchManager(batchManager);
					Batst batst = batchManager.findUniqueBatstByBatchId(batchId); // バッチIDに対応するデータを取得します
					logger.debug("loading[batchId=%s,batnamC=%s]", batst.getBatchId(), batst.getBatnamC());
					// The status is checked before changeState is called, because changeState only
					// reads errorflg and does not look at the status itself.
					if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn()) || KubunCommon.PROCESSSTATE_ABNORMALEND.valueEquals(batst.getBatjyokn())) {
						// ユーザーエラーもしくは異常終了の場合
						setErrorflg(true); // バッチ実行状況を記録
					}
					changeState(batst);
				} catch (Exception e) {
					// On any failure, changeState is never reached, so the message label keeps the
					// empty text set when it was built and only the flag records the error.
					logger.error(e, "\u30aa\u30f3\u30e9\u30a4\u30f3\u30d0\u30c3\u30c1\u5b9f\u884c\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
					setErrorflg(true); // バッチ実行状況を記録
				}
			}
		}).start();
	}

	/**
	 * 画面状態を変更します。
	 *
	 * @param batst
	 */
	void changeState(Batst batst) {
		// バッチの処理状態をここに反映する
		batchViewState.changeState(batst);
		// With errorflg true the error message key is used, otherwise the success key; both take
		// the batch name as their only parameter.
		if (isErrorflg()) {
			// ユーザーエラーもしくは異常終了の場合
			getMessageLabel().setMessageWithParams("cmstanku.msg.error", new Object[] { batst.getBatnamC() });
		} else {
			// 正常終了の場合
			getMessageLabel().setMessageWithParams("cmstanku.msg.success", new Object[] { batst.getBatnamC() });
		}
	}

	/**
	 * Built lazily on first call; initialize calls it before the view state exists, so the info
	 * button is created here first and reused afterwards.
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getInfoButton(), null);
			baseContentPane.add(getCloseButton(), null);
			baseContentPane.add(getMessageLabel(), null);
		}
		return baseContentPane;
	}

	/**
	 * messageLabel を取得します。
	 *
	 * @return messageLabel
	 */
	public CLabel getMessageLabel() {
		if (messageLabel == null) {
			messageLabel = new CLabel();
			messageLabel.setBounds(new Rectangle(6, 6, 300, 31));
			messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
			messageLabel.setText("");
		}
		return messageLabel;
	}

	/**
	 * errorflgを取得します。
	 *
	 * @return errorflg
	 */
	public boolean isErrorflg() {
		return errorflg;
	}

	/**
	 * errorflgを設定します。
	 *
	 * @param errorflg
	 *            errorflg
	 */
	public void setErrorflg(boolean errorflg) {
		this.errorflg = errorflg;
	}

}
