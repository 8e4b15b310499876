/*
 * Holds the debit and credit fund balance amounts as a serializable result bean; each accessor
 * pair only reads or replaces its own amount, with no arithmetic and no check between the two.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 資金残高（円）マスタ情報
 */
public class FindZnjtzanyenResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 175689066363838067L;

    /** 資金残金（借） */
    private BigDecimal znzanyenkari;

    /** 資金残金（貸） */
    private BigDecimal znzanyenkasi;

    /**
     * 資金残金（借）を取得する。
     *
     * @return 資金残金（借）
     */
    public BigDecimal getZnzanyenkari() {
        // Returns null until the setter is called, because no default amount is assigned.
        return znzanyenkari;
    }

    /**
     * 資金残金（借）を設定する。
     *
     * @param znzanyenkari 資金残金（借）
     */
    public void setZnzanyenkari(BigDecimal znzanyenkari) {
        this.znzanyenkari = znzanyenkari;
    }

    /**
     * 資金残金（貸）を取得する。
     *
     * @return 資金残金（貸）
     */
    public BigDecimal getZnzanyenkasi() {
        return znzanyenkasi;
    }

    /**
     * 資金残金（貸）を設定する。
     *
     * @param znzanyenkasi 資金残金（貸）
     */
    public void setZnzanyenkasi(BigDecimal znzanyenkasi) {
        this.znzanyenkasi = znzanyenkasi;
    }

}
