package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 実績(明細)情報Pojo
 */
public class InsertHJisekRequest extends AbstractUpdateRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -3555874367196300629L;

    /** 伝票ID */
    private Long denpyId;

    /** 当期実績金額（円） */
    private BigDecimal jisekyen;

    /** 繰越事業実績金額（円） */
    private BigDecimal cyjskyen;

    /** 実績取崩金額（円） */
    private BigDecimal jskabyen;

    /**
     * 伝票IDを取得する。
     *
     * @return 伝票ID
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * 伝票IDを設定する。
     *
     * @param denpyId 伝票ID
     */
    public void setDenpyId(Long denpyId) {
        // The slip ID is a Long, and unboxing it while it is unset throws NullPointerException.
        this.denpyId = denpyId;
    }

    /**
     * 当期実績金額（円）を取得する。
     *
     * @return 当期実績金額（円）
     */
    public BigDecimal getJisekyen() {
        // The current-period, carried-over and drawdown amounts are independent fields. Nothing
        // here derives one from another or checks their sign or scale, and each is null until set.
        return jisekyen;
    }

    /**
     * 当期実績金額（円）を設定する。
     *
     * @param jisekyen 当期実績金額（円）
     */
    public void setJisekyen(BigDecimal jisekyen) {
        this.jisekyen = jisekyen;
    }

    /**
     * 繰越事業実績金額（円）を取得する。
     *
     * @return 繰越事業実績金額（円）
     */
    public BigDecimal getCyjskyen() {
        return cyjskyen;
    }

    /**
     * 繰越事業実績金額（円）を設定する。
     *
     * @param cyjskyen 繰越事業実績金額（円）
     */
    public void setCyjskyen(BigDecimal cyjskyen) {
        this.cyjskyen = cyjskyen;
    }

    /**
     * 実績取崩金額（円）を取得する。
     *
     * @return 実績取崩金額（円）
     */
    public BigDecimal getJskabyen() {
        return jskabyen;
    }

    /**
     * 実績取崩金額（円）を設定する。
     *
     * @param jskabyen 実績取崩金額（円）
     */
    public void setJskabyen(BigDecimal jskabyen) {
        this.jskabyen = jskabyen;
    }

}
