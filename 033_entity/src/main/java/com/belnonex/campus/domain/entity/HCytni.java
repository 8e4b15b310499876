/*
 * Holds one record as thirty instance fields, each read and written through its own public getter
 * and setter with nothing else in between. Every field is a reference type, so a new instance
 * starts with all of them null, and any of them may stay null. Setters store the given reference
 * as is, and no method checks one field against another, so any rule about valid combinations
 * lives with the callers. The class is Serializable with a fixed serialVersionUID, so instances
 * can be written to and read back from Java object streams.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_cytnitbl.
 */
public class HCytni implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -1814746945394689409L;

    /** The cyokkrcd */
    private String cyokkrcd;

    /** The cytanicd */
    private String cytanicd;

    /** The cytnamR */
    private String cytnamR;

    /** The gakskkcd */
    private String gakskkcd;

    /** The gradeCd */
    private String gradeCd;

    /** The hanteicd */
    private String hanteicd;

    /** The ngksemkn */
    private String ngksemkn;

    /** The nygkstnd */
    private Integer nygkstnd;

    /** The nyugknen */
    private Integer nyugknen;

    /** The ryouCd */
    private String ryouCd;

    /** The zaikn */
    private String zaikn;

    /** The cytnamC */
    private String cytnamC;

    /** The cytnamK */
    private String cytnamK;

    /** The cytnamE */
    private String cytnamE;

    /** The jyusyucd */
    private String jyusyucd;

    /** 設置コード (this and the fields below are mapped by the 所属, 学年 and 入学 panels of the unit dialog) */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /** 学年の範囲指定区分 */
    private String hanistkn;

    /** 学種コード */
    private String gaksyucd;

    /** 学生種別区分 */
    private String gakseikn;

    /** The updateno */
    private Integer updateno;

    /** The createdy */
    private Date createdy;

    /** The updatedy */
    private Date updatedy;

    /** The updatskn */
    private String updatskn;

    /** The updatuid */
    private String updatuid;

    /** The rowid */
    private String rowid;

    /**
     * Returns whatever the last setCyokkrcd call stored, or null if it was never called; like
     * every getter here it does no trimming, padding or defaulting, so an empty string and null
     * stay distinct.
     */
    public String getCyokkrcd() {
        return this.cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd() {
        return this.cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public String getCytnamR() {
        return this.cytnamR;
    }

    public void setCytnamR(String cytnamR) {
        this.cytnamR = cytnamR;
    }

    public String getGakskkcd() {
        return this.gakskkcd;
    }

    public void setGakskkcd(String gakskkcd) {
        this.gakskkcd = gakskkcd;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getHanteicd() {
        return this.hanteicd;
    }

    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    public String getNgksemkn() {
        return this.ngksemkn;
    }

    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * nygkstnd is a boxed Integer, so this can return null; assigning the result straight to an
     * int unboxes it and throws NullPointerException when the field was never set, so check for
     * null first.
     */
    public Integer getNygkstnd() {
        return this.nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * Also a boxed Integer with the same null rule; nyugknen, nygkstnd and updateno are the only
     * numeric fields in this class, and the rest are String or Date.
     */
    public Integer getNyugknen() {
        return this.nyugknen;
    }

    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    public String getRyouCd() {
        return this.ryouCd;
    }

    public void setRyouCd(String ryouCd) {
        this.ryouCd = ryouCd;
    }

    public String getZaikn() {
        return this.zaikn;
    }

    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }

    public String getCytnamC() {
        return this.cytnamC;
    }

    public void setCytnamC(String cytnamC) {
        this.cytnamC = cytnamC;
    }

    public String getCytnamK() {
        return this.cytnamK;
    }

    public void setCytnamK(String cytnamK) {
        this.cytnamK = cytnamK;
    }

    public String getCytnamE() {
        return this.cytnamE;
    }

    public void setCytnamE(String cytnamE) {
        this.cytnamE = cytnamE;
    }

    public String getJyusyucd() {
        return this.jyusyucd;
    }

    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * syozkcd1 through syozkcd5 are five independent String fields; nothing here requires them to
     * be filled in order, so syozkcd3 can hold a value while syozkcd1 is still null.
     */
    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getHanistkn() {
        return this.hanistkn;
    }

    public void setHanistkn(String hanistkn) {
        this.hanistkn = hanistkn;
    }

    public String getGaksyucd() {
        return this.gaksyucd;
    }

    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    public String getGakseikn() {
        return this.gakseikn;
    }

    public void setGakseikn(String gakseikn) {
        this.gakseikn = gakseikn;
    }

    /**
     * updateno, createdy, updatedy, updatskn, updatuid and rowid appear with the same names and
     * types in each entity of this document, so code that handles them generically can rely on
     * that shared shape.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * The Date is stored by reference, not copied; changing the object passed in, or the one
     * getCreatedy returns, changes this entity's value too, and the same holds for updatedy.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * rowid is a String returned exactly as it was set; nothing in this class fills it in or
     * derives it from other fields.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
