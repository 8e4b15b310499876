/*
 * Shows the outcome of an uploaded batch run in a small dialog with a message, an info button and
 * a close button. startPreview reads the batch's Batst on a new background thread through
 * BatchManager. It sets errorflg when the run ended in user error or abnormal end, then
 * changeState passes the Batst to BatchViewState and shows the success or error message. errorflg
 * starts false in initialize and is only ever set to true afterwards. If the lookup throws, the
 * flag is set but changeState is not called, so the label keeps its empty text.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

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
 * 名前振り分けアップロードの処理状況ダイアログ
 *
 */
public class SptkGkruTaisyoUploadResultDialog extends CDialog {

    private static final long serialVersionUID = -8529891541853498764L;

    /** logger */
    private static final Logger logger = Logger.getLogger(SptkGkruTaisyoUploadResultDialog.class);

    /** ベースコンテントペイン */
    private CPanel baseContentPane = null;

    /** 実行結果の状態 */
    private BatchViewState batchViewState = null;

    /** 表示するメッセージ */
    private CLabel messageLabel = null;

    /** バッチの実行情報の詳細を開くボタン */
    private CButton infoButton = null;

    /** 閉じるボタン */
    private CButton closeButton = null;

    /**エラーフラグ*/
    private boolean errorflg;

    /**
     * コンストラクタです。<br>
     * Frameを持たないダイアログを構築します。<br>
     */
    public SptkGkruTaisyoUploadResultDialog() {
        initialize();
    }

    /**
     * コンストラクタです。<br>
     * 
     * @param owner フレーム
     */
    public SptkGkruTaisyoUploadResultDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 画面を作成します。<br>
     */
    protected void initialize() {
        this.setSize(312, 110);
        // Closing the window disposes the dialog, just as the close button does.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPane());
        batchViewState = new BatchViewState();
        // The view state is created here and given the info button, so that the later changeState
        // calls made through it can act on that button.
        batchViewState.setLogButton(getInfoButton());
        // The title is taken from the message resources for the dialog's own locale.
        this.setTitle(MessageManager.getMessage(getLocale(), "sptkgkru.dialog.title.upload", new Object[0]));

        // エラーフラグの初期化(デフォルトエラーなし)
        setErrorflg(false);
    }

    /**
     * Returns the close button.
     * @return the close button
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(48, 42));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Disposes rather than hides, so the dialog is released once closed.
                    SptkGkruTaisyoUploadResultDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * Returns the info button.
     * @return the info button
     */
    protected CButton getInfoButton() {
        if (infoButton == null) {
            infoButton = new CButton();
            infoButton.setLocation(new Point(129, 42));
            infoButton.setSize(new Dimension(141, 26));
            infoButton.setMessage("batch.info.button.title");
        }
        return infoButton;
    }

    /**
     * Returns the batchViewState.
     * @return the batchViewState
     */
    protected BatchViewState getBatchViewState() {
        return batchViewState;
    }

    /**
     * プレビューを開始します。<br>
     * 
     * @param batchId バッチ実行情報のID
     */
    public void startPreview(final Long batchId) {
        // The lookup runs on a new thread, so startPreview returns at once and the message appears
        // only when the lookup finishes.
        new Thread(new Runnable() {

            public void run() {
                try {
                    BatchManager batchManager = (BatchManager)ApplicationServiceRegistry.getServiceObject(BatchManager.class);
                    // The manager is given to the view state before changeState is called, so the
                    // view state already holds it when it updates.
                    getBatchViewState().setBatchManager(batchManager);
                    Batst batst = batchManager.findUniqueBatstByBatchId(batchId);
                    logger.debug("loading[batchId=%s,batnamC=%s]", new Object[] {
                        batst.getBatchId(), batst.getBatnamC()});
                    // ユーザエラーまたは異常終了の場合はエラーとする
                    if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())
                    || KubunCommon.PROCESSSTATE_ABNORMALEND.valueEquals(batst.getBatjyokn())) {
                        // Only the user-error and abnormal-end process states count as failures;
                        // any other batjyokn value leads to the success message.
                        setErrorflg(true);
                    }
                    changeState(batst);

                } catch (Exception e) {
                    // Any exception, including a failure while reading the Batst, is logged and
                    // marks the run as failed without updating the message or buttons.
                    logger.error(e, "オンラインバッチ実行中に例外が発生しました。", new Object[0]);
                    setErrorflg(true);
                }
            }
        }).start();
    }

    /**
     * バッチ実行状況の状態に応じて、画面上の表示物の状態を変えます。<br>
     * 
     * @param batst バッチ実行情報
     */
    protected void changeState(Batst batst) {
        // errorflg is read after the view state update, so it must already be set before this
        // call, as startPreview does.
        batchViewState.changeState(batst);
        // エラーになっている場合
        if (isErrorflg()) {
            getMessageLabel().setText(MessageManager.getMessage("sptkgkru.msg.upload.error", new Object[0]));
        } else {
            getMessageLabel().setText(MessageManager.getMessage("sptkgkru.msg.upload.success", new Object[0]));
        }
        // Both buttons are enabled once the outcome is shown.
        getInfoButton().setEnabled(true);
        getCloseButton().setEnabled(true);

    }

    /**
     * ベースの画面要素を表すCPanel
     * @return CPanel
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
     * メッセージのラベルを取得します。
     * @return メッセージのラベル
     */
    public CLabel getMessageLabel() {
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setBounds(new Rectangle(6, 6, 300, 31));
            messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // Starts empty; changeState replaces the text once the batch result is known.
            messageLabel.setText("");
        }
        return messageLabel;
    }

    /**
     * エラーフラグを取得します。
     * @return エラーフラグ
     */
    public boolean isErrorflg() {
        return errorflg;
    }

    /**
     * エラーフラグを設定します。
     * @param errorflg エラーフラグ
     */
    public void setErrorflg(boolean errorflg) {
        this.errorflg = errorflg;
    }

}
