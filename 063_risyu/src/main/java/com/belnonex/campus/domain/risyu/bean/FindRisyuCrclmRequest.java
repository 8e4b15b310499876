package com.belnonex.campus.domain.risyu.bean;

import java.io.Serializable;

/**
 * Plain request holder. All three codes stay null until set, and no setter checks or trims its
 * value.
 */
public class FindRisyuCrclmRequest implements Serializable {
    /**
     * Changing this value makes instances serialized under the old one fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8552023881448717646L;

    /** カリキュラムマップコード */
    private String crclumcd;
    /** 科目種コード */
    private String kamsyucd;
    /** 科目コード */
    private String kamokucd;

    /**
     * カリキュラムマップコードを取得します。
     *
     * @return crclumcd カリキュラムマップコード
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラムマップコードを設定します。
     *
     * @param crclumcd カリキュラムマップコード
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * 科目種コードを取得します。
     *
     * @return kamsyucd 科目種コード
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * 科目種コードを設定します。
     *
     * @param kamsyucd 科目種コード
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * 科目コードを取得します。
     *
     * @return kamokucd 科目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コードを設定します。
     *
     * @param kamokucd 科目コード
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }
}
