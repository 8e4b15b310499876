package com.belnonex.campus.system.hojin.common.bean;

import java.io.Serializable;

/**
 * 口座情報 Information .
 */
public class KozaInfo implements Serializable {

    /**
     * serialVersionUID: long .
     */
    private static final long serialVersionUID = 928644227741015346L;
    /** 金融機関コード. */
    private String kinyuucd;
    /** 金融機関名. */
    private String knynamR;
    /** 本支店コード. */
    private String honstncd;
    /** 本支店名. */
    private String hstnamR;
    /** 預金種別コード名. */
    private String yknnamR;
    /** 口座番号. */
    private String kouzaNo;
    /** 名義人. */
    private String kmgnamK;

    /**
     * @return the kinyuucd
     */
    public String getKinyuucd() {
        // The codes and the account number are Strings, so leading zeros and any formatting stay
        // exactly as given.
        return kinyuucd;
    }

    /**
     * @param kinyuucd
     *        the kinyuucd to set
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * @return the knynamR
     */
    public String getKnynamR() {
        // The name is stored separately from kinyuucd. Setting a code does not look up or change
        // its name, so the two can disagree; the same holds for honstncd and hstnamR.
        return knynamR;
    }

    /**
     * @param knynamR
     *        the knynamR to set
     */
    public void setKnynamR(String knynamR) {
        this.knynamR = knynamR;
    }

    /**
     * @return honstncd
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * @param honstncd
     *        セットする honstncd
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * @return 本支店名.
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * @param hstnamR
     *        本支店名.
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * @return 預金種別コード名.
     */
    public String getYknnamR() {
        // Only the name of the deposit type is held here; there is no field for its code.
        return yknnamR;
    }

    /**
     * @param yknnamR
     *        預金種別コード名.
     */
    public void setYknnamR(String yknnamR) {
        this.yknnamR = yknnamR;
    }

    /**
     * @return the kouzaNo
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * @param kouzaNo
     *        the kouzaNo to set
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * @return the kmgnamK
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * @param kmgnamK
     *        the kmgnamK to set
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

}
