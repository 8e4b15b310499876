package com.belnonex.campus.system.kyomu.sisk.common.syukei.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 助言用グループ情報を保持するクラスです。
 */
public class SiskSyukeiGroupSykgrResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field list is unchanged. Every
     * field is a reference type and stays null until its setter is called, because no setter
     * checks its argument.
     */
    private static final long serialVersionUID = 4475470234406417303L;

    /** 変更時の判定基準となる判定基準 */
    private String hntjknkn;

    /** カリキュラム番号 */
    private String crclumcd;

    /** 判定修得コード */
    private String hansyucd;

    /** 学年 */
    private String gradeCd;

    /** 群 */
    private Integer sykgrNo;

    /** 群略称 */
    private String sykgrR;

    /** 取得可能単位数 */
    private BigDecimal tani;

    /** 助言用グループ内科目数 */
    private Long count;

    /**
     * 判定基準を取得します。
     * @return 判定基準
     */
    public String getHntjknkn() {
        return hntjknkn;
    }

    /**
     * 判定基準を設定します。
     * @param hntjknkn 判定基準
     */
    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    /**
     * カリキュラム番号を取得します。
     * @return カリキュラム番号
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラム番号を設定します。
     * @param crclumcd カリキュラム番号
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * 判定修得コードを取得します。
     * @return 判定修得コード
     */
    public String getHansyucd() {
        return hansyucd;
    }

    /**
     * 判定修得コードを設定します。
     * @param hansyucd 判定修得コード
     */
    public void setHansyucd(String hansyucd) {
        this.hansyucd = hansyucd;
    }

    /**
     * 学年を取得します。
     * @return 学年
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年を設定します。
     * @param gradeCd 学年
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 群を取得します。
     * @return 群
     */
    public Integer getSykgrNo() {
        return sykgrNo;
    }

    /**
     * 群を設定します。
     * @param sykgrNo 群
     */
    public void setSykgrNo(Integer sykgrNo) {
        this.sykgrNo = sykgrNo;
    }

    /**
     * 群略称を取得します。
     * @return 群略称
     */
    public String getSykgrR() {
        return sykgrR;
    }

    /**
     * 群略称を設定します。
     * @param sykgrR 群略称
     */
    public void setSykgrR(String sykgrR) {
        this.sykgrR = sykgrR;
    }

    /**
     * 取得可能単位数を取得します。
     * @return 取得可能単位数
     */
    public BigDecimal getTani() {
        // This is a BigDecimal, so compare it with compareTo rather than equals. For example, 2.0
        // and 2.00 are equal by compareTo but not by equals.
        return tani;
    }

    /**
     * 取得可能単位数を設定します。
     * @param tani 取得可能単位数
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    /**
     * 助言用グループ内科目数を取得します。
     * @return 助言用グループ内科目数
     */
    public Long getCount() {
        // The count may be null, and unboxing it into a long then throws NullPointerException.
        return count;
    }

    /**
     * 助言用グループ内科目数を設定します。
     * @param count 助言用グループ内科目数
     */
    public void setCount(Long count) {
        this.count = count;
    }

}
