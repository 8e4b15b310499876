/*
 * Holds one attendance value for a staff member: the same two item codes as
 * ZuijKyupKintaikmkHeaderResponse plus a BigDecimal amount, kept in ZuijKyupResponse's
 * kintaikmkList.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 給与集計器 勤怠項目データビーン
 *
 */
public class ZuijKyupKintaikmkResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3026833570340004537L;

    /**
     * 勤怠計算結果計算項目コード
     */
    private String kesnkmcd;

    /**
     * 勤怠支給項目コード
     */
    private String kskmsycd;

    /**
     * value
     */
    private BigDecimal value;

    /**
     * 勤怠計算結果計算項目コード
     */
    public String getKesnkmcd() {
        return kesnkmcd;
    }

    /**
     * 勤怠計算結果計算項目コード
     */
    public void setKesnkmcd(String kesnkmcd) {
        // Codes are stored as given, with no validation or trimming.
        this.kesnkmcd = kesnkmcd;
    }

    /**
     * 勤怠支給項目コード
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 勤怠支給項目コード
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * value
     */
    public BigDecimal getValue() {
        // Returns the BigDecimal itself; it stays null until setValue is called.
        return value;
    }

    /**
     * value
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

}
