/*
 * Pairs a JKmsai row with a BigDecimal value; both start null and are stored and returned by
 * reference with no checks.
 */
package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import com.belnonex.campus.domain.JKmsai;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * NnchMskbUpdateJKmsai
 *
 * 給与申請（NnchMskb）の給与明細TBL(J_kmsai)更新時の項目情報を保持する。
 */
public class NnchMskbUpdateJKmsai implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 3256458490098656737L;

    /** 給与明細TBL(J_kmsai) */
    private JKmsai jkmsai;

    /** 値 */
    private BigDecimal value;

    /**
     * @return jkmsai
     */
    public JKmsai getJkmsai() {
        return jkmsai;
    }

    /**
     * @param jkmsai セットする jkmsai
     */
    public void setJkmsai(JKmsai jkmsai) {
        this.jkmsai = jkmsai;
    }

    /**
     * @return value
     */
    public BigDecimal getValue() {
        // BigDecimal is immutable, so the held value changes only when setValue is called with a
        // new instance.
        return value;
    }

    /**
     * @param value セットする value
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
