/*
 * Serves as the three-part key held by HUsecd: codsbtkn, codeCd and usesyskn. equals and hashCode
 * both read all three fields in the same order, so keys with equal strings in every position are
 * equal and hash alike. HUsecd's own equality rests on this comparison.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HUsecdPK
    implements Serializable
{
    /**
     * This constructor requires all argument fields except any association identifiers. If your class has many fields you can
     * remove ones that are not needed
     */
    public HUsecdPK(
        String codsbtkn,
        String codeCd,
        String usesyskn)
    {
        // Any of the three may be null; a null field matches only another null in the same
        // position.
        this.codsbtkn = codsbtkn;
        this.codeCd = codeCd;
        this.usesyskn = usesyskn;
    }

    public HUsecdPK()
    {
    }

    private String codsbtkn;

    public String getCodsbtkn()
    {
        return this.codsbtkn;
    }

    public void setCodsbtkn(String codsbtkn)
    {
        this.codsbtkn = codsbtkn;
    }

    private String codeCd;

    public String getCodeCd()
    {
        return this.codeCd;
    }

    public void setCodeCd(String codeCd)
    {
        this.codeCd = codeCd;
    }

    private String usesyskn;

    public String getUsesyskn()
    {
        return this.usesyskn;
    }

    public void setUsesyskn(String usesyskn)
    {
        this.usesyskn = usesyskn;
    }

    public String toString()
    {
        return new ToStringBuilder(this)
            .append("codsbtkn", getCodsbtkn())
            .append("codeCd", getCodeCd())
            .append("usesyskn", getUsesyskn())
            .toString();
    }

    public boolean equals(Object other)
    {
        if ( this == other ) return true;
        if ( !(other instanceof HUsecdPK)) return false;
        HUsecdPK castOther = (HUsecdPK)other;
        return new EqualsBuilder()
            .append(this.getCodsbtkn(), castOther.getCodsbtkn())
            .append(this.getCodeCd(), castOther.getCodeCd())
            .append(this.getUsesyskn(), castOther.getUsesyskn())
    		.isEquals();
    }

    public int hashCode()
    {
        // Changing a field after the key is placed in a hash-based collection changes this value,
        // and lookups then miss the entry. With all three fields null the result is 17 * 37 * 37 *
        // 37 = 861101.
        return new HashCodeBuilder()
            .append(this.getCodsbtkn())
            .append(this.getCodeCd())
            .append(this.getUsesyskn())
    		.toHashCode();
    }
}
