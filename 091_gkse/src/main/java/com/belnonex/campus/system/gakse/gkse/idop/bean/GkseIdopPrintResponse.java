/*
 * Serializable holder for one row of a print listing, made up of fifteen String codes and names,
 * four Dates and one Integer. Each field has a plain getter and setter. An instance is filled
 * either through the twenty-argument constructor or through the no-argument constructor plus
 * setters. GkseIdopDAO's find method returns lists of this type, so changing the fields affects
 * that contract. No method validates, trims or derives any value.
 */
package com.belnonex.campus.system.gakse.gkse.idop.bean;

import java.io.Serializable;
import java.util.Date;

public class GkseIdopPrintResponse implements Serializable {
    /**
     * Keep this fixed so serialized forms stay compatible across compatible field changes; a new
     * value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -1571814981772524810L;
    
    private String gaksekno;
    private String shimeiC;
    private String shimeiK;
    private String szknamC;
    private String szknamR;
    private String settiCd;
    /**
     * Five separate code slots with identical handling; none is checked against or derived from
     * another.
     */
    private String syozkcd1;
    private String syozkcd2;
    private String syozkcd3;
    private String syozkcd4;
    private String syozkcd5;
    private String gradeCd;
    private String idocd;
    private String riyucd;
    /**
     * These Dates are stored and returned by reference, never copied, and nothing checks their
     * order against each other; any may be null.
     */
    private Date idody;
    private Date idoenddy;
    private Date syonindy;
    private Date sinseidy;
    private String singiKn;
    /**
     * Boxed, so it may be null.
     */
    private Integer idonum;
    
    /**
     * Arguments map one-to-one, in declaration order, onto the fields. Since most neighbouring
     * parameters are Strings or Dates, swapping two of them still compiles and silently fills the
     * wrong field, so callers must keep this exact parameter order.
     */
    public GkseIdopPrintResponse(String gaksekno, String shimeiC, String shimeiK, String szknamC, String szknamR, String settiCd, 
            String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, 
            String gradeCd, String idocd, String riyucd, Date idody, Date idoenddy, Date syonindy,
            Date sinseidy, String singiKn, Integer idonum) {
        this.gaksekno = gaksekno;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.szknamC = szknamC;
        this.szknamR = szknamR;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.gradeCd = gradeCd;
        this.idocd = idocd;
        this.riyucd = riyucd;
        this.idody = idody;
        this.idoenddy = idoenddy;
        this.syonindy = syonindy;
        this.sinseidy = sinseidy;
        this.singiKn = singiKn;
        this.idonum = idonum;
    }

    /**
     * Leaves every field null, for filling through setters.
     */
    public GkseIdopPrintResponse() {
    }

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getIdocd() {
        return idocd;
    }

    public void setIdocd(String idocd) {
        this.idocd = idocd;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this bean.
     */
    public Date getIdody() {
        return idody;
    }

    public void setIdody(Date idody) {
        this.idody = idody;
    }

    public Date getIdoenddy() {
        return idoenddy;
    }

    public void setIdoenddy(Date idoenddy) {
        this.idoenddy = idoenddy;
    }

    public String getRiyucd() {
        return riyucd;
    }

    public void setRiyucd(String riyucd) {
        this.riyucd = riyucd;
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

    public String getSingiKn() {
        return singiKn;
    }

    public void setSingiKn(String singiKn) {
        this.singiKn = singiKn;
    }

    public Date getSinseidy() {
        return sinseidy;
    }

    public void setSinseidy(Date sinseidy) {
        this.sinseidy = sinseidy;
    }

    public Date getSyonindy() {
        return syonindy;
    }

    public void setSyonindy(Date syonindy) {
        this.syonindy = syonindy;
    }

    public String getSzknamC() {
        return szknamC;
    }

    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    public String getSzknamR() {
        return szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * May return null; unboxing the result to int without a check throws NullPointerException.
     */
    public Integer getIdonum() {
        return idonum;
    }

    public void setIdonum(Integer idonum) {
        this.idonum = idonum;
    }

    
}
