/*
 * Carries one record keyed by a TSnselPK, with a name, an int sort number, an Integer counter, two
 * dates, two strings, a TSnkmk link and a map of extra properties. Identity rests on the key
 * alone: equals, hashCode and toString read only comp_id, so instances that share a key match
 * however their other fields differ. Fields are set through the constructors or setters in any
 * order, and none are checked.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnsel implements Serializable {

	private TSnselPK comp_id;

	private String selctnam;

	/**
	 * A primitive, so it reads 0 rather than null when the default constructor is used and it is
	 * never set.
	 */
	private int sortNo;

	private Integer updateno; 

	private Date createdy; 

	private Date updatedy; 

	private String updatskn; 

	private String updatuid; 

	/**
	 * Named like its type; where the bare name could mean either, Java resolves it to this field,
	 * including the same-named constructor and setter parameters.
	 */
	private TSnkmk TSnkmk; 

	/**
	 * Full constructor
	 */
	public TSnsel(TSnselPK comp_id, String selctnam, int sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TSnkmk TSnkmk) {
		this.comp_id = comp_id;
		this.selctnam = selctnam;
		this.sortNo = sortNo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.TSnkmk = TSnkmk;
	}

	/**
	 * Default constructor
	 */
	public TSnsel() {
		super();
	}

	/**
	 * Only the key, name and sort number are set; the other references stay null and customProps
	 * is still the empty map from its initializer.
	 */
	public TSnsel(TSnselPK comp_id, String selctnam, int sortNo) {
		this.comp_id = comp_id;
		this.selctnam = selctnam;
		this.sortNo = sortNo;
	}

	public TSnselPK getComp_id() {
		return this.comp_id;
	}
	
	public void setComp_id(TSnselPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSelctnam() {
		return this.selctnam;
	}
	
	public void setSelctnam(String selctnam) {
		this.selctnam = selctnam;
	}

	public int getSortNo() {
		return this.sortNo;
	}
	
	public void setSortNo(int sortNo) {
		this.sortNo = sortNo;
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

	public TSnkmk getTSnkmk() {
		return this.TSnkmk;
	}
	
	public void setTSnkmk(TSnkmk TSnkmk) {
		this.TSnkmk = TSnkmk;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id() )
			.toString();
	}

	/**
	 * EqualsBuilder treats two null keys as equal, so two instances built without a key count as
	 * the same record.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TSnsel) ) return false;
		TSnsel castOther = (TSnsel) other; 
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id() )
			.isEquals();
	}

	/**
	 * HashCodeBuilder starts at 17 with multiplier 37, giving 629 for a null key and 629 plus the
	 * key's hash otherwise; changing comp_id while the object sits in a hash set or map leaves it
	 * under its old bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

    private Map<String,Object> customProps = new HashMap<String, Object>();

    public Map<String,Object> getCustomProps() {
    	if ( customProps == null ) {
    		customProps = new HashMap<String, Object>();
    	}
        return customProps;
    }
    
    /**
     * A null argument becomes a fresh empty map; any other map is stored as is, so later writes
     * through the caller's reference show up here.
     */
    public void setCustomProps(Map<String,Object> customProps) {
    	if ( customProps == null ) {
    		this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
    }

}
