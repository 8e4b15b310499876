/*
 * Holds one record keyed by a JgtdyPK (jgknrNo, jgdayNo), with Date, String, int and Integer
 * fields, a Jgknr reference and four raw Sets named jgtkies, jghkies, jgtks and jghks. Jghks and
 * Jghky each hold a Jgtdy reference, and their keys reuse the jgknrNo and jgdayNo names from
 * JgtdyPK. Equality, hashing and printing use only comp_id, so the many mutable fields and links
 * can change without disturbing hash-based collections. All links are plain references set by
 * constructors or setters; nothing here keeps the two directions of a link consistent.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Jgtdy
    implements Serializable
{

    /**
     * Takes risyunen and jikanNo as primitive int, so they cannot be null, unlike updateno; every
     * Set and the Jgknr are stored by reference.
     */
    public Jgtdy(JgtdyPK comp_id, Date jgtaiDy, Date jghenDy, String jgjgnCd, String jghenCd, int risyunen, String semekikn, String kougicd, int jikanNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Jgknr jgknr, Set jgtkies, Set jghkies, Set jgtks, Set jghks)
    {
        this.comp_id = comp_id;
        this.jgtaiDy = jgtaiDy;
        this.jghenDy = jghenDy;
        this.jgjgnCd = jgjgnCd;
        this.jghenCd = jghenCd;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.jgknr = jgknr;
        this.jgtkies = jgtkies;
        this.jghkies = jghkies;
        this.jgtks = jgtks;
        this.jghks = jghks;
    }

    /**
     * No-argument form: risyunen and jikanNo default to 0, every object field is null and only
     * customProps starts non-null.
     */
    public Jgtdy() {}
    /**
     * Leaves jgtaiDy, jghenDy, jgjgnCd, jghenCd, updateno, createdy, updatedy, updatskn, updatuid
     * and jgknr null; those must be set separately if needed.
     */
    public Jgtdy(JgtdyPK comp_id, int risyunen, String semekikn, String kougicd, int jikanNo, Set jgtkies, Set jghkies, Set jgtks, Set jghks)
    {
        this.comp_id = comp_id;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.jgtkies = jgtkies;
        this.jghkies = jghkies;
        this.jgtks = jgtks;
        this.jghks = jghks;
    }

    private JgtdyPK comp_id;
    public JgtdyPK getComp_id()
    {
        return comp_id;
    }

    public void setComp_id(JgtdyPK comp_id)
    {
        this.comp_id = comp_id;
    }

    private Date jgtaiDy;
    public Date getJgtaiDy()
    {
        return jgtaiDy;
    }

    public void setJgtaiDy(Date jgtaiDy)
    {
        this.jgtaiDy = jgtaiDy;
    }

    private Date jghenDy;
    public Date getJghenDy()
    {
        return jghenDy;
    }

    public void setJghenDy(Date jghenDy)
    {
        this.jghenDy = jghenDy;
    }

    private String jgjgnCd;
    public String getJgjgnCd()
    {
        return jgjgnCd;
    }

    public void setJgjgnCd(String jgjgnCd)
    {
        this.jgjgnCd = jgjgnCd;
    }

    private String jghenCd;
    public String getJghenCd()
    {
        return jghenCd;
    }

    public void setJghenCd(String jghenCd)
    {
        this.jghenCd = jghenCd;
    }

    /**
     * Primitive int: a value of 0 cannot be told apart from one that was never set.
     */
    private int risyunen;
    public int getRisyunen()
    {
        return risyunen;
    }

    public void setRisyunen(int risyunen)
    {
        this.risyunen = risyunen;
    }

    private String semekikn;
    public String getSemekikn()
    {
        return semekikn;
    }

    public void setSemekikn(String semekikn)
    {
        this.semekikn = semekikn;
    }

    private String kougicd;
    public String getKougicd()
    {
        return kougicd;
    }

    public void setKougicd(String kougicd)
    {
        this.kougicd = kougicd;
    }

    /**
     * Same as risyunen: defaults to 0 rather than null.
     */
    private int jikanNo;
    public int getJikanNo()
    {
        return jikanNo;
    }

    public void setJikanNo(int jikanNo)
    {
        this.jikanNo = jikanNo;
    }

    private Integer updateno;
    public Integer getUpdateno()
    {
        return updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    private Date createdy;
    public Date getCreatedy()
    {
        return createdy;
    }

    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    private Date updatedy;
    public Date getUpdatedy()
    {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    private String updatskn;
    public String getUpdatskn()
    {
        return updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    private String updatuid;
    public String getUpdatuid()
    {
        return updatuid;
    }

    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    /**
     * Single reference to a Jgknr; setting it does not add this object to that Jgknr's jgtdies
     * set.
     */
    private Jgknr jgknr;
    public Jgknr getJgknr()
    {
        return jgknr;
    }

    public void setJgknr(Jgknr jgknr)
    {
        this.jgknr = jgknr;
    }

    /**
     * Raw Sets: element types are not checked, and each of the four is null unless passed to a
     * constructor or setter.
     */
    private Set jgtkies;
    public Set getJgtkies()
    {
        return jgtkies;
    }

    public void setJgtkies(Set jgtkies)
    {
        this.jgtkies = jgtkies;
    }

    private Set jghkies;
    public Set getJghkies()
    {
        return jghkies;
    }

    public void setJghkies(Set jghkies)
    {
        this.jghkies = jghkies;
    }

    private Set jgtks;
    public Set getJgtks()
    {
        return jgtks;
    }

    public void setJgtks(Set jgtks)
    {
        this.jgtks = jgtks;
    }

    private Set jghks;
    public Set getJghks()
    {
        return jghks;
    }

    public void setJghks(Set jghks)
    {
        this.jghks = jghks;
    }

    /**
     * Only comp_id is printed, so printing does not walk jgknr or the four sets.
     */
    public String toString()
    {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Compares comp_id through JgtdyPK.equals; two instances with null comp_id are equal, and a
     * subclass instance can equal a Jgtdy because the check is instanceof.
     */
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof Jgtdy )) return false;
        Jgtdy castOther = (Jgtdy) other;
        return new EqualsBuilder()
            .append(getComp_id(),castOther.getComp_id())
            .isEquals();
    }

    /**
     * Example: a null comp_id gives 17*37 = 629 for every unkeyed instance; otherwise the result
     * is 629 plus the key's own hashCode.
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null and hands back the live map.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null resets to an empty map; otherwise the given map is kept, not copied.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
