/*
 * Holds one serializable row keyed by a V2PaswdPK comp_id, with an int kojinId, a password string,
 * two flag strings and update bookkeeping fields, all moved in and out through plain getters and
 * setters. Identity rests on comp_id alone: equals, hashCode and toString use only it. Two
 * instances with the same comp_id therefore count as the same in hash-based collections, whatever
 * their other fields hold.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class V2Paswd implements Serializable {

	private V2PaswdPK comp_id;
	/**
	 * Primitive int, so the no-arg constructor leaves it at 0 rather than null.
	 */
	private int kojinId;
	private String password;
	private String pshnkflg;
	private String stopFlg;
	private String yukreckn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	
	public V2Paswd(V2PaswdPK comp_id,
			int kojinId,
			String password,
			String pshnkflg,
			String stopFlg,
			String yukreckn,
			Integer updateno,
			Date createdy,
			Date updatedy,
			String updatskn,
			String updatuid){
		
		this.comp_id = comp_id;
		
		this.kojinId = kojinId;
		this.password = password;
		this.pshnkflg = pshnkflg;
		this.stopFlg = stopFlg;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		
	}

	public V2Paswd() {
		
	}

	public V2Paswd(V2PaswdPK comp_id,
			int kojinId){
		
		this.comp_id = comp_id;
		
		this.kojinId = kojinId;
		
	}
	
  public V2PaswdPK getComp_id(){
  		return this.comp_id;
  }
  
  public void setComp_id(V2PaswdPK comp_id){
  		this.comp_id = comp_id;
  }

	public int getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(int kojinId) {
		this.kojinId = kojinId;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPshnkflg() {
		return this.pshnkflg;
	}

	public void setPshnkflg(String pshnkflg) {
		this.pshnkflg = pshnkflg;
	}

	public String getStopFlg() {
		return this.stopFlg;
	}

	public void setStopFlg(String stopFlg) {
		this.stopFlg = stopFlg;
	}

	public String getYukreckn() {
		return this.yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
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

	
	public String toString() {
		return new ToStringBuilder(this).append("comp_id",
				getComp_id()).toString();
	}

	/**
	 * EqualsBuilder treats two null comp_ids as equal, so two instances made with the no-arg
	 * constructor compare equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof V2Paswd))
			return false;
		V2Paswd castOther = (V2Paswd) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes comp_id only, consistent with equals; with a null comp_id the default builder gives
	 * 17 × 37 = 629. Changing comp_id through setComp_id while the object is in a HashSet or is a
	 * HashMap key moves its hash, so lookups then miss it.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
}
