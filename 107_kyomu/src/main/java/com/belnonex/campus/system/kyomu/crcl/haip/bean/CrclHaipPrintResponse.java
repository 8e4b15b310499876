package com.belnonex.campus.system.kyomu.crcl.haip.bean;

import java.io.Serializable;

/**
 * 配当表のレスポンスBeanです。
 */
public class CrclHaipPrintResponse implements Serializable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 2907117424793184380L;

    /**
     * 科目群コード
     */
    private String crclumcd;

    /**
     * 科目群コード名
     */
    private String crcnamR;

    /**
     * 配当番号
     */
    private Integer haitaNo;

    /**
     * 系列コード
     */
    private String groupCd;

    /**
     * 科目種別コード
     */
    private String kamsyucd;

    /**
     * 科目コード
     */
    private String kamokucd;

    /**
     * 科目名（略）
     */
    private String kamnamR;

    /**
     * @return 科目群コードを返します。
     */
    public String getCrclumcd() {
        // All fields start as null, and the setters store whatever they are given, including null
        // or empty strings, without any check.
        return crclumcd;
    }

    /**
     * @param crclumcd
     *            crclumcd を設定します。
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return 科目群コード名を返します。
     */
    public String getCrcnamR() {
        return crcnamR;
    }

    /**
     * @param crcnamR
     *            crcnamR を設定します。
     */
    public void setCrcnamR(String crcnamR) {
        this.crcnamR = crcnamR;
    }

    /**
     * @return 系列コードを返します。
     */
    public String getGroupCd() {
        return groupCd;
    }

    /**
     * @param groupCd
     *            groupCd を設定します。
     */
    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    /**
     * @return 配当番号を返します。
     */
    public Integer getHaitaNo() {
        // This returns the wrapper type, so it is null until set. Unboxing it into an int would
        // then throw NullPointerException.
        return haitaNo;
    }

    /**
     * @param haitaNo
     *            haitaNo を設定します。
     */
    public void setHaitaNo(Integer haitaNo) {
        // Null is accepted and stored as is. No range check is made on the number.
        this.haitaNo = haitaNo;
    }

    /**
     * @return 科目種別コードを返します。
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * @param kamsyucd
     *            kamsyucd を設定します。
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * @return 科目コードを返します。
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * @param kamokucd
     *            kamokucd を設定します。
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * @return 科目名（略）を返します。
     */
    public String getKamnamR() {
        return kamnamR;
    }

    /**
     * @param kamnamR
     *            kamnamR を設定します。
     */
    public void setKamnamR(String kamnamR) {
        this.kamnamR = kamnamR;
    }
}
