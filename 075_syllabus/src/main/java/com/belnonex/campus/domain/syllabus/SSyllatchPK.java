/*
 * Four-part key for SSyllatch made of two Integers and two Strings, which equals, hashCode and
 * toString all read in the same order.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSyllatchPK implements Serializable {
	private Integer syllnen;
    private String syllCd;
	private String filetype;
    private Integer seqno;

    /**
     * Parameters map one to one onto the fields in declaration order; none is validated.
     */
    public SSyllatchPK(Integer syllnen, String syllCd, String filetype, Integer seqno) {
        this.syllnen = syllnen;
        this.syllCd = syllCd;
        this.filetype = filetype;
        this.seqno = seqno;
    }

    /**
     * Leaves every part null, so until the setters run the key equals only another all-null key.
     */
    public SSyllatchPK() {
    }

	public Integer getSyllnen() {
		return syllnen;
	}

	public void setSyllnen(Integer syllnen) {
		this.syllnen = syllnen;
	}

	public String getSyllCd() {
		return syllCd;
	}

	public void setSyllCd(String syllCd) {
		this.syllCd = syllCd;
	}

	public String getFiletype() {
		return filetype;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	public Integer getSeqno() {
		return seqno;
	}

	public void setSeqno(Integer seqno) {
		this.seqno = seqno;
	}

    public String toString() {
        return new ToStringBuilder(this)
            .append("syllnen", getSyllnen())
            .append("syllCd", getSyllCd())
            .append("filetype", getFiletype())
            .append("seqno", getSeqno())
            .toString();
    }

    /**
     * Each part is compared with its own equals; a null part matches only a null part in the same
     * position.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSyllatchPK) ) return false;
        SSyllatchPK castOther = (SSyllatchPK) other;
        return new EqualsBuilder()
            .append(this.getSyllnen(), castOther.getSyllnen())
            .append(this.getSyllCd(), castOther.getSyllCd())
            .append(this.getFiletype(), castOther.getFiletype())
            .append(this.getSeqno(), castOther.getSeqno())
            .isEquals();
    }

    /**
     * Starting at 17, each step multiplies the running total by 37 and adds the part's hash. With
     * all parts null that gives 17 * 37^4 = 31860737; with seqno 2 and the rest null it gives
     * 31860739.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSyllnen())
            .append(getSyllCd())
            .append(getFiletype())
            .append(getSeqno())
            .toHashCode();
    }
}
