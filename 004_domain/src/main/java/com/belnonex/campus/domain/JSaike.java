/*
 * Mutable record holding a composite JSaikePK identifier, a date, an integer amount, a set of
 * string codes (five of them numbered syozkcd values), the same update bookkeeping fields as
 * JSaihb, and a reference to a JHatri object. Equals and hashCode come from comp_id alone. Every
 * other field can therefore change without affecting how an instance behaves in a HashSet or as a
 * map key, while changing comp_id does affect it. Like JSaihb, it carries a map of extra
 * properties whose getter and setter both keep it non-null.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JSaike entity.
 */

public class JSaike implements java.io.Serializable {

	// Fields

	private JSaikePK comp_id;
	private Date keienddy;
	private Integer kingaku;
	private String tnkrnkcd;
	private String shikyukn;
	private String kinmchcd;
	private String sykojflg;
	private String koyoktai;
	private String kinmbsyo;
	private String kinmnayo;
	private String kimjirem;
	private String settiCd;
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	
	/**
	 * The field has the same name as its type. In type positions the bare name still means the
	 * class, but inside expressions in this class it resolves to this field.
	 */
	private JHatri JHatri;
	
	// Constructors

	/** full constructor */
	public JSaike(JSaikePK comp_id, Date keienddy, Integer kingaku,
			String tnkrnkcd, String shikyukn, String kinmchcd, String sykojflg,
			String koyoktai, String kinmbsyo, String kinmnayo, String kimjirem,
			String settiCd, String syozkcd1, String syozkcd2, String syozkcd3,
			String syozkcd4, String syozkcd5, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, JHatri JHatri) {
		
		this.comp_id = comp_id;
		this.keienddy = keienddy;
		this.kingaku = kingaku;
		this.tnkrnkcd = tnkrnkcd;
		this.shikyukn = shikyukn;
		this.kinmchcd = kinmchcd;
		this.sykojflg = sykojflg;
		this.koyoktai = koyoktai;
		this.kinmbsyo = kinmbsyo;
		this.kinmnayo = kinmnayo;
		this.kimjirem = kimjirem;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JHatri = JHatri;
	}

	/** default constructor */
	public JSaike() {
	}

	/** minimal constructor */
	public JSaike(JSaikePK comp_id, Date keienddy, String settiCd,
			String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4,
			String syozkcd5) {
		this.comp_id = comp_id;
		this.keienddy = keienddy;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
	}

	// Property accessors

	public JSaikePK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing comp_id changes this object's equals and hashCode results. Remove the object from
	 * any hash-based collection before calling this, and add it back afterwards.
	 */
	public void setComp_id(JSaikePK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getKeienddy() {
		return this.keienddy;
	}

	public void setKeienddy(Date keienddy) {
		this.keienddy = keienddy;
	}

	public Integer getKingaku() {
		return this.kingaku;
	}

	public void setKingaku(Integer kingaku) {
		this.kingaku = kingaku;
	}

	public String getTnkrnkcd() {
		return this.tnkrnkcd;
	}

	public void setTnkrnkcd(String tnkrnkcd) {
		this.tnkrnkcd = tnkrnkcd;
	}

	public String getShikyukn() {
		return this.shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getKinmchcd() {
		return this.kinmchcd;
	}

	public void setKinmchcd(String kinmchcd) {
		this.kinmchcd = kinmchcd;
	}

	public String getSykojflg() {
		return this.sykojflg;
	}

	public void setSykojflg(String sykojflg) {
		this.sykojflg = sykojflg;
	}

	public String getKoyoktai() {
		return this.koyoktai;
	}

	public void setKoyoktai(String koyoktai) {
		this.koyoktai = koyoktai;
	}

	public String getKinmbsyo() {
		return this.kinmbsyo;
	}

	public void setKinmbsyo(String kinmbsyo) {
		this.kinmbsyo = kinmbsyo;
	}

	public String getKinmnayo() {
		return this.kinmnayo;
	}

	public void setKinmnayo(String kinmnayo) {
		this.kinmnayo = kinmnayo;
	}

	public String getKimjirem() {
		return this.kimjirem;
	}

	public void setKimjirem(String kimjirem) {
		this.kimjirem = kimjirem;
	}

	public String getSettiCd() {
		return this.settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return this.syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return this.syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return this.syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return this.syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return this.syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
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

	public JHatri getJHatri() {
		return this.JHatri;
	}

	public void setJHatri(JHatri JHatri) {
		this.JHatri = JHatri;
	}

	/**
	 * Prints only comp_id, which in turn prints both of its own fields. An instance with hatureno
	 * 5 and keihatno 1 ends in something like [comp_id=...[hatureno=5,keihatno=1]] after the class
	 * name and identity hash.
	 */
	public String toString() {
		return new ToStringBuilder(this).append(
				"comp_id", getComp_id()).toString();
	}

	/**
	 * Equality rests on comp_id alone. Two JSaike objects with equal keys are equal even if
	 * kingaku or any code differs, and two objects whose comp_id is null are equal to each other.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof JSaike)) {
			return false;
		}
		JSaike castOther = (JSaike) other;
		return new EqualsBuilder().append(
				this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Uses the same single field as equals, so equal objects get equal hash codes. A null comp_id
	 * still yields a fixed hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	
	private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * カスタムフィールドのMapを取得します。
	 */
	public Map<String, Object> getCustomProps() {
		// Guards against a null field so the returned map can always be used for put and get.
		if( customProps == null ) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
 
	/**
	 * カスタムフィールドのMapを設定します。
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument resets the field to an empty map. A non-null map is kept by reference,
		// so the caller and this object share it.
		if( customProps == null ) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
