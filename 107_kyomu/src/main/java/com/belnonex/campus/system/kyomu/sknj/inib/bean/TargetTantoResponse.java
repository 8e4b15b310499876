/*
 * Holds one record of seven properties with plain accessors. It shares risyunen, semekikn,
 * kougicd, jikanNo and kougioyakokn with TargetKyositsuResponse and adds the Integer jkntanto and
 * the String sytanflg.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.bean;

import java.io.Serializable;

/**
 * 対象担当講義を表すJavaBeanです。
 *
 */
public class TargetTantoResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1712062214765032326L;

    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private Integer jikanNo;
    /**
     * Being an Integer rather than an int, a missing value stays null instead of becoming 0, so
     * callers must check for null before doing arithmetic.
     */
    private Integer jkntanto;
    /**
     * The field is a String, so any text can be stored, and nothing here limits its values.
     */
    private String sytanflg;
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

    public Integer getJkntanto() {
        return jkntanto;
    }

    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }

    public String getSytanflg() {
        return sytanflg;
    }

    public void setSytanflg(String sytanflg) {
        this.sytanflg = sytanflg;
    }

    public String getKougioyakokn() {
        return kougioyakokn;
    }

    public void setKougioyakokn(String kougioyakokn) {
        this.kougioyakokn = kougioyakokn;
    }

}
