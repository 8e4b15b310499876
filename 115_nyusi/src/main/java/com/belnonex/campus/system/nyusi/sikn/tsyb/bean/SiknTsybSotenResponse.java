/*
 * Holds one applicant's ID together with that applicant's total score, set and read through plain
 * getter/setter pairs.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 志願者.総点
 *
 * SiknTsybSotenResponse
 */
public class SiknTsybSotenResponse implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1316806398949683487L;

    /** 志願者.総点 */
    private BigDecimal soten;

    /** 志願者.ID */
    private Integer siganId;

    /** 志願者.総点 */
    public BigDecimal getSoten()
    {
        // soten is a BigDecimal, so a score such as 87.5 keeps its exact decimal value, and it
        // reads null until it is set.
        return soten;
    }

    /** 志願者.総点 */
    public void setSoten(BigDecimal soten)
    {
        this.soten = soten;
    }

    /** 志願者.ID */
    public Integer getSiganId()
    {
        return siganId;
    }

    /** 志願者.ID */
    public void setSiganId(Integer siganId)
    {
        this.siganId = siganId;
    }

}
