/*
 * Shows the result of a bulk-upload batch. After the dialog is built, startPreview looks up the
 * batch status record on a new thread and sets errorflg when the status is user error or abnormal
 * end, or when the lookup throws. changeState then hands the record to BatchViewState, which also
 * holds the info button as its log button, and sets the message label to a success or error
 * message naming the batch. The close button disposes the dialog.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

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

/**
 * 一括アップロード処理結果表示ダイアログクラス。
 */
public class CrclCrcuUploadResultDialog extends CDialog {

    /** serialVersionUID */
    private static final long serialVersionUID = -217515470515244520L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CrclCrcuUploadResultDialog.class);

    /** 基底パネル */
    private CPanel baseContentPane;

    /** バッチの状態情報 */
    private BatchViewState batchViewState;

    /** メッセージラベル */
    private CLabel messageLabel;

    /** バッチ情報ボタン */
    private CButton infoButton;

    /** 閉じるボタン */
    private CButton closeButton;

    /** エラーフラグ */
    private boolean errorflg;

    /**
     * コンストラクタです。
     */
    public CrclCrcuUploadResultDialog() {
        super();
        // Both constructors run the same initialize, so either one yields a fully built dialog.
        initialize();
    }

    /**
     * コンストラクタです。
     * @param owner   ダイアログのオーナーフレーム
     */
    public CrclCrcuUploadResultDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化メソッド
     */
    protected void initialize() {
        this.setSize(312, 110);
        this.setDefaultCloseOperation(CDialog.DISPOSE_ON_CLOSE);
        // Building the content pane also creates messageLabel, which changeState writes to later.
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage(getLocale(), "crclcrcu.title.upload")); //一括アップロード
        batchViewState = new BatchViewState();
        // Clicks on the info button are left to BatchViewState, which receives the button here.
        batchViewState.setLogButton(getInfoButton());
        // The flag starts false, and this class only ever sets it to true afterward.
        setErrorflg(false);
    }

    /**
     * 閉じるボタンを取得する。
     * <p>共通ダイアログの閉じるボタンをクリックすると、ダイアログを破棄します。
     * @return closeButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(48, 43));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    CrclCrcuUploadResultDialog.this.dispose(); //ダイアログを閉じる
                }
            });
        }
        return closeButton;
    }

    /**
     * バッチ情報ボタンを取得する。
     * <p>このボタンをクリックすると、アップロード処理のバッチ情報(ログ)を表示します。
     * @return infoButton
     */
    protected CButton getInfoButton() {
        if (infoButton == null) {
            infoButton = new CButton();
            infoButton.setMessage("crclcrcu.button.batchinfo"); //アップロード処理　情報表示
            infoButton.setLocation(new Point(129, 42));
            infoButton.setSize(new Dimension(141, 26));
            infoButton.setIcon(null);
        }
        return infoButton;
    }

    /**
     * バッチの状態情報を取得する。
     * @return batchViewState
     */
    protected BatchViewState getBatchViewState() {
        return batchViewState;
    }

    /**
     * 別スレッドでバッチ処理の状態を取得し、表示させる。
     * @param batchId  バッチID
     */
    public void startPreview(final Long batchId) {
        // Each call starts a separate thread, so calling it twice runs two lookups.
        new Thread(new Runnable() {

            public void run() {
                try {
                    BatchManager batchManager = (BatchManager) ApplicationServiceRegistry.getServiceObject(BatchManager.class);
                    // The manager is given to the view state before the lookup, so it is in place
                    // when changeState runs.
                    getBatchViewState().setBatchManager(batchManager);
                    Batst batst = batchManager.findUniqueBatstByBatchId(batchId);
                    logger.debug("loading[batchId=%s,batnamC=%s]", batst.getBatchId(), batst.getBatnamC());

                    // Only these two status values set the flag; any other status leaves it as it
                    // was.
                    if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())
                        || KubunCommon.PROCESSSTATE_ABNORMALEND.valueEquals(batst.getBatjyokn())) {
                        setErrorflg(true); //異常,正常区分
                    }

                    // Called after the flag is set, so the message matches this batch's status. If
                    // the lookup throws, this is skipped: only the flag is set and the label stays
                    // empty.
                    changeState(batst);
                } catch (Exception e) {
                    logger.error(e, "オンラインバッチ実行中に例外が発生しました。");
                    setErrorflg(true); //異常,正常区分
                }
            }
        }).start();
    }

    /**
     * バッチの状態を反映し、エラーフラグに応じた結果メッセージを表示する。
     * @param batst バッチ状態
     */
    void changeState(Batst batst) {
        batchViewState.changeState(batst);
        if (isErrorflg()) {
            // The batch name is passed as the message argument; this lookup takes no locale,
            // unlike the title lookup in initialize.
            messageLabel.setText(MessageManager.getMessage("crclcrcu.msg.error", new Object[]{batst.getBatnamC()}));
        } else {
            messageLabel.setText(MessageManager.getMessage("crclcrcu.msg.success", new Object[]{batst.getBatnamC()}));
        }
    }

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            messageLabel = new CLabel();
            messageLabel.setBounds(new Rectangle(6, 6, 300, 31));
            messageLabel.setHorizontalAlignment(CLabel.CENTER);
            // Empty until changeState sets the result message.
            messageLabel.setText("");
            baseContentPane.add(messageLabel, null);
            baseContentPane.add(getInfoButton(), null);
            baseContentPane.add(getCloseButton(), null);
        }
        return baseContentPane;
    }

    /**
     * @return errorflg
     */
    public boolean isErrorflg() {
        return errorflg;
    }

    /**
     * @param errorflg セットする errorflg
     */
    public void setErrorflg(boolean errorflg) {
        this.errorflg = errorflg;
    }

}
