package com.belnonex.campus.system.kyuyo.snte.nhsb.bean;

import java.io.Serializable;

/**
 * 給与契約No取込用Bean
 */
public class SnteNhsbKeyakNoTankaResponse implements Serializable {
    /**
     * Keep this fixed while the fields stay compatible. Serialized instances from the other side
     * must match it to deserialize.
     */
    private static final long serialVersionUID = -9063976559508176424L;
    /**
     * 給与契約No
     */
    private Integer keyakNo;

    /**
     * 支給単価
     */
    private String syikyukn;

    /**
     * 数値
     */
    private Long lValue;

    /**
     * @return the keyakNo
     */
    public Integer getKeyakNo() {
        // Null until set. The Integer, String and Long fields all start null, never zero or empty.
        return keyakNo;
    }

    /**
     * @param keyakNo
     *            the keyakNo to set
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * @return the syikyukn
     */
    public String getSyikyukn() {
        return syikyukn;
    }

    /**
     * @param syikyukn
     *            the syikyukn to set
     */
    public void setSyikyukn(String syikyukn) {
        this.syikyukn = syikyukn;
    }

    /**
     * 数値を取得
     * 
     * @return 数値
     */
    public Long getLValue() {
        return lValue;
    }

    /**
     * 数値を設定
     * 
     * @param lValue
     *            the lValue to set
     */
    public void setIValue(Long lValue) {
        this.lValue = lValue;
    }
}
