/*
 * Asks for a new import code of at most two ASCII characters and decides whether the dialog may
 * close. The OK button calls verify, which clears the message panel, runs the field's own checks
 * and then asks the application service whether the code already exists. The dialog is disposed
 * only when both checks pass, and cancelFlg is left false. Cancel and the window close box also
 * dispose the dialog but set cancelFlg to true, so a caller can read isCancelFlg afterwards to
 * tell the two outcomes apart. Every component is created lazily on first use and cached in its
 * field.
 */
package com.belnonex.campus.system.sseki.sskk.tfmu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sseki.sskk.tfmu.app.SskkTfmuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * <html lang="ja">
 * <head>
 * <title>基本情報メンテダイアログ</title>
 * </head>
 * <body>
 * <h3>機能概要</h3>
 * <ul>
 * <li>基本情報メンテ画面において新規登録時に表示される画面です。</li>
 * </ul>
 * </body>
 * </html>
 */
public class SskkTfmuNewEntryDialog extends CDialog implements StateVerifiable {

    /**
     * シリアライズID
     */
    private static final long serialVersionUID = -3721464341774506883L;
    
    /** コンテンツパネル */
    private CPanel contentPanel;

    /** 本体パネルのスプリットペイン */
    private JSplitPane bodySplitPane;

    /** 上段のコンテンツパネル */
    private CPanel newContentPanel;

    /** 取込コード項目ラベル */
    private CItemLabel torikmcdItemLabel;

    /** 取込コード入力フィールド */
    private CTextField torikmcdTextField;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 決定ボタン */
    private CButton okButton;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /**
     * <p>
     * [コンストラクタ]
     * </p>
     * <p>
     * このクラスの新しいインスタンスを初期化します。
     * </p>
     * 
     */
    public SskkTfmuNewEntryDialog() {
        // Building the content pane here also runs getMessagePanel, which registers the message
        // viewer before the user can click anything.
        initialize();
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize() {
        // The fixed 312x214 window holds the 308x184 body split pane. Resizing is disabled, so
        // that layout never changes.
        this.setSize(312, 214);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(this.getLocale(), "sskktfmu.dialog.newentry"));
        this.setResizable(false);

        // コンテンツパネル配置
        this.setContentPane(getContentPanel());
        // X（ウインドウの閉じる）ボタンの挙動を指定
        this.addWindowListener(new WindowAdapter() {
            // DISPOSE_ON_CLOSE already disposes the dialog, but this listener is what marks a
            // close-box exit as a cancel.
            @Override
            public void windowClosing(final WindowEvent e) {
                SskkTfmuNewEntryDialog.this.dispose();
                // The flag is set after dispose, so a caller that checks isCancelFlg once the
                // dialog is gone sees true.
                setCancelFlg(true);
            }
        });
    }

