package com.belnonex.campus.system.ysnsk.common.bean;

import java.io.Serializable;

/**
 * Carries one staff member's mail and attachment settings plus up to three mail addresses. Setting
 * values are kept as strings exactly as given. No field is checked or defaulted, so every getter
 * can return null and callers must handle that.
 */
public class KjnmlknResponse implements Serializable {

    /** Serial Version UID */
    private static final long serialVersionUID = 5783982022894658462L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 支払通知書メール設定 */
    private String khmailkn;

    /** 支払依頼書メール設定 */
    private String symailkn;

    /** 前払請求書通知書添付設定 */
    private String khysyjkn;

    /** 支払依頼書・口座振替依頼書・振込依頼書添附設定 */
    private String synsyjkn;

    /** email */
    private String mailadd;

    /** email1 */
    private String mailadd1;

    /** email2 */
    private String mailadd2;

    /**
     * @return the kyosyoid
     */
    public Integer getKyosyoid() {
        // The ID is an Integer, so an unset staff member reads as null rather than zero.
        return kyosyoid;
    }

    /**
     * @param kyosyoid the kyosyoid to set
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return the khmailkn
     */
    public String getKhmailkn() {
        return khmailkn;
    }

    /**
     * @param khmailkn the khmailkn to set
     */
    public void setKhmailkn(String khmailkn) {
        this.khmailkn = khmailkn;
    }

    /**
     * @return the symailkn
     */
    public String getSymailkn() {
        return symailkn;
    }

    /**
     * @param symailkn the symailkn to set
     */
    public void setSymailkn(String symailkn) {
        this.symailkn = symailkn;
    }

    /**
     * @return the khysyjkn
     */
    public String getKhysyjkn() {
        return khysyjkn;
    }

    /**
     * @param khysyjkn the khysyjkn to set
     */
    public void setKhysyjkn(String khysyjkn) {
        this.khysyjkn = khysyjkn;
    }

    /**
     * @return the synsyjkn
     */
    public String getSynsyjkn() {
        return synsyjkn;
    }

    /**
     * @param synsyjkn the synsyjkn to set
     */
    public void setSynsyjkn(String synsyjkn) {
        this.synsyjkn = synsyjkn;
    }

    /**
     * @return the mailadd
     */
    public String getMailadd() {
        return mailadd;
    }

    /**
     * @param mailadd the mailadd to set
     */
    public void setMailadd(String mailadd) {
        this.mailadd = mailadd;
    }

    /**
     * @return the mailadd1
     */
    public String getMailadd1() {
        return mailadd1;
    }

    /**
     * @param mailadd1 the mailadd1 to set
     */
    public void setMailadd1(String mailadd1) {
        this.mailadd1 = mailadd1;
    }

    /**
     * @return the mailadd2
     */
    public String getMailadd2() {
        return mailadd2;
    }

    /**
     * @param mailadd2 the mailadd2 to set
     */
    public void setMailadd2(String mailadd2) {
        this.mailadd2 = mailadd2;
    }


}
