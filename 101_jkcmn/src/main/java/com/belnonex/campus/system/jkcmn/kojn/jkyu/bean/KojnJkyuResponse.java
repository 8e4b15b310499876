/*
 * Holds one row of the list returned by findKojnJkyuList: person and residence IDs, application
 * number, names, status codes and two dates. Each property is a plain field with a getter and
 * setter that does no conversion or checking, so any value can be null. The class is Serializable
 * with a fixed serialVersionUID. Renaming, removing or retyping fields can therefore stop
 * instances written under the old layout from being read back.
 */
package com.belnonex.campus.system.jkcmn.kojn.jkyu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * K給付受給申請テーブルに対してのResponseビーンクラスです
 */
public class KojnJkyuResponse implements Serializable {
    
    /**  Serial Version UID */
    private static final long serialVersionUID = 1473914493963260585L;
    
    /** 個人ID */
    private Integer kojinId;
    
    /** 居住ID */
    private Integer kyosyoid;
    
    /** 給付申請番号 */
    private String kysykNo;
    
    /** 申請者氏名フリガナ */
    private String shimeiC;
    
    /** 申請者氏名 */
    private String kszknamr;
    
    /** 身分コード*/
    private String mibunCd;
    
    /**生活保護申請状況*/
    private String zaisykkn;
    
    /**受給年月日  申請年月日*/
    private Date hasseidy;
    
    /**受給者氏名フリガナ  申請者氏名フリガナ*/
    private String jukyoKn;
    
    /**世帯員氏名*/
    private String setainkn;
    
    /**決定年月日  抹消日*/
    private Date teksttdy;
    
    /**欅番号 */
    private Integer keyakNo;
    
    /**欅番状態コード*/
    private String ksnptncd;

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

    public String getKszknamr() {
        return kszknamr;
    }

    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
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

    /**
     * The setter stores the given Date reference and the getter returns that same reference. A
     * caller who mutates the returned Date therefore changes this bean's value too.
     */
    public Date getHasseidy() {
        return hasseidy;
    }

    public void setHasseidy(Date hasseidy) {
        this.hasseidy = hasseidy;
    }

    public String getJukyoKn() {
        return jukyoKn;
    }

    public void setJukyoKn(String jukyoKn) {
        this.jukyoKn = jukyoKn;
    }

    public String getSetainkn() {
        return setainkn;
    }

    public void setSetainkn(String setainkn) {
        this.setainkn = setainkn;
    }

    /**
     * Like hasseidy, the Date reference is shared with the caller rather than copied.
     */
    public Date getTeksttdy() {
        return teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * keyakNo is an Integer rather than an int, so an absent number is held as null, not zero.
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String getKsnptncd() {
        return ksnptncd;
    }

    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }
}
