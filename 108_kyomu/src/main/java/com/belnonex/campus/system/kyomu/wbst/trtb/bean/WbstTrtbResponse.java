package com.belnonex.campus.system.kyomu.wbst.trtb.bean;

import java.io.Serializable;

/**
 *  個人学生配布<br/>
 * システム名：学務システム
 * タイトル  ：WbstTrtbResponse<br/>
 */
public class WbstTrtbResponse implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = -5362951564141676521L;

    /** 履修年度  */
    private Integer risyunen;

    /** 履修学期区分  */
    private String semekikn;

    /**  講義コード */
    private String kougicd;

    /** 履修取消フラグ */
    private String rtrksflg;

    /**
     * risyunen を取得します。
     * @return risyunen
     */
    //CHECKSTYLE:OFF
    public Integer getRisyunen() {
        // risyunen is an Integer, so a missing year is null rather than 0, and a caller that
        // unboxes it must check for null first.
        return risyunen;
    }

    /**
     * risyunen を設定します。
     * @param risyunen risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * semekikn を取得します。
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekikn を設定します。
     * @param semekikn semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * kougicd を取得します。
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * kougicd を設定します。
     * @param kougicd kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * rtrksflg を取得します。
     * @return rtrksflg
     */
    public String getRtrksflg() {
        // The flag is kept as a plain String, and neither the getter nor the setter checks or
        // converts its value.
        return rtrksflg;
    }

    /**
     * rtrksflg を設定します。
     * @param rtrksflg rtrksflg
     */
    public void setRtrksflg(String rtrksflg) {
        this.rtrksflg = rtrksflg;
    }

    //CHECKSTYLE:ON
}
