/*
 * Holds summary statistics for one nyukamcd value: the maximum, minimum and average of the total
 * score and of the converted-score total, the maximum and minimum of the deviation-value total,
 * and the examinee count. The fields are independent getter/setter pairs, and nothing here
 * computes or cross-checks them.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *  入学課コード別集計情報．総点の最大値、 総点の最小値、 総点の平均値、換算得点総点の最大値、 換算得点総点の最小値、換算得点総点の平均値
 *  偏差値合計の最大値、偏差値合計の最小値を取得する。
 * SiknTsybNykamSyukeiInfoResponse
 *
 */
public class SiknTsybNykamSyukeiInfoResponse implements Serializable {

    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = 3623518685448577775L;

    /** 入学課コード */
    private String nyukamcd;

    /** 総点の最大値 */
    private BigDecimal sotenMax;

    /** 総点の最小値 */
    private BigDecimal sotenMin;

    /** 総点の平均値 */
    private Double sotenAvg;

    /** 換算得点総点の最大値 */
    private BigDecimal kansnMax;

    /** 換算得点総点の最小値 */
    private BigDecimal kansnMin;

    /** 換算得点総点の平均値 */
    private Double kansnAvg;

    /** 偏差値合計の最大値 */
    private BigDecimal hensaMax;

    /** 偏差値合計の最小値 */
    private BigDecimal hensaMin;

	/** 入学試験者数 */
    private long count;
	/**
	 * Maximums and minimums are BigDecimal, so they keep the scale they were set with; for
	 * example, 152.50 and 152.5 are not equal under equals.
	 */
	public BigDecimal getHensaMax()
    {
        return hensaMax;
    }
    public void setHensaMax(BigDecimal hensaMax)
    {
        this.hensaMax = hensaMax;
    }
    public BigDecimal getHensaMin()
    {
        return hensaMin;
    }
    public void setHensaMin(BigDecimal hensaMin)
    {
        this.hensaMin = hensaMin;
    }
    /**
     * Averages are Double values that default to null, so reading one into a primitive double
     * before it is set throws NullPointerException.
     */
    public Double getKansnAvg()
    {
        return kansnAvg;
    }
    public void setKansnAvg(Double kansnAvg)
    {
        this.kansnAvg = kansnAvg;
    }
    public BigDecimal getKansnMax()
    {
        return kansnMax;
    }
    public void setKansnMax(BigDecimal kansnMax)
    {
        this.kansnMax = kansnMax;
    }
    public BigDecimal getKansnMin()
    {
        return kansnMin;
    }
    public void setKansnMin(BigDecimal kansnMin)
    {
        this.kansnMin = kansnMin;
    }
    public Double getSotenAvg()
    {
        return sotenAvg;
    }
    public void setSotenAvg(Double sotenAvg)
    {
        this.sotenAvg = sotenAvg;
    }
    public BigDecimal getSotenMax()
    {
        return sotenMax;
    }
    public void setSotenMax(BigDecimal sotenMax)
    {
        this.sotenMax = sotenMax;
    }
    public BigDecimal getSotenMin()
    {
        return sotenMin;
    }
    public void setSotenMin(BigDecimal sotenMin)
    {
        this.sotenMin = sotenMin;
    }
    /**
     * count is a primitive long that defaults to 0, so an unset count looks the same as a group of
     * zero examinees.
     */
    public long getCount()
    {
        return count;
    }
    public void setCount(long count)
    {
        this.count = count;
    }
    public String getNyukamcd()
    {
        return nyukamcd;
    }
    /**
     * Setting nyukamcd neither resets nor validates the statistics already stored in the other
     * fields.
     */
    public void setNyukamcd(String nyukamcd)
    {
        this.nyukamcd = nyukamcd;
    }


 }
