/*
 * Builds a dialog in which the user enters the key fields of a new Bunsy record, using input
 * components supplied by a BunuManager and checked against the CmstBunuAppService before the
 * dialog closes. Construction stores the manager and an optional key first. Then initialize builds
 * the content lazily through the get methods and, when a key was given, copies it into the
 * components. On commit, verify maps the components into a fresh BunsyPK, stores it and rejects it
 * if a Bunsy with that key already exists; only a passing check disposes the dialog. The caller
 * reads the outcome from the cancel flag and the stored key.
 */
package com.belnonex.campus.system.kyotu.cmst.bunu.ui.swing;

import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BunuManager;
import com.belnonex.campus.system.common.ui.swing.DefaultBunuManager;
import com.belnonex.campus.system.kyotu.cmst.bunu.app.CmstBunuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

public class CmstBunuNewDialog extends CDialog implements StateVerifiable,
RequestMapper, ResponseMapper {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -2638264066242131716L;

    /**
     * Set to true when the dialog is closed by the cancel button or the window's close box; a
     * successful commit leaves it at its initial false, which is how the two exits are told apart.
     */
    private boolean cancelFlg;

    private JSplitPane mainSplitPane;

    private CPanel mainPanel;

    private MessagePanel messagePanel;

    private CItemLabel systemknItemLabel;

    private CLabel systemknLabel;

    private CItemLabel bunsyuknItemLabel;

    private CItemLabel bunsyocdLabel;

    private CButton commitButton;

    private CButton cancelButton;

    /**
     * Used in both directions: when set before initialize it pre-fills the components, and verify
     * replaces it with the key read from the components, even when that key is then rejected as a
     * duplicate.
     */
    private BunsyPK bunsyPK;

    private CPanel baseContentPane;

    /**
     * Transient, so it is not serialized; getBunuManager falls back to a new DefaultBunuManager
     * whenever this is null.
     */
    private transient BunuManager bunuManager;

    public CmstBunuNewDialog() {
        initialize();
    }

    public CmstBunuNewDialog(BunuManager bunuManager) {
        setBunuManager(bunuManager);
        initialize();
    }

    public CmstBunuNewDialog(BunsyPK bunsyPK) {
        this(bunsyPK, null);
    }

    /**
     * The manager's add components are initialized and the manager stored before initialize runs,
     * because getMainPanel places those components and must get this manager rather than a default
     * one.
     */
    public CmstBunuNewDialog(BunsyPK bunsyPK, BunuManager bunuManager) {
        this.bunsyPK = bunsyPK;
        bunuManager.initAddComponent();
        setBunuManager(bunuManager);
        initialize();
    }

    public CmstBunuNewDialog(Frame owner) {
        this(owner, null, null);
    }

    public CmstBunuNewDialog(Frame owner, BunuManager bunuManager) {
        this(owner, null, bunuManager);
    }

    /**
     * super(owner) must come first; the manager and key are then stored before initialize, so the
     * panel is built from this manager and pre-filled from this key.
     */
    public CmstBunuNewDialog(Frame owner, BunsyPK bunsyPK,
            BunuManager bunuManager) {
        super(owner);
        bunuManager.initAddComponent();
        setBunuManager(bunuManager);
        this.bunsyPK = bunsyPK;
        initialize();
    }

    /**
     * Builds the whole component tree through getBaseContentPane. The close-box handler does the
     * same as the cancel button. Default properties are applied last, once the components they are
     * mapped into exist.
     */
    protected void initialize() {
        setSize(new Dimension(314, 221));
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage("cmstbunu.newdaialog.title"));
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });

        setDefaultPropertires();
    }

    /**
     * Copies a preset key into the dialog's components through mappingFromResponse; with no key
     * the components are left as built.
     */
    protected void setDefaultPropertires() {
        if (getBunsyPK() != null) {
            mappingFromResponse(getBunsyPK());
        }
    }

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * Vertical split with the input panel on top and the message panel below; the divider is fixed
     * at 117 pixels and the pane is disabled so the divider stays put.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerLocation(117);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(310, 191));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * Lays out three rows at y 6, 33 and 60, 27 pixels apart, with each input at x 96 beside its
     * label; the third label's message key comes from the manager, so its caption depends on which
     * manager is in use.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            systemknItemLabel = new CItemLabel();
            systemknItemLabel.setLocation(new Point(9, 6));
            systemknItemLabel.setMessage("cmstbunu.ilabel.systemkn");
            bunsyuknItemLabel = new CItemLabel();
            bunsyuknItemLabel.setLocation(new Point(9, 33));
            bunsyuknItemLabel.setMessage("cmstbunu.ilabel.bunsyukn");
            bunsyocdLabel = new CItemLabel();
            bunsyocdLabel.setLocation(new Point(9, 60));
            bunsyocdLabel.setMessage(getBunuManager()
                    .getBunsyocdItemLabelMessage());
            mainPanel = new CPanel();
            mainPanel.add(systemknItemLabel, null);
            mainPanel.add(getSystemknLabel(), null);
            mainPanel.add(bunsyuknItemLabel, null);
            mainPanel.add(getBunsyuknComponent(), null);
            mainPanel.add(bunsyocdLabel, null);
            mainPanel.add(getBunsyocdComponent(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    protected CLabel getSystemknLabel() {
        if (systemknLabel == null) {
            systemknLabel = new CLabel();
            systemknLabel.setLocation(new Point(96, 6));
            systemknLabel.setSize(new Dimension(144, 21));
            systemknLabel.setText(getBunuManager().getSystemkn().getName());
        }
        return systemknLabel;
    }

    /**
     * Unlike the other getters this keeps no field; each call fetches the component from the
     * manager and sets its position to x 96, y 33.
     */
    protected Component getBunsyuknComponent() {
        Component bunsyuknComp = getBunuManager().getAddBunsyuknComponent();
        bunsyuknComp.setLocation(new Point(96, 33));
        return bunsyuknComp;
    }

    protected Component getBunsyocdComponent() {
        Component bunsyocdComp = getBunuManager().getAddBunsyocdComponent();
        bunsyocdComp.setLocation(new Point(96, 60));
        return bunsyocdComp;
    }

    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(147, 87));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * A failed verify leaves the dialog open with its messages shown. On success the dialog is
     * disposed without touching the cancel flag, so the flag stays false and the key set by verify
     * is the result.
     */
    protected void commitAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getMainPanel());
            return;
        }
        dispose();
    }

    /**
     * Cancel sits left of commit on the same row (x 63 versus 147, both at y 87).
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(63, 87));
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
     * Creating the panel also registers it as the dialog's message viewer, so it becomes the
     * viewer that commitAction passes to verify.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * Checks in two stages and stops after the first failure: component states are verified first,
     * and only if they pass is the key read from the components and looked up in the service.
     * Example: all inputs are valid but the key already exists, so the manager writes its
     * existence message, false is returned and the dialog stays open. The viewer is cleared at the
     * start so messages from an earlier attempt do not remain.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        result = result
                && SwingUtil.verifyStates(messageViewer, getComponents());
        if (result) {
            setBunsyPK(mappingToRequest(new BunsyPK()));
            if (getCmstBunuService().isBunsyExist(getBunsyPK())) {
                getBunuManager().verifyIsExist(messageViewer);
                result = result && false;
            }
        }
        return result;
    }

    /**
     * The service is looked up in the registry on each call rather than held in a field.
     */
    protected CmstBunuAppService getCmstBunuService() {
        return (CmstBunuAppService) ApplicationServiceRegistry
                .getServiceObject(CmstBunuAppService.class);
    }

    public BunsyPK getBunsyPK() {
        return bunsyPK;
    }

    public void setBunsyPK(BunsyPK bunsyPK) {
        this.bunsyPK = bunsyPK;
    }

    /**
     * Supplies a DefaultBunuManager on first use when none was set, and again after
     * deserialization, since the field is transient.
     */
    public BunuManager getBunuManager() {
        if (bunuManager == null) {
            bunuManager = new DefaultBunuManager();
        }
        return bunuManager;
    }

    public void setBunuManager(BunuManager bunuManager) {
        this.bunuManager = bunuManager;
    }

    /**
     * Fills the request in three steps: generic component mapping, then the manager's own fields,
     * then, for a BunsyPK only, the system value. Because that last step runs after the others,
     * the system value always comes from the manager's systemkn, whatever the components held.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        getBunuManager().mappingAddToRequest(request);
        // for PK
        if (request instanceof BunsyPK) {
            BunsyPK requestBunsyPK = (BunsyPK) request;
            requestBunsyPK.setSystemkn(getBunuManager().getSystemkn()
                    .getValue());
        }
        return request;
    }

    /**
     * Fills the dialog's components from the response; the unchecked cast assumes the helper hands
     * back an object of the caller's type.
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil
                .mappingComponentsFromResponse(response, getComponents());
    }
}
