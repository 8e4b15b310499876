/*
 * Serializable holder for 有給休暇 figures. It holds two BigDecimal amounts (残高 and 取得) and three time
 * values, and it has no logic beyond getters and setters.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GtjiKmspYukyuResponse implements Serializable
{
    private static final long serialVersionUID = 5860816695983539871L;

    /** 有給休暇残高 */
    private java.math.BigDecimal yukyuzan;

    /** 有給休暇取得 */
    private java.math.BigDecimal yukyusyutoku;

    /** 有給休暇取得時間 */
    private Long yukyusyutokujkn;

    /** 有給休暇取得残時間 */
    private Integer yukyusyutokuzanjkn;

    /** 有給休暇取得可能時間 */
    private Integer yukyusyutokukanojkn;

    public BigDecimal getYukyuzan()
    {
        return yukyuzan;
    }

    public void setYukyuzan(BigDecimal yukyuzan)
    {
        this.yukyuzan = yukyuzan;
    }

    public BigDecimal getYukyusyutoku()
    {
        return yukyusyutoku;
    }

    public void setYukyusyutoku(BigDecimal yukyusyutoku)
    {
        this.yukyusyutoku = yukyusyutoku;
    }

    /**
     * The 取得時間 value is a Long, while the 残時間 and 可能時間 values are Integer. Comparing or combining
     * them therefore needs explicit widening. Each getter returns null when the value is unset,
     * and unboxing that null throws NullPointerException.
     */
    public Long getYukyusyutokujkn()
    {
        return yukyusyutokujkn;
    }

    public void setYukyusyutokujkn(Long yukyusyutokujkn)
    {
        this.yukyusyutokujkn = yukyusyutokujkn;
    }

    public Integer getYukyusyutokuzanjkn()
    {
        return yukyusyutokuzanjkn;
    }

    public void setYukyusyutokuzanjkn(Integer yukyusyutokuzanjkn)
    {
        this.yukyusyutokuzanjkn = yukyusyutokuzanjkn;
    }

    public Integer getYukyusyutokukanojkn()
    {
        return yukyusyutokukanojkn;
    }

    public void setYukyusyutokukanojkn(Integer yukyusyutokukanojkn)
    {
        this.yukyusyutokukanojkn = yukyusyutokukanojkn;
    }

}
