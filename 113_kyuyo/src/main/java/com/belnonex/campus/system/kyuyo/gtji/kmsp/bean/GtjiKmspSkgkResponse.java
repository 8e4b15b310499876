/*
 * Serializable result row that carries a string code, a BigDecimal amount and a second string
 * code. The fields are set and read only through plain getters and setters, with no checks, so any
 * of them may be null. GtjiKmspDAO.findGtjiKmspSkgkList returns a list of these rows.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GtjiKmspSkgkResponse implements Serializable
{
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -2460917852313336152L;

    private String ksnkmkcd;

    private java.math.BigDecimal value;

    private String cdkan04;

    public String getKsnkmkcd()
    {
        return ksnkmkcd;
    }

    public void setKsnkmkcd(String ksnkmkcd)
    {
        this.ksnkmkcd = ksnkmkcd;
    }

    public BigDecimal getValue()
    {
        return value;
    }

    public void setValue(BigDecimal value)
    {
        this.value = value;
    }

    public String getCdkan04()
    {
        return cdkan04;
    }

    public void setCdkan04(String cdkan04)
    {
        this.cdkan04 = cdkan04;
    }

}
