/*
 * Groups one SSyllatchPK key with a note, update-tracking fields and a link to one SAtchfile. As
 * in SRepotrgt and SSyllaply, equals, hashCode and toString use comp_id only, so the note and the
 * linked SAtchfile never decide equality.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSyllatch implements Serializable {
	private SSyllatchPK comp_id;
    private String atfNote;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * Held by reference from the constructor or setter. Two records with equal keys may still
     * point at different SAtchfile objects.
     */
    private SAtchfile SAtchfile;

    public SSyllatch(SSyllatchPK comp_id, String atfNote, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, SAtchfile SAtchfile) {
        this.comp_id = comp_id;
        this.atfNote = atfNote;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SAtchfile = SAtchfile;
    }

    public SSyllatch() {
    }

    /**
     * Sets the key and the SAtchfile link; the note and update fields stay null.
     */
    public SSyllatch(SSyllatchPK comp_id, SAtchfile SAtchfile) {
        this.comp_id = comp_id;
        this.SAtchfile = SAtchfile;
    }

	public SSyllatchPK getComp_id() {
		return comp_id;
	}

	/**
	 * The key drives hashCode, so change it only while the instance is outside any hash-based
	 * collection.
	 */
	public void setComp_id(SSyllatchPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getAtfNote() {
		return atfNote;
	}

	public void setAtfNote(String atfNote) {
		this.atfNote = atfNote;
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

	public SAtchfile getSAtchfile() {
		return SAtchfile;
	}

	public void setSAtchfile(SAtchfile SAtchfile) {
		this.SAtchfile = SAtchfile;
	}

    /**
     * Prints only the key, whose own toString lists its four parts, so the note and file link
     * never appear in the output.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // Subclass instances pass this check, and null fails it.
        if ( !(other instanceof SSyllatch) ) return false;
        SSyllatch castOther = (SSyllatch) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Matches equals by hashing the key alone; a null key yields 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
