/*
 * Presents an integer range as two NumberIntegerSpinner fields, From and To, with a centred label
 * between them, and checks that From does not exceed To. The spinners are created lazily by their
 * getters, which initialize() calls, so both exist once the constructor returns. verify() reports
 * a range error on the From spinner using the message junispinner.msg.juni. mappingToRequest()
 * passes this panel's child components to SwingUtil.mappingComponentsToRequest.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * JUNI SPINNER - FROM&TO PANEL.
 */
public class JuniSpinnerFromToPanel extends CPanel implements StateVerifiable,
        RequestMapper {

    /** UID */
    private static final long serialVersionUID = -3904421716887860916L;
    /**
     * Both spinners receive these through the same constructor call, so From and To always share
     * the same values.
     */
    private static final int MAX = 99999;
    private static final int MIN = 0;
    private static final int STEP = 1;
    private NumberIntegerSpinner juniIntegerSpinnerFrom;
    private NumberIntegerSpinner juniIntegerSpinnerTo;
    private CLabel cLabel;

    /**
     * Default constructor
     */
    public JuniSpinnerFromToPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        cLabel = new CLabel();
        // The fixed layout puts From at x 0 to 65, this label at 71 to 92 and To at 98 to 163,
        // matching the panel's width of 163.
        cLabel.setLocation(new Point(71, 0));
        cLabel.setSize(new Dimension(21, 21));
        cLabel.setHorizontalAlignment(SwingConstants.CENTER);
        cLabel.setMessage("junispinnerft.label.wavedash");
        this.setLocation(new java.awt.Point(0, 0));
        this.setSize(new java.awt.Dimension(163, 21));
        // Calling the getters here is what creates the spinners.
        this.add(getJuniIntegerSpinnerFrom(), null);
        this.add(getJuniIntegerSpinnerTo(), null);
        this.add(cLabel, null);
    }

    /**
     * This method initializes NumberIntegerSpinner
     */
    public NumberIntegerSpinner getJuniIntegerSpinnerFrom() {
        // Built only on the first call; every later caller gets the same instance.
        if (juniIntegerSpinnerFrom == null) {
            juniIntegerSpinnerFrom = new NumberIntegerSpinner(null,
                    MIN, MAX, STEP);
            juniIntegerSpinnerFrom.setLocation(new java.awt.Point(0, 0));
            juniIntegerSpinnerFrom.setSize(new java.awt.Dimension(65, 21));
            juniIntegerSpinnerFrom.setName(MessageManager
                    .getMessage("junispinnerft.msg.junif"));
            // Request property for the lower bound; no method in this class changes it after
            // construction.
            juniIntegerSpinnerFrom.setMappingPropertyName("hantegojFrom");
        }
        return juniIntegerSpinnerFrom;
    }

    /**
     * This method initializes NumberIntegerSpinner.
     */
    public NumberIntegerSpinner getJuniIntegerSpinnerTo() {
        if (juniIntegerSpinnerTo == null) {
            juniIntegerSpinnerTo = new NumberIntegerSpinner(
                    null, MIN, MAX, STEP);
            juniIntegerSpinnerTo.setLocation(new java.awt.Point(98, 0));
            juniIntegerSpinnerTo.setSize(new java.awt.Dimension(65, 21));
            juniIntegerSpinnerTo.setName(MessageManager
                    .getMessage("junispinnerft.msg.junit"));
            juniIntegerSpinnerTo.setMappingPropertyName("hantegojTo");
        }
        return juniIntegerSpinnerTo;
    }

    public void setEnableSpinner() {
        // スピナの活性化
        this.getJuniIntegerSpinnerFrom().setEnabled(true);
        this.getJuniIntegerSpinnerTo().setEnabled(true);
    }

    public void setUnableSpinner() {
        // スピナの不活性化
        this.getJuniIntegerSpinnerFrom().setEnabled(false);
        this.getJuniIntegerSpinnerTo().setEnabled(false);
    }

    public void setClear() {
        getJuniIntegerSpinnerFrom().clear();
        getJuniIntegerSpinnerTo().clear();

    }

    /**
     * An empty side means the range is accepted with no message. With both sides filled the test
     * is strict: From 120 and To 45 adds one error on the From spinner and returns false, while 45
     * and 45 passes.
     */
    public boolean verify(MessageViewer messageViewer) {
        // スピナの入力がnullかどうか

        if (getJuniIntegerSpinnerFrom().isNullInput()
                || getJuniIntegerSpinnerTo().isNullInput()) {
            return true;
        }
        // FROMとTOの大小関係
        if (getJuniIntegerSpinnerFrom().getIntegerValue() > getJuniIntegerSpinnerTo()
                .getIntegerValue()) {
            MessageUtil.addErrorMessage(messageViewer,
                    getJuniIntegerSpinnerFrom(),
                    "spinner.msg.error",
                    new Object[] { MessageManager
                            .getMessage("junispinner.msg.juni") });
            return false;
        }
        return true;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request passed in is returned as is.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @Override
    public void clear() {
        setClear();
    }

}
