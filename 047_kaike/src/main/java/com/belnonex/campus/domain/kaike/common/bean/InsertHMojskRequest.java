package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 申込・実績金額Insertクラス
 */
public class InsertHMojskRequest extends AbstractUpdateRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 8827505040071358795L;

    /** 伝票ID */
    private Long denpyId;

    /** 申込金額（円） */
    private BigDecimal krsikyen;

    /** 実績金額（円） */
    private BigDecimal jisekyen;

    /**
     * 伝票IDを取得する。
     *
     * @return 伝票ID
     */
    public Long getDenpyId() {

        // The slip ID is a Long and is null until set.
        return denpyId;
    }

    /**
     * 伝票IDを設定する。
     *
     * @param denpyId 伝票ID
     */
    public void setDenpyId(Long denpyId) {

        this.denpyId = denpyId;
    }

    /**
     * 申込金額（円）を取得する。
     *
     * @return 申込金額（円）
     */
    public BigDecimal getKrsikyen() {

        // The application amount and the actual amount are stored separately, exactly as given.
        // Nothing here compares them or fills one from the other, and both are null until set.
        return krsikyen;
    }

    /**
     * 申込金額（円）を設定する。
     *
     * @param krsikyen 申込金額（円）
     */
    public void setKrsikyen(BigDecimal krsikyen) {

        this.krsikyen = krsikyen;
    }

    /**
     * 実績金額（円）を取得する。
     *
     * @return 実績金額（円）
     */
    public BigDecimal getJisekyen() {

        return jisekyen;
    }

    /**
     * 実績金額（円）を設定する。
     *
     * @param jisekyen 実績金額（円）
     */
    public void setJisekyen(BigDecimal jisekyen) {

        this.jisekyen = jisekyen;
    }

}
