/*
 * Shows one total amount in a Swing panel as a caption, a bordered, right-aligned, comma-grouped
 * number and a trailing yen label. mappingFromResponse loads the HSinse info from the response
 * into the child components and stores its total as the before amount. mappingToRequest writes the
 * displayed total into the request's HSinse and stores it as the after amount. isChangeKingaku
 * compares those two stored amounts, so it only reflects an edit once both mappings have run in
 * that order. verify combines the child components' own checks with a range check on the total.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.ui.swing;

import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * [部品構成整備] 合計金額パネル.<br>
 * <br>
 */
public class BupnSinuTotalPanel extends AbstractSinseTabPanel implements StateVerifiable, ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -1316653331512751179L;

    private CItemLabel totalItemLabel;
    private NumberLabel<BigDecimal> totalLabel;
    private CLabel totalYenLabel;

    private HSinseInfoResponse sinseInfo; // 申請情報
    /**
     * Set only in mappingFromResponse from the loaded total and compared against afterKingaku in
     * isChangeKingaku.
     */
    private BigDecimal beforeKingaku; // 変更前の金額
    /**
     * Set only in mappingToRequest from the value just written into the request.
     */
    private BigDecimal afterKingaku; // 変更後の金額

    public BupnSinuTotalPanel() {
        initialize();
    }

    /**
     * このパネルでの各コンポーネントの初期化を行います。<br>
     *
     */
    protected void initialize() {

        setLocation(new Point(0, 0));
        setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 42));

        // The getters create each component lazily, so the instances added here are the same ones
        // later read by verify and the mapping methods.
        add(getTotalItemLabel());
        add(getTotalLabel());
        add(getTotalYenLabel());
    }

    protected CItemLabel getTotalItemLabel() {

        if (totalItemLabel == null) {

            totalItemLabel = new CItemLabel();
            totalItemLabel.setLocation(new Point(0, 0));
            totalItemLabel.setMessage("bupnsinu.ilabel.total");
        }
        return totalItemLabel;
    }

    protected NumberLabel<BigDecimal> getTotalLabel() {

        if (totalLabel == null) {

            totalLabel = new NumberLabel<BigDecimal>();
            // The number sits at x=87, to the right of the caption placed at x=0, and the yen
            // label follows at x=190.
            totalLabel.setLocation(new Point(87, 0));
            totalLabel.setSize(new Dimension(HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            totalLabel.setComma(true);
            totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            totalLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
            totalLabel.setDispZero(true);

        }
        return totalLabel;

    }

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
     * コンポーネントのエラーチェックを行います。<br>
     *
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // The result starts true and is only ANDed, so one failed check makes it false while later
        // checks still run and add their own messages.
        boolean result = true;
        // 自コンポーネントのバリデート
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // A null total skips the range check entirely, so an empty amount passes this step.
        if (getTotalLabel().getValue() != null) {
            // For example, 1,000,000,000,000 is above the upper bound 999,999,999,999, so an error
            // message is added with both bounds in comma-grouped form.
            if (!ValidateUtil.isWithinRange(new BigDecimal("-999999999999"), new BigDecimal("999999999999"),
                    getTotalLabel().getValue())) {
                addErrorMessage(null, "bupnsinu.msg.totalfromtoerro", new Object[] {"-999,999,999,999",
                "999,999,999,999"});
                result &= false;
            }
        }

        return result;
    }

    /**
     * 申請情報からデータを画面にマッピングします。<br>
     *
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Throws ClassCastException if the response is not a BupnSinuBupinResponse.
        HSinseInfoResponse sinseInfo = ((BupnSinuBupinResponse) response).getHSinse();
        this.setSinseInfo(sinseInfo);

        // 申請情報のマッピング
        SwingUtil.mappingComponentsFromResponse(getSinseInfo(), getComponents());

        // The before amount comes from the loaded info rather than from the label, so it records
        // what was received regardless of how the components display it.
        setBeforeKingaku(this.getSinseInfo().getTotalgak());

        return response;
    }

    /**
     * 画面から申請情報のデータにマッピングします。<br>
     *
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        BupnSinuUpdateRequest updateRequest = (BupnSinuUpdateRequest) request;
        // 申請情報のマッピング
        HSinse requestHSinse = updateRequest.getHSinse();

        // Whatever the label holds, including null, replaces the request's total.
        requestHSinse.setTotalgak(getTotalLabel().getValue());

        // 値のセット
        setAfterKingaku(requestHSinse.getTotalgak());

        return request;
    }

    /**
     * The panel as a whole never reports a change; an amount change is tracked separately through
     * isChangeKingaku.
     */
    @Override
    public boolean isChanged() {

        // 常にFALSEを返す

        return false;
    }

    /**
     * @return the sinseInfo
     */
    protected HSinseInfoResponse getSinseInfo() {
        return sinseInfo;
    }

    /**
     * @param sinseInfo
     *            the sinseInfo to set
     */
    protected void setSinseInfo(HSinseInfoResponse sinseInfo) {
        this.sinseInfo = sinseInfo;
    }

    protected BigDecimal getBeforeKingaku() {
        return beforeKingaku;
    }

    protected void setBeforeKingaku(BigDecimal beforeKingaku) {
        this.beforeKingaku = beforeKingaku;
    }

    protected BigDecimal getAfterKingaku() {
        return afterKingaku;
    }

    protected void setAfterKingaku(BigDecimal afterKingaku) {
        this.afterKingaku = afterKingaku;
    }

    /**
     * 金額が変更されたかチェックを行います。<br>
     *
     */
    protected boolean isChangeKingaku() {

        // With both present, BigDecimal.equals also compares scale, so 100 against 100.00 counts
        // as changed.
        if (this.getAfterKingaku() != null && this.getBeforeKingaku() != null) {
            return !(this.getAfterKingaku().equals(this.getBeforeKingaku()));

        } else if (this.getAfterKingaku() == null && this.getBeforeKingaku() == null) {
            return false;
        } else {
            return true;
        }

    }
}
