/*
 * Shows a dialog where the user picks another kjnsyucd code and copies that code's menu data into
 * the current one. Controls are built lazily by the get methods, which initialize sets off through
 * getBaseContentPane. The caller must set findRequest before the user presses execute. Execute
 * first validates the input, then queries WbskMenuAppService.findWbskMenu for the entered code. It
 * turns the result into new, key-only entity objects, stores them in copyResponse and disposes the
 * dialog. The caller reads getCopyResponse after the dialog closes, and it is still null if the
 * user cancelled or closed the window.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsbt;
import com.belnonex.campus.domain.KjsbtPK;
import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.KjskgPK;
import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.KjsmnPK;
import com.belnonex.campus.domain.Kjsuk;
import com.belnonex.campus.domain.KjsukPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.wbase.common.ui.swing.KjnsyucdPanel;
import com.belnonex.campus.system.wbase.wbsk.menu.app.WbskMenuAppService;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuRequest;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * Implements StateVerifiable so that verify can add the same-code rule on top of the generic
 * per-component checks.
 */
public class WbskMenuCopyMenuDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -2248576567092802688L;
    private CPanel baseContentPane;
    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CItemLabel kjnsyucdItemLabel;
    private KjnsyucdPanel kjnsycdPanel;
    private CItemLabel copyInfoItemLabel;
    private CCheckBox copyBaseCheckBox;
    private CCheckBox copyKengenCheckBox;
    private CCheckBox copyUnyouCheckBox;
    private CLabel attentionLabel;
    private CButton cancelButton;
    private CButton executeButton;
    /**
     * Request of the screen that opened this dialog. Its kjnsyucd is the copy target and its
     * devicekn is reused for the lookup. verify, executeButtonAction and convertCopyResponse all
     * dereference it, so setFindRequest must run before the dialog is used.
     */
    private WbskMenuRequest findRequest;
    /**
     * Set only by a successful execute. Cancel and window close leave it null, so null tells the
     * caller that nothing is to be copied.
     */
    private WbskMenuResponse copyResponse;

    public WbskMenuCopyMenuDialog(Frame owner) {
        super(owner);
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(542, 278));
        this.setContentPane(getBaseContentPane());
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("wbskmenu.title.copyinfo"));
        // Closing the window disposes the dialog without touching copyResponse, so it counts as a
        // cancel.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
    }

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            // The divider is fixed at 174 and the pane is disabled so the user cannot drag it. The
            // form sits on top and the message panel below it.
            mainSplitPane.setDividerLocation(174);
            mainSplitPane.setSize(new Dimension(538, 248));
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKjnsyucdItemLabel());
            mainPanel.add(getKjnsycdPanel());
            mainPanel.add(getCopyInfoItemLabel());
            mainPanel.add(getCopyBaseCheckBox());
            mainPanel.add(getCopyKengenCheckBox());
            mainPanel.add(getCopyUnyouCheckBox());
            mainPanel.add(getAttentionLabel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getExecuteButton());
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's MessageViewer, which getMessageViewer in
            // executeButtonAction and verify write into. It is created during initialize through
            // getMainSplitPane, before any button can fire.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CItemLabel getKjnsyucdItemLabel() {
        if (kjnsyucdItemLabel == null) {
            kjnsyucdItemLabel = new CItemLabel();
            kjnsyucdItemLabel.setLocation(new Point(6, 6));
            kjnsyucdItemLabel.setSize(new Dimension(114, 21));
            kjnsyucdItemLabel.setMessage("wbskmenu.ilabel.copykjnsyucd");
        }
        return kjnsyucdItemLabel;
    }

    protected KjnsyucdPanel getKjnsycdPanel() {
        if (kjnsycdPanel == null) {
            kjnsycdPanel = new KjnsyucdPanel();
            kjnsycdPanel.setSize(new Dimension(366, 21));
            kjnsycdPanel.setLocation(new Point(126, 6));
            // The field is named after its label text so that validation messages can name it.
            kjnsycdPanel.setName(getKjnsyucdItemLabel().getText());
            kjnsycdPanel.setMappingPropertyName("kjnsyucd");
            kjnsycdPanel.getKjnsyucdTextField().setName(getKjnsyucdItemLabel().getText());
            // Marking the field required makes SwingUtil.verifyStates reject an empty code before
            // the equality check in verify runs.
            kjnsycdPanel.getKjnsyucdTextField().setInputRequired(true);
        }
        return kjnsycdPanel;
    }


    protected CItemLabel getCopyInfoItemLabel() {
        if (copyInfoItemLabel == null) {
            copyInfoItemLabel = new CItemLabel();
            copyInfoItemLabel.setLocation(new Point(6, 35));
            copyInfoItemLabel.setSize(new Dimension(114, 21));
            copyInfoItemLabel.setMessage("wbskmenu.ilabel.copyinfo");
        }
        return copyInfoItemLabel;
    }


    protected CCheckBox getCopyBaseCheckBox() {
        if (copyBaseCheckBox == null) {
            copyBaseCheckBox = new CCheckBox();
            copyBaseCheckBox.setSize(new Dimension(254, 21));
            copyBaseCheckBox.setLocation(new Point(126, 35));
            copyBaseCheckBox.setMessage("wbskmenu.label.copybase");
            // Base information is always copied, so this box is checked and disabled.
            // convertCopyResponse never reads it and copies base properties unconditionally.
            copyBaseCheckBox.setSelected(true);
            copyBaseCheckBox.setEnabled(false);
        }
        return copyBaseCheckBox;
    }

    /**
     * When selected, Kjskg permission fields are kept and Kjsbt rows are copied. When cleared,
     * permissions are reset in convertCopyResponse.
     */
    protected CCheckBox getCopyKengenCheckBox() {
        if (copyKengenCheckBox == null) {
            copyKengenCheckBox = new CCheckBox();
            copyKengenCheckBox.setSize(new Dimension(300, 21));
            copyKengenCheckBox.setLocation(new Point(142, 59));
            copyKengenCheckBox.setMessage("wbskmenu.label.copykengen");
        }
        return copyKengenCheckBox;
    }

    /**
     * When selected, the Kjsuk children are requested and copied, along with the unyksflg,
     * teisiflg and teisiryu values. When cleared, those three are nulled and no children are
     * copied.
     */
    protected CCheckBox getCopyUnyouCheckBox() {
        if (copyUnyouCheckBox == null) {
            copyUnyouCheckBox = new CCheckBox();
            copyUnyouCheckBox.setSize(new Dimension(301, 21));
            copyUnyouCheckBox.setLocation(new Point(142, 83));
            copyUnyouCheckBox.setMessage("wbskmenu.label.copyunyou");
        }
        return copyUnyouCheckBox;
    }


    protected CLabel getAttentionLabel() {
        if (attentionLabel == null) {
            attentionLabel = new CLabel();
            attentionLabel.setLocation(new Point(142, 105));
            attentionLabel.setSize(new Dimension(300, 21));
            // Matches convertCopyResponse, which leaves accessip out of each Kjskg copy.
            attentionLabel.setMessage("wbskmenu.label.notcoppyaccessip");
        }
        return attentionLabel;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(290, 142));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(371, 142));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * Runs the generic component checks first and applies the same-code rule only if they pass.
     * For example, if findRequest holds A01 and the user enters A01, an equalcopycode error naming
     * A01 is added and false is returned.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());
        if (result) {
            if (this.getFindRequest().getKjnsyucd().equals(getKjnsycdPanel().getKjnsyucd())) {
                MessageUtil.addErrorMessage(messageViewer, this.getKjnsycdPanel().getKjnsyucdTextField(),
                        MessageManager.getMessage("wbskmenu.msg.equalcopycode", new Object[] { getKjnsycdPanel()
                                .getKjnsyucd() }));
                result = false;
            }
        }
        return result;

    }

    protected void cancelButtonAction() {
        dispose();
    }

    protected void executeButtonAction() {
        // Clears earlier messages so that only this attempt's errors are shown.
        this.getMessageViewer().clear();
        if (!verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only the code panel is mapped, so the lookup uses the entered code with the caller's
        // devicekn. Kjnkg rows are always requested, and Kjsuk rows only when unyou is selected,
        // because only then are they copied.
        WbskMenuRequest request = new WbskMenuRequest();
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getKjnsycdPanel() });
        request.setDevicekn(this.getFindRequest().getDevicekn());
        request.setFindKjnkg(true);
        if (this.getCopyUnyouCheckBox().isSelected()) {
            request.setFindKjsuk(true);
        }
        WbskMenuResponse response = getWbskMenuAppService().findWbskMenu(request);
        // An empty Kjsmn list means there is nothing to copy. The error is shown and the dialog
        // stays open for another try, even if Kjskg rows were returned.
        if (response.getKjsmnList().size() == 0) {
            MessageUtil.addErrorMessage(this.getMessageViewer(), this.getKjnsycdPanel().getKjnsyucdTextField(),
                    MessageManager.getMessage("wbskmenu.msg.notfoundcopydata", new Object[] { getKjnsycdPanel()
                            .getKjnsyucd() }));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The result is stored before dispose so the caller can read it once the dialog closes.
        this.setCopyResponse(convertCopyResponse(request, response));
        this.dispose();
    }

    /**
     * Builds new objects rather than reusing the fetched ones. Each key is rebuilt from chosen
     * parts, the listed fields are skipped, and child collections are replaced. The request
     * parameter is not read.
     */
    protected WbskMenuResponse convertCopyResponse(WbskMenuRequest request, WbskMenuResponse copyResponse) {
        WbskMenuResponse convertResponse = new WbskMenuResponse();
        for (Kjsmn srcKjsmn : copyResponse.getKjsmnList()) {
            Kjsmn newKjsmn = new Kjsmn();
            newKjsmn.setComp_id(new KjsmnPK());
            // Only the kjnmnNo part of the source key is set on the new key.
            newKjsmn.getComp_id().setKjnmnNo(srcKjsmn.getComp_id().getKjnmnNo());
            // Skips the key that was rebuilt above, the kjsuks set that is rebuilt below, and the
            // other listed fields. All remaining properties are copied from the source.
            PropertyUtil.copyPartOfProperty(newKjsmn, srcKjsmn, new String[] { "updateno", "createdy", "updatedy",
                    "updatskn", "updatuid", "conte", "kjsuks", "comp_id" });
            if (!getCopyUnyouCheckBox().isSelected()) {
                newKjsmn.setUnyksflg(null);
                newKjsmn.setTeisiflg(null);
                newKjsmn.setTeisiryu(null);
            }
            Set<Kjsuk> newKjsuks = new HashSet<Kjsuk>();
            if (getCopyUnyouCheckBox().isSelected()) {
                List<Kjsuk> srcKjsukList = new ArrayList<Kjsuk>();
                srcKjsmn.getKjsuks().iterator();
                // Copies the children into a list first and then iterates over that list.
                srcKjsukList.addAll(srcKjsmn.getKjsuks());
                for (Kjsuk srcKjsuk : srcKjsukList) {
                    Kjsuk newKjsuk = new Kjsuk();
                    newKjsuk.setComp_id(new KjsukPK());
                    // Each child key keeps kjnmnNo and kjsukNo. The back-reference kjsmn is among
                    // the skipped fields.
                    newKjsuk.getComp_id().setKjnmnNo(srcKjsuk.getComp_id().getKjnmnNo());
                    newKjsuk.getComp_id().setKjsukNo(srcKjsuk.getComp_id().getKjsukNo());
                    PropertyUtil.copyPartOfProperty(newKjsuk, srcKjsuk, new String[] { "updateno", "createdy",
                            "updatedy", "updatskn", "updatuid", "kjsmn", "comp_id" });
                    newKjsuks.add(newKjsuk);
                }
            }
            newKjsmn.setKjsuks(newKjsuks);
            convertResponse.getKjsmnList().add(newKjsmn);
        }
        // Every Kjskg is copied whatever the checkboxes say. Its key carries only contenam, and
        // accessip is skipped.
        for (Kjskg srcKjskg : copyResponse.getKjskgList()) {
            Kjskg newKjskg = new Kjskg();
            newKjskg.setComp_id(new KjskgPK());
            newKjskg.getComp_id().setContenam(srcKjskg.getComp_id().getContenam());
            PropertyUtil.copyPartOfProperty(newKjskg, srcKjskg, new String[] { "updateno", "createdy", "updatedy",
                    "updatskn", "updatuid", "conte", "kjnkgs", "comp_id", "accessip" });
            if (!getCopyKengenCheckBox().isSelected()) {
                // Without permission copying, kengenkn is set to the FLAG_ON value and kbtstflg is
                // cleared, so the source's permission settings are not carried over.
                newKjskg.setKengenkn(KubunCommon.FLAG_ON.getValue());
                newKjskg.setKbtstflg(null);
            }
            // Kjnkg children are not carried over; the set starts empty.
            newKjskg.setKjnkgs(new HashSet<>());
            convertResponse.getKjskgList().add(newKjskg);
        }

        // Kjsbt rows are copied only with permission copying. Every key property except kjnsyucd
        // comes from the source.
        if (getCopyKengenCheckBox().isSelected()) {
            for (Kjsbt srcKjsbt : copyResponse.getKjsbtList()) {
                Kjsbt newKjsbt = new Kjsbt();
                newKjsbt.setComp_id(new KjsbtPK());
                PropertyUtil.copyPartOfProperty(newKjsbt.getComp_id(), srcKjsbt.getComp_id(),
                        new String[] { "kjnsyucd" });
                // kjnsyucd is set to the target code from findRequest, so each copied row belongs
                // to the current code and not to the source code.
                newKjsbt.getComp_id().setKjnsyucd(this.getFindRequest().getKjnsyucd());
                // Besides the key, btnopekn is the only property copied.
                newKjsbt.setBtnopekn(srcKjsbt.getBtnopekn());
                convertResponse.getKjsbtList().add(newKjsbt);
            }
        }
        return convertResponse;
    }

    public WbskMenuRequest getFindRequest() {
        return findRequest;
    }

    /**
     * Stores the caller's request and adds its code to the panel's excepted list. Calling it twice
     * leaves both codes in that list.
     */
    public void setFindRequest(WbskMenuRequest findRequest) {
        this.findRequest = findRequest;
        getKjnsycdPanel().getExceptedKjnsyList().add(findRequest.getKjnsyucd());
    }

    public WbskMenuResponse getCopyResponse() {
        return copyResponse;
    }

    public void setCopyResponse(WbskMenuResponse copyResponse) {
        this.copyResponse = copyResponse;
    }

    /**
     * The service is looked up in the registry on every call and is not cached in a field.
     */
    protected WbskMenuAppService getWbskMenuAppService() {
        return (WbskMenuAppService) ApplicationServiceRegistry.getServiceObject(WbskMenuAppService.class);

    }

}
