/*
 * Serializable result row holding the payment amount, the minimum and maximum slip dates, a single
 * slip date with its number and row number, mstekyo1 and mstekyo2, the slip amount, the request
 * number and the upper and lower description lines. It has no logic. Every field is private, has a
 * plain getter and setter, and stays null until it is set.
 */
package com.belnonex.campus.system.kaike.shar.frtp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SharFrtpDnpmsResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1704560777462977193L;

    /* 支払額 */
    private BigDecimal siharyen;

    /* 伝票日付（最小） */
    private Date denpyodyMin;

    /* 伝票日付（最大） */
    private Date denpyodyMax;

    /* 伝票日付 */
    private Date denpyody;

    /* 伝票NO */
    private String denpyono;

    /* 伝票行NO */
    private Integer dnprowno;

    private String mstekyo1;

    private String mstekyo2;

    /* 伝票額 */
    private BigDecimal dnpyoyen;

    /* 請求NO */
    private String seikyuno;

    /* 摘要（上段） */
    private String tekupper;

    /* 摘要（下段） */
    private String teklower;

    /**
     * Amounts are BigDecimal, so exact decimal digits survive. The value is null when unset, so
     * callers must check before doing arithmetic.
     */
    public BigDecimal getSiharyen() {
        return siharyen;
    }

    public void setSiharyen(BigDecimal siharyen) {
        this.siharyen = siharyen;
    }

    /**
     * The getter returns the stored Date object itself, so mutating it changes this row.
     */
    public Date getDenpyodyMin() {
        return denpyodyMin;
    }

    public void setDenpyodyMin(Date denpyodyMin) {
        this.denpyodyMin = denpyodyMin;
    }

    /**
     * denpyodyMax is set on its own, and nothing here keeps it at or after denpyodyMin or in line
     * with denpyody.
     */
    public Date getDenpyodyMax() {
        return denpyodyMax;
    }

    public void setDenpyodyMax(Date denpyodyMax) {
        this.denpyodyMax = denpyodyMax;
    }

    public Date getDenpyody() {
        return denpyody;
    }

    public void setDenpyody(Date denpyody) {
        this.denpyody = denpyody;
    }

    public String getDenpyono() {
        return denpyono;
    }

    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * Integer rather than int, so an unset row number reads as null, not 0.
     */
    public Integer getDnprowno() {
        return dnprowno;
    }

    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }

    public String getMstekyo1() {
        return mstekyo1;
    }

    public void setMstekyo1(String mstekyo1) {
        this.mstekyo1 = mstekyo1;
    }

    public String getMstekyo2() {
        return mstekyo2;
    }

    public void setMstekyo2(String mstekyo2) {
        this.mstekyo2 = mstekyo2;
    }

    /**
     * Held apart from siharyen; this class never derives one amount from the other.
     */
    public BigDecimal getDnpyoyen() {
        return dnpyoyen;
    }

    public void setDnpyoyen(BigDecimal dnpyoyen) {
        this.dnpyoyen = dnpyoyen;
    }

    public String getSeikyuno() {
        return seikyuno;
    }

    public void setSeikyuno(String seikyuno) {
        this.seikyuno = seikyuno;
    }

    public String getTekupper() {
        return tekupper;
    }

    public void setTekupper(String tekupper) {
        this.tekupper = tekupper;
    }

    public String getTeklower() {
        return teklower;
    }

    public void setTeklower(String teklower) {
        this.teklower = teklower;
    }

}
