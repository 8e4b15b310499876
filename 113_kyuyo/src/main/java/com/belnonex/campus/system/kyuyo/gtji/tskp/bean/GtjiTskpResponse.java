/*
 * Holds one record of the dependant deduction declaration list, which GtjiTskpDAO.findGtjiTskpList
 * returns as a list and countGtjiTskpList counts. Each record carries the staff member's identity,
 * names, dates, facility and five affiliation codes, a person code and name, service and exclusion
 * periods, a carried-over amount, a premium and a survey number. Several fields match the sort
 * keys in GtjiTskpRequest, such as kysykNo, shimeiK, ksetticd, ksyzkcd1 to ksyzkcd5 and tsykzdno.
 * The class is Serializable, so every field type it adds must be serializable too.
 */
package com.belnonex.campus.system.kyuyo.gtji.tskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 扶養控除申告書のレスポンスです。
 */
public class GtjiTskpResponse implements Serializable {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -1820013459302672367L;

    /** 教員所属ID */
    private Integer kyosyoid;
    /** 個人ID */
    private Integer kojinId;
    /** 教職員番号 */
    private String kysykNo;
    /** 決裁者番号 */
    private Integer keyakNo;
    /** 身分コード */
    private String mibunCd;
    /** 身分名 */
    private String mcodnamc;
    /** 氏名(漢字) */
    private String shimeiC;
    /** 氏名(カナ) */
    private String shimeiK;
    /** 生年月日 */
    private Date birthday;
    /** 採用年月日 */
    private Date saiyody;
    /** 施設コード */
    private String ksetticd;
    /** 所属区分1 */
    private String ksyzkcd1;
    /** 所属区分2 */
    private String ksyzkcd2;
    /** 所属区分3 */
    private String ksyzkcd3;
    /** 所属区分4 */
    private String ksyzkcd4;
    /** 所属区分5 */
    private String ksyzkcd5;
    /** 所属区分名称(兼務情報) */
    private String kszknamc;
    /** 同居区分 */
    private String toukyu;
    /** 人物コード */
    private String himokucd;
    /** 人物名 */
    private String himoknam;
    /** 在籍年数（年） */
    private Integer zaisykyy;
    /** 在籍月数（月） */
    private Integer zaisykmm;
    /** 除外年数（年） */
    private Integer jyogaiyy;
    /** 除外月数（月） */
    private Integer jyogaimm;
    /** 引き継ぎ金額 */
    private Integer hjhokyug;
    /** 扶養親族区分人マスター.掛け金 */
    private BigDecimal kakeking;
    /** 扶養親族区分人マスター.調査票No */
    private String tsykzdno;

    /**
     * The numeric IDs use Integer rather than int, so each getter returns null until its setter is
     * called.
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * The staff number is a String, so leading zeros are kept.
     */
    public String getKysykNo() {
        return kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public Integer getKeyakNo() {
        return keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public String getMcodnamc() {
        return mcodnamc;
    }

    public void setMcodnamc(String mcodnamc) {
        this.mcodnamc = mcodnamc;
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

    /**
     * Date getters and setters hand over the stored reference itself, so changing the returned
     * Date also changes this record.
     */
    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Date getSaiyody() {
        return saiyody;
    }

    public void setSaiyody(Date saiyody) {
        this.saiyody = saiyody;
    }

    /**
     * The facility code and the five affiliation codes are kept as separate fields; the facility
     * and affiliation sort keys in GtjiTskpRequest order by the same columns.
     */
    public String getKsetticd() {
        return ksetticd;
    }

    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }

    public String getKsyzkcd1() {
        return ksyzkcd1;
    }

    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }

    public String getKsyzkcd2() {
        return ksyzkcd2;
    }

    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }

    public String getKsyzkcd3() {
        return ksyzkcd3;
    }

    public void setKsyzkcd3(String ksyzkcd3) {
        this.ksyzkcd3 = ksyzkcd3;
    }

    public String getKsyzkcd4() {
        return ksyzkcd4;
    }

    public void setKsyzkcd4(String ksyzkcd4) {
        this.ksyzkcd4 = ksyzkcd4;
    }

    public String getKsyzkcd5() {
        return ksyzkcd5;
    }

    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

    /**
     * Holds a single affiliation name string, separate from the five affiliation codes.
     */
    public String getKszknamc() {
        return kszknamc;
    }

    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    public String getToukyu() {
        return toukyu;
    }

    public void setToukyu(String toukyu) {
        this.toukyu = toukyu;
    }

    /**
     * Holds the person code of this record, while GtjiTskpRequest.himokucd holds the code selected
     * as a search condition.
     */
    public String getHimokucd() {
        return himokucd;
    }

    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    public String getHimoknam() {
        return himoknam;
    }

    public void setHimoknam(String himoknam) {
        this.himoknam = himoknam;
    }

    /**
     * The carried-over amount is an Integer, unlike kakeking, which is a BigDecimal.
     */
    public Integer getHjhokyug() {
        return hjhokyug;
    }

    public void setHjhokyug(Integer hjhokyug) {
        this.hjhokyug = hjhokyug;
    }

    /**
     * Service length is split into a year part and a month part, as are the exclusion values
     * below, so callers must combine the two pairs themselves.
     */
    public Integer getZaisykyy() {
        return zaisykyy;
    }

    public void setZaisykyy(Integer zaisykyy) {
        this.zaisykyy = zaisykyy;
    }

    public Integer getZaisykmm() {
        return zaisykmm;
    }

    public void setZaisykmm(Integer zaisykmm) {
        this.zaisykmm = zaisykmm;
    }

    public Integer getJyogaiyy() {
        return jyogaiyy;
    }

    public void setJyogaiyy(Integer jyogaiyy) {
        this.jyogaiyy = jyogaiyy;
    }

    public Integer getJyogaimm() {
        return jyogaimm;
    }

    public void setJyogaimm(Integer jyogaimm) {
        this.jyogaimm = jyogaimm;
    }

    /**
     * The premium is a BigDecimal, so compare values with compareTo rather than equals, because
     * equals also compares scale.
     */
    public BigDecimal getKakeking() {
        return kakeking;
    }

    public void setKakeking(BigDecimal kakeking) {
        this.kakeking = kakeking;
    }

    /**
     * The survey number is a String; GtjiTskpRequest sorts by the same column under the key
     * jtskzd.tsykzdno.
     */
    public String getTsykzdno() {
        return tsykzdno;
    }

    /**
     * The setter for tsykzdno is named setTskzdno, while the getter is named getTsykzdno, so code
     * that fills this field must call setTskzdno.
     */
    public void setTskzdno(String tsykzdno) {
        this.tsykzdno = tsykzdno;
    }

}
