/*
 * Shows a small Swing dialog for entering a new fixed-phrase code, with one code field, cancel and
 * commit buttons above a message panel. The component getters build each part once, and initialize
 * calls getBaseContentPane to assemble the whole tree. Pressing commit runs verify, which checks
 * the field's own input rules and then asks CmstTeiuAppService whether the code already exists.
 * The dialog closes only when both checks pass. Cancel and window closing also dispose it but set
 * cancelFlg, which callers read through isCancelFlg to tell the two outcomes apart.
 */
package com.belnonex.campus.system.kyotu.cmst.teiu.ui.swing;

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
import com.belnonex.campus.system.kyotu.cmst.teiu.app.CmstTeiuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * <pre>
 * 定型文新規登録画面
 * </pre>
 */
public class CmstTeiuNewDialog extends CDialog implements StateVerifiable {
    private static final long serialVersionUID = -3355192368718732209L;
    /**
     * Starts false and is set true only by the cancel button and by window closing; the commit
     * path never touches it, so it stays false after a successful commit.
     */
    private boolean cancelFlg;
    private JSplitPane mainSplitPane = null;
    private CPanel mainPanel = null;
    private MessagePanel messagePanel = null;
    private CItemLabel codeLabel = null;
    private CButton commitButton = null;
    private CButton cancelButton = null;
    private CTextField codeTextField = null;
    /**
     * Initial code, copied into the code field once by setDefaultPropertires during initialize.
     */
    private String teikeicd;
    private CPanel baseContentPane = null;

    /**
     * This is the default constructor
     */
    public CmstTeiuNewDialog() {
        super();
        initialize();
    }

    /**
     * 定型文コードを指定して生成する。
     *
     * @param teikeicd 定型文コード
     */
    public CmstTeiuNewDialog(String teikeicd) {
        super();
        // Must be assigned before initialize, because initialize ends in setDefaultPropertires,
        // which reads this field into the text field.
        this.teikeicd = teikeicd;
        initialize();
    }

    /**
     * オーナーフレームを指定して生成する。
     *
     * @param owner Frame
     */
    public CmstTeiuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 画面を初期化する。
     */
    protected void initialize() {
        // ダイアログサイズを設定する
        this.setSize(314, 214);
        // Building the content pane also builds the message panel, which registers itself as the
        // message viewer that the commit handler later passes to verify.
        this.setContentPane(getBaseContentPane());
        // ダイアログタイトルを設定する
        this.setTitle(MessageManager.getMessage(getLocale(), "cmstteiu.dialog.title"));
        // Windowを閉じる時の処理を行うイベント
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                CmstTeiuNewDialog.this.dispose();
                setCancelFlg(true);
            }
        });
        // プロパティを設定する
        setDefaultPropertires();
    }

    /**
     * 各コンポーネントに初期値を設定する。
     */
    protected void setDefaultPropertires() {
        // For the no-argument and Frame constructors teikeicd has not been assigned yet, so this
        // passes null.
        getCodeTextField().setText(getTeikeicd());
    }

    /**
     * This method initializes baseContentPane
     *
     * @return CPanel baseContentPane
     */
    protected CPanel getBaseContentPane() {
        // Each get method creates its component on the first call and returns the same instance
        // afterwards, so getters can be called repeatedly without duplicating components.
        if (baseContentPane == null) {
            // ダイアログのコンテンツ領域
            baseContentPane = new CPanel();
            // コンテンツ領域に主表示領域を追加する
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            // メイン画面を表示する
            mainSplitPane = new JSplitPane();
            // Gives the main panel the upper 110 pixels of the 184-pixel pane; disabling the pane
            // keeps the user from dragging the divider.
            mainSplitPane.setDividerLocation(110);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(310, 184));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * This method initializes mainPanel
     *
     * @return CPanel mainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            // 定型文コードラベル
            codeLabel = new CItemLabel();
            codeLabel.setMessage("cmstteiu.ilabel.teikeicd");
            codeLabel.setLocation(new java.awt.Point(9, 6));
            // メインパネル
            mainPanel = new CPanel();
            mainPanel.add(codeLabel, null);
            mainPanel.add(getCodeTextField(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    /**
     * This method initializes messagePanel
     *
     * @return MessagePanel messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registered here so getMessageViewer() in the commit handler returns this panel.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes CButton
     *
     * @return CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new java.awt.Point(135, 78));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            // 決定ボタンを押す時の処理を行うイベント
            commitButton.addActionListener(new ActionListener() {
                // A successful commit disposes the dialog without setting cancelFlg, so
                // isCancelFlg() stays false; a failure keeps the dialog open with the messages
                // shown.
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 必須項目合併相関チェックを行う
                    if (CmstTeiuNewDialog.this.verify(getMessageViewer())) {
                        // ダイアログを閉じる
                        CmstTeiuNewDialog.this.dispose();
                    } else {
                        // 画面入力エラーが発生した場合のエラーダイアログを表示する
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }
        return commitButton;
    }

    /**
     * This method initializes CButton
     *
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(51, 78));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // 取消ボタンを押す時の処理を行うイベント
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    CmstTeiuNewDialog.this.dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes codeTextField
     *
     * @return CTextField codeTextField
     */
    protected CTextField getCodeTextField() {
        if (codeTextField == null) {
            codeTextField = new CTextField();
            codeTextField.setLocation(new java.awt.Point(96, 6));
            codeTextField.setSize(new Dimension(51, 21));
            // This name is also inserted into the duplicate-code error text built in verify.
            codeTextField.setName(MessageManager.getMessage("cmstteiu.ilabel.teikeicd"));
            codeTextField.setAsciiInputMode(true);
            // Codes are limited to 6 ASCII characters, and the field is required, so an empty
            // field fails verifyStates.
            codeTextField.setLimitLength(6);
            codeTextField.setCheckAsciiChars(true);
            codeTextField.setInputRequired(true);
        }
        return codeTextField;
    }

    /**
     * 取消フラグを設定する。
     *
     * @param cancelFlg boolean
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 取消フラグを取得する。
     *
     * @return boolean true-取消操作を行った場合、false-その以外の場合
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /* （非 Javadoc）
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Each check AND-s into result instead of returning early, so both run. For example, a
        // code with invalid characters that also already exists gets two error messages in a
        // single pass.
        boolean result = true;
        // Clears messages from a previous commit attempt before new errors are added.
        messageViewer.clear();

        // 単項目相関チェックを行う
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getCodeTextField()});

        // 定型文該当コードが既に存在する場合
        if (getCmstTeiuService().isTeikeExist(getCodeTextField().getText())) {
            MessageUtil.addErrorMessage(messageViewer, getCodeTextField(), MessageManager.getMessage("input.already.message",
                                            new Object[]{getCodeTextField().getName(), getCodeTextField().getText()}));
            result &= false;
        }

        return result;
    }

    /**
     * 定型文情報APサービスを取得する。
     *
     * @return CmstTeiuAppService 定型文情報APサービス
     */
    protected CmstTeiuAppService getCmstTeiuService() {
        // Looked up from the registry on every call rather than held in a field.
        return (CmstTeiuAppService)ApplicationServiceRegistry.getServiceObject(CmstTeiuAppService.class);
    }

    /**
     * teikeicdを返す。
     *
     * @return the teikeicd
     */
    public String getTeikeicd() {
        return teikeicd;
    }

    /**
     * teikeicdを設定する。
     *
     * @param teikeicd the teikeicd to set
     */
    public void setTeikeicd(String teikeicd) {
        this.teikeicd = teikeicd;
    }
}
