/*
 * Shows a dialog for entering or editing one Katgk record, which holds a section chosen from a
 * combo box, an entry date and an exit date. The first constructor starts from an empty Katgk and
 * hides the delete button. The second edits a given Katgk, shows delete, and replaces the combo
 * box with a read-only label. Components are built lazily by their getters, and initialize pulls
 * the whole tree in through the content pane. Update verifies the input, copies the widget values
 * into the held Katgk and disposes. Cancel, window close and delete only set a flag and dispose,
 * leaving the outcome in the flags and the record.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;
import com.belnonex.campus.system.gakse.common.app.GakseKtgkAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 系統部活動期間を編集する Dialog です。 The dialog class for editing period of belonging system.
 * <P>
 * 
 */
public class GakseKatgkNewKatgkDialog extends AbstractKojinDialog implements StateVerifiable, RequestMapper, ResponseMapper {
    private static final long serialVersionUID = 4407682406894520975L;
    private CPanel baseContentPane;
    private JSplitPane bodySplitPane;
    private CPanel katgkContentPanel;
    private CItemLabel katnamItemLabel;
    private BeanListComboBox<Katdn> katnamComboBox;
    private CLabel katnamLabel;
    private CItemLabel nyubuDyItemLabel;
    private DateTextFieldPanel nyubuDyDateTextFieldPanel;
    private CItemLabel taibuDyItemLabel;
    private DateTextFieldPanel taibuDyDateTextFieldPanel;
    private CButton deleteButton;
    private CButton cancelButton;
    private CButton updateButton;
    private MessagePanel messagePanel;

    // 削除フラグ delete flag
    private boolean deleteFlg;

    // キャンセルフラグ cancel flag
    private boolean cancelFlg;

    /**
     * Record edited by the dialog: a fresh Katgk in new mode, or the caller's object in update
     * mode. updateAction writes into this same instance, because mappingToRequest returns the
     * object it was given.
     */
    private Katgk katgk;

    /**
     * 新規生成モードで開く textual mode displayed as new data creation.
     * 
     * @param owner
     *            親の Frame parent Frame
     */
    public GakseKatgkNewKatgkDialog(Frame owner) {
        super(owner);
        initialize();
        // There is no stored record to remove yet, so delete is hidden in new mode.
        this.getDeleteButton().setVisible(false);
        Katgk data = new Katgk();
        // Gives the nested path comp_id.katdancd, which the combo box maps to and from, an object
        // to read and write.
        data.setComp_id(new KatgkPK());
        setKatgk(data);
        // 所属情報は存在しない The section data does not exist.
        if (!this.canAddNewKatdn()) {
            return;
        }
        // Pushes the empty record into the widgets and sets the section label from whatever bean
        // the combo box then has selected.
        mappingFromResponse(getKatgk());
    }

    /**
     * 更新モードで開く textual mode displayed as data modification.
     * 
     * @param katgk
     *            Katgk
     * @param owner
     *            親の Frame parent Frame
     */
    public GakseKatgkNewKatgkDialog(Katgk katgk, Frame owner) {
        super(owner);
        initialize();
        this.getDeleteButton().setVisible(true);
        // Shows the label and hides the combo box, so the section of an existing record cannot be
        // changed, and verify then skips the combo box check.
        renewalPanel(true);
        setKatgk(katgk);
        // Mapping selects the record's section in the hidden combo box, and that selection
        // supplies the label text.
        mappingFromResponse(getKatgk());
    }

