/*
 * Presents a numeric range as two NumberDoubleSpinner fields, From and To, with a centred label
 * between them, and checks that From does not exceed To. Both spinners are created lazily by their
 * getters. initialize() calls those getters, so both spinners exist once the constructor returns.
 * verify() reports one error on the From spinner through MessageUtil, using the name from
 * getFromtoErrorName(). mappingToRequest() passes this panel's child components to
 * SwingUtil.mappingComponentsToRequest.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * NUMBER SPINNER - FROM&TO PANEL.
 */
public class HanteSpinnerFromToPanel extends CPanel implements
        StateVerifiable, RequestMapper {
    private static final int SCALE = 2;

    /** UID */
    private static final long serialVersionUID = 4946949484753090915L;
    /**
     * Both spinners get these values, together with SCALE, through the same NumberDoubleSpinner
     * constructor call, so From and To always share them.
     */
    private static final double MAX = 9999.99;
    private static final double MIN = 0.00;
    private static final double STEP = 1.00;
    private NumberDoubleSpinner hanteDoubleSpinnerFrom;
    private NumberDoubleSpinner hanteDoubleSpinnerTo;
    private CLabel cLabel;
    /**
     * Holds the name used in the range error. The constructor fills it from a message, and
     * setFromtoErrorNameNew() can replace it or set it to null.
     */
    private String fromtoErrorNameNew;

    /**
     * Default constructor
     */
    public HanteSpinnerFromToPanel() {
        super();
        initialize();
        this.fromtoErrorNameNew = MessageManager.getMessage("hantespinner.msg.tokten");
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        cLabel = new CLabel();
        // The fixed layout puts From at x 0 to 65, this label at 71 to 92 and To at 98 to 163,
        // which matches the panel's width of 163; moving one bound means checking the gaps on both
        // sides.
        cLabel.setLocation(new Point(71, 0));
        cLabel.setSize(new Dimension(21, 21));
        cLabel.setHorizontalAlignment(SwingConstants.CENTER);
        cLabel.setMessage("hantespinnerft.label.wavedash");
        this.setLocation(new java.awt.Point(0, 0));
        this.setSize(new java.awt.Dimension(163, 21));
        // These getter calls are what create the two spinners, so the panel holds the same
        // instances that verify() and the other methods later use.
        this.add(getHanteDoubleSpinnerFrom(), null);
        this.add(getHanteDoubleSpinnerTo(), null);
        this.add(cLabel, null);
    }

    /**
     * This method initializes from
     */
    public NumberDoubleSpinner getHanteDoubleSpinnerFrom() {
        // Built only on the first call; every later caller, including verify() and the enable and
        // clear methods, gets the same instance.
        if (hanteDoubleSpinnerFrom == null) {
            hanteDoubleSpinnerFrom = new NumberDoubleSpinner(null, MIN, MAX,
                    STEP, SCALE);
            hanteDoubleSpinnerFrom.setLocation(new java.awt.Point(0, 0));
            hanteDoubleSpinnerFrom.setSize(new java.awt.Dimension(65, 21));
            hanteDoubleSpinnerFrom.setName(MessageManager
                    .getMessage("hantespinnerft.msg.toktenf"));
            // Default request property; setMappingPropertyNameFrom() can replace it later because
            // it goes through this same getter.
            hanteDoubleSpinnerFrom.setMappingPropertyName("hantegoFrom");
        }
        return hanteDoubleSpinnerFrom;
    }

    /**
     * This method initializes to.
     */
    public NumberDoubleSpinner getHanteDoubleSpinnerTo() {
        if (hanteDoubleSpinnerTo == null) {
            hanteDoubleSpinnerTo = new NumberDoubleSpinner(null, MIN, MAX,
                    STEP, SCALE);
            hanteDoubleSpinnerTo.setLocation(new java.awt.Point(98, 0));
            hanteDoubleSpinnerTo.setSize(new java.awt.Dimension(65, 21));
            hanteDoubleSpinnerTo.setName(MessageManager
                    .getMessage("hantespinnerft.msg.toktent"));
            // Default request property for the upper bound; setMappingPropertyNameTo() can
            // override it.
            hanteDoubleSpinnerTo.setMappingPropertyName("hantegoTo");
        }
        return hanteDoubleSpinnerTo;
    }

    public void setUnableSpinner() {
        // スピナの不活性化
        this.getHanteDoubleSpinnerFrom().setEnabled(false);
        this.getHanteDoubleSpinnerTo().setEnabled(false);
    }

    public void setEnableSpinner() {
        // スピナの活性化
        this.getHanteDoubleSpinnerFrom().setEnabled(true);
        this.getHanteDoubleSpinnerTo().setEnabled(true);
    }

    public void setClear() {
        getHanteDoubleSpinnerFrom().clear();
        getHanteDoubleSpinnerTo().clear();

    }

    /**
     * Returns true with no message when either side is empty, so a half-filled range always
     * passes. Otherwise the test is strict: From 12.50 and To 3.00 adds one error on the From
     * spinner and returns false, while 5.00 and 5.00 passes.
     */
    public boolean verify(MessageViewer messageViewer) {
        // スピナの入力がnullかどうか

        if (getHanteDoubleSpinnerFrom().isNullInput()
                || getHanteDoubleSpinnerTo().isNullInput()) {
            return true;
        }

        // FROMとTOの大小関係
        if (getHanteDoubleSpinnerFrom().getDoubleValue() > getHanteDoubleSpinnerTo()
                .getDoubleValue()) {
            MessageUtil.addErrorMessage(messageViewer,
                    getHanteDoubleSpinnerFrom(),
                    "spinner.msg.error",
                    new Object[] { getFromtoErrorName() });
            return false;
        }
        return true;
    }

    public String getFromtoErrorName() {
        // A null name falls back to the default message key; any other value is itself passed to
        // MessageManager.getMessage as the key.
        if (getFromtoErrorNameNew() == null) {
            return MessageManager.getMessage("hantespinner.msg.tokten");
        } else {
            return MessageManager.getMessage(getFromtoErrorNameNew());
        }
    }

    public String getFromtoErrorNameNew() {
        return fromtoErrorNameNew;
    }

    public void setFromtoErrorNameNew(String fromtoErrorNameNew) {
        this.fromtoErrorNameNew = fromtoErrorNameNew;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request passed in is the one returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @Override
    public void clear() {
        setClear();

    }

    /**
     * Can be called at any time after construction and replaces the default name set when the
     * spinner was built.
     */
    public void setMappingPropertyNameFrom(String mappingPropertyNameFrom) {
        getHanteDoubleSpinnerFrom().setMappingPropertyName(
                mappingPropertyNameFrom);
    }

    public void setMappingPropertyNameTo(String mappingPropertyNameTo) {
        getHanteDoubleSpinnerTo().setMappingPropertyName(mappingPropertyNameTo);
    }

}
