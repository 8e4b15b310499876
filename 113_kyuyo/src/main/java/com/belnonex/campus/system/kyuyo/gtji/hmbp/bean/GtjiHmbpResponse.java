/*
 * Holds one result row: himokucd, shiharaikn, kesnkmcd and mibunCd as strings, plus a BigDecimal
 * value, filled by the five-argument constructor or by setters after the empty one.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GtjiHmbpResponse implements Serializable {

    private static final long serialVersionUID = 3672169025967313910L;

    private String himokucd;
    private String shiharaikn;
    private String kesnkmcd;
    private String mibunCd;

    /**
     * Kept as BigDecimal so the number keeps exact decimal digits instead of binary floating-point
     * rounding.
     */
    private BigDecimal value;

    public GtjiHmbpResponse() {
    }

    /**
     * Arguments are stored in the order given with no checks, so any of them may be null.
     */
    public GtjiHmbpResponse(String himokucd, String shiharaikn, String kesnkmcd,String mibunCd, BigDecimal value) {
        this.himokucd = himokucd;
        this.shiharaikn = shiharaikn;
        this.kesnkmcd = kesnkmcd;
        this.mibunCd = mibunCd;
        this.value = value;
    }

    public String getHimokucd() {
        return himokucd;
    }

    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    public String getShiharaikn() {
        return shiharaikn;
    }

    public void setShiharaikn(String shiharaikn) {
        this.shiharaikn = shiharaikn;
    }

    public String getKesnkmcd() {
        return kesnkmcd;
    }

    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

}
