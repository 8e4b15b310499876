/*
 * Pairs a comma-formatted number field, limited to values from 1 to 999999999999, with a yen label
 * to its right. The panel forwards the name, enabled state, value, required flag and mapping
 * property name to the field. Verification and request mapping run over all child components,
 * while response mapping fills only the number field.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

public class KingakuPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper {
    private static final long serialVersionUID = -1428448345080034802L;

    /**
     * These limits are handed to the field as BigDecimal; the maximum is twelve nines.
     */
    private static final String KINGAKU_MINVALUE = "1";
    private static final String KINGAKU_MAXVALUE = "999999999999";

    private NumTextField kingakuNumTextField;
    private CLabel yenLabel;

    public KingakuPanel() {
        super();
        this.initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(123, 21));
        this.add(getKingakuNumTextField(), null);
        this.add(getYenLabel(), null);
    }

    /**
     * Created once, on the first call; it is public so callers can adjust the field directly.
     */
    public NumTextField getKingakuNumTextField() {
        if (kingakuNumTextField == null) {
            kingakuNumTextField = new NumTextField();
            kingakuNumTextField.setComma(true);
            kingakuNumTextField.setBounds(new java.awt.Rectangle(0, 0, 101, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kingakuNumTextField.setMin(new BigDecimal(KINGAKU_MINVALUE));
            kingakuNumTextField.setMax(new BigDecimal(KINGAKU_MAXVALUE));
        }
        return kingakuNumTextField;
    }

    public void setValue(Object value) {
        getKingakuNumTextField().setValue(value);
    }

    public BigDecimal getValue() {
        return getKingakuNumTextField().getValue();
    }

    public void setInputRequired(boolean required) {
        getKingakuNumTextField().setInputRequired(required);
    }

    protected CLabel getYenLabel() {
        if (yenLabel == null) {
            yenLabel = new CLabel();
            // Placed at x 103, just after the 101-wide field, inside the 123-wide panel.
            yenLabel.setLocation(new Point(103, 0));
            yenLabel.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            yenLabel.setMessage("ryohsinu.label.yen");
        }
        return yenLabel;
    }

    /**
     * The field, not the panel, carries the property name that the SwingUtil mapping methods below
     * use.
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        this.getKingakuNumTextField().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * Keeps the panel and the field under the same name.
     */
    @Override
    public void setName(String name) {
        super.setName(name);
        this.getKingakuNumTextField().setName(name);
    }

    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * Every child component is passed to SwingUtil, so the label is part of that array too.
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * Only the number field is filled from the response.
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentFromResponse(response, this.getKingakuNumTextField());
    }

    /**
     * The field is toggled as well, because disabling a Swing container does not disable its
     * children.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.getKingakuNumTextField().setEnabled(enabled);
    }
}
