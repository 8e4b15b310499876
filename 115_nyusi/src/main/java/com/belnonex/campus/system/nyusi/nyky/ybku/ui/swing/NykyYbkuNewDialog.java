/*
 * Provides a dialog for registering a new code: one required field of up to six ASCII characters,
 * Cancel and Commit buttons, and a message panel below a fixed vertical split. Commit calls
 * verify. verify clears the messages, runs SwingUtil.verifyStates over the main panel's
 * components, and then asks NykyYbkuAppService whether the code already exists. The dialog
 * disposes only when both checks pass. Cancel and the window close button both dispose and set
 * cancelFlg to true. A successful commit never touches cancelFlg, so it keeps its default of
 * false.
 */
package com.belnonex.campus.system.nyusi.nyky.ybku.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.nyusi.nyky.ybku.app.NykyYbkuAppService;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 与備コード新規登録画面
 * 
 */
public class NykyYbkuNewDialog extends CDialog {

    /** serialVersionUID */
    private static final long serialVersionUID = 8510154727092570176L;

    /** キャンセルフラグ */
    protected boolean cancelFlg;
    /** 分割ペイン */
    private JSplitPane mainSplitPane;
    /** メインパネル */
    private CPanel mainPanel;
    /** メッセージパネル */
    private MessagePanel messagePanel;
    /** 与備コードラベル */
    private CItemLabel codeLabel;

    /** 決定ボタン */
    private CButton commitButton;
    /** 取消ボタン */
    private CButton cancelButton;
    /** コードField */
    private CTextField codeTextField;

    /**
     * コンストラクタ
     * 
     * @param owner
     *            対象画面
     */
    public NykyYbkuNewDialog(Frame owner) {
        super(owner);
        // initialize must run after super(owner). It sets the 314x212 size and builds the content
        // through the lazy getters.
        initialize();
    }

    /**
     * initialize
     */
    protected void initialize() {
        setSize(314, 212);
        setContentPane(getMainSplitPane());
        setTitle(MessageManager.getMessage("nykyybku.dialog.title"));
        addWindowListener(new WindowAdapter() {
            // Closing the window from its frame is handled the same way as Cancel: dispose, then
            // mark the dialog as cancelled.
            public void windowClosing(WindowEvent e) {
                NykyYbkuNewDialog.this.dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * MainSplitPaneを取得します
     * 
     * @return 本画面の分割ペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // A divider at 110 px fits the field and the buttons (buttons sit at y 78) above it
            // and leaves the rest for messages. setEnabled(false) stops the user from dragging it.
            mainSplitPane.setDividerLocation(110);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * MainPanelを取得します
     * 
     * @return 本画面のメインペイン
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            // The label is created inside the mainPanel null check, so it is built only once,
            // together with the panel.
            codeLabel = new CItemLabel();
            codeLabel.setMessage("nykyybku.label.yobikocd");
            codeLabel.setLocation(new Point(9, 6));

            mainPanel = new CPanel();
            mainPanel.add(codeLabel, null);
            // メインパネルへ与備コードFieldを追加します。
            mainPanel.add(getCodeTextField(), null);
            // メインパネルへキャンセルボタンを追加します。
            mainPanel.add(getCancelButton(), null);
            // メインパネルへ決定ボタンを追加します。
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    /**
     * MessagePanelを取得します
     * 
     * @return メッセージ画面
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 決定ボタンを取得します
     * 
     * @return commitButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(135, 78));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // If verification fails, the dialog stays open with errors in the message
                    // panel and an error dialog appears over the main panel. cancelFlg stays false
                    // either way.
                    if (verify(getMessagePanel())) {
                        NykyYbkuNewDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }
        return commitButton;
    }

    /**
     * 取消ボタンを取得します
     * 
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(51, 78));
            // ボタン属性を設定します。
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 保存しないで、画面は消します。
                    NykyYbkuNewDialog.this.dispose();
                    // Setting the flag marks this close as a cancel, as opposed to a committed
                    // entry.
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * 与備コードFieldを取得します
     * 
     * @return codeTextField
     */
    protected CTextField getCodeTextField() {
        if (codeTextField == null) {
            codeTextField = new CTextField();
            codeTextField.setBounds(new Rectangle(96, 6, 75, 21));
            codeTextField.setName(MessageManager
                    .getMessage("nykyybku.label.yobikocd"));
            codeTextField.setAsciiInputMode(true);
            // The field accepts at most 6 characters. Together with ASCII mode, the ASCII
            // character check and the required flag, verifyStates rejects empty or non-ASCII input
            // before the service lookup.
            codeTextField.setLimitLength(6);
            codeTextField.setCheckAsciiChars(true);
            codeTextField.setInputRequired(true);
        }
        return codeTextField;
    }

    /**
     * cancelFlgを設定します。
     * 
     * @param cancelFlg cancelフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * cancelFlgを取得します。
     * 
     * @return cancelフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 入力チェックを行う
     * 
     * @param messageViewer
     *            メッセージ画面
     * @return 入力チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {

        // メッセージを初期化します。
        messageViewer.clear();

        // baseメソッドで、必須とフォーマット数値型区分と英字区分についてのチェックを行います。
        if (!SwingUtil.verifyStates(messageViewer, getMainPanel().getComponents())) {
            // Returning here means the existence check never runs on input that already failed the
            // basic checks, such as an empty field.
            return false;
        }
        // 与備コード情報の存在チェック
        if (getNykyYbkuAppService().isYobikExist(getCodeTextField().getText())) {
            MessageUtil.addErrorMessage(messageViewer, getCodeTextField(), MessageManager
                    .getMessage("input.already.message", new Object[] { MessageManager
                            .getMessage("nykyybku.label.yobikocd"), getCodeTextField().getText() }));
            return false;
        }
        return true;
    }

    /**
     * 与備コードサービスを取得します。
     * 
     * @return 与備コードサービス
     */
    protected NykyYbkuAppService getNykyYbkuAppService() {
        // The service is looked up from the registry on every call, and the result is not cached.
        return (NykyYbkuAppService) ApplicationServiceRegistry.getServiceObject(NykyYbkuAppService.class);
    }

}