    /**
     * コンテンツパネルを返します。
     * 
     * @return CPanel
     */
    protected CPanel getContentPanel() {
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.add(getBodySplitPane());
        }
        return contentPanel;
    }

    /**
     * ボディパネルを返します。
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider at 110 keeps the field and both buttons (y=9 to about y=75) above it and
            // the messages below it, and setEnabled(false) stops the user from dragging it.
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setSize(new Dimension(308, 184));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 上段のコンテンツパネルを返します。
     * 
     * @return CPanel
     */
    protected CPanel getNewContentPanel() {
        if (newContentPanel == null) {
            newContentPanel = new CPanel();
            newContentPanel.add(getTorikmcdItemLabel());
            newContentPanel.add(getTorikmcdTextField());
            newContentPanel.add(getOkButton());
            newContentPanel.add(getCancelButton());
        }
        return newContentPanel;
    }

    /**
     * 取込コード項目ラベルを返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTorikmcdItemLabel() {
        if (torikmcdItemLabel == null) {
            torikmcdItemLabel = new CItemLabel();
            torikmcdItemLabel.setSize(new Dimension(111, 21));
            torikmcdItemLabel.setLocation(new Point(9, 9));
            torikmcdItemLabel.setMessage("sskktfmu.ilabel.torikmcd");
        }
        return torikmcdItemLabel;
    }

    /**
     * 取込コード入力フィールドを返します。
     * 
     * @return CTextField
     */
    protected CTextField getTorikmcdTextField() {
        if (torikmcdTextField == null) {
            torikmcdTextField = new CTextField();
            torikmcdTextField.setLocation(new Point(123, 9));
            torikmcdTextField.setSize(new Dimension(31, 21));
            // The field takes ASCII input only, is required and holds at most two characters.
            // SwingUtil.verifyStates enforces these rules in verify.
            torikmcdTextField.setAsciiInputMode(true);
            torikmcdTextField.setCheckAsciiChars(true);
            torikmcdTextField.setInputRequired(true);
            torikmcdTextField.setLimitLength(2);

            // The field reuses the label's message, so the field and its label describe the same
            // item.
            torikmcdTextField.setMessage(getTorikmcdItemLabel().getMessage());
            // The entered value is mapped to the property name torikmcd.
            torikmcdTextField.setMappingToPropertyName("torikmcd");
        }
        return torikmcdTextField;
    }

    /**
     * メッセージパネルを返します。
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();

            // The panel becomes the dialog's message viewer. getMessageViewer in the OK handler
            // returns it, so verify writes its errors into this panel.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 決定ボタンを返します。
     * 
     * @return CButton
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(145, 75));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {
                // If verify fails, an error dialog is shown over the content panel and the dialog
                // stays open. If it passes, the dialog is disposed and cancelFlg stays false.
                public void actionPerformed(final ActionEvent e) {

                    // 入力チェック
                    if (!verify(getMessageViewer())) {
                        // エラー情報ダイアログを表示
                        SwingUtil.showErrorInfoDialog(getNewContentPanel());
                        // Returning here keeps the dialog open so the user can correct the code.
                        return;
                    }
                    // 画面を閉じる
                    SskkTfmuNewEntryDialog.this.dispose();
                }
            });
        }
        return okButton;
    }

    /**
     * キャンセルボタンを返します。
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    SskkTfmuNewEntryDialog.this.dispose();
                    // Marks the dialog as cancelled after disposing it, just as the close box
                    // does.
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルフラグを設定します。
     * 
     * @param cancelFlg
     *            キャンセルフラグ
     */
    protected void setCancelFlg(final boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを取得します。
     * 
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * Application Serviceオブジェクトを返します。
     * 
     * @return Application Serviceオブジェクト
     */
    protected SskkTfmuAppService getSskkTfmuAppService() {
        // The service is looked up from the registry by its interface on every call, with no
        // caching in this dialog.
        return (SskkTfmuAppService) ApplicationServiceRegistry.getServiceObject(SskkTfmuAppService.class);
    }

    /**
     * 状態の検証を行います。
     */
    public boolean verify(final MessageViewer messageViewer) {

        // result starts as true and is only ever AND-ed, so any single failed check makes the
        // method return false.
        boolean result = true;

        // 各項目の入力値検証
        messageViewer.clear();
        // Checks the text field's required, ASCII and length rules and adds any errors to
        // messageViewer.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getTorikmcdTextField(), });

        // 取込コードチェック
        if (getSskkTfmuAppService().existsTorikmcd(getTorikmcdTextField().getText())) {
            // The existence lookup runs whatever the field checks returned. A code that already
            // exists forces result to false and adds an error that names the field and the entered
            // code.
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getTorikmcdTextField(),
                    MessageManager.getMessage("input.already.message", new Object[] { getTorikmcdTextField().getName(),
                            getTorikmcdTextField().getText() }));
        }

        // Returns true only when the field checks passed and the service did not find the code.
        return result;
    }

}
