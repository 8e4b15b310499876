/*
 * A detail tab with one filtered combo box that edits the cdkan01 property of a Code and tracks
 * whether the user changed it. mappingFromResponse fills the combo from a response and then
 * snapshots the panel's state as the baseline; isChanged rebuilds a Code from the components and
 * compares it with that baseline. getPresentCode reuses mappingToRequest, so both see the same
 * values.
 */
package com.belnonex.campus.system.kanza.kzmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Rectangle;

public class SidryucdKanriPanel extends CTabPanel implements RequestMapper,
        ResponseMapper, StateChangeChecker, StateVerifiable {
    private static final long serialVersionUID = 5303527709700831566L;
    private CItemLabel ssnidoknItemLabel;
    private KubunComboBox ssnidoknComboBox;

    /**
     * Starts as the null checker so isChanged can be called before any response is loaded;
     * mappingFromResponse replaces it with a real checker.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
            .getNull();

    public SidryucdKanriPanel() {
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(705, 120));
        this.add(getSsnidoknItemLabel());
        this.add(getSsnidoknComboBox());
    }

    protected CItemLabel getSsnidoknItemLabel() {
        if (ssnidoknItemLabel == null) {
            ssnidoknItemLabel = new CItemLabel();
            // Label spans x 9 to 90; the combo at x 96 leaves a 6 pixel gap after it.
            ssnidoknItemLabel.setBounds(new Rectangle(9, 6, 81, 21));
            ssnidoknItemLabel.setMessage("kzmgcodu.ilabel.ssnidokn");
        }
        return ssnidoknItemLabel;
    }

    protected KubunComboBox getSsnidoknComboBox() {
        if (ssnidoknComboBox == null) {
            ssnidoknComboBox = new KubunComboBox();
            ssnidoknComboBox.setBounds(new Rectangle(96, 6,
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Adds an empty first entry so that no value can be chosen.
            ssnidoknComboBox.setDisplayFirstEmptyItem(true);

            ssnidoknComboBox.setKubunCategory(KubunKanzaCategory.SSNIDOKN,
                    new Filter<Kubun>() {
                        // Drops SSNIDOKN_SYUTK and SSNIDOKN_KAIRY from the list; every other
                        // SSNIDOKN value is offered.
                        public boolean accept(Kubun obj) {
                            if(KubunKanza.SSNIDOKN_SYUTK.equals(obj)){
                                return false;
                            }

                            if(KubunKanza.SSNIDOKN_KAIRY.equals(obj)){
                                return false;
                            }
                            return true;
                        }
                    });

            ssnidoknComboBox.setMappingPropertyName("cdkan01");
            // Calls the label getter so the label exists before its text is used as the combo's
            // name.
            ssnidoknComboBox.setName(getSsnidoknItemLabel().getText());
        }
        return ssnidoknComboBox;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        Code presentCode = getPresentCode();
        // Snapshot is taken after the components are filled, so the baseline matches what was
        // loaded; taking it earlier would flag loaded values as changes.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    public boolean isChanged() {
        Code presentCode = getPresentCode();
        return stateChangedChecker.isChanged(presentCode);
    }

    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    public Code getPresentCode() {
        // A fresh Code each call, so the snapshot and later comparisons never share one object.
        Code model = new Code();
        mappingToRequest(model);
        return model;
    }

}
