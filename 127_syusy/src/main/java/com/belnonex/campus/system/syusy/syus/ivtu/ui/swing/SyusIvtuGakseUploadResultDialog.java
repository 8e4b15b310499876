/*
 * Shows the outcome of a student-information upload batch in a small dialog. startPreview looks up
 * the batch's status record on a background thread, raises errorflg when the recorded process
 * state is a user error or an abnormal end, and then calls changeState. changeState passes the
 * record to a BatchViewState and writes a success or error message naming the batch into the
 * centred label. The info button is handed to that BatchViewState as its log button, and the close
 * button disposes the dialog.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.ui.swing;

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
 * 学生情報アップロードの結果ダイアログ
 */
public class SyusIvtuGakseUploadResultDialog extends CDialog {

    private static final long serialVersionUID = 5635012666566889678L;

    private static final Logger logger = Logger.getLogger(SyusIvtuGakseUploadResultDialog.class);

    private CPanel baseContentPane;

    /**
     * Created in initialize and shared with the worker thread of startPreview, which gives it the
     * BatchManager before changeState passes it the batch record.
     */
    private BatchViewState batchViewState;

    private CLabel messageLabel;
    private CButton infoButton;
    private CButton closeButton;
    /**
     * Chooses between the error and success messages in changeState; initialize clears it and
     * startPreview only ever sets it to true, so a true value stays until setErrorflg(false) is
     * called.
     */
    private boolean errorflg;

    public SyusIvtuGakseUploadResultDialog() {
        super();
        initialize();
    }

    public SyusIvtuGakseUploadResultDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Both constructors call this; the info button is created lazily while the content pane is
     * built, so setLogButton receives the same instance that was placed on the pane.
     */
    protected void initialize() {
        setSize(312, 110);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        setContentPane(getBaseContentPane());
        batchViewState = new BatchViewState();
        batchViewState.setLogButton(getInfoButton());
        setTitle(MessageManager.getMessage(getLocale(), "syusivtu.title.upload"));
        setErrorflg(false);
    }

    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new java.awt.Point(48, 43));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }

        return closeButton;
    }

    protected CButton getInfoButton() {
        if (infoButton == null) {
            infoButton = new CButton();
            infoButton.setLocation(new java.awt.Point(129, 42));
            infoButton.setSize(new java.awt.Dimension(141, 26));
            infoButton.setMessage("batch.info.button.title");
        }
        return infoButton;
    }

    protected BatchViewState getBatchViewState() {
        return batchViewState;
    }

    /**
     * 別スレッドでバッチの処理状態を取得し、結果メッセージを表示する。
     * @param batchId バッチID
     */
    public void startPreview(final Long batchId) {
        // The lookup runs off the calling thread, so startPreview returns before the label text is
        // set.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    BatchManager batchManager = (BatchManager) ApplicationServiceRegistry.getServiceObject(BatchManager.class);
                    getBatchViewState().setBatchManager(batchManager);
                    Batst batst = batchManager.findUniqueBatstByBatchId(batchId);
                    logger.debug("loading[batchId=%s,batnamC=%s]", batst.getBatchId(), batst.getBatnamC());
                    // Either failure state of the batch, user error or abnormal end, selects the
                    // error message; any other state leaves the flag as it was.
                    if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())
                        || KubunCommon.PROCESSSTATE_ABNORMALEND.valueEquals(batst.getBatjyokn())) {
                        setErrorflg(true);
                    }

                    changeState(batst);
                } catch (Exception e) {
                    // A failure in the lookup or in changeState is logged and marks the dialog as
                    // failed, but the label is not updated from this branch.
                    logger.error(e, "オンラインバッチ実行中に例外が発生しました。");
                    setErrorflg(true);
                }
            }
        });

        thread.start();
    }

    /**
     * Reads the error flag, so startPreview must decide the flag before calling this for the right
     * message to be chosen; both messages take the batch's batnamC as their argument.
     */
    void changeState(Batst batst) {
        batchViewState.changeState(batst);
        if (isErrorflg()) {
            getMessageLabel().setText(MessageManager.getMessage("syusivtu.msg.error", batst.getBatnamC()));
        } else {
            getMessageLabel().setText(MessageManager.getMessage("syusivtu.msg.success", batst.getBatnamC()));
        }
    }

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getInfoButton(), null);
            baseContentPane.add(getCloseButton(), null);
            baseContentPane.add(getMessageLabel(), null);
        }
        return baseContentPane;
    }

    public CLabel getMessageLabel() {
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setBounds(new java.awt.Rectangle(6, 6, 300, 31));
            messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
            messageLabel.setText("");
        }
        return messageLabel;
    }

    public boolean isErrorflg() {
        return errorflg;
    }

    public void setErrorflg(boolean errorflg) {
        this.errorflg = errorflg;
    }

}
