/*
 * Criteria bean passed to findHCptkgList, findHCptmsHCptkgList and delete in both the application
 * service and the DAO interfaces. Besides its plain criteria fields, it meets Pagable through
 * firstResult and maxResults and meets ParamSettable through getKubun. Every field starts null
 * except kubun, which is created eagerly as an empty HashMap. GkmgPkguResponse uses the same
 * fourteen criteria field names and types, so values copy across one for one.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GkmgPkguRequest implements Serializable, Pagable, ParamSettable {

    private static final long serialVersionUID = -8938323245231757172L;

    private String cyokkrcd;

    private String cytanicd;

    private String cyptsbcd;

    private String cyoptncd;

    private String gradeCd;

    /**
     * Boxed Integer, like nygkstnd, so the criterion can stay null when it is not given rather
     * than turning into 0.
     */
    private Integer nyugknen;

    private String ngksemkn;

    private Integer nygkstnd;

    private String settiCd;

    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    /**
     * Paging offset that pairs with maxResults to supply the Pagable values. Both are boxed and
     * null until set, so any consumer must handle null before unboxing them.
     */
    private Integer firstResult;

    private Integer maxResults;

    /**
     * Outer key mapped to an inner map of string pairs. It is created at construction and has no
     * setter, so getKubun never returns null, and callers fill this one instance in place.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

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

    public Integer getFirstResult()
    {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult)
    {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults()
    {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults)
    {
        this.maxResults = maxResults;
    }
 
    /**
     * Returns the live map, not a copy, so entries a caller adds through it are seen by every
     * later reader of this same request object.
     */
    @Override
    public Map<String, Map<String, String>> getKubun()
    {
        return kubun;
    }
}
