/*
 * Holds one staff row for the staff-account list. The DAO fills it from the staff record and its
 * personal record, plus the short name of the staff member's affiliation. The class has no
 * behaviour beyond its properties, and it is Serializable so the list can be returned through the
 * service layer.
 */
package com.belnonex.campus.system.hojin.hojn.ekzu.bean;

import java.io.Serializable;

/**
 * 教職員口座登録の教職員一覧の1行です。
 */
public class HojnEkzuResponse implements Serializable {

    /**
     * Fixed serialization version for this Serializable row.
     */
    private static final long serialVersionUID = -5263018797141150263L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 個人ID */
    private Integer kojinId;

    /** 職員番号 */
    private String taisyono;

    /** 氏名漢字 */
    private String shimeiC;

    /** 氏名カナ */
    private String shimeiK;

    /** 教職員区分 */
    private String kyosyokn;

    /** 常勤区分 */
    private String jyokinkn;

    /** 所属略称 */
    private String szknamR;

    /** 部署コード１ */
    private String sybsycd1;

    /** 部署コード２ */
    private String sybsycd2;

    /** 部署コード３ */
    private String sybsycd3;

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Comes from the personal record fetched together with the staff record.
     */
    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * Filled from the staff record's staff number.
     */
    public String getTaisyono() {
        return taisyono;
    }

    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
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

    public String getKyosyokn() {
        return kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getJyokinkn() {
        return jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * Stays null when the staff member has no installation code or when no affiliation row
     * matches.
     */
    public String getSzknamR() {
        return szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * The three department codes are copied separately; a search by department matches any one of
     * them.
     */
    public String getSybsycd1() {
        return sybsycd1;
    }

    public void setSybsycd1(String sybsycd1) {
        this.sybsycd1 = sybsycd1;
    }

    public String getSybsycd2() {
        return sybsycd2;
    }

    public void setSybsycd2(String sybsycd2) {
        this.sybsycd2 = sybsycd2;
    }

    public String getSybsycd3() {
        return sybsycd3;
    }

    public void setSybsycd3(String sybsycd3) {
        this.sybsycd3 = sybsycd3;
    }
}
