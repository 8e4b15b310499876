/*
 * Dialog that collects a company code and a visit purpose before a new visit record is entered.
 * Each constructor stores an optional preset code and then calls initialize. initialize builds the
 * components lazily through their getters: the base pane holds a vertical split pane, with the
 * input panel on top and the message panel below. It also registers the message panel as the
 * dialog's message viewer and copies the preset code into the text field. The commit button closes
 * the dialog only after verify passes. Cancel and the window close box both dispose the dialog and
 * set cancelFlg, so a false flag after closing means the input was committed.
 */
package com.belnonex.campus.system.nyusi.bssn.gkhu.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.help.kouf.ui.swing.HelpKoufSearchButton;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.nyusi.bssn.gkhu.app.BssnGkhuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

public class BssnGkhuNewGkhuDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 604920276620879352L;
    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CItemLabel codeLabel;
    private CTextField koukoucdTextField;
    /**
     * Preset company code. It is copied into the text field only once, by setDefaultPropertires
     * during initialize.
     */
    private String koukoucd;
    private CItemLabel houmonMokutekiItemLabel;
    private CodeComboBox houmokcdComboBox;
    private CButton commitButton;
    private CButton cancelButton;
    /**
     * Stays false unless the user cancels or closes the window; commit never changes it.
     */
    private boolean cancelFlg;
    private CPanel baseContentPane;
    private HelpKoufSearchButton helpKoufSearchButton;

    /**
     * This is the default constructor
     */
    public BssnGkhuNewGkhuDialog() {
        super();
        initialize();
    }

    /**
     * The code must be stored before initialize runs, because initialize is what copies it into
     * the text field.
     */
    public BssnGkhuNewGkhuDialog(String koukoucd) {
        super();
        this.koukoucd = koukoucd;
        initialize();
    }

    /**
     * @param owner
     */
    public BssnGkhuNewGkhuDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setSize(314, 214);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage(getLocale(), "bssngkhu.title.message"));
        // Closing the window is treated like the cancel button: the dialog is disposed and
        // cancelFlg is set.
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                BssnGkhuNewGkhuDialog.this.dispose();
                BssnGkhuNewGkhuDialog.this.setCancelFlg(true);
            }
        });
        // Runs after the content pane is built, so getCodeTextField returns the same field that is
        // already on the panel.
        setDefaultPropertires();
    }

    /**
     * プロパティの初期値をセットします
     * このメソッドは内部で利用するために作成されています。
     */
    protected void setDefaultPropertires() {
        // A null preset code leaves the field empty. Calling setKoukoucd later does not update the
        // field.
        this.getCodeTextField().setText(this.getKoukoucd());
    }

    /**
     * This method initializes baseContentPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The divider sits 110 pixels down, giving the input panel the top part of the
            // 214-pixel-high dialog and the messages the rest.
            mainSplitPane.setDividerLocation(110);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * This method initializes mainPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            codeLabel = new CItemLabel();
            codeLabel.setMessage("bssngkhu.ilabel.koukoucd");
            codeLabel.setLocation(new Point(9, 6));
            houmonMokutekiItemLabel = new CItemLabel();
            houmonMokutekiItemLabel.setLocation(new Point(9, 33));
            houmonMokutekiItemLabel.setMessage("bssngkhu.label.houmonmokuteki");
            mainPanel = new CPanel();
            // Uses mainSplitPane directly, so the first call must come after that pane exists.
            // During initialize this holds, because getMainSplitPane creates the pane before it
            // asks for the main panel.
            mainSplitPane.setSize(new Dimension(310, 184));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainPanel.add(codeLabel, null);
            mainPanel.add(getCodeTextField(), null);
            mainPanel.add(getHelpKoufSearchButton(), null);
            mainPanel.add(houmonMokutekiItemLabel, null);
            mainPanel.add(getHoumokcdComboBox(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    /**
     * This method initializes messagePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel is what makes the dialog's addErrorMessage calls and the
            // verify output appear below the inputs.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes commitButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(135, 78));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The message panel is passed in so that verify shows its errors there. The
                    // dialog is disposed only on success; otherwise it stays open and shows an
                    // error dialog.
                    if (BssnGkhuNewGkhuDialog.this.verify(getMessagePanel())) {
                        BssnGkhuNewGkhuDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }
        return commitButton;
    }

    /**
     * This method initializes cancelButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(51, 78));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Disposes the dialog first and then sets the flag, the same order used on
                    // window close.
                    BssnGkhuNewGkhuDialog.this.dispose();
                    BssnGkhuNewGkhuDialog.this.setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes codeTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getCodeTextField() {
        if (koukoucdTextField == null) {
            koukoucdTextField = new CTextField();
            koukoucdTextField.setSize(new Dimension(51, 21));
            koukoucdTextField.setLocation(new Point(96, 6));
            koukoucdTextField.setAsciiInputMode(true);
            koukoucdTextField.setName(MessageManager.getMessage("bssngkhu.ilabel.koukoucd"));
            koukoucdTextField.setInputRequired(true);
            // Limits the code to 6 ASCII characters; the required flag and the length limit are
            // checked later by SwingUtil.verifyStates in verify.
            koukoucdTextField.setLimitLength(6);
        }
        return koukoucdTextField;
    }

    /**
     * This method initializes houmokcdComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getHoumokcdComboBox() {
        if (houmokcdComboBox == null) {
            houmokcdComboBox = new CodeComboBox();
            // The leading empty item lets the box start with no purpose chosen, which the
            // input-required check then rejects.
            houmokcdComboBox.setDisplayFirstEmptyItem(true);
            houmokcdComboBox.setSize(new Dimension(141, 21));
            houmokcdComboBox.setLocation(new Point(96, 33));
            houmokcdComboBox.setMappingPropertyName("houmokcd");
            houmokcdComboBox.setInputRequired(true);
            houmokcdComboBox.setName(MessageManager.getMessage("bssngkhu.ilabel.houmonmokuteki"));
            // The list items come from the code category for visit purposes; "houmokcd" matches
            // the field name used in BssnGkhuRequest and BssnGkhuResponse.
            houmokcdComboBox.setCodeCategory(KubunNyusi.CODE_HOUMONMOKUTEKI);
        }
        return houmokcdComboBox;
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

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        // The existence lookup runs only when text was entered; an empty field is left to the
        // required check in verifyStates.
        if (StringUtil.notEmpty(getCodeTextField().getText())) {
            if (!getBssnGkhuAppService().isKoukouExist(getCodeTextField().getText())) {
                this.addErrorMessage(getCodeTextField(), MessageManager.getMessage("bssngkhu.message.notExist", getCodeTextField().getName(), getCodeTextField().getText()));
                // The non-short-circuit & lets the next step still run, so a missing company and
                // any field-state errors are all reported in one pass.
                result = result & false;
            }
        }
        // Checks the text field and the combo box against their own settings, such as required and
        // length, and adds their messages to the same viewer that was cleared at the start.
        result = result & SwingUtil.verifyStates(messageViewer, new Component[] { getCodeTextField(), getHoumokcdComboBox() });
        return result;
    }

    protected BssnGkhuAppService getBssnGkhuAppService() {
        // Looks the service up in the registry on every call instead of keeping a reference.
        return (BssnGkhuAppService) ApplicationServiceRegistry.getServiceObject(BssnGkhuAppService.class);
    }

    /**
     * @return koukoucdを戻します。
     */
    public String getKoukoucd() {
        // Returns the preset code, not the text the user typed; read getCodeTextField().getText()
        // for the entered value.
        return koukoucd;
    }

    /**
     * @param koukoucd The koukoucd to set.
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    /**
     * This method initializes helpKoufSearchButton
     *
     * @return com.belnonex.campus.system.common.help.kouf.ui.swing.HelpKoufSearchButton
     */
    protected HelpKoufSearchButton getHelpKoufSearchButton() {
        if (helpKoufSearchButton == null) {
            helpKoufSearchButton = new HelpKoufSearchButton();
            helpKoufSearchButton.setSize(new Dimension(21, 21));
            helpKoufSearchButton.setLocation(new Point(153, 6));
            helpKoufSearchButton.setVisible(true);
            // Links the search button to the code field, so the code it picks is written into the
            // same field that verify checks.
            helpKoufSearchButton.setTextComponent(getCodeTextField());
        }
        return helpKoufSearchButton;
    }

}
