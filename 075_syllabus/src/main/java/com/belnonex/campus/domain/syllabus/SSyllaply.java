/*
 * Groups one SSyllaplyPK key with an applyKn value, update-tracking fields and a link to one
 * SKougi. Equality, hashing and toString depend on comp_id alone, so the SKougi link and the other
 * fields never affect whether two instances are equal.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSyllaply implements Serializable {
	private SSyllaplyPK comp_id;
    private String applyKn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * The field shares its name with its type. Where an expression is expected, the bare name
     * SKougi refers to this field.
     */
    private SKougi SKougi;

    public SSyllaply(SSyllaplyPK comp_id, String applyKn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, SKougi SKougi) {
        this.comp_id = comp_id;
        this.applyKn = applyKn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SKougi = SKougi;
    }

    public SSyllaply() {
    }

    /**
     * Sets only the key; applyKn, the update fields and SKougi stay null.
     */
    public SSyllaply(SSyllaplyPK comp_id) {
        this.comp_id = comp_id;
    }


	public SSyllaplyPK getComp_id() {
		return comp_id;
	}


	/**
	 * Replacing the key alters hashCode. An instance already in a HashSet, or used as a HashMap
	 * key, must be removed before this call and added back after.
	 */
	public void setComp_id(SSyllaplyPK comp_id) {
		this.comp_id = comp_id;
	}


	public String getApplyKn() {
		return applyKn;
	}


	public void setApplyKn(String applyKn) {
		this.applyKn = applyKn;
	}


	public Integer getUpdateno() {
		return updateno;
	}


	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}


	public Date getCreatedy() {
		return createdy;
	}


	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}


	public Date getUpdatedy() {
		return updatedy;
	}


	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}


	public String getUpdatskn() {
		return updatskn;
	}


	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}


	public String getUpdatuid() {
		return updatuid;
	}


	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}


	public SKougi getSKougi() {
		return SKougi;
	}


	public void setSKougi(SKougi SKougi) {
		this.SKougi = SKougi;
	}

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances whose keys are both null compare equal, since EqualsBuilder treats a pair of
     * nulls as a match.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSyllaply) ) return false;
        SSyllaply castOther = (SSyllaply) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Consistent with equals because it reads the same single field; the result is 17 * 37 plus
     * the key's own hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
