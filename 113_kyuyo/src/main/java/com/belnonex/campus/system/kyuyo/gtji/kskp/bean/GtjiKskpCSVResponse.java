package com.belnonex.campus.system.kyuyo.gtji.kskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 源泉集計表画面DTO(CSV出力用)
 */
@SuppressWarnings("PMD.FieldNamingConventions")
public class GtjiKskpCSVResponse implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -2291681844630006328L;

    /**
     * 身分コード
     */
    private String mibunCd;

    /**
     * 教職員番号
     */
    private String kysykNo;


    /**
     * 氏名コード
     */
    private String shimeiC;

    /**
     * 控除項目別金額
     */
    private BigDecimal[] ksnkmkValues = new BigDecimal[12];

    /**
     * コンストラクタ
     *
     */
    public GtjiKskpCSVResponse(String mibunCd, String kysykNo, String shimeiC) {
        this.mibunCd = mibunCd;
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
    }

    /**
     * コンストラクタ
     *
     */
    public GtjiKskpCSVResponse() {
    }

    /**
     * 身分コードを取得します。
     * 
     * @return 身分コード
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * 身分コードを設定します。
     * 
     * @param mibunCd 身分コード
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * 教職員番号を取得します。
     * 
     * @return 教職員番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 教職員番号を設定します。
     * 
     * @param kysykNo 教職員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名コード.
     * 
     * @return 氏名コード
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名コード.
     * 
     * @param shimeiC 氏名コード
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 指定位置の控除項目別金額を取得します。
     * 
     * @param month 配列のインデックス
     * @return 控除項目別金額
     */
    public BigDecimal getKsnkmkValue(int month) {
        // Valid indexes are 0 to 11 for the array the class creates, and others throw
        // ArrayIndexOutOfBoundsException. Unset slots return null, not zero.
        return ksnkmkValues[month];
    }

    /**
     * 指定位置の控除項目別金額を設定します。
     * 
     * @param ksnkmkvalue 控除項目別金額
     * @param month 配列のインデックス
     */
    public void setKsnkmkValue(BigDecimal ksnkmkvalue, int month) {
        // Writes into whatever array is current, so after setKsnkmkValues the caller's array
        // changes too.
        this.ksnkmkValues[month] = ksnkmkvalue;
    }

    /**
     * 全控除項目別金額を取得します。
     * 
     * @return 全控除項目別金額
     */
    public BigDecimal[] getKsnkmkValues() {
        // The internal array itself is returned, so changes by the caller alter this object.
        return ksnkmkValues;
    }

    /**
     * 全控除項目別金額を設定します。
     * 
     * @param ksnkmkValues 全控除項目別金額
     */
    public void setKsnkmkValues(BigDecimal[] ksnkmkValues) {
        // Stored without copy or length check, so a shorter array narrows the index range of the
        // single-value accessors.
        this.ksnkmkValues = ksnkmkValues;
    }
}
