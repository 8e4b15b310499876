/*
 * Serializable row bean that findKkhnJmziList in both the DAO and the app service return as a
 * List. Each row holds Integer ids, a Date, the kysykNo and two name strings, and two JKojum
 * records, jkojum and jkojum7. JKojum is also the element type that updateJKojum takes in its
 * three lists, so rows read here can supply those records. Each setter keeps the exact object it
 * is given, and each getter returns it with no copy.
 */
package com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean;

import com.belnonex.campus.domain.JKojum;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * 口座変更受取人RESPONSE
 *
 *
 */
public class KkhnJmziResponse implements Serializable {

    /**
     * Fixed so that serialized rows stay compatible across recompiles of this class.
     */
    private static final long serialVersionUID = 1368236356255507614L;
    private Integer kojinId;
    private Integer kyosyoid;
    /**
     * Date is mutable and is stored by reference, so changing the returned Date also changes this
     * row.
     */
    private Date teksttdy;
    private String kysykNo;
    private String shimeiC;
    private String shimeiK;
    /**
     * The same JKojum instance is shared with the caller; edits through getJkojum change the
     * object held here.
     */
    private JKojum jkojum;
    private String jusakicd;
    /**
     * A second JKojum reference, independent of jkojum; either one may be null if it was never
     * set.
     */
    private JKojum jkojum7;

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Date getTeksttdy() {
        return teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String getKysykNo() {
        return kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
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


    public JKojum getJkojum() {
        return jkojum;
    }

    public void setJkojum(JKojum jkojum) {
        this.jkojum = jkojum;
    }

    public String getJusakicd() {
        return jusakicd;
    }

    public void setJusakicd(String jusakicd) {
        this.jusakicd = jusakicd;
    }

    public JKojum getJkojum7() {
        return jkojum7;
    }

    public void setJkojum7(JKojum jkojum7) {
        this.jkojum7 = jkojum7;
    }


}
