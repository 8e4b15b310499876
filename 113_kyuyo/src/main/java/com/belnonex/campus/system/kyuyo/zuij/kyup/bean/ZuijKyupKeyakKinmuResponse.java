/*
 * Holds one value for one contract of a staff member in one pay run. It is keyed by staff ID, year
 * string, date, pay category and contract number, and carries a BigDecimal value; ZuijKyupResponse
 * keeps a list of these. Each field is set only through its setter and starts as null.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 給与集計器 それぞれの契約勤務データビーン
 *
 */
public class ZuijKyupKeyakKinmuResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8987758324252463530L;

    /**
     * 教職員ID
     */
    private Integer kyosyoid;

    /**
     * 給与年 (西暦)
     */
    private String syorinen;

    /**
     * 給与xxx日
     */
    private Date syoritdy;

    /**
     * 給与区分
     */
    private String shikyukn;

    /**
     * 契約番号
     */
    private Integer keyakNo;

    /**
     * 値
     */
    private BigDecimal value;

    /**
     * 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 給与年 (西暦)
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 給与年 (西暦)
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 給与xxx日
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * 給与xxx日
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * 給与区分
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 給与区分
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 契約番号
     */
    public Integer getKeyakNo() {
        // keyakNo ties each entry to a contract; ZuijKyupResponse carries the same Integer
        // contract number for its own row, so the two can be matched by it.
        return keyakNo;
    }

    /**
     * 契約番号
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * value
     */
    public BigDecimal getValue() {
        // Returns the BigDecimal as stored, which stays null until setValue is called, so sums
        // over these entries must handle null.
        return value;
    }

    /**
     * value
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

}
