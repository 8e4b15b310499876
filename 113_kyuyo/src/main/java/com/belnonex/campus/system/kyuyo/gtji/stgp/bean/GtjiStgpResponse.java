/*
 * Holds one row of the list. On top of the JKysykBaseResponse fields it adds the 総支給金額, 総控除金額 and
 * 差引支給金額 amounts and a flag marking a person as outside the payment target. The DAO queries return
 * lists of these rows.
 */
package com.belnonex.campus.system.kyuyo.gtji.stgp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.math.BigDecimal;

/**
 * 支給対象外者・マイナス支給者一覧出力（給与）のレスポンスクラスです。
 *
 */
public class GtjiStgpResponse extends JKysykBaseResponse{

    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3048881723326058792L;

    /**
     * The three amounts are BigDecimal, so they stay null until set; a reader must not assume zero
     * for an unset amount.
     */
    private BigDecimal soushikyugak;
    
    private BigDecimal soukojyogak;
    
    /**
     * Despite its generic name, this holds the 差引支給金額, as its getter and setter document.
     */
    private BigDecimal value;
    
    /**
     * Primitive flag, so an unset row reads false, meaning not outside the payment target.
     */
    private boolean taisyogaiflg;

    /**
     * 総支給金額を設定します。
     *
     * @param soushikyugak 総支給金額
     */
    public void setSoushikyugak(BigDecimal soushikyugak) {
        this.soushikyugak = soushikyugak;
    }

    /**
     * 総支給金額を取得します。
     *
     * @return 総支給金額
     */
    public BigDecimal getSoushikyugak() {
        return soushikyugak;
    }

    /**
     * 総控除金額を設定します。
     *
     * @param soukojyogak 総控除金額
     */
    public void setSoukojyogak(BigDecimal soukojyogak) {
        this.soukojyogak = soukojyogak;
    }

    /**
     * 総控除金額を取得します。
     *
     * @return 総控除金額
     */
    public BigDecimal getSoukojyogak() {
        return soukojyogak;
    }

    /**
     * 差引支給金額を設定します。
     *
     * @param value 差引支給金額
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * 差引支給金額を取得します。
     *
     * @return 差引支給金額
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * 支給対象以外フラグを設定します。
     *
     * @param taisyogaiflg 支給対象以外フラグ
     */
    public void setTaisyogaiflg(boolean taisyogaiflg) {
        this.taisyogaiflg = taisyogaiflg;
    }

    /**
     * 支給対象以外フラグを取得します。
     *
     * @return 支給対象以外フラグ
     */
    public boolean isTaisyogaiflg() {
        return taisyogaiflg;
    }

}
