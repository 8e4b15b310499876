/*
 * A serializable record joining a YwszkPK composite key to update bookkeeping fields and a
 * reference to a Syozk object. Its equals, hashCode and toString consider only comp_id. The syozk
 * reference, the bookkeeping values and the customProps side map do not affect identity.
 * customProps is never handed out as null.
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
 * 約割・所属対応
 * 
 */
public class Ywszk implements Serializable {

    /** PK属性 */
    private YwszkPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Ignored by equals, hashCode and toString, so setting it changes neither identity nor the
     * printed form.
     */
    private Syozk syozk;

    /**
     * Assigns every field, including the syozk reference, exactly as passed. Nothing is validated
     * or defaulted.
     */
    public Ywszk(YwszkPK comp_id, Integer updateno, Date createdy,
        Date updatedy, String updatskn, String updatuid, Syozk syozk) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.syozk = syozk;
    }

    public Ywszk() {
        
    }

    public Ywszk(YwszkPK comp_id) {
        this.comp_id = comp_id;
    }

    public YwszkPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(YwszkPK comp_id) {
        this.comp_id = comp_id;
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

    public Syozk getSyozk() {
        return syozk;
    }

    public void setSyozk(Syozk syozk) {
        this.syozk = syozk;
    }

    /**
     * Shows comp_id only. When the key is null the text still prints, with ToStringBuilder's null
     * marker in place of the value.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equal keys decide equality. Two Ywszk objects that both lack a key compare equal, since
     * EqualsBuilder matches a null pair.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Ywszk) ) return false;
        Ywszk castOther = (Ywszk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	private Map<String, Object> customProps = new HashMap<String, Object>(); 
	
	public Map<String, Object> getCustomProps() {
		if(customProps == null){
			customProps = new HashMap();
		}
		return customProps;
	}

	/**
	 * Keeps the caller's map by reference. Passing null resets the field to a new empty HashMap
	 * instead of storing null.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null){
			this.customProps = new HashMap();
		}else{
		this.customProps = customProps;
		}
	}

}
