package com.belnonex.campus.system.kyomu.risy.tyuu.bean;

import java.io.Serializable;

/**
 * 抽選状態一覧画面(抽選状態一覧タブ)用バクDTO<br>
 * 
 * 
 */
public class RisyTyuuResponse implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8199786897025273354L;

    /** 履修年度 **/
    private Integer risyunen;

    /** 開講時季 **/
    private String semekikn;

    /** 講義CD **/
    private String kougicd;

    /** 理数区分（ 略称10） **/
    private String rsunamR;

    /** 定員 **/
    private Integer teiin;

    /** 教員定員 **/
    private Integer tateiin;

    /** 入試区分 **/
    private String kkikancd;

    /** スタッフNo（担当教員） **/
    private String staffNo;

    /** 主担当 **/
    private String ssktanto;

    /**
     * risyunenを取得する。<br>
     * @return risyunenを返す。
     */
    public Integer getRisyunen() {
        // risyunen is boxed and may be null; nothing in this bean checks it.
        return risyunen;
    }

    /**
     * risyunenを設定する。<br>
     * @param risyunen risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * semekiknを取得する。<br>
     * @return semekiknを返す。
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekiknを設定する。<br>
     * @param semekikn semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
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
     * teiinを取得する。<br>
     * @return teiinを返す。
     */
    public Integer getTeiin() {
        // teiin and tateiin are two separate capacity values. This bean neither chooses between
        // them nor combines them; that is left to whoever reads it.
        return teiin;
    }

    /**
     * teiinを設定する。<br>
     * @param teiin teiin
     */
    public void setTeiin(Integer teiin) {
        this.teiin = teiin;
    }

    /**
     * tateiinを取得する。<br>
     * @return tateiinを返す。
     */
    public Integer getTateiin() {
        return tateiin;
    }

    /**
     * tateiinを設定する。<br>
     * @param tateiin tateiin
     */
    public void setTateiin(Integer tateiin) {
        this.tateiin = tateiin;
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
     * staffNoを取得する。<br>
     * @return staffNoを返す。
     */
    public String getStaffNo() {
        // staffNo and ssktanto are held independently, so setting one does not update the other.
        return staffNo;
    }

    /**
     * staffNoを設定する。<br>
     * @param staffNo staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * ssktantoを取得する。<br>
     * @return ssktantoを返す。
     */
    public String getSsktanto() {
        return ssktanto;
    }

    /**
     * ssktantoを設定する。<br>
     * @param ssktanto ssktanto
     */
    public void setSsktanto(String ssktanto) {
        this.ssktanto = ssktanto;
    }
}
