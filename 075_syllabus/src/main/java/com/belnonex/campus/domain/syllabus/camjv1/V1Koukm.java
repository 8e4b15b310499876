/*
 * Holds one record keyed by a V1KoukmPK that joins one V1Kamok, one V1Syozk and one V1Kougi
 * through plain object references. The setters only store the reference they are given. Setting
 * kougi or v1kamok does not add this object to the koukms set on the other side, so callers keep
 * both ends in step themselves. Equality, hashing and printing use comp_id alone.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 講科目
 */
public class V1Koukm
implements Serializable
	{

    /**
     * The only field read by equals and hashCode. Do not change it while the object is held in a
     * hashed collection.
     */
    private V1KoukmPK comp_id;

    private String yukreckn;

    private int updateno;

    private Date updatedy;

    private int updatesk;

    private String remark;

    private V1Kamok v1kamok;

    private V1Syozk v1syozk;

    private V1Kougi kougi;

    /**
     * Stores all nine arguments unchecked, so each linked object may be null.
     */
    public V1Koukm( V1KoukmPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk,
            String remark, V1Kamok v1kamok, V1Syozk v1syozk, V1Kougi kougi )
    {
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.remark = remark;
        this.v1kamok = v1kamok;
        this.v1syozk = v1syozk;
        this.kougi = kougi;
    }

    public V1Koukm()
    {
    }

    /**
     * Leaves remark and all three links null. Callers must check getV1kamok, getV1syozk and
     * getKougi for null before using them.
     */
    public V1Koukm( V1KoukmPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk )
    {
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
    }

    public V1KoukmPK getComp_id()
    {
        return comp_id;
    }

    public void setComp_id( V1KoukmPK comp_id )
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

    public String getRemark()
    {
        return remark;
    }

    public void setRemark( String remark )
    {
        this.remark = remark;
    }

    public V1Kamok getV1kamok()
    {
        return v1kamok;
    }

    public void setV1kamok( V1Kamok v1kamok )
    {
        this.v1kamok = v1kamok;
    }

    public V1Syozk getV1syozk()
    {
        return v1syozk;
    }

    public void setV1syozk( V1Syozk v1syozk )
    {
        this.v1syozk = v1syozk;
    }

    public V1Kougi getKougi()
    {
        return kougi;
    }

    public void setKougi( V1Kougi kougi )
    {
        this.kougi = kougi;
    }

    /**
     * Prints only the key, so the linked objects are never read or printed.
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
        if ( !( other instanceof V1Koukm ) )
        {
            return false;
        }
        V1Koukm castOther = ( V1Koukm ) other;
        // Keys are compared with V1KoukmPK.equals. Two instances whose keys are both null count as
        // equal.
        return new EqualsBuilder()
                .append( getComp_id(), castOther.getComp_id() )
                .isEquals();
    }

    public int hashCode()
    {
        // A null key hashes to 17 × 37 = 629, and a non-null key to 629 plus the key's own
        // hashCode.
        return new HashCodeBuilder()
                .append( getComp_id() )
                .toHashCode();
    }

}
