/*
 * Lets the user enter a new 講師 code and accepts it only when the field's own checks pass and the
 * application service reports no 講師 with that code. Construction builds the components through
 * cached lazy getters, makes the message panel the dialog's message viewer, and copies any code
 * given to the constructor into the text field. Commit runs verify and disposes the dialog on
 * success. Cancel or closing the window disposes it and sets the cancel flag, which the caller
 * reads with isCancelFlg to tell the two outcomes apart.
 */
package com.belnonex.campus.system.kyotu.cmst.kouu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.system.kyotu.cmst.kouu.app.CmstKouuAppService;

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
 * <dl><dt>	講　座　名		:	講師マスタ新規画面</dt></dl>
 */
public class CmstKouuNewDialog extends CDialog implements StateVerifiable {

    /** default serial version UID    */
    private static final long serialVersionUID = 8510154727092570176L;
    /** 取消フラグ    */
    private boolean cancelFlg; /* Cancel Flag */
    /** 講師マスタ新規画面 mainSplitPane    */
    private JSplitPane mainSplitPane;
    /** 講師マスタ新規画面 メインPanel */
    private CPanel mainPanel;
    /** 講師マスタ新規画面 MessagePanel    */
    private MessagePanel messagePanel;
    /** コード ラベル      */
    private CItemLabel codeLabel;
    /** 登録 ボタン        */
    private CButton commitButton;
    /** 取消 ボタン        */
    private CButton cancelButton;
    /** コード テキスト      */
    private CTextField codeTextField;
    /** コード 属性         */
    private String koukoucd;
    /** 全体画面のPanel     */
    private CPanel baseContentPane;

    /**
     *    function 構造函数
     */
    public CmstKouuNewDialog() {
        super();
        initialize();
    }

    /**
     *    function 構造函数
     * @param koukoucd : コード
     */
    public CmstKouuNewDialog(String koukoucd) {
        super();
        // koukoucd must be assigned before initialize, because setDefaultPropertires copies it
        // into the text field during initialize; the other constructors leave it null at that
        // point.
        this.koukoucd = koukoucd;
        initialize();
    }

    /**
     *    function 構造函数
     * @param owner : Frame
     */
    public CmstKouuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     *    function 初始化
     */
    protected void initialize() {
        this.setSize(314, 214);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage(getLocale(), "cmstkouu.daialog.title"));

        // Closing from the title bar counts as a cancel, the same as the cancel button, so the
        // caller sees isCancelFlg return true.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                CmstKouuNewDialog.this.dispose();
                setCancelFlg(true);
            }
        });
        // Runs last so the text field already exists; calling setKoukoucd after construction does
        // not change the field unless this method runs again.
        setDefaultPropertires();
    }

    /**
     *    function デフォルトValueを設定
     */
    protected void setDefaultPropertires() {
        this.getCodeTextField().setText(this.getKoukoucd());
    }

    /**
     *    function  ベースPanelを取得
     * @return CPanel : 全体パネル
     */
    protected CPanel getBaseContentPane() {
        // Each getter builds its component once and caches it, so repeated calls return the same
        // instance; building the base pane pulls in the split pane and, through it, the main and
        // message panels.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The divider is fixed 110 pixels from the top with a 4-pixel bar, and
            // setEnabled(false) stops the user dragging it, so the form on top and the messages
            // below keep their sizes inside the 310 by 184 pane.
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

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            // The label has no getter of its own; it is created with the main panel and placed at
            // (9, 6), on the same row as the text field at (96, 6).
            codeLabel = new CItemLabel();
            codeLabel.setMessage("cmstkouu.label.koukoucd");
            codeLabel.setLocation(new Point(9, 6));
            mainPanel = new CPanel();
            mainPanel.add(codeLabel, null);
            mainPanel.add(getCodeTextField(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel here is what makes getMessageViewer in the commit handler
            // return it; initialize creates it while building the split pane, so the viewer exists
            // before any button can be pressed.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(135, 78));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // On success the dialog closes with the cancel flag left false; on failure it
                    // stays open, and the messages added by verify remain in the message panel.
                    if (verify(getMessageViewer())) {
                        CmstKouuNewDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }
        return commitButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(51, 78));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    CmstKouuNewDialog.this.dispose();
                    // The flag is set after dispose, as in the window listener, so the caller
                    // should read isCancelFlg only once the dialog has closed.
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    protected CTextField getCodeTextField() {
        if (codeTextField == null) {
            codeTextField = new CTextField();
            codeTextField.setLocation(new Point(96, 6));
            codeTextField.setSize(new Dimension(51, 21));
            // Uses the same message key as the label, so messages about this field name it as the
            // label shows it.
            codeTextField.setName(MessageManager.getMessage("cmstkouu.label.koukoucd"));
            codeTextField.setAsciiInputMode(true);
            codeTextField.setLimitLength(6);
            codeTextField.setCheckAsciiChars(true);
            codeTextField.setInputRequired(true);
        }
        return codeTextField;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * Clears old messages, then applies both checks without stopping at the first failure: the
     * field's state checks, then a service lookup of the typed code. Because result is combined
     * with &= and the lookup runs regardless, a field error and a duplicate-code error can appear
     * together, and either one makes the result false.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getCodeTextField() });
        if (this.getCmstKouuService().isKoukouExist(getCodeTextField().getText())) {
            // The message names the field and repeats the entered code.
            this.addErrorMessage(getCodeTextField(), MessageManager.getMessage("input.already.message", getCodeTextField().getName(), getCodeTextField().getText()));
            result &= false;
        }
        return result;
    }

    protected CmstKouuAppService getCmstKouuService() {
        // The service is fetched from the registry on every call instead of being kept in a field.
        return (CmstKouuAppService) ApplicationServiceRegistry.getServiceObject(CmstKouuAppService.class);
    }

    /**
     *    function コードのの属性値を取る。
     * @return コード
     */
    public String getKoukoucd() {
        return koukoucd;
    }

    /**
     *    function コードのの属性値を設定。
     * @param koukoucd : コード
     *
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }
}
