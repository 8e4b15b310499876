/*
 * Holds one row of five String properties, each exposed only by a plain getter and setter; nothing
 * is validated, trimmed or derived, so every property reads null until its setter is called.
 */
package com.belnonex.campus.system.kyuyo.kkhn.mlhu.bean;

import java.io.Serializable;

/**
 * 求人メール配信先教員一覧情報 KkhnMlhuKyosyResponse.java.
 *
 */
public class KkhnMlhuKyosyResponse implements Serializable {

    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -1444498490210759149L;

    private String kysykNo;

    private String shimeiC;

    private String mibunCd;

    private String syozk;

    private String mailAdd;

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

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public String getSyozk() {
        return syozk;
    }

    public void setSyozk(String syozk) {
        this.syozk = syozk;
    }

    public String getMailAdd() {
        return mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

}
