/*
 * Shows a form that takes a one-letter cyokkrcd code and a taisyokn kubun value, checks them, and
 * hands them back to the caller after the dialog closes. Each component is built lazily by its
 * getter. initialize pulls the whole tree in through getBaseContentPanel, which leads to the split
 * pane, then the form panel and the message panel. The cancel flag starts true and only a
 * determine that passes verify clears it and stores both values. The caller should read
 * isCancelFlg, getCyokkrcd and getTaisyokn after the dialog is disposed.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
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
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.gakno.gkmg.cyku.app.GkmgCykuAppService;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

public class GkmgCykuNewDialog extends CDialog implements StateVerifiable {

    /**
     * シリアライズID
     */
    private static final long serialVersionUID = 3431152604352774212L;

    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private CItemLabel cyokkrcdItemLabel;
    private CTextField cyokkrcdTextField;
    private CItemLabel taisyoknItemLabel;
    private KubunComboBox taisyoknComboBox;
    private CButton cancelButton;
    private CButton determineButton;
    private MessagePanel messagePanel;
    /**
     * Only determineButtonAction sets this to false, so any other way of closing the dialog
     * reports a cancel.
     */
    private boolean cancelFlg;
    /**
     * Stays null unless determine succeeded. The same holds for taisyokn below.
     */
    private String cyokkrcd;
    private String taisyokn;

    /**
     * コンストラクタ.
     */
    public GkmgCykuNewDialog() {
        // Builds the dialog with no owner frame, using the same setup as the owner constructor.
        initialize();
    }

    /**
     * コンストラクタ.
     * 
     * @param owner 親Frame
     */
    public GkmgCykuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Sets cancelFlg to true at the end, so a dialog closed without a successful determine reads
     * as cancelled.
     */
    protected void initialize() {
        setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        // ダイアログのタイトルを設定
        setTitle(MessageManager.getMessage("gkmgcykucyokkr.title"));
        setContentPane(getBaseContentPanel());

        // キャンセルflgをtrueを設定
        setCancelFlg(true);
    }

    /**
     * Like the other component getters, this creates its component on the first call and returns
     * that same instance afterwards. So verify and the button actions always read the components
     * that are on screen.
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider between the form and the message area
            // from being moved by the user.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            // The top half holds the input form and the bottom half holds the message panel that
            // verify writes errors into.
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getCyokkrcdItemLabel());
            mainPanel.add(getCyokkrcdTextField());
            mainPanel.add(getTaisyoknItemLabel());
            mainPanel.add(getTaisyoknComboBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    protected CItemLabel getCyokkrcdItemLabel() {
        if (cyokkrcdItemLabel == null) {
            cyokkrcdItemLabel = new CItemLabel();
            cyokkrcdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
            cyokkrcdItemLabel.setMessage("gkmgcykucyokkr.button.cyokkrcd");
        }

        return cyokkrcdItemLabel;
    }

    protected CTextField getCyokkrcdTextField() {
        if (cyokkrcdTextField == null) {
            cyokkrcdTextField = new CTextField();
            cyokkrcdTextField.setBounds(new Rectangle(99, 9, 30, 21));
            // The label text is reused as the field's message and as the first argument of both
            // error messages in verify.
            cyokkrcdTextField.setMessage(getCyokkrcdItemLabel().getText());
            cyokkrcdTextField.setMappingPropertyName("codeNo");
            cyokkrcdTextField.setAsciiInputMode(true);
            // A limit of one character plus required input means verify sees exactly one ASCII
            // character once the state check passes.
            cyokkrcdTextField.setLimitLength(1);
            cyokkrcdTextField.setCheckAsciiChars(true);
            cyokkrcdTextField.setInputRequired(true);
        }

        return cyokkrcdTextField;
    }

    protected CItemLabel getTaisyoknItemLabel() {
        if (taisyoknItemLabel == null) {
            taisyoknItemLabel = new CItemLabel();
            taisyoknItemLabel.setBounds(new Rectangle(9, 36, 81, 21));
            taisyoknItemLabel.setMessage("gkmgcykucyokkr.ilabel.taisyokn");
        }

        return taisyoknItemLabel;
    }

    protected KubunComboBox getTaisyoknComboBox() {
        if (taisyoknComboBox == null) {
            taisyoknComboBox = new KubunComboBox();
            taisyoknComboBox.setBounds(new Rectangle(99, 36, 201, 21));
            // The combo's name is set from the label text rather than a fixed string.
            taisyoknComboBox.setName(getTaisyoknItemLabel().getText());
            taisyoknComboBox.setMappingPropertyName("cdkan01");
            taisyoknComboBox.setInputRequired(true);
            // A leading empty item lets the combo start with no choice, so the required check in
            // verify fails until the user picks one.
            taisyoknComboBox.setDisplayFirstEmptyItem(true);
            // Of the TAISYOKN category, only TAISYOKN_GAKSE and TAISYOKN_SIGAN pass this filter
            // and appear as choices.
            taisyoknComboBox.setKubunCategory(KubunHojinCategory.TAISYOKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun kubun) {
                    return KubunHojin.TAISYOKN_GAKSE.equals(kubun) 
                        || KubunHojin.TAISYOKN_SIGAN.equals(kubun);
                }
            });
        }

        return taisyoknComboBox;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        
        return cancelButton;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setLocation(new Point(145, 75));
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        
        return determineButton;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Creating the message panel also registers it as this dialog's message viewer, which
            // happens as soon as the split pane is built.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * Disposes without touching the flag or the fields, so the caller sees cancelFlg true and null
     * values.
     */
    protected void cancelButtonAction() {
        dispose();
    }

    /**
     * On failure the errors are already in the message panel, an error dialog is shown, and this
     * dialog stays open for correction. On success the flag is cleared and both values are copied
     * out before dispose, so they can still be read afterwards.
     */
    protected void determineButtonAction() {
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            setCancelFlg(false);
            setCyokkrcd(getCyokkrcdTextField().getText());
            setTaisyokn(getTaisyoknComboBox().getSelectedKubun().getValue());
            dispose();
        }
    }

    /**
     * Looks the service up in the registry on each call instead of holding a reference.
     */
    protected GkmgCykuAppService getGkmgCykuAppService() {
        return ApplicationServiceRegistry.getServiceObject(GkmgCykuAppService.class);
    }

    public boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    public String getCyokkrcd() {
        return cyokkrcd;
    }

    protected void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    protected void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    @Override
    public boolean verify(MessageViewer viewer) {
        boolean result = true;

        // Clears the viewer first, so only the messages from this run are shown.
        viewer.clear();

        // Runs the text field's own state checks, such as required input and ASCII characters. The
        // later code checks only continue if these pass.
        result &= SwingUtil.verifyStates(viewer, getCyokkrcdTextField());

        if (result) {
            // Each character must be an uppercase letter from 'A' to 'Z'. For example, "B" passes,
            // while "b" or "1" sets result to false and adds the halfoneletter message.
            for (char c : getCyokkrcdTextField().getText().toCharArray()) {
                if (c < 'A' || c > 'Z') {
                    result = false;
                }
            }
            if (!result) {
                MessageUtil.addErrorMessage(viewer, getCyokkrcdTextField(), MessageManager.getMessage(
                    "gkmgcyku.msg.halfoneletter", getCyokkrcdItemLabel().getText(), getCyokkrcdTextField()
                        .getText()));
            }
        }

        if (result) {
            // Reached only when the format is valid. A non-null result from findCode means the
            // code already exists; for example, entering "B" when "B" is stored adds the
            // inputalready message.
            if (getGkmgCykuAppService().findCode(getCyokkrcdTextField().getText()) != null) {
                MessageUtil.addErrorMessage(viewer, getCyokkrcdTextField(), MessageManager.getMessage(
                    "gkmgcyku.msg.inputalready", getCyokkrcdItemLabel().getText(), getCyokkrcdTextField()
                        .getText()));
                result = false;
            }
        }

        // The combo is checked even when the text field has already failed, so errors for both
        // fields can show together. The &= keeps any earlier false.
        result &= SwingUtil.verifyStates(viewer, getTaisyoknComboBox());

        return result;
    }
}
