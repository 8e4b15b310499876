package com.belnonex.campus.system.kyuyo.zuij.kydp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 勤務時間テーブル VO。
 *
 */
public class ZuijKydpKinmuResponse implements Serializable {

    /** バージョンID */
    private static final long serialVersionUID = 7005743926044885899L;
    // 共宿舎ID
    private Integer kyosyoid;

    /** 追番 */
    private Integer keyakNo;

    /** 処理年度_処理年月日 */
    private Date syoritdy;

    /** 支給区分 */
    private String shikyukn;

    /** MT決算項目_コード */
    private String kesnkmcd;

    /** MT勤怠項目_コード */
    private String kskmsycd;

    /**
     * Value has no default, so it stays null until set, and it keeps whatever scale the caller
     * supplies; summing these values needs a null check first.
     */
    private BigDecimal value;

    /**
     * @return 共宿舎ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする 共宿舎ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        // Stored as given; every bean in this package carries this same ID, and it is the one
        // field shared for matching rows across them.
        this.kyosyoid = kyosyoid;
    }

    /**
     * KeyakNoを取得します。
     *  追番
     *
     * @return KeyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * KeyakNoを設定します。
     *  追番
     *
     * @param keyakNo KeyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * Syoritdyを取得します。
     *  処理年度_処理年月日
     *
     * @return Syoritdy
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * Syoritdyを設定します。
     *  処理年度_処理年月日
     *
     * @param syoritdy Syoritdy
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * Shikyuknを取得します。
     *  支給区分
     *
     * @return Shikyukn
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * Shikyuknを設定します。
     *  支給区分
     *
     * @param shikyukn Shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * Kskmsycdを取得します。
     *  MT勤怠項目_コード
     *
     * @return Kskmsycd
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * Kskmsycdを設定します。
     *  MT勤怠項目_コード
     *
     * @param kskmsycd Kskmsycd
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * Valueを取得します。
     *
     *
     * @return Value
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * Valueを設定します。
     *
     *
     * @param value Value
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * @return kesnkmcd
     */
    public String getKesnkmcd() {
        // The settlement item code is separate from the attendance item code kskmsycd; a row can
        // carry both, and neither setter touches the other.
        return kesnkmcd;
    }

    /**
     * @param kesnkmcd セットする kesnkmcd
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }
}
