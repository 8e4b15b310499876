/*
 * Holds one record of six properties with plain accessors: Integer risyunen and jikanNo, plus four
 * strings. Five of them share names and types with TargetTantoResponse; kyositcd appears only
 * here.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.bean;

import java.io.Serializable;

/**
 * 対象講義教室を表すJavaBeanです。
 *
 */
public class TargetKyositsuResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -9161452419084895958L;

    /**
     * Integer fields stay null until set, so unboxing one before its setter has run throws
     * NullPointerException.
     */
    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private Integer jikanNo;
    private String kyositcd;
    private String kougioyakokn;

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
        return jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public String getKyositcd() {
        return kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String getKougioyakokn() {
        return kougioyakokn;
    }

    public void setKougioyakokn(String kougioyakokn) {
        this.kougioyakokn = kougioyakokn;
    }

}
