package com.belnonex.campus.system.kyomu.risy.tyuu.bean;

import java.io.Serializable;

/**
 * 
 * 抽選状態一覧画面(講義一覧)のテーブルに表示するDTO.<br>
 * 
 * 
 */
public class RisyTyuuDisplayBean implements Serializable {

    /** serial version UID **/
    private static final long serialVersionUID = -8017068765323346252L;

    /** 講義CD **/
    private String kougicd;

    /** 理数区分（名称略称10） **/
    private String rsunamR;

    /** 入試区分 **/
    private String kkikancd;

    /** 主担当 **/
    private String ssktanto;

    /** 定員 **/
    private Integer displayTeiin;

    /** 登録済の数1次 **/
    private Integer tousn1ji;

    /** 希望数1次 **/
    private Integer kibou1ji;

    /** 登録済の数2次 **/
    private Integer tousn2ji;

    /** 希望数2次 **/
    private Integer kibou2ji;

    /** 残数 **/
    private Integer zansu;

    /** 変更フラグ **/
    private boolean changeflg;

    /**
     * ssktantoを取得する。<br>
     * @return ssktantoを返す。
     */
    public String getSsktanto() {
        // Nothing is set at construction, so every field reads null and changeflg reads false
        // until the bean is filled.
        return ssktanto;
    }

    /**
     * ssktantoを設定する。<br>
     * @param ssktanto ssktanto
     */
    public void setSsktanto(String ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * displayTeiinを取得する。<br>
     * @return displayTeiinを返す。
     */
    public Integer getDisplayTeiin() {
        // The count getters return Integer, so a caller that unboxes into int must check for null
        // first or get a NullPointerException.
        return displayTeiin;
    }

    /**
     * displayTeiinを設定する。<br>
     * @param displayTeiin displayTeiin
     */
    public void setDisplayTeiin(Integer displayTeiin) {
        this.displayTeiin = displayTeiin;
    }

    /**
     * tousn1jiを取得する。<br>
     * @return tousn1jiを返す。
     */
    public Integer getTousn1ji() {
        return tousn1ji;
    }

    /**
     * tousn1jiを設定する。<br>
     * @param tousn1ji tousn1ji
     */
    public void setTousn1ji(Integer tousn1ji) {
        this.tousn1ji = tousn1ji;
    }

    /**
     * kibou1jiを取得する。<br>
     * @return kibou1jiを返す。
     */
    public Integer getKibou1ji() {
        return kibou1ji;
    }

    /**
     * kibou1jiを設定する。<br>
     * @param kibou1ji kibou1ji
     */
    public void setKibou1ji(Integer kibou1ji) {
        this.kibou1ji = kibou1ji;
    }

    /**
     * tousn2jiを取得する。<br>
     * @return tousn2jiを返す。
     */
    public Integer getTousn2ji() {
        return tousn2ji;
    }

    /**
     * tousn2jiを設定する。<br>
     * @param tousn2ji tousn2ji
     */
    public void setTousn2ji(Integer tousn2ji) {
        this.tousn2ji = tousn2ji;
    }

    /**
     * kibou2jiを取得する。<br>
     * @return kibou2jiを返す。
     */
    public Integer getKibou2ji() {
        return kibou2ji;
    }

    /**
     * kibou2jiを設定する。<br>
     * @param kibou2ji kibou2ji
     */
    public void setKibou2ji(Integer kibou2ji) {
        this.kibou2ji = kibou2ji;
    }

    /**
     * zansuを取得する。<br>
     * @return zansuを返す。
     */
    public Integer getZansu() {
        // zansu is stored as given and is not derived from displayTeiin or the registered counts.
        // Whoever fills the bean keeps these values consistent.
        return zansu;
    }

    /**
     * zansuを設定する。<br>
     * @param zansu zansu
     */
    public void setZansu(Integer zansu) {
        this.zansu = zansu;
    }

    /**
     * rsunamRを取得する。<br>
     * @return rsunamRを返す。
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * rsunamRを設定する。<br>
     * @param rsunamR rsunamR
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * kkikancdを取得する。<br>
     * @return kkikancdを返す。
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * kkikancdを設定する。<br>
     * @param kkikancd kkikancd
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * kougicdを取得する。<br>
     * @return kougicdを返す。
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * kougicdを設定する。<br>
     * @param kougicd kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * changeflgを取得する。<br>
     * @return changeflgを返す。
     */
    public boolean isChangeflg() {
        // Unlike the count fields, changeflg is a primitive and can never be null; it reads false
        // until set.
        return changeflg;
    }

    /**
     * changeflgを設定する。<br>
     * @param changeflg changeflg
     */
    public void setChangeflg(boolean changeflg) {
        this.changeflg = changeflg;
    }
}
