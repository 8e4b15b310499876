/*
 * Carries one record count, kept as a nullable Integer but set from a long.
 */
package com.belnonex.campus.system.kyuyo.zuij.nksp.bean;

import java.io.Serializable;

/**
 * 口座引明細書作成判断クラス
 */
public class ZuijNkspCntResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8595664043818395745L;

    /**
     * 今年度の該当項目の口座引がレコードあったか判断
     */
    private Integer kyoCnt;

    /**
     * 口座引レコード件数を取得
     */
    public Integer getKyoCnt() {
        return kyoCnt;
    }

    /**
     * 口座引レコード件数をセット
     */
    public void setKyoCnt(long kyoCnt) {
        // The narrowing cast keeps only the low 32 bits, so 4294967301L is stored as 5.
        this.kyoCnt = (int) kyoCnt;
    }

}
