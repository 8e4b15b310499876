package com.belnonex.campus.system.kyuyo.snte.sntu.bean;

import java.io.Serializable;

/**
 * <pre>
 * DAOレスポンスBean 社会保険算定登録一括の月額に使用される給与係数ごとの単価インナークラス
 * </pre> 
 */
public class SnteSntuKeyakNoTankaResponse implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -9063976559508176424L;

    /** J_KYKIN KEYAK_NO 給与係数番号 */
    private Integer keyakNo;

    /** 支給金額 */
    private String syikyukn;

    /** I_VALUE */
    private Long lValue;

    /**
     * 給与係数番号を返します。
     * @return keyakNo 給与係数番号
     */
    public Integer getKeyakNo() {
        // Null until set; unboxing it into an int for a key or comparison throws
        // NullPointerException.
        return keyakNo;
    }

    /**
     * 給与係数番号をセットします。
     * @param keyakNo 給与係数番号
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 支給金額を返します。
     * @return syikyukn 支給金額
     */
    public String getSyikyukn() {
        // The amount is text, so parse it before any arithmetic; parsing null or blank text
        // throws.
        return syikyukn;
    }

    /**
     * 支給金額をセットします。
     * @param syikyukn 支給金額
     */
    public void setSyikyukn(String syikyukn) {
        this.syikyukn = syikyukn;
    }

    /**
     * I_VALUEを返します。
     * @return lValue I_VALUE
     */
    public Long getLValue() {
        // Returns null when never set, so check it before unboxing to long.
        return lValue;
    }

    /**
     * I_VALUEをセットします。
     * @param lValue I_VALUE
     */
    public void setIValue(Long lValue) {
        this.lValue = lValue;
    }

}
