/*
 * Dialog that lets the user pick a yakuwacd from a code combo box and, on determine, builds a new
 * HYwkgn that callers read with getHYwkgn once the dialog is closed. Components are built lazily
 * by their getters. initialize sets the content pane, which creates the split pane, then the main
 * panel with the label, combo and buttons, then the message panel that becomes the dialog's
 * message viewer. Determine first runs verify, which checks the components' states and then asks
 * the app service whether the chosen combination already exists. Any failure keeps the dialog open
 * and shows an error dialog.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ykgu.app.HojnYkguAppService;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

public class HojnYkguNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 464150926643242822L;

    private CPanel baseContentPanel;
    
    private JSplitPane bodySplitPane;
    
    private CPanel mainPanel;

    private MessagePanel messagePanel;
    
    private CItemLabel yakuwacdItemLabel;
    private CodeComboBox yakuwacdComboBox;

    private CButton cancelButton;
    
    private CButton determineButton;
    /**
     * Holds the result of a successful determine. It stays null until verification passes and is
     * never set by cancel.
     */
    private HYwkgn hywkgn;
 
    public HojnYkguNewDialog() {
        // Delegates to the frame constructor with a null owner.
        this(null);
    }
    
    /**
     * @param owner owner frame
     */
    public HojnYkguNewDialog(Frame owner) {
        super(owner);
        // Runs during construction, so a subclass that overrides initialize or a getter has that
        // code run before its own field initializers.
        initialize();
    }
    
    protected void initialize() {
        setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        setTitle(MessageManager.getMessage("hojnykgu.dtitle.new"));
        setContentPane(getBaseContentPanel());
    }
    
    protected CPanel getBaseContentPanel() {
        // Each getter creates its component once, on the first call, and returns the same instance
        // afterwards.
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getBodySplitPane());
        }
        return this.baseContentPanel;
    }
    
    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            this.bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the user from dragging the divider away from the
            // fixed location set above.
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setSize(new Dimension(310, 184));
            this.bodySplitPane.setTopComponent(getMainPanel());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return this.bodySplitPane;
    }
    
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(getYakuwacdItemLabel());
            this.mainPanel.add(getYakuwacdComboBox());
            
            this.mainPanel.add(getDetermineButton());
            this.mainPanel.add(getCancelButton());
        }
        return this.mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // The message panel is registered as the viewer only here, when it is first created,
            // which getBodySplitPane triggers during initialize.
            setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }
    
    protected CItemLabel getYakuwacdItemLabel() {
        if (this.yakuwacdItemLabel == null) {
            this.yakuwacdItemLabel = new CItemLabel();
            this.yakuwacdItemLabel.setMessage("hojnykgu.ilabel.yakuwacd");
            this.yakuwacdItemLabel.setLocation(new Point(9, 9));
        }
        return this.yakuwacdItemLabel;
    }
    
    protected CodeComboBox getYakuwacdComboBox() {
        if (this.yakuwacdComboBox == null) {
            this.yakuwacdComboBox = new CodeComboBox();
            this.yakuwacdComboBox.setCodeCategory(KubunCommon.CODE_YAKUWARI);
            // Uses the label's text as the combo's name, so the label is built here first if it
            // does not exist yet.
            this.yakuwacdComboBox.setName(getYakuwacdItemLabel().getText());
            this.yakuwacdComboBox.setBounds(new Rectangle(96, 9, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Ties the combo to the yakuwacd property for the component mapping used in verify and
            // determineButtonAction.
            this.yakuwacdComboBox.setMappingPropertyName("yakuwacd");
            // An empty first item together with the required-input flag means the initial empty
            // selection should fail the state check until a code is chosen.
            this.yakuwacdComboBox.setDisplayFirstEmptyItem(true);
            this.yakuwacdComboBox.setInputRequired(true);
        }
        return this.yakuwacdComboBox;
    }
    
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(61, 80));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return this.cancelButton;
    }

    protected CButton getDetermineButton() {
        if (this.determineButton == null) {
            this.determineButton = new CButton();
            this.determineButton.setLocation(new Point(145, 80));
            this.determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.determineButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return this.determineButton;
    }
    
    protected void cancelButtonAction() {
        // Closes the dialog without setting hywkgn, so getHYwkgn returns null to the caller.
        dispose();
    }
    
    protected void determineButtonAction() {
        // verify clears and refills the message panel. On failure the method returns early, so the
        // dialog stays open and no HYwkgn is set.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Maps the dialog's components onto a fresh HYwkgn. The cast holds only if the mapping
        // returns an HYwkgn, such as the object passed in.
        setHYwkgn((HYwkgn) SwingUtil.mappingComponentsToRequest(new HYwkgn(), getComponents()));
        dispose();
    }

    /**
     * @return hywkgn
     */
    public HYwkgn getHYwkgn() {
        return this.hywkgn;
    }

    /**
     * @param hywkgn hywkgn to set
     */
    protected void setHYwkgn(HYwkgn hywkgn) {
        this.hywkgn = hywkgn;
    }

    /**
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages so that each verify shows only its own results.
        messageViewer.clear();
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
        
        // reject a combination that is already registered
        if (result) {
            // The service query runs only after the component states pass. A second request object
            // is mapped from the same components for it.
            HojnYkguRequest request = new HojnYkguRequest();
            SwingUtil.mappingComponentsToRequest(request, getComponents());
            // Any non-empty result, even a single row, counts as an existing combination and fails
            // verification.
            if (getHojnYkguAppService().findHYwkgnList(request).size() > 0) {
                MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("hojnykgu.msg.existcombination"));
                result = false;
            }
        }
        return result;
    }

    /**
     * Resolves the service from the registry each time it is called.
     */
    protected HojnYkguAppService getHojnYkguAppService() {
        return (HojnYkguAppService) 
            ApplicationServiceRegistry.getServiceObject(HojnYkguAppService.class);
    }
}
