/*
 * Serializable record keyed by a PCbtsyPK in comp_id. It holds strings, a primitive int, an update
 * number, two dates and references to a PCbnet and a Tsykh object. As in PCbtjy, equals, hashCode
 * and toString rely on comp_id alone, and a map of extra properties is kept non-null by its
 * accessors.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PCbtsy implements Serializable {

	// Fields

	private PCbtsyPK comp_id;
	private String taisyokn;
	/**
	 * Declared as a primitive int, unlike the other numeric fields, so it can never be null; it
	 * reads as 0 under the default constructor until set.
	 */
	private int taisyId;
	private String cbperskn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Shares its name with its type; in expressions the name resolves to this field.
	 */
	private PCbnet PCbnet;
	private Tsykh tsykh;

	// Constructors

	/** full constructor */
	public PCbtsy(PCbtsyPK comp_id, String taisyokn, int taisyId,
			String cbperskn, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid, PCbnet PCbnet, Tsykh tsykh) {
		this.comp_id = comp_id;
		this.taisyokn = taisyokn;
		this.taisyId = taisyId;
		this.cbperskn = cbperskn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.PCbnet = PCbnet;
		this.tsykh = tsykh;
	}

	/** default constructor */
	public PCbtsy() {
	}

	/** minimal constructor */
	public PCbtsy(PCbtsyPK comp_id, String taisyokn, int taisyId,
			String cbperskn) {
		// Takes taisyId as an int, so a caller passing a null Integer gets a NullPointerException
		// from unboxing before this body runs; the update number, dates and both references stay
		// null.
		this.comp_id = comp_id;
		this.taisyokn = taisyokn;
		this.taisyId = taisyId;
		this.cbperskn = cbperskn;
	}

	// Property accessors

	public PCbtsyPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(PCbtsyPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getTaisyokn() {
		return this.taisyokn;
	}

	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	public int getTaisyId() {
		return this.taisyId;
	}

	public void setTaisyId(int taisyId) {
		this.taisyId = taisyId;
	}

	public String getCbperskn() {
		return this.cbperskn;
	}

	public void setCbperskn(String cbperskn) {
		this.cbperskn = cbperskn;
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

	public PCbnet getPCbnet() {
		return this.PCbnet;
	}

	public void setPCbnet(PCbnet PCbnet) {
		this.PCbnet = PCbnet;
	}

	public Tsykh getTsykh() {
		return this.tsykh;
	}

	public void setTsykh(Tsykh tsykh) {
		this.tsykh = tsykh;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Only comp_id is compared; taisyId and both object references play no part.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof PCbtsy))
			return false;
		PCbtsy castOther = (PCbtsy) other;

		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Consistent with equals because it hashes comp_id alone.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getComp_id())
				.toHashCode();
	}

	//自訂屬性，不會是 null
	private Map<String, Object> customProps  = new HashMap<String, Object>();
	
	/**
	 * Returns the live map, creating an empty one first if the field is null, so the caller never
	 * receives null.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps==null){
			customProps=new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null is swapped for a new empty map; any other map is stored by reference and stays shared
	 * with the caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps==null){
			this.customProps=new HashMap<String, Object>();
		}else{
			this.customProps = customProps;
		}
	}

}
