package com.belnonex.campus.domain.crclm.bean;

import java.io.Serializable;

/**
 * Request holder with three code fields. Each setter stores its argument as is, null included, and
 * no field has a default, so an unset field reads as null.
 */
public class FindCrclmCommonRequest implements Serializable {

    /**
     * serialVersionUID.<br>
     *
     */
    private static final long serialVersionUID = 6608511453441107165L;

    /** 教育課程コード *. */
    private String crclumcd;

    /** 科目種別コード. */
    private String kamsyucd;

    /** 科目コード. */
    private String kamokucd;

    /**
     * @return the crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * @param crclumcd
     *            crclumcd to set
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return the kamsyucd
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * @param kamsyucd
     *            kamsyucd を設定するため
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * @return the kamokucd
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * @param kamokucd
     *            kamokucd を設定するため
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }
}
