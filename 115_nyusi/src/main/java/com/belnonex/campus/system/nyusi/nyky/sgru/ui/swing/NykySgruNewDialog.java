/*
 * Add dialog for an NSdgrp group: the user picks an entrance-exam year and types a code of up to
 * two characters. Commit closes the dialog only when the required-input checks pass and the
 * service reports that no group with that year and code exists. initialize fills the content area
 * with a vertical split pane: the input panel is on top and a message panel is below. Building the
 * message panel also registers it as the message viewer that verify writes to. cancelFlg records
 * the outcome: cancel and the window's close box set it true, while a successful commit leaves it
 * at its default of false.
 */
package com.belnonex.campus.system.nyusi.nyky.sgru.ui.swing;

import com.belnonex.campus.domain.NSdgrpPK;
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
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.nyky.sgru.app.NykySgruAppService;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 種別入試群コード保守:追加画面のクラスです。<br>
 * 
 * @see com.belnonex.campus.framework.ui.swing.component.CDialog
 */
public class NykySgruNewDialog extends CDialog implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2550074643346780026L;

    /** キャンセルフラグ(cancelFlg) */
    protected boolean cancelFlg;

    /** メインスプリットペイン(mainSplitPane) */
    private JSplitPane mainSplitPane;

    /** メインパネル(mainPanel) */
    private CPanel mainPanel;

    /** アプリケーションログパネル(messagePanel) */
    private MessagePanel messagePanel;

    /** 確定ボタン(commitButton) */
    private CButton commitButton;

    /** キャンセルボタン(cancelButton) */
    private CButton cancelButton;

    /** 入試年度ラベル(nyusinenCItemLabel) */
    private CItemLabel nyusinenCItemLabel;

    /** 入試年度パネル(nyusinenNendoPanel) */
    private NyusinenNendoPanel nyusinenNendoPanel;

    /** 中種別群コードラベル(sedgrpcdItemLabel) */
    private CItemLabel sedgrpcdItemLabel;

    /** 中種別群コードテキストフィールド(sedgrpcdTextField) */
    private CTextField sedgrpcdTextField;

    /**
     * コンストラクタ。
     */
    public NykySgruNewDialog() {
        super();
        // Both constructors run initialize after super, so the components are built the same way
        // with or without an owner frame.
        this.initialize();
    }

    /**
     * コンストラクタ。
     * 
     * @param owner 親フレーム
     */
    public NykySgruNewDialog(Frame owner) {
        super(owner);
        this.initialize();
    }

    protected void initialize() {
        // The 212-pixel height holds the 110-pixel input area above the divider, the 4-pixel
        // divider and the message panel below.
        this.setSize(300, 212);
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("nykysgru.dialog.title"));
        // Closing from the title bar counts as a cancel, the same as the cancel button, so a
        // caller sees cancelFlg true either way.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                NykySgruNewDialog.this.dispose();
                NykySgruNewDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * メインスプリットペイン(mainSplitPane) <br>
     * 
     * @return <code>JSplitPane</code> メインスプリットペイン(mainSplitPane)
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setDividerLocation(110);
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerSize(4);
            // Disabling the split pane stops the user from dragging the divider away from 110, the
            // height the inputs and the buttons at y 78 are laid out to fit.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setTopComponent(getMainPanel());
            // getMessagePanel runs here, during initialize, so the viewer is registered before any
            // button can be pressed. The commit handler's getMessageViewer() therefore already
            // returns this panel.
            this.mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return this.mainSplitPane;
    }

    /**
     * メインパネル(mainPanel) <br>
     * 
     * @return <code>CPanel</code> メインパネル(mainPanel)
     */
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            nyusinenCItemLabel = new CItemLabel();
            nyusinenCItemLabel.setBounds(new Rectangle(9, 9, 111, 21));
            nyusinenCItemLabel.setMessage("nykysgru.ilabel.nyusinen");

            sedgrpcdItemLabel = new CItemLabel();
            sedgrpcdItemLabel.setBounds(new Rectangle(9, 36, 111, 21));
            sedgrpcdItemLabel.setMessage("nykysgru.ilabel.sedgrpcd");

            this.mainPanel = new CPanel();
            this.mainPanel.add(nyusinenCItemLabel, null);
            this.mainPanel.add(getNyusinenPanel(), null);
            this.mainPanel.add(sedgrpcdItemLabel, null);
            this.mainPanel.add(getSedgrpcdTextField(), null);
            // Cancel is added before commit. This order, along with the inputs, makes up the
            // component array that verify passes to SwingUtil.verifyStates.
            this.mainPanel.add(getCancelButton(), null);
            this.mainPanel.add(getCommitButton(), null);
        }
        return this.mainPanel;
    }

    /**
     * アプリケーションログパネル(messagePanel) <br>
     * 
     * @return <code>MessagePanel</code> アプリケーションログパネル(messagePanel)
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // Registering the panel here makes it the dialog's message viewer: verify clears it
            // and writes its errors into it.
            this.setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * 確定ボタン(commitButton) <br>
     * 
     * @return <code>CButton</code> 確定ボタン(commitButton)
     */
    protected CButton getCommitButton() {
        if (this.commitButton == null) {
            this.commitButton = new CButton();
            this.commitButton.setLocation(new Point(135, 78));
            this.commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.commitButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // When verify fails, the dialog stays open and an error dialog is shown. When
                    // it passes, the dialog closes without touching cancelFlg, so it stays false.
                    if (verify(NykySgruNewDialog.this.getMessageViewer())) {
                        NykySgruNewDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(NykySgruNewDialog.this);
                    }
                }
            });
        }
        return this.commitButton;
    }

    /**
     * キャンセルボタン(cancelButton) <br>
     * 
     * @return <code>CButton</code> キャンセルボタン(cancelButton)
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(51, 78));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // dispose comes before the flag is set, as in the window-closing handler. Both
                    // handlers leave cancelFlg true once they finish.
                    NykySgruNewDialog.this.dispose();
                    NykySgruNewDialog.this.setCancelFlg(true);
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * キャンセルフラグをセットします。
     * 
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを返します。
     * 
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        // Old messages are cleared first, so a retry after a failed commit shows only the current
        // errors.
        messageViewer.clear();
        // The state checks on the main panel's components run first. The duplicate lookup below
        // runs only after they pass.
        if (!SwingUtil.verifyStates(messageViewer, this.getMainPanel().getComponents())) {
            return false;
        }
        // The key is the selected entrance-exam year plus the code exactly as typed in the text
        // field.
        NSdgrpPK sdgrpPK = new NSdgrpPK(this.getNyusinenPanel().getNyusinen(), this.getSedgrpcdTextField()
                .getText());

        // A match means the code is already used for that year. The error is attached to the code
        // field, with the field's label and the typed code as message arguments, and verify
        // returns false so commit is refused.
        if (getNykySgruService().isSdgrpExist(sdgrpPK)) {
            MessageUtil.addErrorMessage(messageViewer, this.getSedgrpcdTextField(), MessageManager.getMessage(
                    "kyotu.msg.existerror", new Object[] {
                            MessageManager.getMessage("nykysgru.ilabel.sedgrpcd"),
                            this.getSedgrpcdTextField().getText() }));
            return false;
        }

        return true;
    }

    /**
     * 入試年度パネル(nyusinenNendoPanel) <br>
     * 
     * @return <code>NyusinenNendoPanel</code> 入試年度パネル(nyusinenNendoPanel)
     */
    protected NyusinenNendoPanel getNyusinenPanel() {
        if (this.nyusinenNendoPanel == null) {
            this.nyusinenNendoPanel = new NyusinenNendoPanel();
            this.nyusinenNendoPanel.setLocation(new Point(123, 6));
            // The year is marked as a required input, which the state check in verify covers
            // through the main panel's components.
            this.nyusinenNendoPanel.setInputRequired(true);
            this.nyusinenNendoPanel.setName(MessageManager.getMessage("nykysgru.ilabel.nyusinen"));
        }
        return this.nyusinenNendoPanel;
    }

    /**
     * 中種別群コードテキストフィールド(sedgrpcdTextField) <br>
     * 
     * @return <code>CTextField</code> 中種別群コードテキストフィールド(sedgrpcdTextField)
     */
    protected CTextField getSedgrpcdTextField() {
        if (this.sedgrpcdTextField == null) {
            this.sedgrpcdTextField = new CTextField();
            this.sedgrpcdTextField.setBounds(new Rectangle(126, 36, 29, 21));
            this.sedgrpcdTextField.setInputRequired(true);
            this.sedgrpcdTextField.setAsciiInputMode(true);
            // The code is limited to 2 ASCII characters, which is why the field is only 29 pixels
            // wide.
            this.sedgrpcdTextField.setLimitLength(2);
            this.sedgrpcdTextField.setName(MessageManager.getMessage("nykysgru.ilabel.sedgrpcd"));
        }
        return this.sedgrpcdTextField;
    }

    /**
     * 中種別群アプリケーションサービスを取得します。
     * 
     * @return <code>NykySgruAppService</code> 中種別群アプリケーションサービス
     */
    protected NykySgruAppService getNykySgruService() {
        // The service is looked up from ApplicationServiceRegistry on every call rather than
        // stored in a field.
        return (NykySgruAppService) ApplicationServiceRegistry.getServiceObject(NykySgruAppService.class);
    }
}
