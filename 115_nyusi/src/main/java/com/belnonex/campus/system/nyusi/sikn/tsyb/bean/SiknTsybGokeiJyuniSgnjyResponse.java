package com.belnonex.campus.system.nyusi.sikn.tsyb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *  	志願者ごとの総点・換算得点・偏差値・半手型偏差値の合計
 * SiknTsybGokeiJyuniSgnjyResponse
 *
 */
public class SiknTsybGokeiJyuniSgnjyResponse implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1316806398949683487L;

    /** 志願者.ID*/
    private Integer siganId;

    /** 志願者.総点*/
    private BigDecimal sotenSum;

    /** 志願者.換算得点総点*/
    private BigDecimal kansnSum;

    /** 志願者.偏差値合計*/
    private BigDecimal hensaSum;

    /** 志願者.半手型偏差値合計*/
    private BigDecimal hanteSum;

    /** 志願者.ID*/
    public Integer getSiganId()
    {
        // Integer wrapper, so null when not set; compare IDs with equals, because == compares
        // references outside the small cached range.
        return siganId;
    }

    /**
     * 志願者.ID
     * @param siganId
     */
    public void setSiganId(Integer siganId)
    {
        this.siganId = siganId;
    }

    /** 志願者.総点*/
    public BigDecimal getSotenSum()
    {
        // Each sum is a BigDecimal kept as set, so null means not filled in, which differs from a
        // sum of zero.
        return sotenSum;
    }

    /**
     * 志願者.総点
     * @param sotenSum
     */
    public void setSotenSum(BigDecimal sotenSum)
    {
        this.sotenSum = sotenSum;
    }

    /** 志願者.換算得点総点*/
    public BigDecimal getKansnSum()
    {
        return kansnSum;
    }

    /**
     * 志願者.換算得点総点
     * @param kansnSum
     */
    public void setKansnSum(BigDecimal kansnSum)
    {
        this.kansnSum = kansnSum;
    }

    /** 志願者.偏差値合計*/
    public BigDecimal getHensaSum()
    {
        return hensaSum;
    }

    /**
     * 志願者.偏差値合計
     * @param hensaSum
     */
    public void setHensaSum(BigDecimal hensaSum)
    {
        this.hensaSum = hensaSum;
    }
    /**
     * 志願者.半手型偏差値合計
     * @return the hanteSum
     */
    public BigDecimal getHanteSum()
    {
        // BigDecimal is immutable, so sharing the same instance cannot change this value.
        return hanteSum;
    }
    /**
     * 志願者.半手型偏差値合計
     * @param hanteSum the hanteSum to set
     */
    public void setHanteSum(BigDecimal hanteSum)
    {
        this.hanteSum = hanteSum;
    }
}
