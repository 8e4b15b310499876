/*
 * Holds one record keyed by a V1KougiPK in comp_id, together with scalar columns, a single V1Kyosy
 * reference and three raw sets: jikans, jtants and koukms. Construction and the setters only store
 * values, without checking or copying them. Identity rests on the key alone: equals, hashCode and
 * toString ignore every other field, including the reference and the sets. V1Koukm points at this
 * type through its kougi field, but nothing here keeps that link in step with koukms.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 講義
 */
public class V1Kougi
implements Serializable
	{

    /**
     * The only field read by equals and hashCode. Changing it while the object sits in a hashed
     * set or map moves its hash, and lookups then miss it.
     */
    private V1KougiPK comp_id;

    private String yukreckn;

    private int updateno;

    private Date updatedy;

    private int updatesk;

    private String rsunamC;

    private String rsunamR;

    private String rsunamK;

    private String rsunamE;

    private String kkikancd;

    /**
     * ssktanto is a primitive int while teiin is an Integer. After the no-argument constructor,
     * ssktanto reads 0 but teiin reads null, so only teiin can show that no value was set.
     */
    private int ssktanto;

    private Integer teiin;

    private BigDecimal jikansuu;

    private String jyukeicd;

    private String kogwebkn;

    private String kaisetkn;

    private String syugabcd;

    private String remark;

    private String rsuwebkn;

    /**
     * rsstrnen and rsendnen are nullable Integers stored as given; no ordering between them is
     * enforced here.
     */
    private Integer rsstrnen;

    private Integer rsendnen;

    private String zenkoucd;

    /**
     * A single object reference, unlike the three collections below. equals, hashCode and toString
     * never read it.
     */
    private V1Kyosy kyosy;

    /**
     * jikans, jtants and koukms are raw Sets kept as the caller's own objects, so later changes
     * the caller makes to them show up here. No element type is declared for any of them.
     */
    private Set jikans;

    private Set jtants;

    private Set koukms;

    /**
     * Stores all twenty-six arguments in field order. Nothing is checked, so any reference may be
     * null.
     */
    public V1Kougi( V1KougiPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk,
            String rsunamC, String rsunamR, String rsunamK, String rsunamE,
            String kkikancd, int ssktanto, Integer teiin, BigDecimal jikansuu,
            String jyukeicd, String kogwebkn, String kaisetkn, String syugabcd,
            String remark, String rsuwebkn, Integer rsstrnen, Integer rsendnen,
            String zenkoucd, V1Kyosy kyosy, Set jikans, Set jtants, Set koukms )
    {
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.rsunamC = rsunamC;
        this.rsunamR = rsunamR;
        this.rsunamK = rsunamK;
        this.rsunamE = rsunamE;
        this.kkikancd = kkikancd;
        this.ssktanto = ssktanto;
        this.teiin = teiin;
        this.jikansuu = jikansuu;
        this.jyukeicd = jyukeicd;
        this.kogwebkn = kogwebkn;
        this.kaisetkn = kaisetkn;
        this.syugabcd = syugabcd;
        this.remark = remark;
        this.rsuwebkn = rsuwebkn;
        this.rsstrnen = rsstrnen;
        this.rsendnen = rsendnen;
        this.zenkoucd = zenkoucd;
        this.kyosy = kyosy;
        this.jikans = jikans;
        this.jtants = jtants;
        this.koukms = koukms;
    }

    /**
     * Leaves every reference null, including the key and all three sets. updateno, updatesk and
     * ssktanto start at 0.
     */
    public V1Kougi()
    {
    }

    /**
     * Sets ten fields, and jtants is the only one of the three sets it fills. jikans, koukms,
     * kyosy and the remaining scalar fields stay null, so code that iterates a set must check for
     * null first.
     */
    public V1Kougi( V1KougiPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk,
            String rsunamC, String rsunamR, String kkikancd, int ssktanto,
            Set jtants )
    {
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.rsunamC = rsunamC;
        this.rsunamR = rsunamR;
        this.kkikancd = kkikancd;
        this.ssktanto = ssktanto;
        this.jtants = jtants;
    }

    public V1KougiPK getComp_id()
    {
        return comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode. Take the object out of any hashed collection
     * before calling this.
     */
    public void setComp_id( V1KougiPK comp_id )
    {
        this.comp_id = comp_id;
    }

    public String getYukreckn()
    {
        return yukreckn;
    }

    public void setYukreckn( String yukreckn )
    {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno()
    {
        return updateno;
    }

    public void setUpdateno( int updateno )
    {
        this.updateno = updateno;
    }

    public Date getUpdatedy()
    {
        return updatedy;
    }

    public void setUpdatedy( Date updatedy )
    {
        this.updatedy = updatedy;
    }

    public int getUpdatesk()
    {
        return updatesk;
    }

    public void setUpdatesk( int updatesk )
    {
        this.updatesk = updatesk;
    }

    public String getRsunamC()
    {
        return rsunamC;
    }

    public void setRsunamC( String rsunamC )
    {
        this.rsunamC = rsunamC;
    }

    public String getRsunamR()
    {
        return rsunamR;
    }

    public void setRsunamR( String rsunamR )
    {
        this.rsunamR = rsunamR;
    }

    public String getRsunamK()
    {
        return rsunamK;
    }

    public void setRsunamK( String rsunamK )
    {
        this.rsunamK = rsunamK;
    }

    public String getRsunamE()
    {
        return rsunamE;
    }

    public void setRsunamE( String rsunamE )
    {
        this.rsunamE = rsunamE;
    }

    public String getKkikancd()
    {
        return kkikancd;
    }

    public void setKkikancd( String kkikancd )
    {
        this.kkikancd = kkikancd;
    }

    public int getSsktanto()
    {
        return ssktanto;
    }

    public void setSsktanto( int ssktanto )
    {
        this.ssktanto = ssktanto;
    }

    public Integer getTeiin()
    {
        return teiin;
    }

    public void setTeiin( Integer teiin )
    {
        this.teiin = teiin;
    }

    public BigDecimal getJikansuu()
    {
        return jikansuu;
    }

    public void setJikansuu( BigDecimal jikansuu )
    {
        this.jikansuu = jikansuu;
    }

    public String getJyukeicd()
    {
        return jyukeicd;
    }

    public void setJyukeicd( String jyukeicd )
    {
        this.jyukeicd = jyukeicd;
    }

    public String getKogwebkn()
    {
        return kogwebkn;
    }

    public void setKogwebkn( String kogwebkn )
    {
        this.kogwebkn = kogwebkn;
    }

    public String getKaisetkn()
    {
        return kaisetkn;
    }

    public void setKaisetkn( String kaisetkn )
    {
        this.kaisetkn = kaisetkn;
    }

    public String getSyugabcd()
    {
        return syugabcd;
    }

    public void setSyugabcd( String syugabcd )
    {
        this.syugabcd = syugabcd;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark( String remark )
    {
        this.remark = remark;
    }

    public String getRsuwebkn()
    {
        return rsuwebkn;
    }

    public void setRsuwebkn( String rsuwebkn )
    {
        this.rsuwebkn = rsuwebkn;
    }

    public Integer getRsstrnen()
    {
        return rsstrnen;
    }

    public void setRsstrnen( Integer rsstrnen )
    {
        this.rsstrnen = rsstrnen;
    }

    public Integer getRsendnen()
    {
        return rsendnen;
    }

    public void setRsendnen( Integer rsendnen )
    {
        this.rsendnen = rsendnen;
    }

    public String getZenkoucd()
    {
        return zenkoucd;
    }

    public void setZenkoucd( String zenkoucd )
    {
        this.zenkoucd = zenkoucd;
    }

    public V1Kyosy getKyosy()
    {
        return kyosy;
    }

    public void setKyosy( V1Kyosy kyosy )
    {
        this.kyosy = kyosy;
    }

    public Set getJikans()
    {
        return jikans;
    }

    public void setJikans( Set jikans )
    {
        this.jikans = jikans;
    }

    public Set getJtants()
    {
        return jtants;
    }

    public void setJtants( Set jtants )
    {
        this.jtants = jtants;
    }

    public Set getKoukms()
    {
        return koukms;
    }

    public void setKoukms( Set koukms )
    {
        this.koukms = koukms;
    }

    /**
     * Shows only the key, so printing never walks kyosy or the three sets.
     */
    public String toString()
    {
        return new ToStringBuilder( this )
                .append( "comp_id", getComp_id() )
                .toString();
    }

    public boolean equals( Object other )
    {
        if ( this == other )
        {
            return true;
        }
        // Returns false for null, and lets subclass instances through to be compared by key.
        if ( !( other instanceof V1Kougi ) )
        {
            return false;
        }
        V1Kougi castOther = ( V1Kougi ) other;
        // Two instances with null keys count as equal, and a null key never equals a non-null one.
        // Otherwise V1KougiPK.equals decides.
        return new EqualsBuilder()
                .append( getComp_id(), castOther.getComp_id() )
                .isEquals();
    }

    public int hashCode()
    {
        // A null key hashes to 17 × 37 = 629, and a non-null key to 629 plus the key's hash.
        // Objects that are equal therefore always share a hash.
        return new HashCodeBuilder()
                .append( getComp_id() )
                .toHashCode();
    }

}
