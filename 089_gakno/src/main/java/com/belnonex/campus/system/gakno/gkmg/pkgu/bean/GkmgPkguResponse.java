/*
 * Serializable row holder used as the element type of findHCptkgList. It carries the same fourteen
 * criteria fields as GkmgPkguRequest, with matching names and types, but it has no paging fields
 * and no kubun map. Every field starts null, and each accessor pair only stores and returns the
 * value unchanged.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu.bean;

import java.io.Serializable;

public class GkmgPkguResponse implements Serializable {

    private static final long serialVersionUID = 2903122804106789836L;

    private String cyokkrcd;

    private String cytanicd;

    private String cyptsbcd;

    private String cyoptncd;

    private String settiCd;

    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    /**
     * The field order here differs from GkmgPkguRequest, where gradeCd comes before settiCd; any
     * code that copies by name is unaffected, but code that relies on position is not.
     */
    private String gradeCd;

    /**
     * Boxed Integer, which is null until set; unboxing it without a null check throws
     * NullPointerException.
     */
    private Integer nyugknen;

    private String ngksemkn;

    /**
     * Boxed Integer like nyugknen, so it can hold null when the row has no value.
     */
    private Integer nygkstnd;

    public String getCyokkrcd()
    {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd)
    {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd()
    {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd)
    {
        this.cytanicd = cytanicd;
    }

    public String getCyptsbcd()
    {
        return cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd)
    {
        this.cyptsbcd = cyptsbcd;
    }

    public String getCyoptncd()
    {
        return cyoptncd;
    }

    public void setCyoptncd(String cyoptncd)
    {
        this.cyoptncd = cyoptncd;
    }

    public String getSettiCd()
    {
        return settiCd;
    }

    public void setSettiCd(String settiCd)
    {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1()
    {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1)
    {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2()
    {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2)
    {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3()
    {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3)
    {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4()
    {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4)
    {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5()
    {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5)
    {
        this.syozkcd5 = syozkcd5;
    }

    public String getGradeCd()
    {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd)
    {
        this.gradeCd = gradeCd;
    }
    
    public Integer getNyugknen()
    {
        return nyugknen;
    }

    public void setNyugknen(Integer nyugknen)
    {
        this.nyugknen = nyugknen;
    }

    public String getNgksemkn()
    {
        return ngksemkn;
    }

    public void setNgksemkn(String ngksemkn)
    {
        this.ngksemkn = ngksemkn;
    }

    public Integer getNygkstnd()
    {
        return nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd)
    {
        this.nygkstnd = nygkstnd;
    }
}
