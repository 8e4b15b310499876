/*
 * A detail tab that embeds SsnidoComboBoxPanel and tracks changes to the cdkan01 and cdkan02
 * properties of a Code. A response is mapped in, the resulting state is snapshotted, and isChanged
 * later compares a freshly built Code with that snapshot on those two properties only.
 */
package com.belnonex.campus.system.kanza.kzmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class SsnidocdKanriPanel extends CTabPanel implements
        RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {
    private static final long serialVersionUID = -2297545018808328571L;
    private SsnidoComboBoxPanel ssnidoComboboxPanel;

    /**
     * Null checker until mappingFromResponse installs a real one, so isChanged works before any
     * load.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker =
        BeanStateChangedChecker.getNull();

    public SsnidocdKanriPanel() {
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(705, 120));
        this.add(getSsnidoComboboxPanel());
        // Both combos are registered for input checks; the cdkan02 combo's required flag is
        // switched by the inner panel's listener.
        addInputCheckedComponents(new JComponent[]{
                getSsnidoComboboxPanel().getSsnidoknComboBox(),
                getSsnidoComboboxPanel().getIdjsykknComboBox()});
    }

    protected SsnidoComboBoxPanel getSsnidoComboboxPanel() {
        if (ssnidoComboboxPanel == null) {
            ssnidoComboboxPanel = new SsnidoComboBoxPanel();
            ssnidoComboboxPanel.setBounds(new Rectangle(9, 6, 288, 48));
            // The cdkan01 combo is made required once, when the inner panel is first built here.
            ssnidoComboboxPanel.getSsnidoknComboBox().setInputRequired(true);
        }
        return ssnidoComboboxPanel;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes this panel's direct children, which is the inner panel, to SwingUtil.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        Code presentCode = getPresentCode();
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Limits comparison to the two edited properties, so other Code fields filled by the
        // mapping cannot mark the tab as changed.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01", "cdkan02"});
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
        Code model = new Code();
        mappingToRequest(model);
        return model;
    }

}
