/*
 * Panel that shows the total amount with a caption and a yen label, and copies that total into the
 * HSinse of an update request. mappingFromResponse fills the components from the sinse info of a
 * ShriSinuSiraiResponse and keeps that info for getSinseInfo. verify checks the component states
 * and then the range of the total, and it always runs both checks. isChanged always reports false.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

public class ShriSinuTotalPanel extends AbstractSinseTabPanel {
    private static final long serialVersionUID = -5285852838159858135L;

    private CItemLabel totalItemLabel;

    private NumberLabel<BigDecimal> totalLabel;

    private CLabel totalYenLabel;

    /**
     * Set by mappingFromResponse and null before the first mapping.
     */
    private HSinseInfoResponse sinseInfo;

    /**
     * This is the default constructor
     */
    public ShriSinuTotalPanel() {
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 42));
        add(getTotalItemLabel());
        add(getTotalLabel());
        add(getTotalYenLabel());
    }

    /**
     * This method initializes totalItemLabel
     *
     */
    protected CItemLabel getTotalItemLabel() {
        if (totalItemLabel == null) {
            totalItemLabel = new CItemLabel();
            totalItemLabel.setLocation(new Point(0, 0));
            totalItemLabel.setMessage("bupnsinu.ilabel.total");
        }
        return totalItemLabel;
    }

    /**
     * This method initializes totalLabel
     *
     */
    protected NumberLabel<BigDecimal> getTotalLabel() {
        if (totalLabel == null) {
            totalLabel = new NumberLabel<BigDecimal>();
            totalLabel.setLocation(new Point(87, 0));
            totalLabel
                    .setSize(new Dimension(
                            HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Digits are grouped with commas, and a zero total is displayed rather than left
            // blank.
            totalLabel.setComma(true);
            totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            totalLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
            totalLabel.setDispZero(true);
        }
        return totalLabel;
    }

    /**
     * This method initializes totalYenLabel
     *
     */
    protected CLabel getTotalYenLabel() {
        if (totalYenLabel == null) {
            totalYenLabel = new CLabel();
            totalYenLabel.setLocation(new Point(190, 0));
            totalYenLabel.setSize(new Dimension(20, 21));
            totalYenLabel.setMessage("bupnsinu.label.yen");
        }
        return totalYenLabel;
    }

    /**
     * Both checks always run, because result is combined with &= and never returns early; either
     * failure makes the whole result false.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // 合計金額範囲チェック
        if (!ValidateUtil.isWithinRange(new BigDecimal("-999999999999"),
                new BigDecimal("999999999999"),
                (BigDecimal) getTotalLabel().getValue())) {
            // Reached when the total falls outside the bounds, for example 1,000,000,000,000; the
            // message receives the bounds as comma-formatted text.
            addErrorMessage(null, "shrisinu.msg.totalfromtoerro",
                    new Object[] { "-999,999,999,999", "999,999,999,999" });
            result &= false;
        }
        return result;
    }

    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof ShriSinuSiraiResponse,
                "responseがShriSinuSiraiResponseでありません");

        // The components are filled from the nested HSinseInfoResponse, not from the outer
        // response, and that same object is kept for getSinseInfo.
        ShriSinuSiraiResponse siraiInfo = (ShriSinuSiraiResponse) response;
        HSinseInfoResponse hSinseInfo = siraiInfo.getSinse();
        SwingUtil.mappingComponentsFromResponse(hSinseInfo, getComponents());
        setSinseInfo(hSinseInfo);
        return response;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only totalgak of the request's HSinse is written, taken from the label's current value;
        // all other fields are left as they are, and getHSinse must not return null.
        ShriSinuUpdateRequest updateRequest = (ShriSinuUpdateRequest) request;
        HSinse requestHSinse = updateRequest.getHSinse();
        requestHSinse.setTotalgak((BigDecimal) getTotalLabel().getValue());
        return request;
    }

    public boolean isChanged() {
        // Always false, so this tab never reports unsaved edits of its own.
        return false;
    }

    public HSinseInfoResponse getSinseInfo() {
        return sinseInfo;
    }

    public void setSinseInfo(HSinseInfoResponse sinseInfo) {
        this.sinseInfo = sinseInfo;
    }

}
