/*
 * Holds one record keyed by a Long tzrrkNo. It carries a date tetuzkdy, an Integer siganId,
 * several String codes, a primitive int kyosyoid, update-tracking fields and a reference to an
 * NSgnjy, plus a map of extra properties. siganId and the NSgnjy reference are separate fields
 * that the constructors and setters fill independently, and the code does not link them. No equals
 * or hashCode is declared, so instances compare by identity, and toString shows only tzrrkNo.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NTzrrk
    implements Serializable
{
    /** 
     * Constructs an instance of <code>NTzrrk</code>. 
     */
    public NTzrrk(Long tzrrkNo, Date tetuzkdy, Integer siganId, String tetuzkcd, String nyusedcd, String gohgabcd, String gohgakcd, int kyosyoid, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, NSgnjy NSgnjy)
    {
        // Every argument is stored as given. The Date objects and the NSgnjy instance are shared
        // with the caller, not copied.
        this.tzrrkNo = tzrrkNo;
        this.tetuzkdy = tetuzkdy;
        this.siganId = siganId;
        this.tetuzkcd = tetuzkcd;
        this.nyusedcd = nyusedcd;
        this.gohgabcd = gohgabcd;
        this.gohgakcd = gohgakcd;
        this.kyosyoid = kyosyoid;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NSgnjy = NSgnjy;
    }

    /**
     * Leaves all object fields null and kyosyoid at 0.
     */
    public NTzrrk()
    {
    }

    /** 
     * Constructs an instance of <code>NTzrrk</code> without the date and update attributes.
     */
    public NTzrrk(Long tzrrkNo, Integer siganId, String tetuzkcd, String nyusedcd, String gohgabcd, String gohgakcd, int kyosyoid, NSgnjy NSgnjy)
    {
        // tetuzkdy and the update-tracking fields updateno, createdy, updatedy, updatskn and
        // updatuid stay null here, so code reading them must allow for null until their setters
        // run.
        this.tzrrkNo = tzrrkNo;
        this.siganId = siganId;
        this.tetuzkcd = tetuzkcd;
        this.nyusedcd = nyusedcd;
        this.gohgabcd = gohgabcd;
        this.gohgakcd = gohgakcd;
        this.kyosyoid = kyosyoid;
        this.NSgnjy = NSgnjy;
    }

    private Long tzrrkNo;

    public Long getTzrrkNo()
    {
        return this.tzrrkNo;
    }

    public void setTzrrkNo(Long tzrrkNo)
    {
        this.tzrrkNo = tzrrkNo;
    }

    private Date tetuzkdy;

    /** 
     * <p>
     * 手続き日。
     * 
     * </p>
     * 
     *
     */
    public Date getTetuzkdy()
    {
        return this.tetuzkdy;
    }

    /** 
     * <p>
     * 手続き日。
     * 
     * </p>
     * 
     * @param tetuzkdy 
     */
    public void setTetuzkdy(Date tetuzkdy)
    {
        this.tetuzkdy = tetuzkdy;
    }

    /**
     * Kept separately from the NSgnjy field below; setting one does not update the other.
     */
    private Integer siganId;

    public Integer getSiganId()
    {
        return this.siganId;
    }

    public void setSiganId(Integer siganId)
    {
        this.siganId = siganId;
    }

    private String tetuzkcd;

    public String getTetuzkcd()
    {
        return this.tetuzkcd;
    }

    public void setTetuzkcd(String tetuzkcd)
    {
        this.tetuzkcd = tetuzkcd;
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

    /**
     * gohgabcd and gohgakcd are free strings; no check ties them to each other or to nyusedcd.
     */
    private String gohgabcd;

    /** 
     * <p>
     * 合格時学部コード。
     * 
     * </p>
     * 
     *
     */
    public String getGohgabcd()
    {
        return this.gohgabcd;
    }

    /** 
     * <p>
     * 合格時学部コード。
     * 
     * </p>
     * 
     * @param gohgabcd 
     */
    public void setGohgabcd(String gohgabcd)
    {
        this.gohgabcd = gohgabcd;
    }

    private String gohgakcd;

    /** 
     * <p>
     * 合格時学科コード。
     * 
     * </p>
     * 
     *
     */
    public String getGohgakcd()
    {
        return this.gohgakcd;
    }

    /** 
     * <p>
     * 合格時学科コード。
     * 
     * </p>
     * 
     * @param gohgakcd 
     */
    public void setGohgakcd(String gohgakcd)
    {
        this.gohgakcd = gohgakcd;
    }

    /**
     * Because this is a primitive int, it reads 0 when never assigned and cannot be null, whereas
     * the Integer siganId can be.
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
     * Nothing in this class changes updateno on its own; it holds whatever the constructor or
     * setter last stored.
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
        // Like createdy, the Date reference is stored, not copied.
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
     * A direct object reference; its setter replaces it without touching siganId.
     */
    private NSgnjy NSgnjy;

    public NSgnjy getNSgnjy()
    {
        return this.NSgnjy;
    }

    public void setNSgnjy(NSgnjy NSgnjy)
    {
        this.NSgnjy = NSgnjy;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Only tzrrkNo is printed, so the output ends in [tzrrkNo=7] for key 7, or
        // [tzrrkNo=<null>] when the key is unset. The linked NSgnjy is not included.
        return new ToStringBuilder(this)
                .append("tzrrkNo", getTzrrkNo())
                .toString();
    }

    /** Holder for custom properties. */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String,Object>();

    /** Getter for custom properties holder.
     *  @return the map of custom properties.
     */
    public Map<String, Object> getCustomProps() 
    { 
        // This is a guard so that callers never receive null, though the initializer and the
        // setter already prevent a null field.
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
        // A null argument installs a fresh empty map, which discards the earlier entries.
        if (customProps == null) 
        { 
            this.customProps = new HashMap<String, Object>(); 
        } else 
        { 
            // The caller's map is kept by reference, so its later changes are visible here.
            this.customProps = customProps; 
        } 
    }
}
