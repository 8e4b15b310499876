/*
 * One enrollment row for a student: student ID, year, term, lecture and subject keys, subject
 * type, grade code, acquisition and result classes, completion, error-exclusion and forced flags,
 * the credit count and a period code. Every field is a plain value with a getter and setter and no
 * checks, so any field may be null. The flags are held as String codes, not booleans.
 */
package com.belnonex.campus.system.kyomu.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * GPAB履修情報レスポンスパラメータ.
 */
public class SeisekiGpabRisyuResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -6155203134650956372L;

    /** 学生ID. */
    private Integer gakseId;

    /** 履修年度. */
    private Integer risyunen;

    /** 学期区分. */
    private String semekikn;

    /** 講義マスタID. */
    private String kougicd;

    /** 科目種別コード. */
    private String kamsyucd;

    /** 科目マスタID. */
    private String kamokucd;

    /** 評価コード. */
    private String hyoukacd;

    /** 修得区分. */
    private String syutokkn;

    /** 成績区分. */
    private String seisekkn;

    /** 修了認定フラグ. */
    private String sminjflg;

    /** 単位数. */
    private BigDecimal tani;

    /** 履修エラー除外フラグ. */
    private String rsuerflg;

    /** 強制フラグ. */
    private String kyseiflg;

    /** 期間区分コード. */
    private String kkikancd;

    /**
     * Boxed Integer, so a row can carry a null student ID; nothing here rejects it.
     */
    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(final Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(final Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(final String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(final String kougicd) {
        this.kougicd = kougicd;
    }

    public String getKamsyucd() {
        return kamsyucd;
    }

    public void setKamsyucd(final String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd() {
        return kamokucd;
    }

    public void setKamokucd(final String kamokucd) {
        this.kamokucd = kamokucd;
    }

    public String getHyoukacd() {
        return hyoukacd;
    }

    public void setHyoukacd(final String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    public String getSyutokkn() {
        return syutokkn;
    }

    public void setSyutokkn(final String syutokkn) {
        this.syutokkn = syutokkn;
    }

    public String getSeisekkn() {
        return seisekkn;
    }

    public void setSeisekkn(final String seisekkn) {
        this.seisekkn = seisekkn;
    }

    public String getSminjflg() {
        return sminjflg;
    }

    public void setSminjflg(final String sminjflg) {
        this.sminjflg = sminjflg;
    }

    /**
     * BigDecimal keeps fractional credits exact when they are added, unlike double; for example,
     * 0.5 plus 1.5 gives exactly 2.0.
     */
    public BigDecimal getTani() {
        return tani;
    }

    public void setTani(final BigDecimal tani) {
        this.tani = tani;
    }

    /**
     * A String code, not a boolean, so its meaning depends on the values it is compared with
     * elsewhere, and it may be null.
     */
    public String getRsuerflg() {
        return rsuerflg;
    }

    public void setRsuerflg(final String rsuerflg) {
        this.rsuerflg = rsuerflg;
    }

    /**
     * Same kind of String flag code as rsuerflg and sminjflg, with no default value.
     */
    public String getKyseiflg() {
        return kyseiflg;
    }

    public void setKyseiflg(final String kyseiflg) {
        this.kyseiflg = kyseiflg;
    }

    /**
     * Stored alongside semekikn as a separate field; neither setter checks the other.
     */
    public String getKkikancd() {
        return kkikancd;
    }

    public void setKkikancd(final String kkikancd) {
        this.kkikancd = kkikancd;
    }

}
