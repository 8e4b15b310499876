/*
 * Holds a serializable, mutable record keyed by a composite TEnansPK. Besides the key it carries a
 * String answer, the bookkeeping fields updateno, createdy, updatedy, updatskn and updatuid, a
 * reference to a TEntai, and an open-ended map of extra properties. Identity rests on the key
 * alone: equals, hashCode and toString read only comp_id, and equals and hashCode hand the
 * comparison on to TEnansPK, which weighs all five of its parts. Instances can be built empty and
 * filled through setters, or given every field at once.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TEnans  implements Serializable {
    /**
     * This is the only input to equals, hashCode and toString. If it is replaced through
     * setComp_id while the object sits in a HashSet or serves as a HashMap key, the object stays
     * filed under its old hash.
     */
    private TEnansPK comp_id;
    private String answer;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private TEntai TEntai;

	public TEnans(TEnansPK comp_id, String answer, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TEntai TEntai) {
        this.comp_id = comp_id;
        this.answer = answer;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.TEntai = TEntai;
    }
    public TEnans() {
    }

	public TEnans(TEnansPK comp_id) {
        this.comp_id = comp_id;
    }
    
    public TEnansPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(TEnansPK comp_id) {
        this.comp_id = comp_id;
    }
    public String getAnswer() {
        return this.answer;
    }
    
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public Date getCreatedy() {
        return this.createdy;
    }
    
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }
    public Date getUpdatedy() {
        return this.updatedy;
    }
    
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }
    public String getUpdatskn() {
        return this.updatskn;
    }
    
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }
    public String getUpdatuid() {
        return this.updatuid;
    }
    
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }
    public TEntai getTEntai() {
        return this.TEntai;
    }
    
    public void setTEntai(TEntai TEntai) {
        this.TEntai = TEntai;
    }




    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two TEnans match when their keys match by TEnansPK.equals, whatever their other fields hold.
     * EqualsBuilder counts two null keys as equal and a null key against a non-null key as
     * unequal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TEnans) ) return false;
        TEnans castOther = (TEnans) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * This stays in step with equals because it hashes only the key. With a null key,
     * HashCodeBuilder returns its seed product, 17 × 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * This is filled before any constructor body runs, so all three constructors start with an
	 * empty map. The class is Serializable and this is an ordinary field, so every value put here
	 * must itself be serializable for the entity to serialize.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * This never returns null, because an empty map is made on demand if the field is null. The
	 * live map is returned, so entries the caller puts in are stored on this entity.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null) {
			customProps = new HashMap<String, Object>();
		}

		return this.customProps;
	}

	/**
	 * A null argument resets the field to a fresh empty map. Any other map is kept as is rather
	 * than copied, so later changes made through either reference are seen by both.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
