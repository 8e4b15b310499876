/*
 * A serializable bean keyed by a JKysykPK in comp_id that also carries a linked JJnkjn and a set
 * of code, number and date fields. equals, hashCode and toString read only comp_id, so kysykNo,
 * kojinId, the dates and the linked JJnkjn never affect equality or hashing. Callers can build an
 * instance through either constructor or create an empty one and fill it with setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKysyk implements Serializable {

	private JKysykPK comp_id;
	private Date tekenddy;
	private Integer kojinId;
	private String kysykNo;
	private String mibunCd;
	private String jyokinkn;
	private String zaisykkn;
	private String syoksycd;
	private String ksnptncd;
	private Integer dokojnid;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer updateno;

	/**
	 * This linked object is held by reference and is left out of equals and hashCode, so setting
	 * or replacing it never changes the bean's identity.
	 */
	private JJnkjn jjnkjn;
	
	/**
	 * This constructor has no kojinId argument. Several neighbouring arguments share the String
	 * type, so swapping mibunCd and jyokinkn, for instance, compiles without any warning and
	 * stores the values in the wrong fields.
	 */
	public JKysyk(JKysykPK comp_id, Date tekenddy, String kysykNo,
			String mibunCd, String jyokinkn, String zaisykkn,
			String syoksycd, String ksnptncd, Integer dokojnid,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			Integer updateno, JJnkjn jjnkjn) {
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.tekenddy = tekenddy;
		this.kysykNo = kysykNo;
		this.mibunCd = mibunCd;
		this.jyokinkn = jyokinkn;
		this.zaisykkn = zaisykkn;
		this.syoksycd = syoksycd;
		this.ksnptncd = ksnptncd;
		this.dokojnid = dokojnid;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
		this.jjnkjn = jjnkjn;
	}

	public JKysyk() {
	}

	/**
	 * This constructor leaves syoksycd, ksnptncd, dokojnid, createdy, updatedy, updatskn, updatuid
	 * and updateno null until their setters are called.
	 */
	public JKysyk(JKysykPK comp_id, Date tekenddy, String kysykNo,
			String mibunCd, String jyokinkn, String zaisykkn, JJnkjn jjnkjn) {
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.tekenddy = tekenddy;
		this.kysykNo = kysykNo;
		this.mibunCd = mibunCd;
		this.jyokinkn = jyokinkn;
		this.zaisykkn = zaisykkn;
		this.jjnkjn = jjnkjn;
	}

	public JKysykPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JKysykPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getTekenddy() {
		return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getKysykNo() {
		return this.kysykNo;
	}

	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	public String getMibunCd() {
		return this.mibunCd;
	}

	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	public String getJyokinkn() {
		return this.jyokinkn;
	}

	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	public String getZaisykkn() {
		return this.zaisykkn;
	}

	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}

	public String getSyoksycd() {
		return this.syoksycd;
	}

	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}

	public String getKsnptncd() {
		return this.ksnptncd;
	}

	public void setKsnptncd(String ksnptncd) {
		this.ksnptncd = ksnptncd;
	}

	public Integer getDokojnid() {
		return this.dokojnid;
	}

	public void setDokojnid(Integer dokojnid) {
		this.dokojnid = dokojnid;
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

	public JJnkjn getJJnkjn() {
		return this.jjnkjn;
	}

	public void setJJnkjn(JJnkjn jjnkjn) {
		this.jjnkjn = jjnkjn;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Only comp_id is compared. An instance with a null comp_id equals any other instance whose
	 * comp_id is also null.
	 */
	public boolean equals(Object other) {
		if ((this == other ))return true;
		if ((other == null ))return false;
		if (!(other instanceof JKysyk) )return false;
		JKysyk castOther = (JKysyk) other;

		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id())
				.isEquals();
	}

	/**
	 * This hash follows equals by reading only comp_id. Changing comp_id while the object sits in
	 * a HashSet leaves it in the wrong bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getComp_id())
				.toHashCode();
	}

/**
 * The getter never hands back null and creates an empty map when the field is null. The setter
 * maps null to a new empty map and otherwise stores the caller's map itself, so changes made
 * through either side are shared.
 */
private Map<String,Object> customProps = new HashMap<String,Object>();
public Map<String,Object> getCustomProps() {
if(customProps  == null){
customProps = new HashMap<String,Object>();
}
return customProps;
}
public void setCustomProps(Map<String,Object> customProps) {
if (customProps == null) {
this.customProps = new HashMap<String,Object>();
}else{
this.customProps = customProps;
}
}

}
