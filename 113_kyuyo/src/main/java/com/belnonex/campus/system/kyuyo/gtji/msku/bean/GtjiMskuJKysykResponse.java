/*
 * Holds one result row of Kysyk information. The twelve-argument constructor fills the identifying
 * and code fields in one step. The three name fields mibunName, syokuiName and yaksykName stay
 * null until their own setters run, so a caller that needs the names must set them after
 * construction. Every getter returns the stored value without conversion or copying, and null is
 * accepted for every field.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Kysykの情報を保持するBean。
 * 
 */
public class GtjiMskuJKysykResponse implements Serializable {

    /**
     * Fixed value that keeps serialized instances compatible; changing it breaks deserialization
     * of data written with the old value.
     */
    private static final long serialVersionUID = 6211040193720867512L;

    private Integer           kojinId;

    private Integer           kyosyoid;

    private Integer           kenmuNo;

    private Integer           keyakNo;

    private String            kysykNo;

    private String            shimeiC;

    private String            shimeiK;

    private String            mibunCd;

    private String            zaisykkn;

    private String            jyokinkn;

    private String            kinkeikn;

    private java.util.Date    teksttdy;

    /**
     * Not a constructor parameter: this and the next two name fields remain null after either
     * constructor and are set only through setMibunName, setSyokuiName and setYaksykName.
     */
    private String            mibunName;

    private String            syokuiName;

    private String            yaksykName;

    /**
     * 名称以外のフィールドの値を設定するコンストラクタ
     * 
     * @param kojinId
     * @param kyosyoid
     * @param kenmuNo
     * @param keyakNo
     * @param kysykNo
     * @param shimeiC
     * @param shimeiK
     * @param mibunCd
     * @param zaisykkn
     * @param jyokinkn
     * @param kinkeikn
     * @param teksttdy
     */
    public GtjiMskuJKysykResponse(Integer kojinId, Integer kyosyoid, Integer kenmuNo, Integer keyakNo, String kysykNo,
            String shimeiC, String shimeiK, String mibunCd, String zaisykkn, String jyokinkn, String kinkeikn,
            Date teksttdy) {
        // Assigns the parameters by position. Because four Integer parameters and then seven
        // String parameters follow each other, passing two of the same type in the wrong order
        // still compiles and silently stores values in the wrong fields, for example kenmuNo and
        // keyakNo swapped.
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.kenmuNo = kenmuNo;
        this.keyakNo = keyakNo;
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.mibunCd = mibunCd;
        this.zaisykkn = zaisykkn;
        this.jyokinkn = jyokinkn;
        this.kinkeikn = kinkeikn;
        // The Date is stored by reference, so a caller that later mutates the same Date object
        // changes teksttdy here as well.
        this.teksttdy = teksttdy;
    }

    /**
     * 空のコンストラクタ
     */
    public GtjiMskuJKysykResponse() {
    }

    public Integer getKeyakNo() {
        return keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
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

    public Integer getKenmuNo() {
        return kenmuNo;
    }

    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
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

    public String getKinkeikn() {
        return kinkeikn;
    }

    public void setKinkeikn(String kinkeikn) {
        this.kinkeikn = kinkeikn;
    }

    /**
     * @return teksttdy
     */
    public java.util.Date getTeksttdy() {
        // Returns the stored Date itself, so modifying the returned object alters this bean's
        // teksttdy.
        return teksttdy;
    }

    /**
     * @param teksttdy
     *            セットする teksttdy
     */
    public void setTeksttdy(java.util.Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String getMibunName() {
        return mibunName;
    }

    public void setMibunName(String mibunname) {
        this.mibunName = mibunname;
    }

    public String getSyokuiName() {
        return syokuiName;
    }

    public void setSyokuiName(String syokuiname) {
        this.syokuiName = syokuiname;
    }

    public String getYaksykName() {
        return yaksykName;
    }

    public void setYaksykName(String yaksykname) {
        this.yaksykName = yaksykname;
    }


}
