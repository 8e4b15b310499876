package com.belnonex.campus.system.kyomu.sisk.common.syukei.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 助言用グループ科目情報を保持するクラスです。
 */
public class SiskSyukeiGroupSykkmResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field list is unchanged. Every
     * field is a reference type and starts as null.
     */
    private static final long serialVersionUID = -4766754403386657469L;

    /** 変更時の判定基準となる判定基準 */
    private String hntjknkn;

    /** カリキュラム番号 */
    private String crclumcd;

    /** 判定修得コード */
    private String hansyucd;

    /** 学年 */
    private String gradeCd;

    /** 判定基準名称 */
    private String hanjynam;

    /** 判定基準優先順位 */
    private Integer yuusen;

    /** 表示順No */
    private Integer sortNo;

    /** カリキュラム名 */
    private String crcnamR;

    /** 群 */
    private Integer sykgrNo;

    /** 科目種別 */
    private String kamsyucd;

    /** 科目コード */
    private String kamokucd;

    /** 略称 */
    private String kamnamR;

    /** 取得可能単位数 */
    private BigDecimal tani;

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
     * 判定基準名称を取得します。
     * @return 判定基準名称
     */
    public String getHanjynam() {
        return hanjynam;
    }

    /**
     * 判定基準名称を設定します。
     * @param hanjynam 判定基準名称
     */
    public void setHanjynam(String hanjynam) {
        this.hanjynam = hanjynam;
    }

    /**
     * 判定基準優先順位を取得します。
     * @return 判定基準優先順位
     */
    public Integer getYuusen() {
        // The priority may be null. A comparator that unboxes it then throws NullPointerException,
        // so sort code must decide where null values go.
        return yuusen;
    }

    /**
     * 判定基準優先順位を設定します。
     * @param yuusen 判定基準優先順位
     */
    public void setYuusen(Integer yuusen) {
        this.yuusen = yuusen;
    }

    /**
     * 表示順Noを取得します。
     * @return 表示順No
     */
    public Integer getSortNo() {
        // The null rule for the priority also applies when sorting by display order.
        return sortNo;
    }

    /**
     * 表示順Noを設定します。
     * @param sortNo 表示順No
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * カリキュラム名を取得します。
     * @return カリキュラム名
     */
    public String getCrcnamR() {
        return crcnamR;
    }

    /**
     * カリキュラム名を設定します。
     * @param crcnamR カリキュラム名
     */
    public void setCrcnamR(String crcnamR) {
        this.crcnamR = crcnamR;
    }

    /**
     * 群を取得します。
     * @return 群
     */
    public Integer getSykgrNo() {
        // The group number is an Integer, so compare it with equals rather than ==. With ==, two
        // equal values outside the small cached range of -128 to 127 can compare as different
        // objects.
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
     * 科目種別を取得します。
     * @return 科目種別
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * 科目種別を設定します。
     * @param kamsyucd 科目種別
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * 科目コードを取得します。
     * @return 科目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コードを設定します。
     * @param kamokucd 科目コード
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * 略称を取得します。
     * @return 略称
     */
    public String getKamnamR() {
        return kamnamR;
    }

    /**
     * 略称を設定します。
     * @param kamnamR 略称
     */
    public void setKamnamR(String kamnamR) {
        this.kamnamR = kamnamR;
    }

    /**
     * 取得可能単位数を取得します。
     * @return 取得可能単位数
     */
    public BigDecimal getTani() {
        // Compare the unit count with compareTo rather than equals, because equals also compares
        // scale. For example, 2.0 and 2.00 are not equal by equals.
        return tani;
    }

    /**
     * 取得可能単位数を設定します。
     * @param tani 取得可能単位数
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

}
