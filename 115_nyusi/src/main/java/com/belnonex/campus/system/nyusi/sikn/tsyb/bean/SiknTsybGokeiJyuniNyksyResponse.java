/*
 * Holds one row of statistics over examinee records: the maximum, minimum and average of the total
 * score (sotengo), of the first-rank converted score (kansngo) and of the second-rank hantego
 * deviation value, the maximum and minimum of the second-rank deviation value (hensago), and the
 * examinee count. Each field is a plain getter/setter pair with no checks or derived values, so a
 * getter returns exactly what its setter last stored. It is Serializable and every field has a
 * serializable type, so an instance can be passed or stored as a whole.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *   • 合計順位で作成した入学試験者のレコードから以下の項目について集計された値
 *   （入学試験者数、入学試験者の最大得点、入学試験者の最小得点、入学試験者の平均点 等） .
 * SiknTsybGokeiJyuniNyksyResponse
 *
 */
public class SiknTsybGokeiJyuniNyksyResponse implements Serializable {

    /**
      * serialVersionUID
      */
    private static final long serialVersionUID = 5061568478608236006L;

    /** 合計点の最大値 */
    private BigDecimal sotengoMax;

    /** 合計点の最小値 */
    private BigDecimal sotengoMin;

    /** 合計点の平均値 */
    private Double sotengoAvg;

    /** 第1順位換算得点の最大値 */
    private BigDecimal kansngoMax;

    /** 第1順位換算得点の最小値 */
    private BigDecimal kansngoMin;

    /** 第1順位換算得点の平均値 */
    private Double kansngoAvg;

    /** 第2順位偏差値の最大値 */
    private BigDecimal hensagoMax ;

    /** 第2順位偏差値の最小値 */
    private BigDecimal hensagoMin;

    /** 第2順位半手型偏差値の最大値 */
    private BigDecimal hantegoMax;

    /** 第2順位半手型偏差値の最小値 */
    private BigDecimal hantegoMin;

    /** 第2順位半手型偏差値の平均値 */
    private Double hantegoAvg;

    /** 入学試験者数 */
    private long count;
    /**
     * count is a primitive long, so an instance that was never given a count reports 0 rather than
     * null, and an unset count cannot be told apart from an empty group.
     */
    public long getCount() {
        return count;
    }
    public void setCount(long count) {
        this.count = count;
    }
    /** 第2順位半手型偏差値の平均値 */
    public Double getHantegoAvg()
    {
        // Averages are boxed Double values and stay null until they are set, so assigning an unset
        // average to a primitive double throws NullPointerException.
        return hantegoAvg;
    }
    /** 第2順位半手型偏差値の平均値 */
    public void setHantegoAvg(Double hantegoAvg)
    {
        this.hantegoAvg = hantegoAvg;
    }
    /** 第2順位半手型偏差値の最大値 */
    public BigDecimal getHantegoMax()
    {
        // Maximums and minimums keep exact BigDecimal values, while the averages use double and
        // may carry binary rounding; for example, an average of 0.1 is stored as the nearest
        // double.
        return hantegoMax;
    }
    /** 第2順位半手型偏差値の最大値 */
    public void setHantegoMax(BigDecimal hantegoMax)
    {
        this.hantegoMax = hantegoMax;
    }
    /** 第2順位半手型偏差値の最小値 */
    public BigDecimal getHantegoMin()
    {
        return hantegoMin;
    }
    /** 第2順位半手型偏差値の最小値 */
    public void setHantegoMin(BigDecimal hantegoMin)
    {
        this.hantegoMin = hantegoMin;
    }
    /** 第2順位偏差値の最大値 */
    public BigDecimal getHensagoMax()
    {
        return hensagoMax;
    }
    /** 第2順位偏差値の最大値 */
    public void setHensagoMax(BigDecimal hensagoMax)
    {
        this.hensagoMax = hensagoMax;
    }
    /** 第2順位偏差値の最小値 */
    public BigDecimal getHensagoMin()
    {
        return hensagoMin;
    }
    /** 第2順位偏差値の最小値 */
    public void setHensagoMin(BigDecimal hensagoMin)
    {
        this.hensagoMin = hensagoMin;
    }
    /** 第1順位換算得点の平均値 */
    public Double getKansngoAvg()
    {
        return kansngoAvg;
    }
    /** 第1順位換算得点の平均値 */
    public void setKansngoAvg(Double kansngoAvg)
    {
        this.kansngoAvg = kansngoAvg;
    }
    /** 第1順位換算得点の最大値 */
    public BigDecimal getKansngoMax()
    {
        return kansngoMax;
    }
    /** 第1順位換算得点の最大値 */
    public void setKansngoMax(BigDecimal kansngoMax)
    {
        this.kansngoMax = kansngoMax;
    }
    /** 第1順位換算得点の最小値 */
    public BigDecimal getKansngoMin()
    {
        return kansngoMin;
    }
    /** 第1順位換算得点の最小値 */
    public void setKansngoMin(BigDecimal kansngoMin)
    {
        this.kansngoMin = kansngoMin;
    }
    /** 合計点の最大値*/
    public BigDecimal getSotengoMax()
    {
        // BigDecimal is immutable, so handing out this reference does not let a caller change the
        // stored maximum.
        return sotengoMax;
    }
    /** 合計点の最大値 */
    public void setSotengoMax(BigDecimal sotengoMax)
    {
        this.sotengoMax = sotengoMax;
    }
    /** 合計点の平均値 */
    public Double getSotengoAvg()
    {
        return sotengoAvg;
    }
    /** 合計点の平均値 */
    public void setSotengoAvg(Double sotengoAvg)
    {
        this.sotengoAvg = sotengoAvg;
    }
    /** 合計点の最小値 */
    public BigDecimal getSotengoMin()
    {
        return sotengoMin;
    }
    /** 合計点の最小値 */
    public void setSotengoMin(BigDecimal sotengoMin)
    {
        // No check ties the minimum to the maximum, so a minimum above the maximum is stored as
        // given.
        this.sotengoMin = sotengoMin;
    }

}
