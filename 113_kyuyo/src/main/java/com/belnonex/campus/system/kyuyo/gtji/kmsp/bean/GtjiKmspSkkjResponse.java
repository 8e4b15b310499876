/*
 * Serializable row returned by both 支給控除明細 queries in GtjiKmspDAO, findGtjiKmspSkkjList and
 * findGtjiKmspSkkjSyoyoList. Because both queries share this type, code that consumes their
 * results handles regular and 賞与 data the same way. Every field is set and read without checks.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GtjiKmspSkkjResponse implements Serializable
{
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -8344197900989163911L;

    private Integer meisaino;

    private String mesainam;

    private String cdkan01;

    /**
     * The Integer wrapper lets an unset number stay null instead of defaulting to 0. Unboxing it
     * into an int while it is null throws NullPointerException.
     */
    private Integer junjoNo;

    private String codnamC;

    /**
     * No scale or rounding is applied here, so the amount keeps whatever scale the setter was
     * given.
     */
    private java.math.BigDecimal value;

    public Integer getMeisaino()
    {
        return meisaino;
    }

    public void setMeisaino(Integer meisaino)
    {
        this.meisaino = meisaino;
    }

    public String getMesainam()
    {
        return mesainam;
    }

    public void setMesainam(String mesainam)
    {
        this.mesainam = mesainam;
    }

    public String getCdkan01()
    {
        return cdkan01;
    }

    public void setCdkan01(String cdkan01)
    {
        this.cdkan01 = cdkan01;
    }

    public Integer getJunjoNo()
    {
        return junjoNo;
    }

    public void setJunjoNo(Integer junjoNo)
    {
        this.junjoNo = junjoNo;
    }

    public String getCodnamC()
    {
        return codnamC;
    }

    public void setCodnamC(String codnamC)
    {
        this.codnamC = codnamC;
    }

    public BigDecimal getValue()
    {
        return value;
    }

    public void setValue(BigDecimal value)
    {
        this.value = value;
    }

}
