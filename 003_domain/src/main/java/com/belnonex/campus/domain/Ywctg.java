/*
 * A serializable record that pairs a YwctgPK composite key with a string value operatkn and update
 * bookkeeping fields: a counter, two dates and two strings. Identity rests on the key alone.
 * equals, hashCode and toString read only comp_id, so the other fields and the customProps map can
 * change without altering equality. The customProps accessors never hand back null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 約割・作業メニュー対応
 * 
 */
public class Ywctg implements Serializable {

    /** PK属性 */
    private YwctgPK comp_id;

    private String operatkn;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    public Ywctg(YwctgPK comp_id, String operatkn, Integer updateno, Date createdy,
        Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.operatkn = operatkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public Ywctg() {
        
    }

    /**
     * Sets only the key and operatkn. updateno, both dates and both trailing strings stay null
     * until their setters are called.
     */
    public Ywctg(YwctgPK comp_id, String operatkn) {
        this.comp_id = comp_id;
        this.operatkn = operatkn;
    }

    public YwctgPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(YwctgPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getOperatkn() {
        return operatkn;
    }

    public void setOperatkn(String operatkn) {
        this.operatkn = operatkn;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances with equal keys are equal even when operatkn or the bookkeeping fields differ.
     * Two instances whose comp_id is null on both sides are also equal, because EqualsBuilder
     * treats a pair of nulls as a match.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Ywctg) ) return false;
        Ywctg castOther = (Ywctg) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Built from comp_id only, matching equals. Changing the key with setComp_id while the object
     * sits in a HashSet, or serves as a HashMap key, leaves it in the wrong bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * Kept out of equals, hashCode and toString, so entries here never affect identity.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>(); 
	
	public Map<String, Object> getCustomProps() {
		if(customProps == null){
			customProps = new HashMap();
		}
		return customProps;
	}

	/**
	 * A null argument is replaced by a fresh empty HashMap. Otherwise the caller's map itself is
	 * stored, so later changes through either reference are seen by both.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null){
			this.customProps = new HashMap();
		}else{
		this.customProps = customProps;
		}
	}

}
