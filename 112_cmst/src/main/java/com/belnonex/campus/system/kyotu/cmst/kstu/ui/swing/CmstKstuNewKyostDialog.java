/*
 * Asks for a new 講室 code and accepts it only when every component on the main panel passes its
 * state checks and the application service reports that the code does not exist yet. initialize
 * builds the layout through cached lazy getters, and the message panel becomes the dialog's
 * message viewer as it is created. Commit runs verify and disposes the dialog on success; cancel
 * and window closing dispose it and set the cancel flag, which callers read with isCancelFlg. No
 * initial code is taken, so the text field starts empty.
 */
package com.belnonex.campus.system.kyotu.cmst.kstu.ui.swing;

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
import com.belnonex.campus.system.kyotu.cmst.kstu.app.CmstKstuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * <dl><dt>	講　座　名		:	講室マスタ新規画面</dt></dl>
 */
public class CmstKstuNewKyostDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -4684929162560942460L;
    /**
     * Stays false unless the dialog is cancelled or closed from the window; the commit path never
     * changes it.
     */
    private boolean cancelFlg;
    /** メインSplitPane */
    private JSplitPane mainSplitPane;
    /** 講室マスタ新規画面パネル */
    private CPanel mainPanel;
    /** MessagePane */
    private MessagePanel messagePanel;
    /** 講室コード */
    private CItemLabel kyostcdItemLabel;
    /** 登録ボタン */
    private CButton commitButton;
    /** 取消ボタン */
    private CButton cancelButton;
    /** 講室 TextField */
    private CTextField kyostcdTextField;
    /** 全体画面のPanel */
    private CPanel baseContentPane;

    /**
     * function:構造函数
     */
    public CmstKstuNewKyostDialog() {
        super();
        initialize();
    }

    /**
     * function:構造函数
     */
    public CmstKstuNewKyostDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * function:initialize
     *
     */
    protected void initialize() {
        this.setSize(300, 214);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("cmstkstu.dialog.title"));
        // Closing from the title bar is treated the same as the cancel button.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                CmstKstuNewKyostDialog.this.dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * function:ベースPanelを取得
     *
     * @return 全体パネル
     */
    protected CPanel getBaseContentPane() {
        // Getters create each component once and cache it; the base pane pulls in the split pane,
        // which in turn builds the main and message panels.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * ベースSplitPaneを取得
     *
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The divider sits 110 pixels from the top with a 4-pixel bar, and setEnabled(false)
            // locks it, so the form above and the messages below keep fixed heights in the 296 by
            // 184 pane.
            mainSplitPane.setDividerLocation(110);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(296, 184));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKyostcdItemLabel(), null);
            mainPanel.add(getKyostcdTextField(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel here makes getMessageViewer in the commit handler return it;
            // it is created during initialize, before any button can be used.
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
                    // On success the dialog closes with the cancel flag still false; on failure it
                    // stays open and the messages from verify stay visible.
                    if (verify(getMessageViewer())) {
                        CmstKstuNewKyostDialog.this.dispose();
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

                    CmstKstuNewKyostDialog.this.dispose();
                    // The flag is set after dispose, so the caller should read isCancelFlg only
                    // after the dialog has closed.
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    protected CTextField getKyostcdTextField() {
        if (kyostcdTextField == null) {
            kyostcdTextField = new CTextField();
            kyostcdTextField.setLocation(new Point(96, 6));
            kyostcdTextField.setSize(new Dimension(41, 21));
            kyostcdTextField.setAsciiInputMode(true);
            kyostcdTextField.setName(MessageManager.getMessage("cmstkstu.ilabel.kyostcd"));
            // ASCII-only input of at most 5 characters, and input is required.
            kyostcdTextField.setLimitLength(5);
            kyostcdTextField.setCheckAsciiChars(true);
            kyostcdTextField.setInputRequired(true);
        }
        return kyostcdTextField;
    }

    protected CItemLabel getKyostcdItemLabel() {
        if (kyostcdItemLabel == null) {
            kyostcdItemLabel = new CItemLabel();
            kyostcdItemLabel.setLocation(new Point(9, 6));
            // This key is also used for the text field's name and inside the duplicate-code
            // message, so all three show the same wording.
            kyostcdItemLabel.setMessage("cmstkstu.ilabel.kyostcd");
        }
        return kyostcdItemLabel;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * Returns at the first failure: if any main panel component fails its state check, the service
     * is never queried, so only field errors are shown. getMainPanel().getComponents() passes
     * every component on the panel, including the label and both buttons, not just the text field.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        if (!SwingUtil.verifyStates(messageViewer, getMainPanel().getComponents())) {
            return false;
        }
        if (this.getCmstKstuService().exists(getKyostcdTextField().getText())) {
            // The error is tied to the text field and names the 講室 code label together with the
            // typed code.
            MessageUtil.addErrorMessage(messageViewer, getKyostcdTextField(),
                    MessageManager.getMessage("kyotu.msg.existerror", MessageManager.getMessage("cmstkstu.ilabel.kyostcd"), getKyostcdTextField().getText()));
            return false;
        }
        return true;
    }

    protected CmstKstuAppService getCmstKstuService() {
        // The service is fetched from the registry on each call rather than stored.
        return (CmstKstuAppService) ApplicationServiceRegistry.getServiceObject(CmstKstuAppService.class);
    }

}
