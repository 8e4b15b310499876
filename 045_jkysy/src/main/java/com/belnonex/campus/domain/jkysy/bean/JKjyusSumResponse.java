package com.belnonex.campus.domain.jkysy.bean;

import java.math.BigDecimal;

/**
 * 支給合計のレスポンス
 */
public class JKjyusSumResponse {

    /** 支給合計数 */
    private BigDecimal sumSytknisu;
    /** 支給合計時間 */
    private Long sumSytkjikn;

    /**
     * ゲッター：支給合計数
     * @return sumSytknisu
     */
    public BigDecimal getSumSytknisu() {
        // Null until set. BigDecimal keeps the count without floating-point rounding.
        return sumSytknisu;
    }
    /**
     * セッター：支給合計数
     * @param sumSytknisu 支給合計数
     */
    public void setSumSytknisu(BigDecimal sumSytknisu) {
        this.sumSytknisu = sumSytknisu;
    }
    /**
     * ゲッター：支給合計時間
     * @return sumSytkjikn
     */
    public Long getSumSytkjikn() {
        // This is a Long, so it is null when unset, and unboxing a null value throws
        // NullPointerException.
        return sumSytkjikn;
    }
    /**
     * セッター：支給合計時間
     * @param sumSytkjikn 支給合計時間
     */
    public void setSumSytkjikn(Long sumSytkjikn) {
        this.sumSytkjikn = sumSytkjikn;
    }
}
