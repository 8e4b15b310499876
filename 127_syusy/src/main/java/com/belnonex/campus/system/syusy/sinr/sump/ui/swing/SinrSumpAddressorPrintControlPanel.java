/*
 * Swing panel where the user chooses whether to print an addressor and, if so, types two lines of
 * it. The constructor runs initialize, which builds the labels directly and the other components
 * through lazy getters. The radio group reports selection changes to stateChanged, which enables
 * or clears the two text fields. mappingToRequest copies the child components' values into a
 * request by their mapping property names: addressor1, addressor2 and injiCtrlAddressor. clear
 * resets everything to the "do not" choice.
 */
package com.belnonex.campus.system.syusy.sinr.sump.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The panel acts as its own ChangeListener so that it can react to its radio group, and it maps
 * its own children into a request.
 */
public class SinrSumpAddressorPrintControlPanel extends CPanel implements
        RequestMapper, ChangeListener, StateClearable {

    /**
     * シリアルバージョンＩＤ
     */
    private static final long serialVersionUID = 2803196534427218154L;

    /**
     * Unlike the other components, the labels are not created lazily; initialize assigns them
     * before the text field getters run, because those getters read the label text.
     */
    private CItemLabel addressor1ItemLabel = null;

    private CItemLabel addressor2ItemLabel = null;

    /**
     * The text fields are built on first call to their getters and are reused afterwards.
     */
    private CTextField addressor1TextField = null;

    private CTextField addressor2TextField = null;

    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;

    private CRadioButton specificationRadioButton = null;

    private CRadioButton noSpecificationRadioButton = null;

    public SinrSumpAddressorPrintControlPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The second setSize call replaces this one, so the final size is 459 by 96, not 459 by
        // 99.
        this.setSize(new Dimension(459, 99));
        addressor1ItemLabel = new CItemLabel();
        addressor1ItemLabel.setLocation(new Point(98, 42));
        addressor1ItemLabel.setMessage("sinrsump.label.adr1");
        addressor2ItemLabel = new CItemLabel();
        addressor2ItemLabel.setLocation(new Point(98, 69));
        addressor2ItemLabel.setMessage("sinrsump.label.adr2");
        this.setLocation(new Point(9, 281));
        this.setSize(new Dimension(459, 96));
        this.setTitleLetterMessage("sinrsump.title.ctrl1");
        // The group panel is added first. The labels are already assigned when
        // getAddressor1TextField and getAddressor2TextField run here.
        this.add(getExclusiveButtonGroupPanel(), null);
        this.add(addressor1ItemLabel, null);
        this.add(getAddressor1TextField(), null);
        this.add(addressor2ItemLabel, null);
        this.add(getAddressor2TextField(), null);
    }

    /**
     * This method initializes addressor1TextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getAddressor1TextField() {
        if (addressor1TextField == null) {
            addressor1TextField = new CTextField();
            addressor1TextField.setLocation(new Point(183, 42));
            addressor1TextField.setSize(new Dimension(268, 21));
            // The field's name is taken from the label text, which throws a NullPointerException
            // if addressor1ItemLabel has not been created yet.
            addressor1TextField.setName(addressor1ItemLabel.getText());
            // Input is capped at 20 characters, and kanji input mode is switched on.
            addressor1TextField.setLimitLength(20);
            addressor1TextField.setKanjiInputMode(true);
            // This name must equal the request property addressor1 for mappingToRequest to fill
            // it.
            addressor1TextField.setMappingPropertyName("addressor1");
        }
        return addressor1TextField;
    }

    /**
     * This method initializes addressor2TextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getAddressor2TextField() {
        if (addressor2TextField == null) {
            addressor2TextField = new CTextField();
            addressor2TextField.setLocation(new Point(183, 69));
            addressor2TextField.setSize(new Dimension(268, 21));
            addressor2TextField.setName(addressor2ItemLabel.getText());
            addressor2TextField.setLimitLength(20);
            addressor2TextField.setKanjiInputMode(true);
            addressor2TextField.setMappingPropertyName("addressor2");
        }
        return addressor2TextField;
    }

    /**
     * Only this panel's direct children are passed. They include the group panel mapped to
     * injiCtrlAddressor and both text fields. The result is cast unchecked back to T.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request,
                this.getComponents());
    }

    /**
     * This method initializes exclusiveButtonGroupPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.
     *         ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            exclusiveButtonGroupPanel.setBounds(new Rectangle(9, 15, 89, 79));
            // The listener is registered before the buttons are added, so any later selection
            // change in the group calls stateChanged.
            exclusiveButtonGroupPanel.addChangeListener(this);
            exclusiveButtonGroupPanel
                    .setMappingPropertyName("injiCtrlAddressor");
            // The "do not" button is added first at y 0 and the "do" button below it at y 27.
            exclusiveButtonGroupPanel.add(getNoSpecificationRadioButton(),
                    null);
            exclusiveButtonGroupPanel
                    .add(getSpecificationRadioButton(), null);
        }
        return exclusiveButtonGroupPanel;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // The fields are enabled only while "do" is selected. On switching to "do not", both
        // fields are cleared before being disabled, so no earlier text is left behind.
        boolean state = getSpecificationRadioButton().isSelected();
        if (!state) {
            this.getAddressor1TextField().clear();
            this.getAddressor2TextField().clear();
        }
        this.getAddressor1TextField().setEnabled(state);
        this.getAddressor2TextField().setEnabled(state);
        addressor1ItemLabel.setEnabled(state);
        addressor2ItemLabel.setEnabled(state);
    }

    /**
     * This method initializes specificationRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getSpecificationRadioButton() {
        if (specificationRadioButton == null) {
            specificationRadioButton = new CRadioButton();
            specificationRadioButton.setBounds(new Rectangle(0, 27, 84, 21));
            specificationRadioButton.setMessage("sinrsump.radio.do");
            // The value SHITEI_YES is what the group contributes to injiCtrlAddressor when this
            // button is selected.
            specificationRadioButton
                    .setValue(SinrSumpPrintRequest.INJI_CONTROL.SHITEI_YES);
        }
        return specificationRadioButton;
    }

    /**
     * This method initializes noSpecificationRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getNoSpecificationRadioButton() {
        if (noSpecificationRadioButton == null) {
            noSpecificationRadioButton = new CRadioButton();
            noSpecificationRadioButton.setBounds(new Rectangle(0, 0, 89, 21));
            noSpecificationRadioButton.setMessage("sinrsump.radio.donot");
            noSpecificationRadioButton
                    .setValue(SinrSumpPrintRequest.INJI_CONTROL.SHITEI_NO);
            // "Do not" is the initial selection of the group.
            noSpecificationRadioButton.setSelected(true);
        }
        return noSpecificationRadioButton;
    }

    @Override
    public void clear() {
        // After the generic reset, "do not" is selected again, which restores the default choice.
        SwingUtil.clearState(getComponents());
        getNoSpecificationRadioButton().setSelected(true);
    }
}
