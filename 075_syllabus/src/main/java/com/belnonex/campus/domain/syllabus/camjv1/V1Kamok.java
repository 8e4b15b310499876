/*
 * Holds one record as a mutable bean whose identity is its composite key alone, a V1KamokPK kept
 * in comp_id. The constructors and setters only store what they are given, with no checks and no
 * copying. equals, hashCode and toString read nothing but comp_id, so two instances with the same
 * key compare equal whatever their other fields hold. The raw koukms set is kept by reference, and
 * no logic in this class reads it.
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
 * 科目
 */
public class V1Kamok
implements Serializable
	{

    /**
     * Only this field takes part in equals and hashCode. If it changes while the object sits in a
     * hashed set or map, the object's hash code changes with it and the object can no longer be
     * found there.
     */
    private V1KamokPK comp_id;

    private String yukreckn;

    /**
     * updateno and updatesk are primitive ints. An instance from the no-argument constructor
     * therefore holds 0 in them, not null, and an unset value cannot be told from a real 0.
     */
    private int updateno;

    private Date updatedy;

    private int updatesk;

    private String kamnamC;

    private String kamnamc2;

    private String kamnamR;

    private String kamnamK;

    private String kamnamE;

    private String kamname2;

    private BigDecimal tani;

    private String gradecd;

    private String maxgrdcd;

    private String bunyacd;

    private String kambuncd;

    private String kambunkn;

    private String gairsukn;

    private String retrsukn;

    private String tasyzkkn;

    private String rsujyukn;

    private String syujyukn;

    private String rsujyokn;

    private String zenorkn;

    private String remark;

    /**
     * The Set has no declared element type, so the compiler checks nothing put into it. The
     * constructors and setKoukms keep the caller's own set object, so later changes the caller
     * makes to it show up here.
     */
    private Set koukms;

    /**
     * Stores all twenty-six arguments in field order without checking any of them, so every
     * reference may be null.
     */
    public V1Kamok( V1KamokPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk,
            String kamnamC, String kamnamc2, String kamnamR, String kamnamK,
            String kamnamE, String kamname2, BigDecimal tani, String gradecd,
            String maxgrdcd, String bunyacd, String kambuncd, String kambunkn,
            String gairsukn, String retrsukn, String tasyzkkn, String rsujyukn,
            String syujyukn, String rsujyokn, String zenorkn, String remark, Set koukms )
    {
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.kamnamC = kamnamC;
        this.kamnamc2 = kamnamc2;
        this.kamnamR = kamnamR;
        this.kamnamK = kamnamK;
        this.kamnamE = kamnamE;
        this.kamname2 = kamname2;
        this.tani = tani;
        this.gradecd = gradecd;
        this.maxgrdcd = maxgrdcd;
        this.bunyacd = bunyacd;
        this.kambuncd = kambuncd;
        this.kambunkn = kambunkn;
        this.gairsukn = gairsukn;
        this.retrsukn = retrsukn;
        this.tasyzkkn = tasyzkkn;
        this.rsujyukn = rsujyukn;
        this.syujyukn = syujyukn;
        this.rsujyokn = rsujyokn;
        this.zenorkn = zenorkn;
        this.remark = remark;
        this.koukms = koukms;
    }

    /**
     * Leaves every reference null and both int fields at 0. Until setComp_id is called, the
     * instance compares equal to any other instance that also has no key.
     */
    public V1Kamok()
    {
    }

    /**
     * Sets eleven of the twenty-six fields. kamnamc2, kamnamK, kamnamE, kamname2, maxgrdcd,
     * kambuncd, kambunkn, the seven fields from gairsukn to zenorkn, and remark all stay null, so
     * readers of those getters must allow for null.
     */
    public V1Kamok( V1KamokPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk,
            String kamnamC, String kamnamR, BigDecimal tani, String gradecd,
            String bunyacd, Set koukms )
    {
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.kamnamC = kamnamC;
        this.kamnamR = kamnamR;
        this.tani = tani;
        this.gradecd = gradecd;
        this.bunyacd = bunyacd;
        this.koukms = koukms;
    }

    public V1KamokPK getComp_id()
    {
        return comp_id;
    }

    /**
     * Replacing the key changes the result of equals and hashCode. Remove the object from any
     * hashed collection before calling this, and add it back afterwards.
     */
    public void setComp_id( V1KamokPK comp_id )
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

    public String getKamnamC()
    {
        return kamnamC;
    }

    public void setKamnamC( String kamnamC )
    {
        this.kamnamC = kamnamC;
    }

    public String getKamnamc2()
    {
        return kamnamc2;
    }

    public void setKamnamc2( String kamnamc2 )
    {
        this.kamnamc2 = kamnamc2;
    }

    public String getKamnamR()
    {
        return kamnamR;
    }

    public void setKamnamR( String kamnamR )
    {
        this.kamnamR = kamnamR;
    }

    public String getKamnamK()
    {
        return kamnamK;
    }

    public void setKamnamK( String kamnamK )
    {
        this.kamnamK = kamnamK;
    }

    public String getKamnamE()
    {
        return kamnamE;
    }

    public void setKamnamE( String kamnamE )
    {
        this.kamnamE = kamnamE;
    }

    public String getKamname2()
    {
        return kamname2;
    }

    public void setKamname2( String kamname2 )
    {
        this.kamname2 = kamname2;
    }

    public BigDecimal getTani()
    {
        return tani;
    }

    public void setTani( BigDecimal tani )
    {
        this.tani = tani;
    }

    public String getGradecd()
    {
        return gradecd;
    }

    public void setGradecd( String gradecd )
    {
        this.gradecd = gradecd;
    }

    public String getMaxgrdcd()
    {
        return maxgrdcd;
    }

    public void setMaxgrdcd( String maxgrdcd )
    {
        this.maxgrdcd = maxgrdcd;
    }

    public String getBunyacd()
    {
        return bunyacd;
    }

    public void setBunyacd( String bunyacd )
    {
        this.bunyacd = bunyacd;
    }

    public String getKambuncd()
    {
        return kambuncd;
    }

    public void setKambuncd( String kambuncd )
    {
        this.kambuncd = kambuncd;
    }

    public String getKambunkn()
    {
        return kambunkn;
    }

    public void setKambunkn( String kambunkn )
    {
        this.kambunkn = kambunkn;
    }

    public String getGairsukn()
    {
        return gairsukn;
    }

    public void setGairsukn( String gairsukn )
    {
        this.gairsukn = gairsukn;
    }

    public String getRetrsukn()
    {
        return retrsukn;
    }

    public void setRetrsukn( String retrsukn )
    {
        this.retrsukn = retrsukn;
    }

    public String getTasyzkkn()
    {
        return tasyzkkn;
    }

    public void setTasyzkkn( String tasyzkkn )
    {
        this.tasyzkkn = tasyzkkn;
    }

    public String getRsujyukn()
    {
        return rsujyukn;
    }

    public void setRsujyukn( String rsujyukn )
    {
        this.rsujyukn = rsujyukn;
    }

    public String getSyujyukn()
    {
        return syujyukn;
    }

    public void setSyujyukn( String syujyukn )
    {
        this.syujyukn = syujyukn;
    }

    public String getRsujyokn()
    {
        return rsujyokn;
    }

    public void setRsujyokn( String rsujyokn )
    {
        this.rsujyokn = rsujyokn;
    }

    public String getZenorkn()
    {
        return zenorkn;
    }

    public void setZenorkn( String zenorkn )
    {
        this.zenorkn = zenorkn;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark( String remark )
    {
        this.remark = remark;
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
     * Prints only the key, in the form V1Kamok@hash[comp_id=...], where the key is shown through
     * its own toString. Printing therefore never walks the koukms set or reads any other field.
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
        // instanceof is false for null, so a null argument returns false here. It is true for
        // subclasses, so a subclass instance with an equal key counts as equal.
        if ( !( other instanceof V1Kamok ) )
        {
            return false;
        }
        V1Kamok castOther = ( V1Kamok ) other;
        // EqualsBuilder compares the two keys with V1KamokPK.equals. Two null keys count as equal,
        // while one null key against a non-null key gives false.
        return new EqualsBuilder()
                .append( getComp_id(), castOther.getComp_id() )
                .isEquals();
    }

    public int hashCode()
    {
        // HashCodeBuilder starts at 17 and multiplies by 37. A null key therefore gives 17 × 37 =
        // 629, and a non-null key gives 629 plus the key's hashCode. Equal keys thus always give
        // equal hashes, which keeps this method in step with equals.
        return new HashCodeBuilder()
                .append( getComp_id() )
                .toHashCode();
    }

}
