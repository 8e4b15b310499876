/*
 * Dialog that collects a kaisyocd, a new swkptncd and a dnpsbtcd, plus an optional referred
 * swkptncd or referred document number, and turns them into an HSwkpt and a list of
 * FindDnpmsListResponse for the caller to read. Every component is built lazily by its getter, and
 * initialize pulls the whole tree in through getBaseContentPanel. Item listeners chain the inputs
 * together: the kaisyocd selection feeds both dependent combos, the dnpsbtcd selection narrows the
 * referred combo, and the referred selection shows or hides the document-number row. The caller
 * should check isDetermineFlg after the dialog closes and read getHswkpt and getDnpmsList only
 * when it is true, since only the determine path fills them.
 */
package com.belnonex.campus.system.kaike.kkmg.sptu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.kaike.common.app.KaikComAppService;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindReferredDenpyRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindReferredDenpyResponse;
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
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoSinglePanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.SwkptncdComboBox;
import com.belnonex.campus.system.kaike.kkmg.sptu.app.KkmgSptuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * Implements StateVerifiable through verify, which determineButtonAction calls before any service
 * query so that the component checks and the duplicate check both run first.
 */
public class KkmgSptuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -2567180256898080336L;

    private CPanel baseContentPanel = null;
    private JSplitPane bodySplitPane = null;
    private CPanel mainPanel = null;
    private CItemLabel kaisyocdItemLabel = null;
    private HojnKaisyocdComComboBox kaisyocdComboBox = null;
    private CItemLabel swkptncdItemLabel = null;
    private CTextField swkptncdTextField = null;
    private CItemLabel dnpsbtcdItemLabel = null;
    private DnpsbtcdComboBox dnpsbtcdComboBox = null;
    private CItemLabel referredSwkptncdItemLabel = null;
    private SwkptncdComboBox referredSwkptncdComboBox = null;
    private CItemLabel referredDenpyonoItemLabel = null;
    private DenpyonoSinglePanel referredDenpyonoSinglePanel = null;
    private CButton cancelButton = null;
    private CButton determineButton = null;
    private MessagePanel messagePanel = null;

    /**
     * Stays false until determineButtonAction completes. Cancel leaves it untouched, so the caller
     * sees false unless it set the flag itself through the setter.
     */
    private boolean determineFlg;
    /**
     * Null until a successful determine. Each determine replaces it with a freshly built HSwkpt
     * rather than updating an earlier one.
     */
    private HSwkpt hswkpt;
    /**
     * Holds the list exactly as the referred-document response returned it. This class does not
     * check it for null or filter it.
     */
    private List<FindDnpmsListResponse> dnpmsList;

    /**
     * This method initializes
     */
    public KkmgSptuNewDialog() {
        super();
        // initialize must run after super so that the content pane is replaced with this dialog's
        // component tree.
        initialize();
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.component.CDialog#CDialog(java.awt
     * .Frame)
     */
    public KkmgSptuNewDialog(Frame owner) {
        super(owner);
        // Same construction order as the no-argument constructor, with the owner frame passed on.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The 382x295 window leaves room for the 378x265 split pane built below.
        this.setSize(382, 295);
        this.setTitle(MessageManager.getMessage("kkmgsptu.dtitle.new"));
        // Calling getBaseContentPanel builds every component through the nested lazy getters, so
        // the first call creates the whole form.
        this
                .setContentPane(getBaseContentPanel());
    }

    /**
     * This method initializes baseContentPanel
     *
     * @return CPanel
     */
    protected CPanel getBaseContentPanel() {
        // Every getter here follows the same create-once pattern. Listeners and action methods can
        // therefore call getters freely and always reach the same instance that is on screen.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * This method initializes bodySplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The 81 pixels added to the shared divider location make the top pane tall enough for
            // the rows down to the buttons at y=156.
            bodySplitPane.setDividerLocation(
                    HJConst.D_DIVIDER_LOCATION.getIntValue() + 81);
            // Disabling the split pane keeps the user from dragging the divider between the form
            // and the message area.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(378, 265));
            bodySplitPane.setTopComponent(getMainPanel());
            // The bottom pane is the message panel, which receives the errors that verify adds.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * This method initializes mainPanel
     *
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaisyocdItemLabel(), null);
            mainPanel.add(getKaisyocdComboBox(), null);
            mainPanel.add(getSwkptncdItemLabel(), null);
            mainPanel.add(getSwkptncdTextField(), null);
            mainPanel.add(getDnpsbtcdItemLabel(), null);
            mainPanel.add(getDnpsbtcdComboBox(), null);
            mainPanel.add(getReferredSwkptncdItemLabel(), null);
            mainPanel.add(getReferredSwkptncdComboBox(), null);
            mainPanel.add(getReferredDenpyonoItemLabel(), null);
            mainPanel.add(getReferredDenpyonoSinglePanel(), null);
            // Each component carries its own position from setLocation or setBounds in its getter.
            mainPanel.add(getDetermineButton(), null);
            mainPanel.add(getCancelButton(), null);
        }
        return mainPanel;
    }

    /**
     * This method initializes kaisyocdItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("kkmgsptu.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(9, 9));
        }
        return kaisyocdItemLabel;
    }

    /**
     * This method initializes kaisyocdComboBox
     *
     * @return HojnKaisyocdComComboBox
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            // The combo is constructed with the SYSTEM_KK value from KubunCommon.
            kaisyocdComboBox = new HojnKaisyocdComComboBox(
                    KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new Point(96, 9));
            kaisyocdComboBox.setInputRequired(true);
            // Because of the leading empty item, nothing is chosen at first. Since input is
            // required, verify fails until the user picks a real entry.
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            kaisyocdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events are handled. The DESELECTED event for the old item is
                    // skipped, so a change runs kaisyocdComboBoxAction once, for the new item.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        kaisyocdComboBoxAction();
                    }
                }
            });

        }
        return kaisyocdComboBox;
    }

    /**
     * This method initializes swkptncdItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getSwkptncdItemLabel() {
        if (swkptncdItemLabel == null) {
            swkptncdItemLabel = new CItemLabel();
            swkptncdItemLabel.setMessage("kkmgsptu.ilabel.swkptncd");
            swkptncdItemLabel.setLocation(9, 36);
        }
        return swkptncdItemLabel;
    }

    /**
     * This method initializes swkptncdTextField
     *
     * @return CTextField
     */
    protected CTextField getSwkptncdTextField() {
        if (swkptncdTextField == null) {
            swkptncdTextField = new CTextField();
            swkptncdTextField.setBounds(new Rectangle(96, 36,
                    HJConst.TEXT_HAN_WIDTH_6.getIntValue(), 21));
            // The mapping property name is "swkptncd". determineButtonAction does not pass this
            // field to mappingComponentsToRequest; it reads the text directly instead.
            swkptncdTextField.setMappingPropertyName("swkptncd");
            swkptncdTextField.setName(getSwkptncdItemLabel().getText());
            swkptncdTextField.setInputRequired(true);
            swkptncdTextField.setCheckAsciiChars(true);
            swkptncdTextField.setAsciiInputMode(true);
            // Entry is limited to 6 ASCII characters, matching the width constant used for 6
            // half-width characters.
            swkptncdTextField.setLimitLength(6);
        }
        return swkptncdTextField;
    }

    /**
     * This method initializes dnpsbtcdItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getDnpsbtcdItemLabel() {
        if (dnpsbtcdItemLabel == null) {
            dnpsbtcdItemLabel = new CItemLabel();
            dnpsbtcdItemLabel.setMessage("kkmgsptu.ilabel.dnpsbtcd");
            dnpsbtcdItemLabel.setLocation(9, 63);
        }
        return dnpsbtcdItemLabel;
    }

    /**
     * This method initializes dnpsbtcdComboBox
     *
     * @return DnpsbtcdComboBox
     */
    protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
        if (dnpsbtcdComboBox == null) {
            dnpsbtcdComboBox = new DnpsbtcdComboBox();
            dnpsbtcdComboBox
                    .setBounds(new Rectangle(96, 63,
                            HJConst.COMBO_WIDTH_3.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpsbtcdComboBox.setInputRequired(true);
            dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
            dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getText());
            dnpsbtcdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // There is no state-change filter here, so a change runs
                    // dnpsbtcdComboBoxAction on both the DESELECTED and the SELECTED event. The
                    // last run reads the new selection, so the final state is correct.
                    dnpsbtcdComboBoxAction();
                }
            });
        }
        return dnpsbtcdComboBox;
    }

    protected CItemLabel getReferredSwkptncdItemLabel() {
        if (referredSwkptncdItemLabel == null) {
            referredSwkptncdItemLabel = new CItemLabel();
            referredSwkptncdItemLabel
                    .setMessage("kkmgsptu.ilabel.referredswkptncd");
            referredSwkptncdItemLabel.setLocation(9, 90);
        }
        return referredSwkptncdItemLabel;
    }

    protected SwkptncdComboBox getReferredSwkptncdComboBox() {
        if (referredSwkptncdComboBox == null) {
            referredSwkptncdComboBox = new SwkptncdComboBox();
            referredSwkptncdComboBox.setBounds(new Rectangle(96, 90, 269,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Not marked input-required, so leaving the empty item chosen is allowed and means no
            // referred swkptncd.
            referredSwkptncdComboBox.setDisplayFirstEmptyItem(true);
            referredSwkptncdComboBox.setName(
                    getReferredSwkptncdItemLabel().getText());
            referredSwkptncdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Like the dnpsbtcd combo, this runs on both deselect and select events.
                    // Visibility ends up matching the final selection.
                    referredSwkptncdComboBoxAction();
                }
            });
        }
        return referredSwkptncdComboBox;
    }

    /**
     * This method initializes referredDenpyonoItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getReferredDenpyonoItemLabel() {
        if (referredDenpyonoItemLabel == null) {
            referredDenpyonoItemLabel = new CItemLabel();
            referredDenpyonoItemLabel
                    .setMessage("kkmgsptu.ilabel.referreddenpyono");
            referredDenpyonoItemLabel.setLocation(9, 117);
        }
        return referredDenpyonoItemLabel;
    }

    /**
     * This method initializes referredDenpyonoSinglePanel
     *
     * @return DenpyonoSinglePanel
     */
    protected DenpyonoSinglePanel getReferredDenpyonoSinglePanel() {
        if (referredDenpyonoSinglePanel == null) {
            referredDenpyonoSinglePanel = new DenpyonoSinglePanel();
            referredDenpyonoSinglePanel
                    .setBounds(new Rectangle(96, 117,
                            HJConst.COMBO_WIDTH_10.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            referredDenpyonoSinglePanel.getInputTextField()
                    .setName(getReferredDenpyonoItemLabel().getText());
            // The document id is mapped under the property name "denpyId" when this panel is
            // passed to mappingComponentsToRequest.
            referredDenpyonoSinglePanel.setDenpyIdPropertyName("denpyId");
        }
        return referredDenpyonoSinglePanel;
    }

    /**
     * This method initializes cancelButton
     *
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(129, 156));
            // The CANCEL attribute is applied through CButton.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes determineButton
     *
     * @return CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(213, 156));
            // The DETERMINE attribute is applied through CButton. A click runs
            // determineButtonAction.
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * This method initializes messagePanel
     *
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the message viewer means getMessageViewer in
            // determineButtonAction and verify writes into this panel.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    public boolean isDetermineFlg() {
        return determineFlg;
    }

    public void setDetermineFlg(boolean determineFlg) {
        this.determineFlg = determineFlg;
    }

    public HSwkpt getHswkpt() {
        return hswkpt;
    }

    public void setHswkpt(HSwkpt hswkpt) {
        this.hswkpt = hswkpt;
    }

    public List<FindDnpmsListResponse> getDnpmsList() {
        return dnpmsList;
    }

    public void setDnpmsList(List<FindDnpmsListResponse> dnpmsList) {
        this.dnpmsList = dnpmsList;
    }

    /**
     * The service is looked up in ApplicationServiceRegistry on every call rather than cached in a
     * field.
     */
    protected KaikComAppService getKaikComAppService() {
        return (KaikComAppService)ApplicationServiceRegistry.getServiceObject(
                KaikComAppService.class);
    }

    /**
     * Resolved the same way. It is used only by verify for the duplicate lookup.
     */
    protected KkmgSptuAppService getKkmgSptuAppService() {
        return (KkmgSptuAppService)ApplicationServiceRegistry
                .getServiceObject(KkmgSptuAppService.class);
    }

    protected void kaisyocdComboBoxAction() {
        // The selected code number is pushed into both dependent combos, so their contents follow
        // the chosen kaisyocd.
        String kaisyocd = getKaisyocdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
        getDnpsbtcdComboBox().setKaisyocd(kaisyocd);
        getReferredSwkptncdComboBox().setKaisyocd(kaisyocd);
    }

    protected void dnpsbtcdComboBoxAction() {
        // getSelectedBean returns null when the empty first item is chosen. In that case the
        // referred combo's dnpsbtcd is cleared to null rather than left at the previous value.
        HDnpsb hdnpsb = (HDnpsb)getDnpsbtcdComboBox().getSelectedBean();
        if (hdnpsb == null) {
            getReferredSwkptncdComboBox().setDnpsbtcd(null);
        } else {
            getReferredSwkptncdComboBox().setDnpsbtcd(hdnpsb.getDnpsbtcd());
        }
    }

    protected void referredSwkptncdComboBoxAction() {
        // The document-number row is shown only while no referred swkptncd is chosen. Picking one
        // hides the row, so the form offers one kind of reference at a time.
        if (getReferredSwkptncdComboBox().getSelectedBean() == null) {
            getReferredDenpyonoItemLabel().setVisible(true);
            getReferredDenpyonoSinglePanel().setVisible(true);
        } else {
            getReferredDenpyonoItemLabel().setVisible(false);
            getReferredDenpyonoSinglePanel().setVisible(false);
        }
    }

    protected void cancelButtonAction() {
        // The dialog closes without setting determineFlg, hswkpt or dnpmsList.
        dispose();
    }

    protected void determineButtonAction() {
        // Old messages are cleared before validating. verify clears the viewer again itself.
        getMessageViewer().clear();

        if (!verify(getMessageViewer())) {
            // On a failed check the error dialog is shown, and this dialog stays open with the
            // messages in its message panel, so the user can correct the input and retry.
            SwingUtil.showErrorInfoDialog(this);
        }
        else {
            KikanUser user = (KikanUser)UserManager.get();
            EnvProperties env = user.getEnv();

            // 伝票照会パラメータのセット
            FindReferredDenpyRequest request = new FindReferredDenpyRequest();
            // Only the kaisyocd combo, the referred swkptncd combo and the document-number panel
            // are mapped into the request. The new swkptncd and dnpsbtcd are not sent.
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[] {getKaisyocdComboBox(),
                            getReferredSwkptncdComboBox(),
                            getReferredDenpyonoSinglePanel() });
            // kaikenen is read as an integer from the user's environment under the UNYOU_KAIKEI
            // key. yakuwacd list and kinounam also come from the logged-in user.
            request.setKaikenen(env.getInteger(
                    KubunCommon.UNYOU_KAIKEI, "kaikenen"));
            request.setYakuwacdList(user.getYakuwacdList());
            request.setKinounam(user.getKinounam());

            // 伝票照会
            FindReferredDenpyResponse response =
                getKaikComAppService().findReferredDenpy(request);

            // The HSwkpt combines the dialog's own inputs (kaisyocd, swkptncd, dnpsbtcd) with the
            // name, bricd and tanicd values from the referred-document response.
            setHswkpt(new HSwkpt());
            getHswkpt().setKaisyocd(getKaisyocdComboBox().getSelectedCode()
                    .getComp_id().getCodeNo());
            getHswkpt().setSwkptncd(getSwkptncdTextField().getText());
            // The cast and dereference rely on verify having passed the input-required check on
            // the dnpsbtcd combo, so a bean is selected at this point.
            getHswkpt().setDnpsbtcd(((HDnpsb)getDnpsbtcdComboBox()
                    .getSelectedBean()).getDnpsbtcd());
            getHswkpt().setSptnamC(response.getSptnamC());
            getHswkpt().setSptnamK(response.getSptnamK());
            getHswkpt().setDnpbricd(response.getDnpbricd());
            getHswkpt().setShtanicd(response.getShtanicd());

            setDnpmsList(response.getDnpmsList());

            // The flag is set only after hswkpt and dnpmsList are filled, and just before dispose,
            // so a caller reading it after the dialog closes sees complete results.
            determineFlg = true;

            dispose();
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#
     * verify(com.belnonex.campus.framework.ui.
     * swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first means each verify reports only the current problems.
        messageViewer.clear();

        // result starts true and is only ever narrowed to false by the checks below.
        boolean result = true;

        // コンポーネント状態チェック
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] {getMainPanel()});

        // 相関チェック
        if (result) {
            String kaisyocd = getKaisyocdComboBox().getSelectedCode()
                    .getComp_id().getCodeNo();
            String swkptncd = getSwkptncdTextField().getText();
            // A non-null result from findHSwkpt means the kaisyocd/swkptncd pair already exists.
            // In that case verify fails, and the error is attached to the kaisyocd combo.
            if (getKkmgSptuAppService().findHSwkpt(kaisyocd,
                    swkptncd) != null) {
                // The message goes to getMessageViewer(), which is the message panel registered in
                // getMessagePanel. When called from determineButtonAction, that is the same object
                // passed in as messageViewer.
                MessageUtil.addErrorMessage(getMessageViewer(),
                        getKaisyocdComboBox(),
                        "kkmgsptu.msg.existcombination");
                result = false;
            }
        }

        return result;
    }
}
