/*
 * Adds four lookup fields on top of AbstractUpdateRequest: two Integer values and two String
 * codes. No constructor is declared, so each field starts as null until its setter runs, and
 * nothing here checks or converts values.
 */
package com.belnonex.campus.domain.hojin.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;

public class HojnHMoysnUpdateRequest extends AbstractUpdateRequest implements Serializable {

    private static final long serialVersionUID = -2327376520493953933L;

    /** 開催年度 */
    private Integer kaikenen;

    /** 会場コード */
    private String kaisyocd;

    /** 予算No */
    private Integer yosanNo;

    /** 予算項目コード */
    private String ysntkecd;

    /**
     * 開催年度を取得する
     *
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開催年度を設定する
     *
     * @param kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * Boxed Integer, so an unset value reads as null rather than 0, and unboxing it to int would
     * throw NullPointerException.
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    public String getYsntkecd() {
        return ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

}
