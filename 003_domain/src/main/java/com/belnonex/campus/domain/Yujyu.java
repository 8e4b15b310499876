/*
 * A mutable serializable record identified by the Integer yujyuNo. It holds six Strings, an
 * Integer updateno, two Dates, two more Strings and a free-form property map. Unlike the other
 * records here it does not override equals or hashCode, so two instances are equal only when they
 * are the same object, even if their yujyuNo values match. toString prints yujyuNo alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Yujyu implements Serializable
{

    /**
     * The only field shown by toString; it plays no part in equality.
     */
    private Integer yujyuNo;

    private String ybjzipcd;

    private String ybjadrcd;

    private String ybjadr1;

    private String ybjadr2;

    private String ybjad1K;

    private String ybjad2K;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** full constructor */
    public Yujyu(Integer yujyuNo, String ybjzipcd, String ybjadrcd,
            String ybjadr1, String ybjadr2, String ybjad1K, String ybjad2K,
            Integer updateno, Date createdy, Date updatedy, String updatskn,
            String updatuid)
    {
        this.yujyuNo = yujyuNo;
        this.ybjzipcd = ybjzipcd;
        this.ybjadrcd = ybjadrcd;
        this.ybjadr1 = ybjadr1;
        this.ybjadr2 = ybjadr2;
        this.ybjad1K = ybjad1K;
        this.ybjad2K = ybjad2K;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public Yujyu()
    {
    }

    /** minimal constructor */
    public Yujyu(Integer yujyuNo, String ybjzipcd, String ybjadrcd,
            String ybjadr1)
    {
        // The minimal constructor fills yujyuNo and the first three Strings only. ybjadr2, the two
        // K fields, updateno, the Dates and the last two Strings stay null.
        this.yujyuNo = yujyuNo;
        this.ybjzipcd = ybjzipcd;
        this.ybjadrcd = ybjadrcd;
        this.ybjadr1 = ybjadr1;
    }

    public Integer getYujyuNo()
    {
        return this.yujyuNo;
    }

    public void setYujyuNo(Integer yujyuNo)
    {
        this.yujyuNo = yujyuNo;
    }

    public String getYbjzipcd()
    {
        return this.ybjzipcd;
    }

    public void setYbjzipcd(String ybjzipcd)
    {
        this.ybjzipcd = ybjzipcd;
    }

    public String getYbjadrcd()
    {
        return this.ybjadrcd;
    }

    public void setYbjadrcd(String ybjadrcd)
    {
        this.ybjadrcd = ybjadrcd;
    }

    public String getYbjadr1()
    {
        return this.ybjadr1;
    }

    public void setYbjadr1(String ybjadr1)
    {
        this.ybjadr1 = ybjadr1;
    }

    public String getYbjadr2()
    {
        return this.ybjadr2;
    }

    public void setYbjadr2(String ybjadr2)
    {
        this.ybjadr2 = ybjadr2;
    }

    public String getYbjad1K()
    {
        return this.ybjad1K;
    }

    public void setYbjad1K(String ybjad1K)
    {
        this.ybjad1K = ybjad1K;
    }

    public String getYbjad2K()
    {
        return this.ybjad2K;
    }

    public void setYbjad2K(String ybjad2K)
    {
        this.ybjad2K = ybjad2K;
    }

    public Integer getUpdateno()
    {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    public Date getCreatedy()
    {
        return this.createdy;
    }

    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    public Date getUpdatedy()
    {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    public String getUpdatskn()
    {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    public String getUpdatuid()
    {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    /**
     * Shows only yujyuNo; a null yujyuNo prints as ToStringBuilder's <null> marker rather than
     * failing.
     */
    public String toString()
    {
        return new ToStringBuilder(this).append("yujyuNo", getYujyuNo())
                .toString();
    }

    /**
     * Runtime-only extra values, kept apart from the declared fields and from toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Gives the caller a non-null map every time by creating an empty one when the field is null.
     */
    public Map<String, Object> getCustomProps()
    {
        if (customProps == null)
        {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument leaves the object with a fresh empty map. A non-null map is stored as the
     * same object, so the caller and this record share its contents.
     */
    public void setCustomProps(Map<String, Object> customProps)
    {
        if (customProps == null)
        {
            this.customProps = new HashMap<String, Object>();
        }
        else
        {
            this.customProps = customProps;
        }
    }

}
