/*
 * Holds the debit and credit fund balance amounts read for the fund limit as a serializable
 * result; the accessors only store and return each amount, so no netting or sign handling of the
 * two takes place here.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 全院／共通／資金（円）から資金限度額を取得
 */
public class FindZnzanyenResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1106105785134088029L;

    /** 資金残金（借） */
    private BigDecimal znzankariyen;

    /** 資金残金（貸） */
    private BigDecimal znzankasiyen;

    /**
     * 資金残金（借）を取得する。
     *
     * @return 資金残金（借）
     */
    public BigDecimal getZnzankariyen() {
        // Null until set, so any caller doing arithmetic on it must handle that case.
        return znzankariyen;
    }

    /**
     * 資金残金（借）を設定する。
     *
     * @param znzankariyen 資金残金（借）
     */
    public void setZnzankariyen(BigDecimal znzankariyen) {
        this.znzankariyen = znzankariyen;
    }

    /**
     * 資金残金（貸）を取得する。
     *
     * @return 資金残金（貸）
     */
    public BigDecimal getZnzankasiyen() {
        return znzankasiyen;
    }

    /**
     * 資金残金（貸）を設定する。
     *
     * @param znzankasiyen 資金残金（貸）
     */
    public void setZnzankasiyen(BigDecimal znzankasiyen) {
        this.znzankasiyen = znzankasiyen;
    }

}
