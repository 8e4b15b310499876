/*
 * Holds one record keyed by a Long tsrrkNo. It carries String codes, two primitive int values and
 * the update-tracking fields updateno, createdy, updatedy, updatskn and updatuid, plus a map of
 * extra properties. Construction fills either every field or every field except the
 * update-tracking ones, and each setter stores its argument without checks. No equals or hashCode
 * is declared, so two instances are equal only when they are the same object, and toString shows
 * only tsrrkNo.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NTsrrk
    implements Serializable
{
    /** 
     * Constructs an instance of <code>NTsrrk</code>. 
     */
    public NTsrrk(Long tsrrkNo, int nyusinen, String nyusedcd, String nyugabcd, String nyugakcd, String sikenkn, int kyosyoid, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid)
    {
        // Values are stored without copying. The Date arguments stay shared with the caller, so
        // mutating them later alters this record.
        this.tsrrkNo = tsrrkNo;
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
        this.nyugabcd = nyugabcd;
        this.nyugakcd = nyugakcd;
        this.sikenkn = sikenkn;
        this.kyosyoid = kyosyoid;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * Leaves every object field null and nyusinen and kyosyoid at 0, since primitive int fields
     * cannot be null.
     */
    public NTsrrk()
    {
    }

    /** 
     * Constructs an instance of <code>NTsrrk</code> without the update attributes.
     */
    public NTsrrk(Long tsrrkNo, int nyusinen, String nyusedcd, String nyugabcd, String nyugakcd, String sikenkn, int kyosyoid)
    {
        // updateno, createdy, updatedy, updatskn and updatuid remain null until their setters are
        // called.
        this.tsrrkNo = tsrrkNo;
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
        this.nyugabcd = nyugabcd;
        this.nyugakcd = nyugakcd;
        this.sikenkn = sikenkn;
        this.kyosyoid = kyosyoid;
    }

    /**
     * This is the only field toString prints. It stays null unless a constructor argument or
     * setTsrrkNo supplies it.
     */
    private Long tsrrkNo;

    public Long getTsrrkNo()
    {
        return this.tsrrkNo;
    }

    public void setTsrrkNo(Long tsrrkNo)
    {
        this.tsrrkNo = tsrrkNo;
    }

    /**
     * Because this is a primitive int, it reads 0 when no value was given, so an unset value
     * cannot be told apart from a real 0.
     */
    private int nyusinen;

    /** 
     * <p>
     * 入試年度。
     * 
     * </p>
     * 
     *
     */
    public int getNyusinen()
    {
        return this.nyusinen;
    }

    /** 
     * <p>
     * 入試年度。
     * 
     * </p>
     * 
     * @param nyusinen 
     */
    public void setNyusinen(int nyusinen)
    {
        this.nyusinen = nyusinen;
    }

    private String nyusedcd;

    public String getNyusedcd()
    {
        return this.nyusedcd;
    }

    public void setNyusedcd(String nyusedcd)
    {
        this.nyusedcd = nyusedcd;
    }

    private String nyugabcd;

    /** 
     * <p>
     * 入学時学部コード。
     * 
     * </p>
     * 
     *
     */
    public String getNyugabcd()
    {
        return this.nyugabcd;
    }

    /** 
     * <p>
     * 入学時学部コード。
     * 
     * </p>
     * 
     * @param nyugabcd 
     */
    public void setNyugabcd(String nyugabcd)
    {
        this.nyugabcd = nyugabcd;
    }

    private String nyugakcd;

    /** 
     * <p>
     * 入学時学科コード。
     * 
     * </p>
     * 
     *
     */
    public String getNyugakcd()
    {
        return this.nyugakcd;
    }

    /** 
     * <p>
     * 入学時学科コード。
     * 
     * </p>
     * 
     * @param nyugakcd 
     */
    public void setNyugakcd(String nyugakcd)
    {
        this.nyugakcd = nyugakcd;
    }

    private String sikenkn;

    public String getSikenkn()
    {
        return this.sikenkn;
    }

    public void setSikenkn(String sikenkn)
    {
        this.sikenkn = sikenkn;
    }

    /**
     * Also a primitive int, defaulting to 0 under the no-argument constructor, whereas the Integer
     * updateno defaults to null.
     */
    private int kyosyoid;

    public int getKyosyoid()
    {
        return this.kyosyoid;
    }

    public void setKyosyoid(int kyosyoid)
    {
        this.kyosyoid = kyosyoid;
    }

    /**
     * An Integer, so it can be null. Nothing in this class increments it; it holds whatever a
     * constructor or setter last stored.
     */
    private Integer updateno;

    /** 
     * <p>
     * 更新番号。
     * 
     * </p>
     * 
     *
     */
    public Integer getUpdateno()
    {
        return this.updateno;
    }

    /** 
     * <p>
     * 更新番号。
     * 
     * </p>
     * 
     * @param updateno 
     */
    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    private Date createdy;

    /** 
     * <p>
     * 作成日。
     * 
     * </p>
     * 
     *
     */
    public Date getCreatedy()
    {
        return this.createdy;
    }

    /** 
     * <p>
     * 作成日。
     * 
     * </p>
     * 
     * @param createdy 
     */
    public void setCreatedy(Date createdy)
    {
        // The Date reference is kept as given, not copied.
        this.createdy = createdy;
    }

    private Date updatedy;

    /** 
     * <p>
     * 更新日。
     * 
     * </p>
     * 
     *
     */
    public Date getUpdatedy()
    {
        return this.updatedy;
    }

    /** 
     * <p>
     * 更新日。
     * 
     * </p>
     * 
     * @param updatedy 
     */
    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    private String updatskn;

    public String getUpdatskn()
    {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    private String updatuid;

    /** 
     * <p>
     * 更新ユーザID。
     * 
     * </p>
     * 
     *
     */
    public String getUpdatuid()
    {
        return this.updatuid;
    }

    /** 
     * <p>
     * 更新ユーザID。
     * 
     * </p>
     * 
     * @param updatuid 
     */
    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Only tsrrkNo is printed, so the output ends in [tsrrkNo=42] for key 42, or
        // [tsrrkNo=<null>] when the key is unset.
        return new ToStringBuilder(this)
                .append("tsrrkNo", getTsrrkNo())
                .toString();
    }

    /** Holder for custom properties. */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String,Object>();

    /** Getter for custom properties holder.
     *  @return the map of custom properties.
     */
    public Map<String, Object> getCustomProps() 
    { 
        // This is a guard so that callers never receive null; the initializer and the setter
        // already keep the field non-null.
        if (customProps == null) 
        { 
            customProps = new HashMap<String, Object>(); 
        } 
        return customProps; 
    }

    /** Setter for custom properties holder; null is replaced by an empty map.
     *  @param customProps map of custom properties.
     */
    public void setCustomProps(Map<String, Object> customProps) 
    { 
        if (customProps == null) 
        { 
            this.customProps = new HashMap<String, Object>(); 
        } else 
        { 
            // The caller's map is adopted by reference, so changes made to it afterwards show up
            // here.
            this.customProps = customProps; 
        } 
    }
}
