/*
 * Detail result returned by SinrReipAppService.findReijyo for one FindReijyoRequest. It has twelve
 * String properties plus a gakseList of ReijyoGakseResponse rows, all with plain accessors and no
 * logic.
 */
package com.belnonex.campus.system.syusy.sinr.reip.bean;

import java.io.Serializable;
import java.util.List;

public class ReijyoResponse implements Serializable {

    /** serial version UID */
    private static final long serialVersionUID = 7311927357148976256L;

    private String kigyoucd;

    private String kignamC;

    private String kignamR;

    private String zipCd;

    /**
     * kigadrcd also appears in ReijyoRecordResponse; its accessors sit at the very end of this
     * class, after zipCd.
     */
    private String kigadrcd;

    /**
     * jyusyo1 to jyusyo4 are four separate fields, not an array. A caller composing them must read
     * each getter in order and handle any that are null.
     */
    private String jyusyo1;

    private String jyusyo2;

    private String jyusyo3;

    private String jyusyo4;

    private String remark;

    private String daisyacd;

    private String dainamC;

    /**
     * Unlike the list fields in the other beans of this package, gakseList has no initializer. It
     * stays null until setGakseList is called, so check for null before iterating.
     */
    private List<ReijyoGakseResponse> gakseList;

    public String getDainamC() {
        return dainamC;
    }

    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }

    public String getDaisyacd() {
        return daisyacd;
    }

    public void setDaisyacd(String daisyacd) {
        this.daisyacd = daisyacd;
    }

    public List<ReijyoGakseResponse> getGakseList() {
        return gakseList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show through getGakseList.
     */
    public void setGakseList(List<ReijyoGakseResponse> gakseList) {
        this.gakseList = gakseList;
    }

    public String getJyusyo1() {
        return jyusyo1;
    }

    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    public String getJyusyo2() {
        return jyusyo2;
    }

    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    public String getJyusyo3() {
        return jyusyo3;
    }

    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    public String getJyusyo4() {
        return jyusyo4;
    }

    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    public String getKignamC() {
        return kignamC;
    }

    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    public String getKignamR() {
        return kignamR;
    }

    public void setKignamR(String kignamR) {
        this.kignamR = kignamR;
    }

    public String getKigyoucd() {
        return kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getZipCd() {
        return zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    public String getKigadrcd() {
        return kigadrcd;
    }

    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

}
