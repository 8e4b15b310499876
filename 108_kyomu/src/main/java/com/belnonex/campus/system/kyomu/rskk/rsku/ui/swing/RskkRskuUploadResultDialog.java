/*
 * A small dialog that reports the outcome of an upload run as a batch. startPreview loads the
 * batch record by id on a new thread and sets the error flag when the status is user error or
 * abnormal end. It then passes the record to changeState, which hands it to the BatchViewState,
 * chooses the success or error message from the flag, and enables both buttons. The BatchViewState
 * owns the result button as its log button, and the close button disposes the dialog.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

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
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JDialog;
import javax.swing.SwingConstants;

/**
 * アップロード実行後、結果確認を行います。
 * 実行結果を見るボタン、閉じるボタンが含まれます。
 * 
 */
public class RskkRskuUploadResultDialog extends CDialog {

    /** SerialVersionUID */
    private static final long serialVersionUID = 3333821665800740704L;

    /** ロガーの定義 */
    private static final Logger logger = Logger.getLogger(RskkRskuUploadResultDialog.class);

    /** 基本ペーン */
    private CPanel baseContentPane;
    /** State管理 */
    private BatchViewState batchViewState;
    /** メッセージ表示エリア */
    private CLabel messageLabel;
    /** 実行結果を見るボタン */
    private CButton infoButton;
    /** 閉じるボタン */
    private CButton closeButton;
    
    /**
     * Set to false in initialize and only set to true afterwards, by startPreview on an error
     * status or an exception.
     */
    private boolean errorflg;

    /**
     * デフォルトコンストラクタです。
     * 
     */
    public RskkRskuUploadResultDialog() {
        super();
        initialize();
    }

    /**
     * 初期化メソッドです。
     * 
     */
    protected void initialize() {
        this.setSize(380, 110);
        
        // Closing the window with the frame button disposes the dialog, the same as the close
        // button does.
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPane());
        this.batchViewState = new BatchViewState();

        // The view state gets the result button as its log button, so that it can open the batch's
        // run result.
        batchViewState.setLogButton(getInfoButton());
        
        this.setTitle(MessageManager.getMessage("rskkrsku.dialog.title.uploadresult"));
        // Starts each dialog in the success state until a batch status proves otherwise.
        this.setErrorflg(false);
    }

    /**
     * 閉じるボタンを返します。
     * 
     * @return closeButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
        	closeButton = new CButton();
        	closeButton.setLocation(new Point(82, 42));
        	closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
        	closeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 実行結果を見るボタンを返します。
     * 
     * @return infoButton
     */
    protected CButton getInfoButton() {
        if (infoButton == null) {
        	infoButton = new CButton();
        	infoButton.setLocation(new Point(163, 42));
        	infoButton.setSize(new Dimension(141, 26));
        	infoButton.setMessage("batch.info.button.title");
        }
        return infoButton;
    }

    /**
     * バッチ処理の状態を返します。
     * 
     * @return BatchViewState
     */
    protected BatchViewState getBatchViewState() {
        return batchViewState;
    }

    /**
     * 別スレッドでバッチの処理状態を取得し、結果を画面に反映します。
     * 
     * @param batchId　バッチID
     */
    @SuppressWarnings("unchecked")
	public void startPreview(final Long batchId) {
    	
        (new Thread(new Runnable() {
            public void run() {
                try {
                    // The batch manager comes from the service registry and is also given to the
                    // view state, which needs it for the log button.
                    BatchManager batchManager = (BatchManager)ApplicationServiceRegistry.getServiceObject(BatchManager.class);
                    getBatchViewState().setBatchManager(batchManager);

                    Batst targetBatch = batchManager.findUniqueBatstByBatchId(batchId);
                    logger.debug("loading[batchId=%s,batnamC=%s]", targetBatch.getBatchId(), targetBatch.getBatnamC());
                    
                    // Only user error and abnormal end count as errors; any other status leads to
                    // the success message.
                    if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(targetBatch.getBatjyokn()) 
                    		|| KubunCommon.PROCESSSTATE_ABNORMALEND.valueEquals(targetBatch.getBatjyokn())) {
                        setErrorflg(true);
                    }

                    // Runs after the flag has been set, because changeState reads the flag to
                    // choose the message.
                    changeState(targetBatch);

                } catch(Exception e) {
                    // On an exception, changeState is not called, so the message stays empty and
                    // only the flag records the error.
                    logger.error(e, "オンラインバッチ実行中に例外が発生しました。");
                    setErrorflg(true);
                }
            }
        })).start();
    }

    /**
     * 全コンポーネントの活性制御を行います。
     * 
     * @param batchEntity　バッチ状態
     */
    protected void changeState(Batst batchEntity) {
        batchViewState.changeState(batchEntity);
        
        // The message depends only on the flag, not directly on the batch status.
        if(isErrorflg()) {
        	//エラーの場合
            getMessageLabel().setText(MessageManager.getMessage("rskkrsku.msg.upload.error"));
        } else {
        	//エラー以外の終了の場合
            getMessageLabel().setText(MessageManager.getMessage("rskkrsku.msg.upload.success"));
        }

        // Both buttons are enabled only after a batch record has been applied.
        getInfoButton().setEnabled(true);
        getCloseButton().setEnabled(true);
    }

    /**
     * 基本ペーンを返します。
     * 
     * @return baseContentPane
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
     * メッセージ表示エリアを返します。
     * 
     * @return messageLabel
     */
    public CLabel getMessageLabel() {
        if (messageLabel == null) {
        	messageLabel = new CLabel();
        	messageLabel.setBounds(new Rectangle(6, 6, 368, 31));
        	messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        	messageLabel.setText("");
        }
        return messageLabel;
    }

	/**
	 * <p>エラーフラグを返します</p>。
	 * 
	 * @return　errorflg
	 */
	public boolean isErrorflg() {
		return errorflg;
	}

	/**
	 * <p>エラーフラグを設定します</p>。
	 * 
	 * @param errorflg
	 */
	public void setErrorflg(boolean errorflg) {
		this.errorflg = errorflg;
	}

}
