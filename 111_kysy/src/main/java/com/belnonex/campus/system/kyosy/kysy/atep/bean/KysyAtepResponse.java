/*
 * Carries one row of staff address-label data: KysyAtepDAO.findKyosyAtenaList returns a list of
 * these, each a plain set of fields behind getters and setters. The full constructor fills every
 * field except phoneNo, so callers that need a phone number set it afterwards through setPhoneNo.
 * The no-argument constructor leaves every field null.
 */
package com.belnonex.campus.system.kyosy.kysy.atep.bean;

import java.io.Serializable;

public class KysyAtepResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances that were serialized before a compatible field
     * change readable afterwards.
     */
    private static final long serialVersionUID = -1842046282385066170L;

    /**
     * kojinId and jyusyono are Integer rather than int, so either can be null, for example after
     * the no-argument constructor.
     */
    private Integer kojinId;

    private Integer jyusyono;

    private String staffNo;

    private String shimeiC;

    private String shimeiK;

    private String zipCd;

    private String tdfknCd;

    private String jyusyo1;

    private String jyusyo2;

    private String jyusyo3;

    private String jyusyo4;

    private String phoneNo;

    private String jyusyucd;

    private String kyonamC;

    private String kyonamK;

    /**
     * Arguments are assigned in parameter order with phoneNo skipped, so jyusyucd comes straight
     * after jyusyo4. Twelve of the fourteen parameters are String, so swapping two of them still
     * compiles and stores the values in the wrong fields.
     */
    public KysyAtepResponse(
            Integer kojinId,
            Integer jyusyono,
            String staffNo,
            String shimeiC,
            String shimeiK,
            String zipCd,
            String tdfknCd,
            String jyusyo1,
            String jyusyo2,
            String jyusyo3,
            String jyusyo4,
            String jyusyucd,
            String kyonamC,
            String kyonamK) {
        super();
        this.kojinId = kojinId;
        this.jyusyono = jyusyono;
        this.staffNo = staffNo;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.zipCd = zipCd;
        this.tdfknCd = tdfknCd;
        this.jyusyo1 = jyusyo1;
        this.jyusyo2 = jyusyo2;
        this.jyusyo3 = jyusyo3;
        this.jyusyo4 = jyusyo4;
        this.jyusyucd = jyusyucd;
        this.kyonamC = kyonamC;
        this.kyonamK = kyonamK;
    }

    /**
     * Leaves every field null; values can then come only from the setters.
     */
    public KysyAtepResponse() {
        super();
    }

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getJyusyono() {
        return jyusyono;
    }

    public void setJyusyono(Integer jyusyono) {
        this.jyusyono = jyusyono;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getZipCd() {
        return zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    public String getTdfknCd() {
        return tdfknCd;
    }

    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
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

    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * This is the only way to give phoneNo a value, because neither constructor takes it.
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getJyusyucd() {
        return jyusyucd;
    }

    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    public String getKyonamC() {
        return kyonamC;
    }

    public void setKyonamC(String kyonamC) {
        this.kyonamC = kyonamC;
    }

    public String getKyonamK() {
        return kyonamK;
    }

    public void setKyonamK(String kyonamK) {
        this.kyonamK = kyonamK;
    }
}
