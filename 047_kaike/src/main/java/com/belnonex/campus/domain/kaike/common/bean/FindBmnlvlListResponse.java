/*
 * Response bean for one department choice shown on screen. It holds four code values, the block
 * code-value name in three variants (C, R and K), and the department level name that decides the
 * choice. It only stores what a caller sets, and every field is a String that starts as null.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 * 画面の部門選択肢を取得するためのレスポンス.
 * 
 */
public class FindBmnlvlListResponse implements Serializable {

    /**
     * Fixed serialization version. Altering it breaks deserialization of instances written with
     * the old value.
     */
    private static final long serialVersionUID = 6284557203496394240L;

    // コード値(区分に関する配列を除く)
    private String kaitnicd;
    private String gakkoucd;
    private String uwkbm1cd;
    private String uwkbm2cd;
    // ブロック_コード値コード名(CVALCDNAM_C)
    private String blvnamC;
    // ブロック_コード値コード名(CVALCDNAM_R)
    private String blvnamR;
    // ブロック_コード値コード名(CVALCDNAM_K)
    private String blvnamK;
    // 部門階層名(部門選択肢の決定に使用)
    private String bmnlvlkn;

    public String getKaitnicd() {
        return kaitnicd;
    }

    public void setKaitnicd(String kaitnicd) {
        this.kaitnicd = kaitnicd;
    }

    public String getGakkoucd() {
        return gakkoucd;
    }

    public void setGakkoucd(String gakkoucd) {
        this.gakkoucd = gakkoucd;
    }

    public String getUwkbm1cd() {
        return uwkbm1cd;
    }

    public void setUwkbm1cd(String uwkbm1cd) {
        this.uwkbm1cd = uwkbm1cd;
    }

    public String getUwkbm2cd() {
        return uwkbm2cd;
    }

    public void setUwkbm2cd(String uwkbm2cd) {
        this.uwkbm2cd = uwkbm2cd;
    }

    /**
     * blvnamC, blvnamR and blvnamK each hold the value of a different CVALCDNAM column, so one
     * response carries all three name forms side by side, and each is set independently.
     */
    public String getBlvnamC() {
        return blvnamC;
    }

    public void setBlvnamC(String blvnamC) {
        this.blvnamC = blvnamC;
    }

    public String getBlvnamR() {
        return blvnamR;
    }

    public void setBlvnamR(String blvnamR) {
        this.blvnamR = blvnamR;
    }

    public String getBlvnamK() {
        return blvnamK;
    }

    public void setBlvnamK(String blvnamK) {
        this.blvnamK = blvnamK;
    }

    public String getBmnlvlkn() {
        return bmnlvlkn;
    }

    public void setBmnlvlkn(String bmnlvlkn) {
        this.bmnlvlkn = bmnlvlkn;
    }

}