    /**
     * @param flag
     *            true to show the section name as a label instead of the combo box
     */
    protected void renewalPanel(boolean flag) {
        // The combo box and the label sit at the same location (126, 9), so exactly one of them is
        // shown.
        getKatnamLabel().setVisible(flag);
        getKatnamComboBox().setVisible(!flag);
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(506, 234));
        this.setResizable(false);
        this.setPreferredSize(new Dimension(7, 26));
        this.setMinimumSize(new Dimension(7, 26));
        // Closing the window disposes it rather than hiding it, so every way of leaving the dialog
        // ends in dispose.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "gksegksu.title.katgkinfo"));
        this.setContentPane(getBaseContentPane());
        // The title-bar close button is treated as cancel; dispose() called from the buttons does
        // not go through windowClosing, which is why those listeners set their flags themselves.
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes baseContentPane
     * 
     * @return CPanel
     */
    protected CPanel getBaseContentPane() {
        // Each getter creates its component once and then returns the same instance, so the layout
        // can be reached from any getter in any order.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * This method initializes bodySplitPane
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // With a vertical split, the first 130 pixels hold the form and buttons (buttons at y
            // = 99) and the rest holds the message panel; setEnabled(false) keeps the divider from
            // being dragged.
            bodySplitPane.setDividerLocation(130);
            bodySplitPane.setSize(new Dimension(502, 204));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getKatgkContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * This method initializes katgkContentPanel
     * 
     * @return CPanel
     */
    protected CPanel getKatgkContentPanel() {
        if (katgkContentPanel == null) {
            katgkContentPanel = new CPanel();
            katgkContentPanel.add(getKatnamItemLabel(), null);
            katgkContentPanel.add(getKatnamComboBox(), null);
            katgkContentPanel.add(getKatnamLabel(), null);
            katgkContentPanel.add(getNyubuDyItemLabel(), null);
            katgkContentPanel.add(getNyubuDyDateTextFieldPanel(), null);
            katgkContentPanel.add(getTaibuDyItemLabel(), null);
            katgkContentPanel.add(getTaibuDyDateTextFieldPanel(), null);
            // Buttons are added after the input fields, so with no explicit focus order the
            // cancel, delete and update buttons follow the date fields.
            katgkContentPanel.add(getCancelButton(), null);
            katgkContentPanel.add(getDeleteButton(), null);
            katgkContentPanel.add(getUpdateButton(), null);
        }
        return katgkContentPanel;
    }

    /**
     * This method initializes katnamItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKatnamItemLabel() {
        if (katnamItemLabel == null) {
            katnamItemLabel = new CItemLabel();
            katnamItemLabel.setLocation(new Point(9, 9));
            katnamItemLabel.setSize(new Dimension(111, 21));
            katnamItemLabel.setMessage("gksegksu.ilabel.katnam");
        }
        return katnamItemLabel;
    }

    /**
     * This method initializes katnamComboBox
     * 
     * @return BeanListComboBox
     */
    protected BeanListComboBox<Katdn> getKatnamComboBox() {
        if (katnamComboBox == null) {
            katnamComboBox = new BeanListComboBox<Katdn>();
            katnamComboBox.setLocation(new Point(126, 9));
            katnamComboBox.setSize(new Dimension(141, 21));
            // Marks the section as required, so SwingUtil.verifyStates reports an empty selection
            // when the combo box is visible.
            katnamComboBox.setInputRequired(true);
            // Items show their katnamR. When mapping, the record's comp_id.katdancd is matched
            // against each item's katdancd to pick the selection, and the selected item's code is
            // written back the same way.
            katnamComboBox.setPropertyNameForDisplay("katnamR");
            katnamComboBox.setMappingPropertyName("comp_id.katdancd");
            katnamComboBox.setMappingToItemPropertyName("katdancd");
            // Reuses the item label's message key so that validation messages name the field by
            // its label.
            katnamComboBox.setMessage(getKatnamItemLabel().getMessage());
            // The section list is fetched from the service once, when the combo box is first built
            // during initialize; canAddNewKatdn counts this list.
            katnamComboBox.setBeanList(this.getGakseKtgkAppService().findKatdnList());
        }
        return katnamComboBox;
    }

    /**
     * This method initializes katnamLabel
     * 
     * @return CLabel
     */
    protected CLabel getKatnamLabel() {
        if (katnamLabel == null) {
            katnamLabel = new CLabel();
            katnamLabel.setLocation(new Point(126, 9));
            katnamLabel.setSize(new Dimension(400, 21));
            katnamLabel.setMessage("");
            katnamLabel.setVisible(false);
        }
        return katnamLabel;
    }

    /**
     * This method initializes nyubuDyItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getNyubuDyItemLabel() {
        if (nyubuDyItemLabel == null) {
            nyubuDyItemLabel = new CItemLabel();
            nyubuDyItemLabel.setLocation(new Point(9, 36));
            nyubuDyItemLabel.setSize(new Dimension(111, 21));
            nyubuDyItemLabel.setMessage("gksegksu.ilabel.nyubuDy");
        }
        return nyubuDyItemLabel;
    }

    /**
     * This method initializes nyubuDyDateTextFieldPanel
     * 
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getNyubuDyDateTextFieldPanel() {
        if (nyubuDyDateTextFieldPanel == null) {
            nyubuDyDateTextFieldPanel = new DateTextFieldPanel();
            nyubuDyDateTextFieldPanel.setLocation(new Point(126, 36));
            // Binds the field to the record's nyubuDy property for both mapping directions; the
            // exit-date panel below does the same with taibuDy.
            nyubuDyDateTextFieldPanel.setMappingPropertyName("nyubuDy");
            nyubuDyDateTextFieldPanel.setMessage(getNyubuDyItemLabel().getMessage());
        }
        return nyubuDyDateTextFieldPanel;
    }

    /**
     * This method initializes taibuDyItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTaibuDyItemLabel() {
        if (taibuDyItemLabel == null) {
            taibuDyItemLabel = new CItemLabel();
            taibuDyItemLabel.setLocation(new Point(9, 63));
            taibuDyItemLabel.setSize(new Dimension(111, 21));
            taibuDyItemLabel.setMessage("gksegksu.ilabel.taibuDy");
        }
        return taibuDyItemLabel;
    }

    /**
     * This method initializes taibuDyDateTextFieldPanel
     * 
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getTaibuDyDateTextFieldPanel() {
        if (taibuDyDateTextFieldPanel == null) {
            taibuDyDateTextFieldPanel = new DateTextFieldPanel();
            taibuDyDateTextFieldPanel.setLocation(new Point(126, 63));
            taibuDyDateTextFieldPanel.setMappingPropertyName("taibuDy");
            taibuDyDateTextFieldPanel.setMessage(getTaibuDyItemLabel().getMessage());
        }
        return taibuDyDateTextFieldPanel;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(9, 99));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Sets the flag before dispose so that the outcome is in place once the window
                    // is gone; the record is left unchanged.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes deleteButton
     * 
     * @return CButton
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(258, 99));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Delete only sets a flag and closes, leaving the record as loaded; acting on
                    // the deletion is left to whoever reads isDeleteFlg.
                    setDeleteFlg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    /**
     * This method initializes updateButton
     * 
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(341, 99));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン処理 Action performed on update button.
     */
    protected void updateAction() {
        // On a verification failure the dialog stays open and the record is not touched; the
        // messages gathered by verify are already in the message panel.
        if (!verify(getMessageViewer())) {
            // 検証エラー Verification Error
            SwingUtil.showErrorInfoDialog(getBaseContentPane());
            return;
        }
        // Copies the widget values into the held Katgk; because the same instance comes back, the
        // caller's object is updated in update mode.
        setKatgk(mappingToRequest(getKatgk()));
        this.dispose();
    }

    /**
     * This method initializes messagePanel
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, and updateAction passes it to
            // verify through getMessageViewer.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    @Override
    protected void changeDisplayReference() {
        super.changeDisplayReference();
        // 「戻る」以外を非表示にする。 Hide all buttons except the back button
        SwingUtil.setVisibleToComponents(false, getUpdateButton(), getDeleteButton());
        SwingUtil.setEnabledToComponents(true, getCancelButton());
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify (com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer msg) {
        // Results are combined with &= rather than returned early, so every check runs and all
        // errors are listed together.
        boolean result = true;
        msg.clear();

        // 所属名称 Section
        if (getKatnamComboBox().isVisible()) {
            result &= SwingUtil.verifyStates(msg, getKatnamComboBox());
        }

        // 入部日 | 退部日 Date of Entry | Date of Exit
        result &= SwingUtil.verifyStates(msg, getNyubuDyDateTextFieldPanel(), getTaibuDyDateTextFieldPanel());
        // 入部日と退部日の前後関係整合性チェック Validation between date of entry and date of exit
        if (!DateUtil.compareTo(getNyubuDyDateTextFieldPanel().getDate(), getTaibuDyDateTextFieldPanel().getDate())) {
            MessageUtil.addErrorMessage(
                    msg,
                    getNyubuDyDateTextFieldPanel(),
                    MessageManager.getMessage(getLocale(), "validator.fromTo.message", getNyubuDyItemLabel().getText(),
                            getTaibuDyItemLabel().getText()));
            // Equivalent to result = false; it marks the whole check as failed.
            result &= false;
        }

        return result;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    public <T> T mappingToRequest(T req) {
        // The hidden combo box is still mapped in update mode; its selection was set from the
        // record, so the same section code is written back.
        SwingUtil.mappingComponentsToRequest(req, getKatnamComboBox(), getNyubuDyDateTextFieldPanel(),
                getTaibuDyDateTextFieldPanel());
        // Besides the code in comp_id, the record's katdn property receives the whole selected
        // Katdn bean.
        PropertyUtil.setProperty(req, "katdn", getKatnamComboBox().getSelectedBean());
        return req;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse (java.lang.Object)
     */
    public <T> T mappingFromResponse(T res) {
        // Loads the section code and both dates from the record into the widgets before the label
        // is derived from the combo box.
        SwingUtil.mappingComponentsFromResponse(res, getKatnamComboBox(), getNyubuDyDateTextFieldPanel(),
                getTaibuDyDateTextFieldPanel());
        Katdn katdn = getKatnamComboBox().getSelectedBean();
        // Falls back to an empty label when no bean is selected, for example when the record's
        // section code matches no entry in the list.
        getKatnamLabel().setText(katdn == null ? "" : katdn.getKatnamR());
        return res;
    }

    /**
     * @return Returns the cancelFlg.
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * @param cancelFlg
     *            The cancelFlg to set.
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return Returns the deleteFlg.
     */
    public boolean isDeleteFlg() {
        return deleteFlg;
    }

    /**
     * @param deleteFlg
     *            The deleteFlg to set.
     */
    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * @return Returns the katgk.
     */
    public Katgk getKatgk() {
        return katgk;
    }

    /**
     * @param katgk
     *            The katgk to set.
     */
    public void setKatgk(Katgk katgk) {
        this.katgk = katgk;
    }

    /**
     * @return Returns the GakseKtgkAppService.
     */
    protected GakseKtgkAppService getGakseKtgkAppService() {
        // Looks the service up in the registry on every call; the only caller here is the one-time
        // combo box setup.
        return (GakseKtgkAppService) ApplicationServiceRegistry.getServiceObject(GakseKtgkAppService.class);
    }

    /**
     * @return true if the section combo box has at least one entry.
     */
    public boolean canAddNewKatdn() {
        // Returns false when the section list is empty; the new-mode constructor uses this to skip
        // mapping, and callers can use it to decide whether a new record can be created at all.
        return getKatnamComboBox().getItemCount() != 0;
    }
}
