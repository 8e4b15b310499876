/*
 * Mutable, serializable holder of the conditions used to pick target teachers. Each getter returns
 * exactly what its setter last stored, with no checks or conversion, so a field that was never set
 * reads back as null.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 *
 * 対象教員情報リクエスト
 *
 */
public class KyosyTargetRequest implements Serializable {
    /**
     * Fixed so serialized instances stay readable after field changes; changing it makes earlier
     * serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3344583988391485480L;

    /** 履修年度 */
    private Integer risyunen;

    /** 調査起票番号 */
    private String cyofmnum;

    /** 教員番号 */
    private String staffNo;

    /** 所属コード（学内） */
    private String syonamK;

    /** 所属コード（学外）*/
    private String syonamC;

    /** 条件分岐 */
    private String jyokinkn;

    /** 条件分岐 */
    private String kyosyokn;

    /** 対象フラグ */
    private String taisyflg;

    /** 提出状況判別 */
    private String searchDifference;

    /**
     * No setter here touches another field, so this array and the single-valued syonamK and
     * syonamC are filled independently.
     */
    private String syozkcds[];

    /**
     * Independent of jyokinkn: setting one leaves the other unchanged, so a caller must fill
     * whichever one the reader of this request expects.
     */
    private String jyokinkns[];

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getCyofmnum() {
        return this.cyofmnum;
    }

    public void setCyofmnum(String cyofmnum) {
        this.cyofmnum = cyofmnum;
    }

    public String getJyokinkn() {
        return this.jyokinkn;
    }

    /**
     * jyokinkn and kyosyokn carry the same field note but are distinct fields, and neither setter
     * affects the other.
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getSearchDifference() {
        return this.searchDifference;
    }

    public void setSearchDifference(String searchDifference) {
        this.searchDifference = searchDifference;
    }

    public String getStaffNo() {
        return this.staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public String getSyonamK() {
        return this.syonamK;
    }

    public void setSyonamK(String syonamK) {
        this.syonamK = syonamK;
    }

    public String[] getSyozkcds() {
        return syozkcds;
    }

    /**
     * Stores the caller's array reference without copying, so later element edits by the caller
     * show through getSyozkcds.
     */
    public void setSyozkcds(String syozkcds[]) {
        this.syozkcds = syozkcds;
    }

    public String getKyosyokn() {
        return kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String[] getJyokinkns() {
        return jyokinkns;
    }

    /**
     * Keeps the given array itself rather than a copy, and a null array is stored as is.
     */
    public void setJyokinkns(String[] jyokinkns) {
        this.jyokinkns = jyokinkns;
    }

    public String getSyonamC() {
        return syonamC;
    }

    public void setSyonamC(String syonamC) {
        this.syonamC = syonamC;
    }

    public String getTaisyflg() {
        return taisyflg;
    }

    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }
}
