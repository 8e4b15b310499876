package com.belnonex.campus.domain.risyu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 履修情報を格納するクラス
 */
public class RisyuInfoResponse implements Serializable {

    /**
     * All fields stay null until set. Changing this value breaks deserializing instances written
     * with the old one.
     */
    private static final long serialVersionUID = 5559018984614852503L;
    /** 学生ID */
    private Integer gakseId;
    /** 履修年 */
    private Integer risyunen;
    /** 学期区分 */
    private String semekikn;
    /** 講義コード */
    private String kougicd;
    /** 科目種コード */
    private String kamsyucd;
    /** 科目コード */
    private String kamokucd;
    /** 取得区分 */
    private String syutokkn;
    /** 成績区分 */
    private String seisekkn;
    /** 単位 */
    private BigDecimal tani;
    /** 区間コード */
    private String kkikancd;
    /** 履修時名略和 */
    private String rsunamR;
    /** 履修時名略英 */
    private String rsunamE;

    /**
     * 学生IDを取得する。
     *
     * @return gakseId 学生ID
     */
    public Integer getGakseId() {
        // Null until set. Compare IDs with equals: == on two Integer objects is only reliable for
        // values cached between -128 and 127, so two boxed 1000s can differ.
        return gakseId;
    }

    /**
     * 学生IDを設定する。
     *
     * @param gakseId
     *            学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 履修年を取得する。
     *
     * @return risyunen 履修年
     */
    public Integer getRisyunen() {
        // Null until set. Unboxing it, as in int y = getRisyunen(), throws NullPointerException.
        return risyunen;
    }

    /**
     * 履修年を設定する。
     *
     * @param risyunen
     *            履修年
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を取得する。
     *
     * @return semekikn 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定する。
     *
     * @param semekikn
     *            学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コードを取得する。
     *
     * @return kougicd 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定する。
     *
     * @param kougicd
     *            講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 科目種コードを取得する。
     *
     * @return kamsyucd 科目種コード
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * 科目種コードを設定する。
     *
     * @param kamsyucd
     *            科目種コード
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * 科目コードを取得する。
     *
     * @return kamokucd 科目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コードを設定する。
     *
     * @param kamokucd
     *            科目コード
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * 取得区分を取得する。
     *
     * @return syutokkn 取得区分
     */
    public String getSyutokkn() {
        return syutokkn;
    }

    /**
     * 取得区分を設定する。
     *
     * @param syutokkn
     *            取得区分
     */
    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
    }

    /**
     * 成績区分を取得する。
     *
     * @return seisekkn 成績区分
     */
    public String getSeisekkn() {
        return seisekkn;
    }

    /**
     * 成績区分を設定する。
     *
     * @param seisekkn
     *            成績区分
     */
    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }

    /**
     * 単位を取得する。
     *
     * @return tani 単位
     */
    public BigDecimal getTani() {
        // Null until set. BigDecimal keeps its scale, so equals treats 2 and 2.0 as different; use
        // compareTo, which returns 0 for them.
        return tani;
    }

    /**
     * 単位を設定する。
     *
     * @param tani
     *            単位
     */
    public void setTani(BigDecimal tani) {
        // The value is stored as given; its scale is not normalized here.
        this.tani = tani;
    }

    /**
     * 区間コードを取得する。
     *
     * @return kkikancd 区間コード
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * 区間コードを設定する。
     *
     * @param kkikancd
     *            区間コード
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * 履修時名略和を取得する。
     *
     * @return rsunamR 履修時名略和
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * 履修時名略和を設定する。
     *
     * @param rsunamR
     *            履修時名略和
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * 履修時名略英を取得する。
     *
     * @return rsunamE 履修時名略英
     */
    public String getRsunamE() {
        return rsunamE;
    }

    /**
     * 履修時名略英を設定する。
     *
     * @param rsunamE
     *            履修時名略英
     */
    public void setRsunamE(String rsunamE) {
        this.rsunamE = rsunamE;
    }

}
