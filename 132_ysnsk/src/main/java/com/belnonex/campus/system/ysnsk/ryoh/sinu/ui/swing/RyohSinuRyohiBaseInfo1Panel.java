/*
 * Swing tab panel for the basic data of a travel expense: the trip period as dates and times, the
 * departure and destination, a budget sub-panel, a subsidy code and a consumption tax code.
 * mappingFromResponse fills the components from the response's HRyohi, keeps that entity in hRyohi
 * and builds the change checker. isChanged and mappingToRequest copy the components back into that
 * same entity, so they expect mappingFromResponse to have run first. Departure and destination can
 * each be entered either as a code in a combo box or as free text; each side disables the other,
 * and every change is announced as a "syupatti" or "mokutkti" bound property event.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.ysnsk.app.HSinkiAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.DateTimeFromToPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanDataGettable;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanPanel;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.math.BigDecimal;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Travel expense basic information panel (period, departure, destination, budget).
 * 
 */
public class RyohSinuRyohiBaseInfo1Panel extends AbstractSinseTabPanel implements StateVerifiable, ResponseMapper,
        RequestMapper, StateChangeChecker, ShikkoyosanDataGettable {
    /**
     * SID
     */
    private static final long serialVersionUID = 7145175426707814729L;

    /** Environment key for the settlement mode */
    private static final String SEISAN = "seisan";

    /**
     * Period label
     */
    private CItemLabel kikandyItemLabel;

    /** Period from/to (date and time) */
    private DateTimeFromToPanel kikandyFromToPanel;

    /**
     * Departure label
     */
    private CItemLabel syupattiItemLabel;

    /**
     * Departure ComboBox
     */
    private CodeComboBox syupatcdComboBox;

    /**
     * Departure text field
     */
    private CTextField syupattiTextField;

    /**
     * Destination label
     */
    private CItemLabel mokutktiItemLabel;

    /**
     * Destination ComboBox
     */
    private CodeComboBox mokutkcdComboBox;

    /**
     * Destination text field
     */
    private CTextField mokutktiTextField;

    /**
     * Budget label
     */
    private CItemLabel shikkoyosanItemLabel;

    /**
     * ShikkoyosanPanel
     */
    private ShikkoyosanPanel shikkoyosanPanel;

    /** Subsidy ComboBox */
    private CodeComboBox hojocdConComboBox;
    /** Subsidy label */
    private CItemLabel hojocdConItemLabel;

    /**
     * Consumption tax code combo box and its label. setSyhzeicdVisible shows them only for
     * definitions whose tax flag is set.
     */
    private CodeComboBox syhzeicdComboBox;
    private CItemLabel syhzeicdItemLabel;

    /**
     * RyohSinuEditPanel
     */
    private RyohSinuEditPanel ryohSinuEditPanel;

    /**
     * Travel expense entity, set from the service response.
     */
    private HRyohi hRyohi;
    /**
     * Amount before editing
     */
    private BigDecimal beforeKingaku;
    /**
     * Change checker for the travel expense entity
     */
    private BeanStateChangedChecker<HRyohi> ryohiStateChangeChecker = BeanStateChangedChecker.getNull();

    /** Departure */
    private String syupatti;
    /** Destination */
    private String mokutkti;

    /** Property change support */
    private PropertyChangeSupport boundSupport;

    /**
     * Constructor.
     * 
     * @param ryohSinuEditPanel
     */
    public RyohSinuRyohiBaseInfo1Panel(RyohSinuEditPanel ryohSinuEditPanel) {
        // The edit panel is stored before initialize runs because mappingToRequest reads it
        // directly; other methods find the edit panel through getEditPanel instead.
        super();
        this.ryohSinuEditPanel = ryohSinuEditPanel;
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // Rows are placed at y = 6, 33, 60, 87 and 114, so each row is 27 pixels below the
        // previous one; the width comes from the shared panel width constant.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 117));
        // Each getter sets its component's location or bounds itself, so the null constraint
        // passes no layout hint; the add order is the order in which getComponents later returns
        // them for mapping.
        this.add(getKikandyItemLabel(), null);
        this.add(getKikandyFromToPanel(), null);
        this.add(getSyupattiItemLabel(), null);
        this.add(getSyupatcdComboBox(), null);
        this.add(getSyupattiTextField(), null);
        this.add(getMokutktiItemLabel(), null);
        this.add(getMokutkcdComboBox(), null);
        this.add(getMokutktiTextField(), null);
        this.add(getShikkoyosanItemLabel(), null);
        this.add(getShikkoyosanPanel(), null);
        this.add(getHojocdConItemLabel());
        this.add(getHojocdConComboBox());
        this.add(getSyhzeicdItemLabel());
        this.add(getSyhzeicdComboBox());
    }

    /**
     * Returns the period label.
     * 
     * @return period label
     */
    protected CItemLabel getKikandyItemLabel() {
        // Each component getter follows the same lazy pattern: it builds and configures the
        // component on the first call and returns the cached instance after that, so listeners are
        // attached only once.
        if (kikandyItemLabel == null) {
            kikandyItemLabel = new CItemLabel();
            kikandyItemLabel.setLocation(new Point(6, 6));
            // The label text is resolved from this message key, and other getters read it back to
            // name their input components.
            kikandyItemLabel.setMessage("ryohsinu.ilabel.kikandy");
        }
        return kikandyItemLabel;
    }

    /**
     * Returns the period from/to panel.
     * 
     * @return period DateTimeFromToPanel
     */
    protected DateTimeFromToPanel getKikandyFromToPanel() {
        if (kikandyFromToPanel == null) {
            kikandyFromToPanel = new DateTimeFromToPanel();
            kikandyFromToPanel.setLocation(new Point(93, 6));
            kikandyFromToPanel.setSize(new Dimension(412, 21));
            // The era used for date display is taken from the budget execution operating setting.
            kikandyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            // These six mapping names bind the date and time parts to the HRyohi properties of the
            // same names, and the same six names are tracked by the change checker in
            // mappingFromResponse.
            kikandyFromToPanel
                    .setMappingPropertyNameFromDate("kikandyf");
            kikandyFromToPanel
                    .setMappingPropertyNameToDate("kikandyt");
            kikandyFromToPanel
                    .setMappingPropertyNameFromHour("kikanhhf");
            kikandyFromToPanel
                    .setMappingPropertyNameFromMinute("kikanmmf");
            kikandyFromToPanel
                    .setMappingPropertyNameToHour("kikanhht");
            kikandyFromToPanel
                    .setMappingPropertyNameToMinute("kikanmmt");
            kikandyFromToPanel.setName(this.getKikandyItemLabel().getText());
            kikandyFromToPanel.setInputRequiredFromDate(true);
            kikandyFromToPanel.setInputRequiredToDate(true);
            kikandyFromToPanel.setName(this.getKikandyItemLabel().getText());
            // The from and to date fields get their own names by appending the "from" and "to"
            // label messages to the period label text.
            kikandyFromToPanel.setNameFromDate(this.getKikandyItemLabel().getText() + MessageManager.getMessage("ryohsinu.label.from", new Object[0]));
            kikandyFromToPanel.setNameToDate(this.getKikandyItemLabel().getText() + MessageManager.getMessage("ryohsinu.label.to", new Object[0]));
            // When the empty "to" date gains focus, prefill it with the "from" date
            kikandyFromToPanel.getDateTextFieldPanelTo().getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                }
                // Nothing happens if the to date already has a value or the from date is empty.
                // For example, if the from date is set and the to date is blank, tabbing into the
                // to field copies the from date into it.
                public void focusGained(FocusEvent e) {
                    DateTextField to = (DateTextField)e.getSource();
                    if (to.getDate() == null &&
                            kikandyFromToPanel.getDateTextFieldPanelFrom().getDate() != null) {
                        to.setDate(kikandyFromToPanel.getDateTextFieldPanelFrom().getDate());
                    }
                }
            });
        }
        return kikandyFromToPanel;
    }

    /**
     * Departure label
     * 
     * @return departure label
     */
    protected CItemLabel getSyupattiItemLabel() {
        if (syupattiItemLabel == null) {
            syupattiItemLabel = new CItemLabel();
            syupattiItemLabel.setLocation(new Point(6, 33));
            syupattiItemLabel.setMessage("ryohsinu.ilabel.syupatti");
        }
        return syupattiItemLabel;
    }

    /**
     * Departure ComboBox
     * 
     * @return departure ComboBox
     */
    protected CodeComboBox getSyupatcdComboBox() {
        if (syupatcdComboBox == null) {
            syupatcdComboBox = new CodeComboBox();
            syupatcdComboBox.setLocation(new Point(93, 33));
            syupatcdComboBox
                    .setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Departure and destination use the same code category, so both combo boxes offer the
            // same list of places.
            syupatcdComboBox.setCodeCategory(KubunYsnsk.CODE_IKISAKI);
            syupatcdComboBox.setMessage(this.getSyupattiItemLabel()
                    .getMessage());
            syupatcdComboBox.setMappingPropertyName("syupatcd");
            // The leading empty item lets the user leave the combo unselected, which is the state
            // that enables the free text field instead.
            syupatcdComboBox.setDisplayFirstEmptyItem(true);
            syupatcdComboBox.setInputRequired(true);
            // The listener does not check the ItemEvent state, so it runs for every item event. A
            // repeated value is filtered later because PropertyChangeSupport does not fire when
            // the old and new values are equal and non-null.
            syupatcdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    changeSyubattiEnabled();
                    syupattiChangeAction();
                }
            });
        }
        return syupatcdComboBox;
    }

    /**
     * Updates the departure text field depending on the ComboBox selection.
     */
    protected void changeSyubattiEnabled() {
        // The text field is removed first and then added back only when the combo is empty, so
        // repeated calls leave it in the input-checked set exactly while the combo has no
        // selection.
        removeInputCheckedComponents(new JComponent[] { getSyupattiTextField() });
        // The enabled state changes only while the tab is enabled, so a disabled tab is not made
        // editable again; the required flag below is updated in either case.
        if (isTabEnabled()) {
            getSyupattiTextField()
                    .setEnabled(!getSyupatcdComboBox().isSelected());
        }
        // For example, choosing a code disables the text field, makes it optional and drops it
        // from input checks. Returning to the empty item makes it editable, required and checked
        // again.
        getSyupattiTextField().setInputRequired(!getSyupatcdComboBox().isSelected());
        if (!getSyupatcdComboBox().isSelected()) {
            addInputCheckedComponents(new JComponent[] { getSyupattiTextField() });
        }
    }

    /**
     * Departure text field
     * 
     * @return departure text field
     */
    protected CTextField getSyupattiTextField() {
        if (syupattiTextField == null) {
            syupattiTextField = new CTextField();
            syupattiTextField.setLocation(new Point(300, 33));
            syupattiTextField
                    .setSize(new Dimension(
                            HJConst.TEXT_ZEN_WIDTH_25.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syupattiTextField.setMessage(this.getSyupattiItemLabel()
                    .getMessage());
            syupattiTextField.setKanjiInputMode(true);
            syupattiTextField.setMappingPropertyName("syupatti");
            // Free text is entered in kanji input mode and capped at 25 characters, which matches
            // the full-width 25 width constant used for its size.
            syupattiTextField.setLimitLength(25);
            syupattiTextField.setInputRequired(true);
            // Insert and remove cover typing and deleting; changedUpdate reports only attribute
            // changes, which plain text entry does not cause, so it is left empty.
            syupattiTextField.getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent e) {
                        }

                        public void insertUpdate(DocumentEvent e) {
                            changeSyubatcdEnabled();
                            syupattiChangeAction();
                        }

                        public void removeUpdate(DocumentEvent e) {
                            changeSyubatcdEnabled();
                            syupattiChangeAction();
                        }
                    });
        }
        return syupattiTextField;
    }

    /**
     * Updates the departure ComboBox depending on the text field input.
     */
    protected void changeSyubatcdEnabled() {
        // This mirrors changeSyubattiEnabled. The combo stays enabled, required and checked only
        // while the departure text is empty. Typing one character disables the combo, and clearing
        // the text enables it again.
        removeInputCheckedComponents(new JComponent[] { getSyupatcdComboBox() });
        if (isTabEnabled()) {
            getSyupatcdComboBox().setEnabled(
                    StringUtil.isEmpty(getSyupattiTextField().getText()));
        }
        // If both the combo and the text are empty, both are required. verify then reports the
        // missing place through isSeletedOrInput.
        getSyupatcdComboBox().setInputRequired(StringUtil.isEmpty(getSyupattiTextField().getText()));
        if (StringUtil.isEmpty(getSyupattiTextField().getText())) {
            addInputCheckedComponents(new JComponent[] { getSyupatcdComboBox() });
        }
    }

    /**
     * Destination label
     * 
     * @return destination label
     */
    protected CItemLabel getMokutktiItemLabel() {
        if (mokutktiItemLabel == null) {
            mokutktiItemLabel = new CItemLabel();
            mokutktiItemLabel.setLocation(new Point(6, 60));
            mokutktiItemLabel.setMessage("ryohsinu.ilabel.mokutkti");
        }
        return mokutktiItemLabel;
    }

    /**
     * Destination ComboBox
     * 
     * @return destination ComboBox
     */
    protected CodeComboBox getMokutkcdComboBox() {
        if (mokutkcdComboBox == null) {
            mokutkcdComboBox = new CodeComboBox();
            mokutkcdComboBox.setLocation(new Point(93, 60));
            mokutkcdComboBox
                    .setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mokutkcdComboBox.setCodeCategory(KubunYsnsk.CODE_IKISAKI);
            mokutkcdComboBox.setMappingPropertyName("mokutkcd");
            mokutkcdComboBox.setDisplayFirstEmptyItem(true);
            mokutkcdComboBox.setInputRequired(true);
            mokutkcdComboBox.setMessage(this.getMokutktiItemLabel().getMessage());
            mokutkcdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Same pairing as the departure row: a combo change updates the destination
                    // text field and fires the "mokutkti" event.
                    changeMokutktiEnabled();
                    mokutktiChangeAction();
                }
            });
        }
        return mokutkcdComboBox;
    }

    /**
     * Updates the destination text field depending on the ComboBox selection.
     */
    protected void changeMokutktiEnabled() {
        // The destination text field is kept in the input-checked set only while the destination
        // combo has no selection, following the same remove-then-add order as the departure row.
        removeInputCheckedComponents(new JComponent[] { getMokutktiTextField() });
        if (isTabEnabled()) {
            getMokutktiTextField()
                    .setEnabled(!getMokutkcdComboBox().isSelected());
        }
        getMokutktiTextField().setInputRequired(!getMokutkcdComboBox().isSelected());
        if (!getMokutkcdComboBox().isSelected()) {
            addInputCheckedComponents(new JComponent[] { getMokutktiTextField() });
        }
    }

    /**
     * Destination text field
     * 
     * @return destination text field
     */
    protected CTextField getMokutktiTextField() {
        if (mokutktiTextField == null) {
            mokutktiTextField = new CTextField();
            mokutktiTextField.setLocation(new Point(300, 60));
            mokutktiTextField
                    .setSize(new Dimension(
                            HJConst.TEXT_ZEN_WIDTH_25.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mokutktiTextField.setMessage(this.getMokutktiItemLabel()
                    .getMessage());
            mokutktiTextField.setKanjiInputMode(true);
            mokutktiTextField.setMappingPropertyName("mokutkti");
            // Same 25-character kanji limit as the departure text.
            mokutktiTextField.setLimitLength(25);
            mokutktiTextField.setInputRequired(true);
            mokutktiTextField.getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void changedUpdate(DocumentEvent e) {
                        }

                        // Every insert or removal re-evaluates the destination combo and fires the
                        // destination change.
                        public void insertUpdate(DocumentEvent e) {
                            changeMokutkcdEnabled();
                            mokutktiChangeAction();
                        }

                        public void removeUpdate(DocumentEvent e) {
                            changeMokutkcdEnabled();
                            mokutktiChangeAction();
                        }
                    });
        }
        return mokutktiTextField;
    }

    /**
     * Updates the destination ComboBox depending on the text field input.
     */
    protected void changeMokutkcdEnabled() {
        // Destination combo rule: it is enabled, required and input-checked only while the
        // destination text is empty.
        removeInputCheckedComponents(new JComponent[] { getMokutkcdComboBox() });
        if (isTabEnabled()) {
            getMokutkcdComboBox().setEnabled(
                    StringUtil.isEmpty(getMokutktiTextField().getText()));
        }
        getMokutkcdComboBox().setInputRequired(StringUtil.isEmpty(getMokutktiTextField().getText()));
        if (StringUtil.isEmpty(getMokutktiTextField().getText())) {
            addInputCheckedComponents(new JComponent[] { getMokutkcdComboBox() });
        }
    }

    /**
     * Budget label
     * 
     * @return budget label
     */
    protected CItemLabel getShikkoyosanItemLabel() {
        if (shikkoyosanItemLabel == null) {
            shikkoyosanItemLabel = new CItemLabel();
            shikkoyosanItemLabel.setLocation(new Point(6, 87));
            shikkoyosanItemLabel.setMessage("ryohsinu.ilabel.shikkoyosan");
        }
        return shikkoyosanItemLabel;
    }

    /**
     * Budget panel
     * 
     * @return budget panel
     */
    protected ShikkoyosanPanel getShikkoyosanPanel() {
        if (shikkoyosanPanel == null) {
            shikkoyosanPanel = new ShikkoyosanPanel();
            shikkoyosanPanel.setLocation(new Point(93, 87));
            // Registering this panel lets the budget panel pull the application year, type code
            // and amounts through the ShikkoyosanDataGettable getters near the end of this class.
            shikkoyosanPanel.addShikkoyosanDataGettable(this);
        }
        return shikkoyosanPanel;
    }

    /**
     * Subsidy label
     * 
     * @return subsidy label
     */
    protected CItemLabel getHojocdConItemLabel(){
        if(hojocdConItemLabel == null){
            hojocdConItemLabel = new CItemLabel();
            hojocdConItemLabel.setMessage("ryohsinu.ilabel.hojokncd");
            // The subsidy row is the fifth row, at y = 114, shared with the consumption tax label
            // and combo to its right.
            hojocdConItemLabel.setLocation(new Point(6, 114));
        }
        return hojocdConItemLabel;
    }

    /**
     * Subsidy ComboBox
     * 
     * @return subsidy ComboBox
     */
    protected CodeComboBox getHojocdConComboBox() {
        if (hojocdConComboBox == null) {
            hojocdConComboBox = new CodeComboBox();
            // Unlike the place combos, the subsidy combo is not marked required, and it is named
            // from the label text rather than given a message key.
            hojocdConComboBox.setBounds(new Rectangle(93, 114, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojocdConComboBox.setName(this.getHojocdConItemLabel().getText());
            hojocdConComboBox.setDisplayFirstEmptyItem(true);
            hojocdConComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
            hojocdConComboBox.setMappingPropertyName("hojokncd");
        }
        return hojocdConComboBox;
    }

    /**
     * Shows the consumption tax components only when the definition targets consumption tax.
     * @param hSinki definition
     */
    public void setSyhzeicdVisible(HSinki hSinki){
        // Both components are hidden first and shown again only when the flag equals TAISYOU_YES.
        // A null definition or any other flag value leaves them hidden, so a panel reused for a
        // new response cannot keep a stale visible state.
        getSyhzeicdItemLabel().setVisible(false);
        getSyhzeicdComboBox().setVisible(false);
        if(hSinki != null && KubunCommon.TAISYOU_YES.valueEquals(hSinki.getSyhzeflg())){
            getSyhzeicdItemLabel().setVisible(true);
            getSyhzeicdComboBox().setVisible(true);
        }
    }

    /**
     * @return HSinki application service
     */
    protected HSinkiAppService getHSinkiAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (HSinkiAppService)ApplicationServiceRegistry.getServiceObject(HSinkiAppService.class);
    }

    protected CItemLabel getSyhzeicdItemLabel(){
        if(syhzeicdItemLabel == null){
            syhzeicdItemLabel = new CItemLabel();
            syhzeicdItemLabel.setMessage("ryohsinu.ilabel.syhzeicd");
            // The label sits at x = 300, the same column as the place text fields, so the tax code
            // appears to the right of the subsidy combo.
            syhzeicdItemLabel.setLocation(new Point(300,114));
        }
        return syhzeicdItemLabel;
    }

    protected CodeComboBox getSyhzeicdComboBox() {
        if(syhzeicdComboBox == null){
            syhzeicdComboBox = new CodeComboBox();
            syhzeicdComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
            // The combo starts at x = 387 and has a fixed width of 216 rather than a width
            // constant.
            syhzeicdComboBox.setBounds(new Rectangle(387, 114, 216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syhzeicdComboBox.setDisplayFirstEmptyItem(true);
            syhzeicdComboBox.setMappingPropertyName("syhzeicd");
            syhzeicdComboBox.setName(getSyhzeicdItemLabel().getText());
        }
        return syhzeicdComboBox;
    }

    /**
     * Verifies the input of this panel.
     */
    @SuppressWarnings("unchecked")
    public boolean verify(MessageViewer messageViewer) {
        // Using &= rather than && means every check runs even after one fails, so all problems on
        // the panel are reported together.
        boolean status = true;

        // Only the four place components are passed, after filtering by getPartOfComponents, to
        // the generic state check.
        status &= SwingUtil.verifyStates(messageViewer, getPartOfComponents(new Component[] {
                this.getSyupatcdComboBox(), this.getSyupattiTextField(),
                this.getMokutkcdComboBox(), this.getMokutktiTextField() }));

        // Each place is checked as a pair, because only one of the two inputs is ever required.
        status &= this.isSeletedOrInput(this.getSyupatcdComboBox(), this.getSyupattiTextField());
        status &= this.isSeletedOrInput(this.getMokutkcdComboBox(), this.getMokutktiTextField());

        return status;
    }

    /**
     * Checks that either the ComboBox is selected or the text field is filled in.
     *
     * @param combobox ComboBox to check
     * @param textFiled text field to check
     * @return boolean true: valid, false: invalid
     */
    protected boolean isSeletedOrInput(CodeComboBox combobox, CTextField textFiled) {
        boolean status = false;
        // The error is raised only when the combo has no selection and the text is empty. It is
        // attached to the combo and uses the combo's name as the message argument.
        if (!combobox.isSelected() && !StringUtil.notEmpty(textFiled.getText())) {
            MessageUtil.addErrorMessage(getMessageViewer(), combobox,
                    "ryohsinu.msg.noplaceerror", new Object[] { combobox.getName() });
        } else {
            status = true;
        }
        return status;
    }

    /**
     * Maps the component values into the request.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Component values are written into the held hRyohi in place, not into a new entity.
        // ryohkbkn is then cleared when the environment is not in settlement mode and the edit
        // panel is in the back-settlement processing type. The request must be a
        // RyohSinuUpdateRequest, because it is cast to that type to receive the entity.
        SwingUtil.mappingComponentsToRequest(this.getHRyohi(),
                this.getComponents());
        if (!this.isSeisan() && this.ryohSinuEditPanel.isBackKessaiSyoriType()) {
            this.getHRyohi().setRyohkbkn(null);
        }
        ((RyohSinuUpdateRequest) request).setHRyohi(this.getHRyohi());
        return request;
    }

    /**
     * Returns whether the environment is configured for settlement.
     * 
     * @return boolean true: settlement, false: otherwise
     */
    protected boolean isSeisan() {
        boolean result = false;

        // Settlement mode is read from the current user's environment under the UNYOU_KINOU
        // section and the "seisan" key; if the key is missing, the result stays false.
        User user = UserManager.get();

        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, SEISAN)) {
            result = KubunYsnsk.TODOKEDESEISAN_SEISAN.valueEquals(
                    user.getEnv().getString(KubunCommon.UNYOU_KINOU, SEISAN));
        }

        return result;
    }

    /**
     * Maps the response values into the components.
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // The budget panel gets three values from the application info panel before the entity is
        // mapped, so this panel must be placed inside a RyohSinuEditPanel for getEditPanel to find
        // it.
        HSinseInfoResponse sinseInfo = getEditPanel().getSinseInfoPanel().getHSinseInfo();
        this.getShikkoyosanPanel().setKaikenen(sinseInfo.getKaikenen());
        this.getShikkoyosanPanel().setKaisyocd(sinseInfo.getKaisyocd());
        this.getShikkoyosanPanel().setSinssykn(sinseInfo.getSinssykn());

        // Tax visibility is decided from the response's definition before the entity values are
        // mapped into the components.
        this.setSyhzeicdVisible(((RyohSinuRyohiResponse)response).getHSinki());

        SwingUtil.mappingComponentsFromResponse(
                ((RyohSinuRyohiResponse) response).getHRyohi(),
                this.getComponents());
        // The response's entity is kept as hRyohi, so later mappingToRequest and isChanged calls
        // write into this same object.
        this.setHRyohi(((RyohSinuRyohiResponse) response).getHRyohi());
        // Each mapped response replaces the initial null checker with a new one. It tracks twelve
        // properties: the six period parts, the four place fields, the subsidy code and the tax
        // code. Budget values are not included here; isChanged asks the budget panel separately.
        ryohiStateChangeChecker = new BeanStateChangedChecker<HRyohi>();
        ryohiStateChangeChecker.setPropertyNames(new String[] { "kikandyf",
                "kikandyt", "kikanhhf", "kikanmmf", "kikanhht", "kikanmmt",
                "syupatcd", "syupatti", "mokutkcd", "mokutkti", "hojokncd", "syhzeicd" });
        ryohiStateChangeChecker.setBeforeBean(((RyohSinuRyohiResponse) response).getHRyohi());
        return response;
    }

    /**
     * Returns the enclosing EditPanel.
     * 
     * @return EditPanel
     */
    protected RyohSinuEditPanel getEditPanel() {
        // The edit panel is found by walking up the component hierarchy rather than from the field
        // set in the constructor.
        return (RyohSinuEditPanel) SwingUtil.getParent(RyohSinuEditPanel.class,
                this);
    }

    /**
     * @return YsnskComAppService
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Like the HSinki service, this is fetched from the registry on each call.
        return (YsnskComAppService) ApplicationServiceRegistry
                .getServiceObject(YsnskComAppService.class);
    }

    /**
     * @return hRyohi
     */
    protected HRyohi getHRyohi() {
        return hRyohi;
    }

    /**
     * @param ryohi HRyohi to set
     */
    protected void setHRyohi(HRyohi ryohi) {
        this.hRyohi = ryohi;
    }

    /**
     * Returns whether the travel expense or the budget panel has been changed.
     */
    public boolean isChanged() {
        // Checking for changes first writes the current component values into hRyohi, so calling
        // isChanged also updates the held entity.
        SwingUtil.mappingComponentsToRequest(this.getHRyohi(),
                this.getComponents());
        // HRyohi changed
        if(ryohiStateChangeChecker.isChanged(this.getHRyohi())){
            return true;
        }
        // ShikkoyosanPanel changed
        if(this.getShikkoyosanPanel().isChanged()){
            return true;
        }
        return false;
    }

    /**
     * Used by the budget panel.
     */
    public Integer getSinseisy() {
        // Both budget getters read the current values from the application info panel on every
        // call instead of caching them.
        return getEditPanel().getSinseInfoPanel().getSinseisy();
    }

    /**
     * Used by the budget panel.
     */
    public String getSybsycd() {
        return getEditPanel().getSinseInfoPanel().getSybsycd();
    }

    /**
     * Returns the amount from the edit panel.
     */
    public BigDecimal getKingaku() {
        // The amount is taken from the edit panel's getExceptRyetcKingaku on each call, so it
        // follows edits made elsewhere in the edit panel.
        return this.getEditPanel().getExceptRyetcKingaku();
    }

    /**
     * @return the beforeKingaku
     */
    public BigDecimal getBeforeKingaku() {
        // Returns the value stored by setBeforeKingaku, or null if the setter has not been called.
        return beforeKingaku;
    }

    /**
     * @param beforeKingaku the beforeKingaku to set
     */
    protected void setBeforeKingaku(BigDecimal beforeKingaku) {
        this.beforeKingaku = beforeKingaku;
    }

    /**
     * Fires a change of the departure (selected code name or entered text).
     */
    protected void syupattiChangeAction() {
        // The announced value is the selected code's getCodnamC name when the combo has a
        // selection, and the entered text otherwise. For example, choosing a code after a blank
        // start fires null to that name, and a second item event with the same name fires nothing
        // because the values are equal.
        String value = null;
        if (this.getSyupatcdComboBox().isSelected()) {
            value = this.getSyupatcdComboBox().getSelectedCode().getCodnamC();
        } else {
            value = this.getSyupattiTextField().getText();
        }
        // The previous value is passed as the old value and stored only after firing, so listeners
        // always see the last announced departure as the old value.
        getBoundSupport().firePropertyChange("syupatti",this.syupatti,value);
        this.syupatti = value;

    }

    /**
     * Fires a change of the destination (selected code name or entered text).
     */
    protected void mokutktiChangeAction() {
        // Same rule as the departure: the code name wins when a code is selected, otherwise the
        // destination text is used.
        String value = null;
        if (this.getMokutkcdComboBox().isSelected()) {
            value = this.getMokutkcdComboBox().getSelectedCode().getCodnamC();
        } else {
            value = this.getMokutktiTextField().getText();
        }
        // Both the destination combo and the destination text report under the single property
        // name "mokutkti", so listeners need not know which input changed.
        getBoundSupport().firePropertyChange("mokutkti",this.mokutkti,value);
        this.mokutkti = value;
    }

    /**
     * Creates the PropertyChangeSupport on first use.
     * @return PropertyChangeSupport
     */
    public PropertyChangeSupport getBoundSupport(){
        // Created lazily so the support exists on whichever path reaches it first, the change
        // actions or the overridden listener methods. Its event source is this panel.
        if(boundSupport == null){
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    /*
     * Listeners are registered on both the component and the bound support.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener){
        // A listener added here is registered both with the component's own change support and
        // with the bound support, so it receives ordinary component property events and also the
        // departure and destination events.
        super.addPropertyChangeListener(listener);
        this.getBoundSupport().addPropertyChangeListener(listener);
    }

    /**
     * Removal mirrors registration, so a listener removed here stops receiving both kinds of
     * events.
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener){
        super.removePropertyChangeListener(listener);
        this.getBoundSupport().removePropertyChangeListener(listener);
    }

}
