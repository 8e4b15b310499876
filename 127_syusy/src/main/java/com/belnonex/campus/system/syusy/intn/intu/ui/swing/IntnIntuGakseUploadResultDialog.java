/*
 * Reports the outcome of a student-information upload batch with a centred message, a log button
 * and a close button. startPreview looks up the batch status on a new background thread through
 * the BatchManager service. It sets the error flag when the status is user error or abnormal end,
 * and an exception during the lookup sets it too. The status is then passed to changeState, which
 * updates BatchViewState and shows a success or error message chosen by that flag.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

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
  * インターンシップ学生情報アップロード結果ダイアログ
 */
public class IntnIntuGakseUploadResultDialog extends CDialog {

    private static final long serialVersionUID = -284684213626432527L;
    
    private static final Logger logger = Logger.getLogger(IntnIntuGakseUploadResultDialog.class);

    private CPanel baseContentPane = null;

    /**
     * Created in initialize and bound to the log button; startPreview later gives it the
     * BatchManager and the loaded batch status.
     */
    private BatchViewState batchViewState;

    private CLabel messageLabel = null;

    private CButton infoButton = null;

    private CButton closeButton = null;
    
    /**
     * Becomes true on a user-error status, an abnormal-end status or an exception, and decides
     * which message changeState shows.
     */
    private boolean errorflg;
    

    public IntnIntuGakseUploadResultDialog() {
        super();
        initialize();
    }

    public IntnIntuGakseUploadResultDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setSize(312, 110);
        // Closing the window disposes the dialog, the same as the close button does.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPane());
        // Must exist before startPreview runs, because the loader thread calls getBatchViewState
        // on it.
        this.batchViewState = new BatchViewState();
        this.batchViewState.setLogButton(getInfoButton());
        this.setTitle(MessageManager.getMessage(this.getLocale(), "intunintu.title.upload"));
        // Each dialog starts in the success state until a loaded status or an exception says
        // otherwise.
        setErrorflg(false);
    }

    /**
     * 「閉じる」ボタンを作成します。
     * @return CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(48, 43));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 「ログ参照」ボタンを作成します。
     * 
     * @return CButton
     */
    protected CButton getInfoButton() {
        if (infoButton == null) {
            infoButton = new CButton();
            // Sits to the right of the close button at x=48 and is 141 wide, so it ends at x=270,
            // inside the 312-wide dialog.
            infoButton.setLocation(new Point(129, 42));
            infoButton.setSize(new Dimension(141, 26));
            infoButton.setMessage("batch.info.button.title");
        }
        return infoButton;
    }

    protected BatchViewState getBatchViewState() {
        return this.batchViewState;
    }

    /**
     * ダイアログの初期化を実行します。
     * 実行状態の確認までをスレッドのランナブルで実行します。
     * @param batchId　バッチID
     */
    public void startPreview(Long batchId) {
        //新たにスレッドを生成してバッチ状態をロードする
        Thread loader = new Thread(new Runnable() {
            public void run() {
                try {
                    // The service lookup and the query run on the loader thread, so startPreview
                    // returns at once.
                    BatchManager batchManager = (BatchManager) ApplicationServiceRegistry
                            .getServiceObject(BatchManager.class);
                    getBatchViewState().setBatchManager(batchManager);
                    Batst batst = batchManager.findUniqueBatstByBatchId(batchId);
                    logger.debug("loading[batchId=%s,batnamC=%s]",
                            new Object[] { batst.getBatchId(), batst.getBatnamC() });
                    // Only these two status values mark the result as an error; any other status
                    // shows the success message.
                    if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())
                        || KubunCommon.PROCESSSTATE_ABNORMALEND.valueEquals(batst.getBatjyokn())) {
                        setErrorflg(true);
                    }
                    // Runs after the flag is set, so the message matches the status that was just
                    // read.
                    changeState(batst);
                } catch (Exception ex) {
                    // Exceptions are logged and turned into the error flag instead of leaving the
                    // thread.
                    logger.error(ex, "オンラインバッチ実行中に例外が発生しました。");
                    setErrorflg(true);
                }
            }
        });
        //Threadを開始
        loader.start();
    }

    void changeState(Batst batst) {
        // The shared batch view state is updated before the message text is chosen.
        batchViewState.changeState(batst);
        
        if (isErrorflg()) {
            // The batch name fills the message's argument, so the text names the batch that ran.
            getMessageLabel().setText(MessageManager.getMessage("intunintu.msg.error", batst.getBatnamC()));
        } else {
            getMessageLabel().setText(MessageManager.getMessage("intunintu.msg.success", batst.getBatnamC()));
        }
    }

    /**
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

    public CLabel getMessageLabel() {
        if (messageLabel == null) {
            messageLabel = new CLabel();
            // Spans y 6 to 37 across 300 of the dialog's 312 pixels, above the buttons at y 42 to
            // 43.
            messageLabel.setBounds(new Rectangle(6, 6, 300, 31));
            messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // Stays empty until changeState sets the result message.
            messageLabel.setText("");
        }
        return messageLabel;
    }

    /**
     * @return the errorflg
     */
    public boolean isErrorflg() {
        return errorflg;
    }

    /**
     * @param errorflg the errorflg to set
     */
    public void setErrorflg(boolean errorflg) {
        this.errorflg = errorflg;
    }
}
