package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * 法人 家族口座情報での口座リストのSEARCHを行う<br/>
 *
 */
public class FindHKjkozListResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3915701632350864970L;

    /** 口座連番 */
    private Integer kozrenno;

    /** 金融コード */
    private String kinyuucd;

    /** 店略名（漢字） */
    private String hstnamR;


    /** 預金種目コード */
    private String yknsmkcd;

    /** 口座番号 */
    private String kouzaNo;

    /** 口座名義（カナ） */
    private String kmgnamC;

    /** 口座名義（漢字） */
    private String kmgnamK;



    /**
     * @return kozrenno
     */
    public Integer getKozrenno() {
        // Because this is an Integer, a missing account sequence number stays null rather than
        // becoming zero.
        return kozrenno;
    }

    /**
     * @param kozrenno
     *            セットする kozrenno
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * @return kinyuucd
     */
    public String getKinyuucd() {
        // The code is kept exactly as given, with no format or length check. Comparisons are
        // therefore on the raw string.
        return kinyuucd;
    }

    /**
     * @param kinyuucd
     *            セットする kinyuucd
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * @return hstnamR
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * @param hstnamR
     *            セットする hstnamR
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * @return yknsmkcd
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * @param yknsmkcd
     *            セットする yknsmkcd
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * @return kouzaNo
     */
    public String getKouzaNo() {
        // The account number is held as a String, so any leading zeros survive unchanged. No digit
        // or length check is made here.
        return kouzaNo;
    }

    /**
     * @param kouzaNo
     *            セットする kouzaNo
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * @return kmgnamC
     */
    public String getKmgnamC() {
        // The kana and kanji holder names are stored separately. Neither is derived from the
        // other, so each must be set on its own.
        return kmgnamC;
    }

    /**
     * @param kmgnamC
     *            セットする kmgnamC
     */
    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    /**
     * @return kmgnamK
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * @param kmgnamK
     *            セットする kmgnamK
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

}
