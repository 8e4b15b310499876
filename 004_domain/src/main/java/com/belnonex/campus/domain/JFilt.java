/*
 * Holds one serializable record keyed by a JFiltPK composite key, with an int kojinId, a
 * BigDecimal value, several string, date and counter fields and a reference to a JFilet object.
 * Equality, hashing and toString come from comp_id alone, so every other field can change without
 * changing how the object behaves in a set or map.
 */
package com.belnonex.campus.domain;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JFilt implements java.io.Serializable {
	
    
    private JFiltPK comp_id;
    /**
     * Primitive int, so an object built with the no-argument constructor holds 0 here rather than
     * null.
     */
    private int kojinId;
    private BigDecimal value;
    private String filidokn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private JFilet JFilet;

    public JFilt(JFiltPK comp_id, int kojinId, BigDecimal value, String filidokn, Integer updateno, Date createdy,
    		Date updatedy, String updatskn, String updatuid, JFilet JFilet) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.value = value;
        this.filidokn = filidokn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JFilet = JFilet;
    }
    
    public JFilt() {}

	/**
	 * Sets only the key and kojinId; value, the Integer, String and Date fields and JFilet stay
	 * null.
	 */
	public JFilt(JFiltPK comp_id, int kojinId) {
		this.comp_id = comp_id;
		this.kojinId = kojinId;
	}

	public JFiltPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JFiltPK comp_id) {
		this.comp_id = comp_id;
	}
	
	public int getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(int kojinId) {
		this.kojinId = kojinId;
	}	

	public BigDecimal getValue() {
		return this.value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}
	
	public String getFilidokn() {
		return this.filidokn;
	}
	
	public void setFilidokn(String filidokn) {
		this.filidokn = filidokn;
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
	
	public JFilet getJFilet() {
		return this.JFilet;
	}

	public void setJFilet(JFilet JFilet) {
		this.JFilet = JFilet;
	}

	/**
	 * Prints only the key, whose own toString lists all ten key parts.
	 */
	@Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two JFilt objects are equal when their keys are equal by JFiltPK.equals, whatever their
     * other fields hold; two objects whose comp_id are both null also compare equal, because
     * EqualsBuilder treats two nulls as equal. A null argument fails the instanceof test and
     * returns false.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( !(other instanceof JFilt) ) return false;
		
		JFilt castOther = (JFilt) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Built from comp_id alone to stay consistent with equals; changing comp_id through setComp_id
     * while the object sits in a HashSet or as a HashMap key changes this value, and the entry can
     * no longer be found.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
