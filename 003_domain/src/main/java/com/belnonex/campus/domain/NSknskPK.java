/*
 * Composite key of two String parts that NSknsk stores as comp_id. NSknsk's equals and hashCode
 * look only at comp_id, so the rules here decide when two NSknsk objects count as the same.
 * Neither part is checked, so null or empty values are accepted.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NSknskPK
    implements Serializable
{
    /** 
     * Constructs an instance of <code>NSknskPK</code>. 
     */
    public NSknskPK(String kaijyocd, String siknstcd)
    {
        this.kaijyocd = kaijyocd;
        this.siknstcd = siknstcd;
    }

    public NSknskPK()
    {
    }

    private String kaijyocd;

    public String getKaijyocd()
    {
        return this.kaijyocd;
    }

    /**
     * Changing a part after the key has been placed in a HashSet or HashMap changes its hash code,
     * so the entry can no longer be found there.
     */
    public void setKaijyocd(String kaijyocd)
    {
        this.kaijyocd = kaijyocd;
    }

    private String siknstcd;

    public String getSiknstcd()
    {
        return this.siknstcd;
    }

    public void setSiknstcd(String siknstcd)
    {
        this.siknstcd = siknstcd;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return new ToStringBuilder(this)
                .append("kaijyocd", getKaijyocd())
                .append("siknstcd", getSiknstcd())
                .toString();
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof NSknskPK)) return false;
        NSknskPK castOther = (NSknskPK) other;

        // Both parts must match. Two nulls match each other, but a null never matches a value.
        return new EqualsBuilder()
            .append(this.getKaijyocd(), castOther.getKaijyocd())
            .append(this.getSiknstcd(), castOther.getSiknstcd())
            .isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Commons Lang's defaults start at 17 and multiply by 37 per field, with a null adding 0.
        // With both parts null this gives 17*37*37 = 23273.
        return new HashCodeBuilder()
            .append(getKaijyocd())
            .append(getSiknstcd())
            .toHashCode();
    }

}
