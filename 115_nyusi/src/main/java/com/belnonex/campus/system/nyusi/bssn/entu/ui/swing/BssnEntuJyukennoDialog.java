/*
 * Shows a dialog for replacing an applicant's exam number. The constructor builds the window
 * content through lazy getters: a fixed split pane with the old-number label, the new-number field
 * and two buttons on top, and the message panel below. Before showing the dialog, the caller sets
 * the exam year and the old number, because verify passes both to BssnEntuAppService for the
 * duplicate lookup. Commit stores the typed text only when verify passes, then disposes. Cancel or
 * closing the window disposes and raises the cancel flag. The caller reads the result and the flag
 * after the dialog closes.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.bssn.entu.app.BssnEntuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 
 * 志願者の受験番号を修正するダイアログです。
 */
public class BssnEntuJyukennoDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -3636256169423085147L;

    /** 中央パネル */
    private JSplitPane mainSplitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** ベースパネル */
    private CPanel baseContentPane;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /**
     * Accepts up to 10 ASCII characters; its text reaches jyukenno only through a successful
     * commit.
     */
    private CTextField jyukennoTextField;

    /**
     * Exam year handed unchanged to the duplicate lookup in verify; it stays null unless
     * setNyusinen was called.
     */
    private Integer nyusinen;

    /**
     * Result of the dialog; remains null until commit passes verification.
     */
    private String jyukenno;

    /**
     * Set to true by cancel and by window closing; nothing here sets it back to false, and commit
     * leaves it unchanged.
     */
    private boolean cancelFlg;

    private CButton commitButton;

    private CButton cancelButton;

    private CItemLabel jyukennoItemLabel;

    private CItemLabel oldJyukennoItemLabel;

    private CLabel oldJyukennoLabel;

    /**
     * Number before the change; verify skips the duplicate lookup when the typed text equals it.
     */
    private String oldJyukenno;

    /**
     * コンストラクタ <br>
     * <p>
     */
    public BssnEntuJyukennoDialog() {
        initialize();
    }

    /**
     * コンストラクタ <br>
     * <p>
     * 
     * @param owner 親ウィンドウ
     */
    public BssnEntuJyukennoDialog(final Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 画面を初期化します。 <br>
     */
    protected void initialize() {
        // Setting the content pane runs the whole lazy getter chain, so every component exists
        // once construction ends.
        final int width = 400;
        final int height = 234;
        setSize(width, height);
        setContentPane(getBaseContentPane());
        // ダイアログタイトル
        setTitle(MessageManager.getMessage("bssnentu.title.changejyukenno"));

        // Closing from the title bar is handled like the cancel button: dispose, then flag
        // cancellation.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                BssnEntuJyukennoDialog.this.dispose();
                BssnEntuJyukennoDialog.this.setCancelFlg(true);
            }
        });

    }

    /**
     * ベースパネルを返します。
     * 
     * @return javax.swing.JPanel
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * 画面の中央パネルを返します。
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The divider at 130 keeps the input panel above the messages; disabling the pane
            // stops the user from dragging the divider.
            mainSplitPane.setDividerLocation(130);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(396, 204));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メインパネルを返します。
     * 
     * @return javax.swing.JPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            // The item labels must be created before getJyukennoTextField runs, because the field
            // takes its name from jyukennoItemLabel's message; calling that getter first would
            // meet a null label.
            jyukennoItemLabel = new CItemLabel();
            jyukennoItemLabel.setLocation(new Point(9, 36));
            jyukennoItemLabel.setMessage("bssnentu.ilabel.jyukenno");

            oldJyukennoItemLabel = new CItemLabel();
            oldJyukennoItemLabel.setLocation(new Point(9, 9));
            oldJyukennoItemLabel.setMessage("bssnentu.ilabel.oldjyukenno");

            mainPanel = new CPanel();
            mainPanel.add(jyukennoItemLabel, null);
            mainPanel.add(getJyukennoTextField(), null);
            mainPanel.add(oldJyukennoItemLabel, null);
            mainPanel.add(getOldJyukennoLabel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    /**
     * メッセージパネルを返します。
     * 
     * @return javax.swing.JPanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer, which the commit listener then
            // hands to verify.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 受験番号テキストフィールドを返します。
     * 
     * @return 受験番号テキストフィールド
     */
    protected CTextField getJyukennoTextField() {
        if (jyukennoTextField == null) {
            jyukennoTextField = new CTextField();
            jyukennoTextField.setLocation(new Point(96, 36));
            jyukennoTextField.setSize(new Dimension(100, 21));
            // ASCII input mode, a 10-character limit and the ASCII character check restrict what
            // the field accepts, and verifyStates later re-checks the field.
            jyukennoTextField.setAsciiInputMode(true);
            jyukennoTextField.setLimitLength(10);
            jyukennoTextField.setCheckAsciiChars(true);
            jyukennoTextField.setName(jyukennoItemLabel.getMessage());
        }
        return jyukennoTextField;
    }

    /**
     * 旧受験番号ラベルを返します。
     * 
     * @return 旧受験番号ラベル
     */
    protected CLabel getOldJyukennoLabel() {
        if (oldJyukennoLabel == null) {
            oldJyukennoLabel = new CLabel();
            oldJyukennoLabel.setLocation(new Point(96, 9));
            oldJyukennoLabel.setSize(new Dimension(100, 21));
        }
        return oldJyukennoLabel;
    }

    /**
     * 確定ボタンを返します
     * 
     * @return 確定ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(237, 99));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On failure the dialog stays open with an error dialog and jyukenno and the
                    // cancel flag are left unchanged; on success the text is saved before dispose.
                    if (verify(getMessageViewer())) {
                        setJyukenno(getJyukennoTextField().getText());
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(BssnEntuJyukennoDialog.this);
                    }
                }
            });
        }
        return commitButton;
    }

    /**
     * ダイアログの内容チェックを行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears earlier messages so that each commit reports only the current errors.
        messageViewer.clear();
        // 受験番号の重複チェック
        if (!getJyukennoTextField().getText().equals(getOldJyukenno())
            && StringUtil.notEmpty(getJyukennoTextField().getText())
            && getBssnEntuAppService().isExistAosjyByJyukenno(getNyusinen(),
                getJyukennoTextField().getText()))
        {
            // Only reached when the text differs from the old number, is non-empty and the service
            // finds it already used for that year; for example, typing the unchanged old number or
            // leaving the field blank never queries the service.
            addErrorMessage(getJyukennoTextField(), MessageManager
                .getMessage("bssnentu.msg.existjyukennoerror"));
            result &= false;
        }

        // 本ダイアログ上のコンポーネントについて検査
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getJyukennoTextField() });
        return result;
    }

    /**
     * キャンセルボタンを返します
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(156, 99));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel leaves jyukenno as it was, so callers should check the cancel flag
                    // rather than the returned number.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * 受験番号を返します。
     * 
     * @return 受験番号
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * 受験番号を設定します。
     * 
     * @param jyukenno 受験番号
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 旧受験番号を返します。
     * 
     * @return 旧受験番号
     */
    public String getOldJyukenno() {
        return oldJyukenno;
    }

    /**
     * 旧受験番号を設定します。
     * 
     * @param oldJyukenno 旧受験番号
     */
    public void setOldJyukenno(String oldJyukenno) {
        this.oldJyukenno = oldJyukenno;
        // Also shows the value in the read-only label, so a single call sets both the comparison
        // value and the display.
        getOldJyukennoLabel().setText(oldJyukenno);
    }

    /**
     * 入試年度を返します
     * 
     * @return 入試年度
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * 入試年度を設定します。
     * 
     * @param nyusinen 入試年度
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * キャンセルフラグを設定
     * 
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルされたか否かを返す
     * 
     * @return true キャンセルされた場合<br>
     *         false キャンセルされていない場合
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * BssnEntuAppServiceを取得します。
     * 
     * @return app
     */
    protected BssnEntuAppService getBssnEntuAppService() {
        // The service is looked up in the registry on every call rather than cached.
        return (BssnEntuAppService) ApplicationServiceRegistry
            .getServiceObject(BssnEntuAppService.class);
    }
}
