/*
 * Builds a fixed-layout Swing panel of four rows, each a CItemLabel beside an input: a
 * SknjKaitouPanel, a code combo box and two check boxes. Every component is created lazily by its
 * getter and placed on the panel once by initialize, which the constructor runs. The inputs carry
 * the mapping property names set in their getters, and clear, verify and mappingToRequest all hand
 * the panel's current children to SwingUtil, so they act on exactly what initialize added.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjKaitouPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Panel for the exam implementation information.
 */
public class SknjKbouSknjcInfoPanel extends CPanel implements StateVerifiable,
    RequestMapper {

    private static final long serialVersionUID = 7012926390502925296L;

    private CItemLabel kaitouItemLabel;

    private SknjKaitouPanel kaitouPanel;

    private CItemLabel sikenKeitaiItemLabel;

    private CodeComboBox sikenKeitaiCdComboBox;

    private CItemLabel renrakuSyokuinItemLabel;

    private CCheckBox renrakuSyokuinCheckBox;

    private CItemLabel renrakuGakuseiItemLabel;

    private CCheckBox renrakuGakuseiCheckBox;

    /**
     * Default constructor.
     */
    public SknjKbouSknjcInfoPanel() {

        // initialize is protected and called from the constructor, so a subclass override runs
        // before the subclass's own field initializers have been applied.
        initialize();
    }

    /**
     * Initialize UI.
     */
    protected void initialize() {

        // Positions and sizes are absolute: rows sit at y 15, 42, 69 and 96 (a step of 27 for
        // 21-pixel rows), labels at x 6 with width 111, and inputs at x 123, i.e. 6 + 111 + 6; the
        // height 126 is the last row's 96 + 21 plus 9.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(459, 126));
        this.setTitleLetterMessage("sknjkbou.titel.sknjcinfo");
        // The add order fixes the order of getComponents(), which is the order the three SwingUtil
        // delegations receive the children in.
        this.add(this.getKaitouItemLabel());
        this.add(this.getKaitouPanel());
        this.add(this.getSikenKeitaiItemLabel());
        this.add(this.getSikenKeitaiCdComboBox());
        this.add(this.getRenrakuSyokuinItemLabel());
        this.add(this.getRenrakuSyokuinCheckBox());
        this.add(this.getRenrakuGakuseiItemLabel());
        this.add(this.getRenrakuGakuseiCheckBox());
    }

    /**
     * Return the kaitouItemLabel property value.
     * 
     * @return the kaitouItemLabel property value.
     */
    protected CItemLabel getKaitouItemLabel() {

        // Each getter builds its component only on first call and returns the same instance
        // afterwards, so initialize and other getters can call them in any order.
        if (this.kaitouItemLabel == null) {
            this.kaitouItemLabel = new CItemLabel();
            this.kaitouItemLabel.setLocation(new Point(6, 15));
            this.kaitouItemLabel.setSize(new Dimension(111, 21));
            this.kaitouItemLabel.setMessage("sknjkbou.label.kaitou");
        }

        return this.kaitouItemLabel;
    }

    /**
     * Return the kaitouPanel property value.
     * 
     * @return the kaitouPanel property value.
     */
    protected SknjKaitouPanel getKaitouPanel() {

        if (this.kaitouPanel == null) {
            this.kaitouPanel = new SknjKaitouPanel();
            this.kaitouPanel.setLocation(new Point(123, 15));
            // The button group name comes from the label's message, and calling getKaitouItemLabel
            // here creates that label if it does not exist yet, so this getter does not depend on
            // initialize having run first.
            this.kaitouPanel.setButtonGroupName(this.getKaitouItemLabel()
                .getMessage());
        }

        return this.kaitouPanel;
    }

    /**
     * Return the sikenKeitaiItemLabel property value.
     * 
     * @return the sikenKeitaiItemLabel property value.
     */
    protected CItemLabel getSikenKeitaiItemLabel() {

        if (this.sikenKeitaiItemLabel == null) {
            this.sikenKeitaiItemLabel = new CItemLabel();
            this.sikenKeitaiItemLabel.setLocation(new Point(6, 42));
            this.sikenKeitaiItemLabel.setSize(new Dimension(111, 21));
            this.sikenKeitaiItemLabel.setMessage("sknjkbou.label.sknkticd");
        }

        return this.sikenKeitaiItemLabel;
    }

    /**
     * Return the sikenKeitaiCdComboBox property value.
     * 
     * @return the sikenKeitaiCdComboBox property value.
     */
    protected CodeComboBox getSikenKeitaiCdComboBox() {

        if (this.sikenKeitaiCdComboBox == null) {
            this.sikenKeitaiCdComboBox = new CodeComboBox();
            this.sikenKeitaiCdComboBox.setLocation(new Point(123, 42));
            this.sikenKeitaiCdComboBox.setSize(new Dimension(205, 21));
            // The combo box's entries come from the KubunKyomu.CODE_SIKENKEITAI code category.
            this.sikenKeitaiCdComboBox
                .setCodeCategory(KubunKyomu.CODE_SIKENKEITAI);
            // Shows an empty first entry, so the combo box can stand with nothing chosen.
            this.sikenKeitaiCdComboBox.setDisplayFirstEmptyItem(true);
            // Its value is mapped under the property name "sknkticd" when the panel's components
            // are mapped into a request.
            this.sikenKeitaiCdComboBox.setMappingPropertyName("sknkticd");
        }

        return this.sikenKeitaiCdComboBox;
    }

    /**
     * Return the renrakuSyokuinItemLabel property value.
     * 
     * @return the renrakuSyokuinItemLabel property value.
     */
    protected CItemLabel getRenrakuSyokuinItemLabel() {

        if (this.renrakuSyokuinItemLabel == null) {
            this.renrakuSyokuinItemLabel = new CItemLabel();
            this.renrakuSyokuinItemLabel.setLocation(new Point(6, 69));
            this.renrakuSyokuinItemLabel.setSize(new Dimension(111, 21));
            this.renrakuSyokuinItemLabel.setMessage("sknjkbou.label.renraksy");
        }

        return this.renrakuSyokuinItemLabel;
    }

    /**
     * Return the renrakuSyokuinCheckBox property value.
     * 
     * @return the renrakuSyokuinCheckBox property value.
     */
    protected CCheckBox getRenrakuSyokuinCheckBox() {

        if (this.renrakuSyokuinCheckBox == null) {
            this.renrakuSyokuinCheckBox = new CCheckBox();
            this.renrakuSyokuinCheckBox.setLocation(new Point(123, 69));
            this.renrakuSyokuinCheckBox.setSize(new Dimension(205, 21));
            this.renrakuSyokuinCheckBox.setMessage("sknjkbou.title.renraksy");
            // Starts unchecked; with the checked and unchecked values below, the box stands for
            // Boolean.TRUE when ticked and Boolean.FALSE otherwise, mapped under
            // "notEmptyRenraksy".
            this.renrakuSyokuinCheckBox.setSelected(false);
            this.renrakuSyokuinCheckBox.setMappingPropertyName("notEmptyRenraksy");
            this.renrakuSyokuinCheckBox.setCheckedValue(Boolean.TRUE);
            this.renrakuSyokuinCheckBox.setUncheckedValue(Boolean.FALSE);
        }

        return this.renrakuSyokuinCheckBox;
    }

    /**
     * Return the renrakuGakuseiItemLabel property value.
     * 
     * @return the renrakuGakuseiItemLabel property value.
     */
    protected CItemLabel getRenrakuGakuseiItemLabel() {

        if (this.renrakuGakuseiItemLabel == null) {
            this.renrakuGakuseiItemLabel = new CItemLabel();
            this.renrakuGakuseiItemLabel.setLocation(new Point(6, 96));
            this.renrakuGakuseiItemLabel.setSize(new Dimension(111, 21));
            this.renrakuGakuseiItemLabel.setMessage("sknjkbou.label.renrakgk");
        }

        return this.renrakuGakuseiItemLabel;
    }

    /**
     * Return the renrakuGakuseiCheckBox property value.
     * 
     * @return the renrakuGakuseiCheckBox property value.
     */
    protected CCheckBox getRenrakuGakuseiCheckBox() {

        if (this.renrakuGakuseiCheckBox == null) {
            this.renrakuGakuseiCheckBox = new CCheckBox();
            this.renrakuGakuseiCheckBox.setLocation(new Point(123, 96));
            this.renrakuGakuseiCheckBox.setSize(new Dimension(205, 21));
            this.renrakuGakuseiCheckBox.setMessage("sknjkbou.title.renrakgk");
            // Same Boolean set-up as the other check box, but mapped under "notEmptyRenrakgk".
            this.renrakuGakuseiCheckBox.setSelected(false);
            this.renrakuGakuseiCheckBox.setMappingPropertyName("notEmptyRenrakgk");
            this.renrakuGakuseiCheckBox.setCheckedValue(Boolean.TRUE);
            this.renrakuGakuseiCheckBox.setUncheckedValue(Boolean.FALSE);

        }

        return this.renrakuGakuseiCheckBox;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    public void clear() {

        // Passes every child, labels included, so it is up to SwingUtil.clearState which of them
        // have state to reset.
        SwingUtil.clearState(this.getComponents());
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        // The result is whatever SwingUtil.verifyStates returns for all children, with messages
        // going to the given messageViewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Returns the same request type it was given, filled by SwingUtil from the children's
        // mapping property names; an IllegalArgumentException from the utility passes straight
        // through to the caller.
        return SwingUtil.mappingComponentsToRequest(request,
            this.getComponents());
    }

}
