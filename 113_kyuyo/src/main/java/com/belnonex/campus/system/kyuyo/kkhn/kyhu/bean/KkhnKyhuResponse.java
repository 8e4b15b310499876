/*
 * Holds one row of list data: three Integer and eleven String properties behind plain getters and
 * setters. The nine-argument constructor fills the three ids, kysykNo, the two shimei fields,
 * mibunCd, zaisykkn and jyokinkn. The five *Name fields are filled only through their setters. The
 * no-argument constructor leaves every field null.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kyhu.bean;

import java.io.Serializable;

/**
 * 給与支給レコードオブジェクトクラス KkhnKyhuResponse.java.
 */
public class KkhnKyhuResponse implements Serializable {

    /**
     * Fixed version for Java serialization; previously serialized instances stay readable only
     * while this value is kept and the fields remain compatible.
     */
    private static final long serialVersionUID = 4036926764622334144L;

    private Integer kojinId;

    private Integer kenmuNo;

    private Integer kyosyoid;

    private String kysykNo;

    private String shimeiC;

    private String shimeiK;

    private String mibunCd;

    private String zaisykkn;

    private String jyokinkn;

    /**
     * Set independently of mibunCd: changing the code leaves this name as it was, and the reverse
     * holds too.
     */
    private String mibunName;

    private String syokuiName;

    private String yaksykName;

    private String busyoName;

    private String syozkName;

    /**
     * 給与支給レコードオブジェクトを作成する.
     *
     * @param kojinId
     * @param kyosyoid
     * @param kenmuNo
     * @param kysykNo
     * @param shimeiC
     * @param shimeiK
     * @param mibunCd
     * @param zaisykkn
     * @param jyokinkn
     */
    public KkhnKyhuResponse(Integer kojinId, Integer kyosyoid, Integer kenmuNo, String kysykNo, String shimeiC, String shimeiK, String mibunCd, String zaisykkn, String jyokinkn) {
        // Assignments go by parameter name, and the parameter order (kojinId, kyosyoid, kenmuNo)
        // differs from the field order (kojinId, kenmuNo, kyosyoid); a call that swaps the two
        // trailing Integer arguments still compiles but stores each value in the other field.
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.kenmuNo = kenmuNo;
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.mibunCd = mibunCd;
        this.zaisykkn = zaisykkn;
        this.jyokinkn = jyokinkn;
    }

    /**
     * コンストラクター.
     */
    public KkhnKyhuResponse() {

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

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getZaisykkn() {
        return zaisykkn;
    }

    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    public String getJyokinkn() {
        return jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        // Returns the boxed value, which is null for a record built with the no-argument
        // constructor; assigning it to an int unboxes it and throws NullPointerException in that
        // case.
        return kojinId;
    }

    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return kenmuNo
     */
    public Integer getKenmuNo() {
        return kenmuNo;
    }

    /**
     * @param kenmuNo セットする kenmuNo
     */
    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    /**
     * @return mibunname
     */
    public String getMibunName() {
        return mibunName;
    }

    /**
     * @param mibunname セットする mibunname
     */
    public void setMibunName(String mibunname) {
        this.mibunName = mibunname;
    }

    /**
     * @return syokuiname
     */
    public String getSyokuiName() {
        return syokuiName;
    }

    /**
     * @param syokuiname セットする syokuiname
     */
    public void setSyokuiName(String syokuiname) {
        this.syokuiName = syokuiname;
    }

    /**
     * @return yaksykname
     */
    public String getYaksykName() {
        return yaksykName;
    }

    /**
     * @param yaksykname セットする yaksykname
     */
    public void setYaksykName(String yaksykname) {
        this.yaksykName = yaksykname;
    }

    /**
     * @return busyoname
     */
    public String getBusyoName() {
        return busyoName;
    }

    /**
     * @param busyoname セットする busyoname
     */
    public void setBusyoName(String busyoname) {
        this.busyoName = busyoname;
    }

    public void setSyozkName(String syozkname) {
        this.syozkName = syozkname;
    }

    public String getSyozkName() {
        return syozkName;
    }

}
