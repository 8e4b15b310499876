/*
 * A dialog that collects a risyunen, a sikenki and a siken group code for a new entry, checks them
 * and records whether the user backed out. Each component is built lazily by its getter and nested
 * as content panel, then split pane, with the input panel and buttons on top and the message panel
 * below. OK runs verify, which first checks component states and then asks SkgrpAppService whether
 * the entered key already exists; only a passing check disposes the dialog. Cancel and window
 * closing dispose and set cancelFlg, so after disposal the outcome is read through isCancelFlg and
 * mappingToRequest.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.ui.swing;

import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.sknjw.app.SkgrpAppService;
import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjShikenkiPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * Acts as its own RequestMapper and StateVerifiable, so the same input panel drives both
 * validation and request mapping.
 */
public class SknjSkguNewEntryDialog extends CDialog implements RequestMapper,
        StateVerifiable {
    
    private static final long serialVersionUID = -6848405363715664944L;

    private CPanel contentPanel;
    private JSplitPane bodySplitPane;
    private CPanel newContentPanel;
    private CItemLabel risyunenItemLabel;
    private RisyunenPanel risyunenPanel;
    private CItemLabel sikenkiItemLabel;
    private SknjShikenkiPanel sikenkiPanel;
    private CItemLabel sikenGroupItemLabel;
    private CodeComboBox sikenGroupCdComboBox;
    private MessagePanel messagePanel;
    private CButton okButton;
    private CButton cancelButton;
    /**
     * Starts false and is set true only by the cancel button or window closing, so a dialog closed
     * by a successful OK leaves it false.
     */
    private boolean cancelFlg;

    public SknjSkguNewEntryDialog() {
        initialize();
    }

    protected void initialize() {
        setSize(372, 226);
        // DISPOSE_ON_CLOSE alone would not mark a cancel; the window listener below adds the flag
        // for the close box.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage(getLocale(),
                "sknjskgu.dialog.newentry"));
        setResizable(false);
        setContentPane(getContentPanel());
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                
                setCancelFlg(true);
            }
        });
    }

    protected CPanel getContentPanel() {
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.add(getBodySplitPane());
        }
        return contentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // With a 196 pixel tall pane and a 4 pixel divider, a divider at 122 leaves 122 pixels
            // for the inputs and about 70 for messages; setEnabled(false) keeps the user from
            // dragging it.
            bodySplitPane.setDividerLocation(122);
            bodySplitPane.setSize(new Dimension(368, 196));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * verify and mappingToRequest both walk only this panel, so an input component added anywhere
     * else would be neither validated nor mapped.
     */
    protected CPanel getNewContentPanel() {
        if (newContentPanel == null) {
            newContentPanel = new CPanel();
            newContentPanel.add(getRisyunenItemLabel());
            newContentPanel.add(getRisyunenPanel());
            newContentPanel.add(getSikenkiItemLabel());
            newContentPanel.add(getSikenkiPanel());
            newContentPanel.add(getSikenGroupItemLabel());
            newContentPanel.add(getSikenGroupCdComboBox());
            
            // The buttons sit inside the panel that is verified and mapped as well.
            newContentPanel.add(getOkButton());
            newContentPanel.add(getCancelButton());
        }
        return newContentPanel;
    }

    protected CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(9, 9));
            risyunenItemLabel.setMessage("sknjbaseinfo.ilabel.risyunen");
        }
        return risyunenItemLabel;
    }

    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(96, 9));
            risyunenPanel.setEnabled(true);
            // Marked required so verifyStates reports an empty year before any service call is
            // made.
            risyunenPanel.setInputRequired(true);
        }
        return risyunenPanel;
    }

    protected CItemLabel getSikenkiItemLabel() {
        if (sikenkiItemLabel == null) {
            sikenkiItemLabel = new CItemLabel();
            sikenkiItemLabel.setLocation(new Point(9, 36));
            sikenkiItemLabel.setMessage("sknjbaseinfo.ilabel.sknkikn");
        }
        return sikenkiItemLabel;
    }

    protected SknjShikenkiPanel getSikenkiPanel() {
        if (sikenkiPanel == null) {
            sikenkiPanel = new SknjShikenkiPanel();
            sikenkiPanel.setLocation(new Point(90, 36));
        }
        return sikenkiPanel;
    }

    protected CItemLabel getSikenGroupItemLabel() {
        if (sikenGroupItemLabel == null) {
            sikenGroupItemLabel = new CItemLabel();
            sikenGroupItemLabel.setLocation(new Point(9, 63));
            sikenGroupItemLabel.setMessage("sknjbaseinfo.ilabel.skngrpcd");
        }
        return sikenGroupItemLabel;
    }

    protected CodeComboBox getSikenGroupCdComboBox() {
        if (sikenGroupCdComboBox == null) {
            sikenGroupCdComboBox = new CodeComboBox();
            sikenGroupCdComboBox.setLocation(new Point(96, 63));
            sikenGroupCdComboBox.setSize(new Dimension(205, 21));
            sikenGroupCdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENGROUP);
            // The empty first item means no group is selected at first; together with
            // setInputRequired that blank selection fails verification.
            sikenGroupCdComboBox.setDisplayFirstEmptyItem(true);
            
            sikenGroupCdComboBox.setInputRequired(true);
            // This property name ties the selection to request.getSkngrpcd(), which verify uses
            // both in the existence key and in the duplicate message.
            sikenGroupCdComboBox.setMappingPropertyName("skngrpcd");
            // Reuses the label's message key so validation messages name the field the same way
            // the label does.
            sikenGroupCdComboBox
                    .setMessage(getSikenGroupItemLabel().getMessage());
        }
        return sikenGroupCdComboBox;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel here is what makes getMessageViewer() in the OK handler return
            // this panel, so it must be built before OK is pressed; getContentPanel builds it
            // during initialize.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(205, 90));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On failure the dialog stays open with the messages shown and cancelFlg
                    // unchanged, letting the user correct the input and press OK again.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(getNewContentPanel());
                        return;
                    }
                    dispose();
                }
            });
        }
        return okButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(121, 90));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();

                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * Returns true only when every component state is valid and no group with the entered key
     * already exists; messages from any earlier run are cleared first.
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        
        messageViewer.clear();

        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getNewContentPanel() });

        // The service is queried only after the state checks pass, so the existence lookup never
        // runs with a missing required value.
        if (result) {
            FindSkgrpListRequest request = new FindSkgrpListRequest();
            mappingToRequest(request);

            // The key combines four request values, skngrpcd, risyunen, semekikn and sknkikn, all
            // filled by the mapping just above.
            if (getSkgrpAppService().exists(
                    new SkgrpPK(request.getSkngrpcd(), request.getRisyunen(),
                            request.getSemekikn(), request.getSknkikn()))) {

                // The error is attached to the group code combo box and carries the entered code,
                // so the message points at the field the user must change.
                MessageUtil.addErrorMessage(messageViewer,
                        getSikenGroupCdComboBox(),
                        MessageManager.getMessage(
                                "sknjskgu.msg.errorinputalready",
                                new Object[] { request.getSkngrpcd() }),
                        new Object[0]);
                // Forces the result to false whatever it was before.
                result &= false;

            }
        }
        
        return result;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * Fills the given request from the input panel's mapped components and returns the same
     * object, so it can be called inline.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getNewContentPanel() });
        return request;
    }

    /**
     * The service is fetched from the registry on every call rather than kept in a field.
     */
    protected SkgrpAppService getSkgrpAppService() {
        return (SkgrpAppService) ApplicationServiceRegistry
                .getServiceObject(SkgrpAppService.class);
    }

}
