/*
 * Composite key of an Integer siganId and a String syoruicd that NSyrui keeps as comp_id. NSyrui's
 * equals and hashCode look only at comp_id, so this class decides when two NSyrui objects count as
 * the same.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NSyruiPK
    implements Serializable
{
    /** 
     * Constructs an instance of <code>NSyruiPK</code>. 
     */
    public NSyruiPK(Integer siganId, String syoruicd)
    {
        this.siganId = siganId;
        this.syoruicd = syoruicd;
    }

    public NSyruiPK()
    {
    }

    private Integer siganId;

    public Integer getSiganId()
    {
        return this.siganId;
    }

    public void setSiganId(Integer siganId)
    {
        this.siganId = siganId;
    }

    private String syoruicd;

    public String getSyoruicd()
    {
        return this.syoruicd;
    }

    public void setSyoruicd(String syoruicd)
    {
        this.syoruicd = syoruicd;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return new ToStringBuilder(this)
                .append("siganId", getSiganId())
                .append("syoruicd", getSyoruicd())
                .toString();
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other)
    {
        if (this == other) return true;
        // A null argument fails the instanceof test and yields false, while subclass instances
        // pass.
        if (!(other instanceof NSyruiPK)) return false;
        NSyruiPK castOther = (NSyruiPK) other;

        // siganId is compared with Integer.equals, so separate Integer objects both holding 5
        // match, and a null matches only a null.
        return new EqualsBuilder()
            .append(this.getSiganId(), castOther.getSiganId())
            .append(this.getSyoruicd(), castOther.getSyoruicd())
            .isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Starts at 17 and multiplies by 37 per field. For example, siganId 5 with a null syoruicd
        // gives (17*37 + 5)*37 = 23458.
        return new HashCodeBuilder()
            .append(getSiganId())
            .append(getSyoruicd())
            .toHashCode();
    }

}
