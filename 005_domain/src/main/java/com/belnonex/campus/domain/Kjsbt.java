/*
 * Holds one Kjsbt record keyed by a KjsbtPK in comp_id, carrying btnopekn, two Dates, two strings,
 * an updateno and a reference to a Btnop. equals and hashCode use comp_id alone. A Kjsbt therefore
 * stays findable in a HashSet only while comp_id, and the four strings inside it, stay unchanged.
 * customProps holds extra values outside equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjsbt implements Serializable {

  // Fields    

     private KjsbtPK comp_id;
     private String btnopekn;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private Integer updateno;
     private Btnop btnop;


    // Constructors

    /** full constructor */
    public Kjsbt(KjsbtPK comp_id, String btnopekn, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, Btnop btnop) {
        this.comp_id = comp_id;
        this.btnopekn = btnopekn;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.btnop = btnop;
    }
    
    /** default constructor */
    public Kjsbt() {
    }

	/** minimal constructor */
    public Kjsbt(KjsbtPK comp_id, String btnopekn) {
        // Sets only comp_id and btnopekn; both Dates, updatskn, updatuid, updateno and btnop stay
        // null.
        this.comp_id = comp_id;
        this.btnopekn = btnopekn;
    }

    
    // Property accessors

    public KjsbtPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(KjsbtPK comp_id) {
        this.comp_id = comp_id;
    }
    public String getBtnopekn() {
        return this.btnopekn;
    }
    
    public void setBtnopekn(String btnopekn) {
        this.btnopekn = btnopekn;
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
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public Btnop getBtnop() {
        return this.btnop;
    }
    
    public void setBtnop(Btnop btnop) {
        this.btnop = btnop;
    }




    /**
     * Prints comp_id only, leaving btnopekn and btnop out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * An equal comp_id makes two Kjsbt equal whatever btnopekn or btnop hold; a null key on both
     * sides also matches.
     */
    @Override
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( !(other instanceof Kjsbt) ) return false;
		 Kjsbt castOther = ( Kjsbt ) other; 
         
		 return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    /**
     * With all four key strings null, KjsbtPK hashes to 31860737, and this method adds one more
     * step: 17 * 37 + 31860737 = 31861366.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() { 
		// Recreates the map when the field is null, so the getter never hands back null.
		if(customProps == null) customProps = new HashMap<String, Object>();
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) { 
		// A null argument resets the field to an empty map instead of storing null; otherwise the
		// given map is kept by reference.
		if(customProps == null) this.customProps = new HashMap<String, Object>();
		else this.customProps = customProps;
	}
}
