/*
 * Shows the outcome of an upload batch in a small dialog with a message label, a batch information
 * button and a close button. startPreview fetches the batch status on a new thread through the
 * registered BatchManager and raises the error flag when the status is a user error or an abnormal
 * end. It then calls changeState. changeState passes the status to BatchViewState, which also
 * holds the information button as its log button, and picks the error or success message with the
 * batch name. The label it writes to is created by getBaseContentPane during initialize, so
 * changeState relies on initialize having run.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.ui.swing;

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
 * アップロード結果のダイアログ表示用クラスです。
 * 
 *
 */
public class WbskCaluUploadResultDialog extends CDialog {

    /**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -5343047666751602427L;

	//ロガー
    private static final Logger logger
            = Logger.getLogger(WbskCaluUploadResultDialog.class);

    /** ベース・コンテントペイン */
    private CPanel baseContentPane;
    /** 状態表示 */
    private BatchViewState batchViewState;
    /** メッセージ表示用ラベル */
    private CLabel messageLabel;
    /** 情報ボタン */
    private CButton infoButton;
    /** 閉じるボタン */
    private CButton closeButton;
    
    private boolean errorflg;

    /**
     * コンストラクタです。
     */
    public WbskCaluUploadResultDialog() {
        super();
        // Both constructors run initialize, so the content pane, label and status view exist
        // before startPreview can be called.
        initialize();
    }

    /**
     * コンストラクタです。
     * 
     * @param owner ダイアログの親フレームを指定します。
     */
    public WbskCaluUploadResultDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // 画面サイズの設定
        this.setSize(312, 110);
        // The close button also calls dispose, so closing the window and pressing the button end
        // the dialog the same way.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Building the content pane here also creates messageLabel, which changeState writes to
        // later.
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage(getLocale(), "wbskcalu.title.upload"));

        batchViewState = new BatchViewState();
        // The information button is handed over here and is also placed in the content pane;
        // because getInfoButton caches its instance, both hold the same button.
        batchViewState.setLogButton(getInfoButton());
        
        // Each dialog starts in the success state, and only startPreview raises the flag.
        this.setErrorflg(false);
    }

    /**
     * 閉じるボタンを返します。
     * 
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(43, 42));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    WbskCaluUploadResultDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 情報ボタンを返します。
     * 
     * @return 情報ボタン
     */
    protected CButton getInfoButton() {

        if (infoButton == null) {

            infoButton = new CButton();
            infoButton.setMessage("wbskcalu.button.batchinfo");
            // The button sits at x 124 (130 - 6) with a width of 141 (147 - 6), to the right of
            // the close button at x 43.
            infoButton.setLocation(new Point(130 - 6, 42));
            infoButton.setSize(new Dimension(147 - 6, 24));
            infoButton.setIcon(null);
        }

        return infoButton;
    }

    /**
     * 状態表示を返します。
     * 
     * @return 状態表示
     */
    protected BatchViewState getBatchViewState() {
        return batchViewState;
    }
    
    /**
     * プレビューを開始します。
     * 
     * @param batchId 表示対象のバッチID
     */
    public void startPreview(final Long batchId) {

        new Thread(new Runnable() {

            public void run() {
                try {
                    // The manager is fetched inside the worker thread and given to the status view
                    // before the lookup, so the view has it when changeState runs.
                    BatchManager batchManager = (BatchManager) ApplicationServiceRegistry.getServiceObject(BatchManager.class);
                    getBatchViewState().setBatchManager(batchManager);

                    Batst batst = batchManager.findUniqueBatstByBatchId(batchId);

                    logger.debug("loading[batchId=%s,batnamC=%s]", batst.getBatchId(), batst.getBatnamC());
                    
                    // Only the user error and abnormal end states count as failure; any other
                    // state leaves the flag false and yields the success message.
                    if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())
                            || KubunCommon.PROCESSSTATE_ABNORMALEND.valueEquals(batst.getBatjyokn())) {
                        
                        setErrorflg(true);
                    }

                    changeState(batst);

                } catch (Exception e) {
                    // On any exception the flag is set but changeState is skipped, so the label
                    // keeps its current text.
                    logger.error(e, "オンラインバッチ実行中に例外が発生しました。");
                    setErrorflg(true);
                }
            }
        }).start();
    }
    
    /**
     * バッチの状態に応じて表示を更新します。
     * 
     * @param batst バッチ状態
     */
    void changeState(Batst batst) {
        
        batchViewState.changeState(batst);
        
        // The flag decides which message is shown, so it must be set before this call, as
        // startPreview does.
        if(isErrorflg()){
            messageLabel.setText(MessageManager.getMessage("wbskcalu.msg.error", new Object[]{batst.getBatnamC()}));
        }
        else {
            messageLabel.setText(MessageManager.getMessage("wbskcalu.msg.success", new Object[]{batst.getBatnamC()}));
        }
    }
    
    /**
     * ベースコンテントペインを返します。
     * 
     * @return ベースコンテントペイン
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            messageLabel = new CLabel();
            messageLabel.setBounds(new Rectangle(6, 6, 300, 31));
            messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
            baseContentPane.add(messageLabel);

            baseContentPane.add(getInfoButton());

            baseContentPane.add(getCloseButton());
        }
        return baseContentPane;
    }

	public boolean isErrorflg() {
		return errorflg;
	}

	public void setErrorflg(boolean errorflg) {
		this.errorflg = errorflg;
	}

}
