/*
 * Table row for the execution detail list: it carries every response field plus two remaining
 * balances, the execution and the confirmed remaining amount, which the panel computes as running
 * values.
 */
package com.belnonex.campus.system.ysnsk.skko.meir.ui.swing;

import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;

import java.math.BigDecimal;

/**
 * The panel fills inherited fields by property copy from a response, then sets these two balances
 * separately.
 */
public class SkkoMeirTableBean extends FindShikkoMeisaiResponse {

    private static final long serialVersionUID = 7943879211725689836L;

    /**
     * 執行残額
     */
    private BigDecimal skkznyen;

    /**
     * 確定残額
     */
    private BigDecimal kktznyen;

    /**
     * 執行残額を返します。
     * 
     * @return skkznyen
     */
    public BigDecimal getSkkznyen() {
        return skkznyen;
    }

    /**
     * 執行残額を設定します。
     * 
     * @param skkznyen
     *            セットする skkznyen
     */
    public void setSkkznyen(BigDecimal skkznyen) {
        this.skkznyen = skkznyen;
    }

    /**
     * 確定残額を返します。
     * 
     * @return kktznyen
     */
    public BigDecimal getKktznyen() {
        return kktznyen;
    }

    /**
     * 確定残額を設定します。
     * 
     * @param kktznyen
     *            セットする kktznyen
     */
    public void setKktznyen(BigDecimal kktznyen) {
        this.kktznyen = kktznyen;
    }

}
