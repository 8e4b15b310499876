/*
 * Collects the key of a new NNysed record: a nyusinen value in a NyusinenNendoPanel and a nyusedcd
 * code of at most two ASCII characters. A vertical split pane holds the inputs and buttons on top
 * and a MessagePanel below, which becomes the dialog's message viewer. Commit runs verify, which
 * checks the fields, writes them into the constructor's NNysedPK and asks NysedAppService whether
 * that key already exists. The dialog closes on commit only when both checks pass. Cancel and the
 * window close control set cancelFlg so the caller can tell the outcomes apart.
 */
package com.belnonex.campus.system.nyusi.nyky.nsdu.ui.swing;

import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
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

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 入試制度情報共有DU NewDialog<br>
 * @see com.belnonex.campus.framework.ui.swing.component.CDialog
 */
public class NykyNsduNewDialog extends CDialog implements StateVerifiable,
    MessageViewerSettable {

    /** シリアルバージョン番号 */
    private static final long serialVersionUID = -454754879703049829L;

    /**
     * Starts false and is set true by the cancel button and by closing the window; the commit path
     * leaves it unchanged, so after the dialog closes a false value means it was committed.
     */
    protected boolean cancelFlg = false;

    private JSplitPane mainSplitPane = null;

    private CPanel mainPanel = null;

    private MessagePanel messagePanel = null;

    private CItemLabel nyusinenItemLabel = null;

    private NyusinenNendoPanel nyusinenNendoPanel = null;

    private CItemLabel nyusedcdItemLabel = null;

    private CTextField nyusedcdTextField = null;

    private CButton commitButton = null;

    private CButton cancelButton = null;

    /**
     * This key object is filled from the input fields by verify and then passed to the service
     * lookup; with the no-argument constructor it stays null.
     */
    private NNysedPK nysedPK = null;

    /** コンストラクタ */
    public NykyNsduNewDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param nysedPK nysedPK
     */
    public NykyNsduNewDialog(NNysedPK nysedPK) {
        super();
        this.nysedPK = nysedPK;
        initialize();
    }

    /** 
     * コンストラクタ
     * 
     * @param nysedPK 
     * @param owner 
     */
    public NykyNsduNewDialog(NNysedPK nysedPK, Frame owner) {
        super(owner);
        this.nysedPK = nysedPK;
        initialize();
    }

    /** 
     * initialize
     * 
     */
    protected void initialize() {
        this.setSize(300, 212);
        // Building the split pane builds the main panel first and then the message panel, so the
        // message viewer is already set before the dialog can be shown or committed.
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage(
            getLocale(),
            "nykynsdu.dialog.createtitle", new Object[0]));
        // Closing with the window control is treated the same as the cancel button: the dialog is
        // disposed and then flagged as cancelled.
        this.addWindowListener(new WindowAdapter() {
            /**
             * windowClosing
             * @param e
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }

        });
    }

    /**
     * @return Returns the nysedPK.
     */
    protected NNysedPK getNNysedPK() {
        return nysedPK;
    }

    /**
     * getMainSplitPane
     *
     * @return mainSplitPane JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // With the divider 110 pixels from the top, the inputs and buttons are in the upper
            // part, where the lowest row starts at y 72; the rest of the 212-pixel-high dialog
            // shows messages.
            mainSplitPane.setDividerLocation(110);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            // A disabled JSplitPane does not let the user drag the divider, so the split stays
            // where it is set above.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * getMainPanel
     *
     * @return mainPanel CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            // Both captions are created here, before getNyusedcdTextField is called further down,
            // because that getter reads nyusedcdItemLabel's text directly and would meet a null
            // label if it ran first.
            this.nyusinenItemLabel = new CItemLabel();
            this.nyusinenItemLabel.setLocation(new Point(9, 6));
            this.nyusinenItemLabel.setMessage("nykynsdu.ilabel.nyusinen");
            this.nyusedcdItemLabel = new CItemLabel();
            this.nyusedcdItemLabel.setLocation(new Point(9, 33));
            this.nyusedcdItemLabel.setMessage("nykynsdu.ilabel.nyuseicd");
            mainPanel = new CPanel();
            mainPanel.add(this.nyusinenItemLabel, null);
            mainPanel.add(getNyusinenPanel(), null);
            mainPanel.add(this.nyusedcdItemLabel, null);
            mainPanel.add(getNyusedcdTextField(), null);
            // Cancel at x 51 and commit at x 135 share the row at y 72, below the two input rows
            // at y 6 and y 33.
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    /**
     * getMessagePanel
     *
     * @return messagePanel MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setPreferredSize(new Dimension(453, 421));
            // メッセージパネルをこのダイアログのメッセージビューアとして設定
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * getCommitButton
     *
     * @return commitButton CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(135, 72));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                /**
                 * actionPerformed
                 *
                 * @param e
                 */
                public void actionPerformed(ActionEvent e) {
                    // verify clears the message viewer and refills it, and the dialog is disposed
                    // only on a full pass; cancelFlg stays false on this path.
                    if (verify(getMessageViewer())) {
                        dispose();
                    } else {
                        // On failure the dialog stays open with the messages from verify already
                        // in the message panel, and the main panel is handed to SwingUtil to show
                        // its error dialog.
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }

                }
            });
        }
        return commitButton;
    }

    /**
     * getCancelButton
     *
     * @return cancelButton CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(51, 72));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                /**
                 * actionPerformed
                 *
                 * @param e
                 */
                public void actionPerformed(ActionEvent e) {
                    // The dialog is disposed first and the flag set second; a caller that reads
                    // isCancelFlg after the dialog has closed sees true.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * @param cancelFlg The cancelFlg to set.
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return Returns the cancelFlg.
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * verify|実行優先順位
     * [0] 画面内入力項目のチェック
     * [1] 入試年度＋入試コードの存在チェック
     * @param messageViewer messageViewer
     * @return boolean
     * @see StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clearing first keeps messages from an earlier commit attempt out of this run's results.
        messageViewer.clear();
        //画面内入力項目のチェック
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        // Field errors stop the check here, so the service lookup runs only for input that passed
        // its own checks; an empty code, for example, never reaches the service.
        if (!result) {
            return result;
        }
        // 入試年度＋入試コードの存在チェック
        SwingUtil.mappingComponentsToRequest(nysedPK, this.getComponents());
        // A non-null result means a record with this key already exists, so the new key would
        // duplicate it and the check fails.
        if (null != getNysedAppService().findNysedByPrimariKey(nysedPK)) {
            // result &= false always yields false here; the method still adds the message below
            // before returning.
            result &= false;
            //入試年度＋入試コードは既にデータが存在しています。
            addErrorMessage(getNyusedcdTextField(), MessageManager.getMessage(
                "nykynsdu.msg.existerror",
                 new Object[]{
                     MessageManager.getMessage("nykynsdu.ilabel.nyuseicd", new Object[0]),
                     this.getNyusedcdTextField().getText()
                 }
                ),
                 new Object[0]);
        }
        return result;
    }

    /**
     * getNysedAppService
     * 
     * @return NysedAppService
     */
    protected NysedAppService getNysedAppService() {
        // The service is looked up in the registry on every call instead of being kept in a field,
        // so each verify uses whatever the registry returns at that moment.
        return (NysedAppService) ApplicationServiceRegistry
            .getServiceObject(NysedAppService.class);
    }

    /**
     * getNyusinenPanel
     * 
     * @return NyusinenNendoPanel
     */
    protected NyusinenNendoPanel getNyusinenPanel() {
        if (this.nyusinenNendoPanel == null) {
            this.nyusinenNendoPanel = new NyusinenNendoPanel();
            this.nyusinenNendoPanel.setLocation(new Point(93, 3));
            // Marked required, so an empty nyusinen fails the field checks in verify before the
            // duplicate lookup.
            this.nyusinenNendoPanel.setInputRequired(true);
        }
        return this.nyusinenNendoPanel;
    }

    /**
     * getNyusedcdTextField
     * 
     * @return CTextField
     */
    protected CTextField getNyusedcdTextField() {
        if (this.nyusedcdTextField == null) {
            this.nyusedcdTextField = new CTextField();
            this.nyusedcdTextField.setBounds(new Rectangle(96, 33, 29, 21));
            this.nyusedcdTextField.setAsciiInputMode(true);
            // 入試コード
            this.nyusedcdTextField.setName(nyusedcdItemLabel.getText());
            this.nyusedcdTextField.setMappingPropertyName("nyusedcd");
            this.nyusedcdTextField.setInputRequired(true);
            // At most two characters, ASCII only and required; verify relies on these field checks
            // to stop bad codes before the duplicate lookup.
            this.nyusedcdTextField.setLimitLength(2);
            this.nyusedcdTextField.setCheckAsciiChars(true);
        }
        return this.nyusedcdTextField;
    }

} //  @jve:visual-info  decl-index=0 visual-constraint="12,18"
