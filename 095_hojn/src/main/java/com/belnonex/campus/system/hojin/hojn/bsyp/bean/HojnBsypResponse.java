/*
 * Serializable result row that pairs each code with its abbreviated name: campuscd with camnamR,
 * kyositcd with kyonamR and tatemncd with tmnnamR. It holds only these values and their plain
 * getters and setters.
 */
package com.belnonex.campus.system.hojin.hojn.bsyp.bean;

import java.io.Serializable;

/**
 * 出力指示（部署用）のレスポンスクラスです。
 *
 */
public class HojnBsypResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1484915862126427943L;

    /** キャンパス略正式名称 */
    private String camnamR;

    /** キャンパスコード */
    private String campuscd;

    /** 教員名略正式名称 */
    private String kyonamR;

    /**
     * The code that goes with kyonamR, just as campuscd goes with camnamR.
     */
    private String kyositcd;

    /** 建物名略正式名称 */
    private String tmnnamR;

    /**
     * The building code that goes with tmnnamR.
     */
    private String tatemncd;

    public String getCamnamR() {
        return camnamR;
    }

    public void setCamnamR(String camnamR) {
        this.camnamR = camnamR;
    }

    public String getCampuscd() {
        return campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getKyonamR() {
        return kyonamR;
    }

    public void setKyonamR(String kyonamR) {
        this.kyonamR = kyonamR;
    }

    public String getKyositcd() {
        return kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String getTatemncd() {
        return tatemncd;
    }

    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    public String getTmnnamR() {
        return tmnnamR;
    }

    public void setTmnnamR(String tmnnamR) {
        this.tmnnamR = tmnnamR;
    }

}
