/*
 * Pairs an average total score with the examinee count it was taken over, as two independent
 * getter/setter pairs.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.bean;

import java.io.Serializable;

/**
 * 出願集計情報.総点の平均値及び入学試験者数
 *
 * SiknTsybSotenAvgAndNyseiCountResponse
 */
public class SiknTsybSotenAvgAndNyseiCountResponse implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1316806398949683487L;

    /** 出願集計情報.総点の平均値 */
    private Double sotenAvg;

    /** 入学試験者数 */
    private long count;

    /** 出願集計情報.総点の平均値 */
    public Double getSotenAvg()
    {
        // sotenAvg is a Double and reads null until it is set, while count is a primitive long
        // that reads 0.
        return sotenAvg;
    }

    /** 出願集計情報.総点の平均値 */
    public void setSotenAvg(Double sotenAvg)
    {
        this.sotenAvg = sotenAvg;
    }

    /** 入学試験者数 */
    public long getCount()
    {
        return count;
    }

    /** 入学試験者数 */
    public void setCount(long count)
    {
        this.count = count;
    }

}
