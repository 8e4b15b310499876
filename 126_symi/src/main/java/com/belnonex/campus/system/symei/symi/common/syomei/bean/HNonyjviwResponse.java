/*
 * Returns the two aggregate totals from the H_NONYJ_VIW lookup, an adjustment sum and a receipt
 * sum, as a plain serializable bean.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.bean;

import java.io.Serializable;

//------------------------------------------------------------------------------
/** H_NONYJ_VIW(H_納入情報VW) 検索レスポンス */
//------------------------------------------------------------------------------
public class HNonyjviwResponse implements Serializable {

    private static final long serialVersionUID = 8898385944029187169L;
    //------------------------------------------------------------------------------
    // Attributes
    //------------------------------------------------------------------------------
    /** 調整集計値 */
    private Long cyosyyenSum;
    /** 収納集計値 */
    private Long syunoyenSum;

    /**
     * Both sums are boxed Long, so an unset or absent total reads as null rather than zero and
     * must be checked before unboxing.
     */
    public Long getCyosyyenSum() {
        return this.cyosyyenSum;
    }

    public void setCyosyyenSum(Long cyosyyenSum) {
        this.cyosyyenSum = cyosyyenSum;
    }

    public Long getSyunoyenSum() {
        return this.syunoyenSum;
    }

    public void setSyunoyenSum(Long syunoyenSum) {
        this.syunoyenSum = syunoyenSum;
    }
}
