/*
 * Holds one record as a serializable bean keyed by a JNchkoPK. It carries a run of Integer
 * amounts, one extra date, an update counter, creation and update dates and two strings, and none
 * of these values is checked. equals, hashCode and toString look only at comp_id, so the other
 * fields never affect identity. Beside the mapped fields it keeps a free-form map of extra
 * properties, and its getter and setter make sure a non-null map is held. That map is also left
 * out of equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JNchko implements Serializable {

	// Fields

	private JNchkoPK comp_id;
	/**
	 * The Integer fields are boxed, so each may be null when not set, and code that unboxes them
	 * for arithmetic must check for null first.
	 */
	private Integer newsehok;
	private Integer oldsehok;
	private Integer kaigohgk;
	private Integer newkjngk;
	private Integer kojnnkgk;
	private Integer sehokjgk;
	private Integer chosnhgk;
	private Integer sonhkjgk;
	private Integer sksyahor;
	private Integer skkyosik;
	private Integer haigsogk;
	private Integer jyusyukj;
	private Integer konknhor;
	private Integer haigtkkj;
	private Integer jsnhkjgk;
	private Date kyjustdy;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	// Constructors

	public JNchko(JNchkoPK comp_id, Integer newsehok, Integer oldsehok,
			Integer kaigohgk, Integer newkjngk, Integer kojnnkgk,
			Integer sehokjgk, Integer chosnhgk, Integer sonhkjgk,
			Integer sksyahor, Integer skkyosik, Integer haigsogk,
			Integer jyusyukj, Integer konknhor, Integer haigtkkj,
			Integer jsnhkjgk, Date kyjustdy, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		// Copies each argument straight into the field of the same name. customProps is not a
		// parameter, so it keeps the empty map from its initializer.
		super();
		this.comp_id = comp_id;
		this.newsehok = newsehok;
		this.oldsehok = oldsehok;
		this.kaigohgk = kaigohgk;
		this.newkjngk = newkjngk;
		this.kojnnkgk = kojnnkgk;
		this.sehokjgk = sehokjgk;
		this.chosnhgk = chosnhgk;
		this.sonhkjgk = sonhkjgk;
		this.sksyahor = sksyahor;
		this.skkyosik = skkyosik;
		this.haigsogk = haigsogk;
		this.jyusyukj = jyusyukj;
		this.konknhor = konknhor;
		this.haigtkkj = haigtkkj;
		this.jsnhkjgk = jsnhkjgk;
		this.kyjustdy = kyjustdy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public JNchko() {
	}

	/** minimal constructor */
	public JNchko(JNchkoPK comp_id) {
		// Sets only the key. Every other mapped field stays null, while customProps still starts
		// as an empty map.
		this.comp_id = comp_id;
	}

	// Property accessors

	public JNchkoPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JNchkoPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getNewsehok() {
		return newsehok;
	}

	public void setNewsehok(Integer newsehok) {
		this.newsehok = newsehok;
	}

	public Integer getOldsehok() {
		return oldsehok;
	}

	public void setOldsehok(Integer oldsehok) {
		this.oldsehok = oldsehok;
	}

	public Integer getKaigohgk() {
		return kaigohgk;
	}

	public void setKaigohgk(Integer kaigohgk) {
		this.kaigohgk = kaigohgk;
	}

	public Integer getNewkjngk() {
		return newkjngk;
	}

	public void setNewkjngk(Integer newkjngk) {
		this.newkjngk = newkjngk;
	}

	public Integer getKojnnkgk() {
		return kojnnkgk;
	}

	public void setKojnnkgk(Integer kojnnkgk) {
		this.kojnnkgk = kojnnkgk;
	}

	public Integer getSehokjgk() {
		return sehokjgk;
	}

	public void setSehokjgk(Integer sehokjgk) {
		this.sehokjgk = sehokjgk;
	}

	public Integer getChosnhgk() {
		return chosnhgk;
	}

	public void setChosnhgk(Integer chosnhgk) {
		this.chosnhgk = chosnhgk;
	}

	public Integer getSonhkjgk() {
		return sonhkjgk;
	}

	public void setSonhkjgk(Integer sonhkjgk) {
		this.sonhkjgk = sonhkjgk;
	}

	public Integer getSksyahor() {
		return sksyahor;
	}

	public void setSksyahor(Integer sksyahor) {
		this.sksyahor = sksyahor;
	}

	public Integer getSkkyosik() {
		return skkyosik;
	}

	public void setSkkyosik(Integer skkyosik) {
		this.skkyosik = skkyosik;
	}

	public Integer getHaigsogk() {
		return haigsogk;
	}

	public void setHaigsogk(Integer haigsogk) {
		this.haigsogk = haigsogk;
	}

	public Integer getJyusyukj() {
		return jyusyukj;
	}

	public void setJyusyukj(Integer jyusyukj) {
		this.jyusyukj = jyusyukj;
	}

	public Integer getKonknhor() {
		return konknhor;
	}

	public void setKonknhor(Integer konknhor) {
		this.konknhor = konknhor;
	}

	public Integer getHaigtkkj() {
		return haigtkkj;
	}

	public void setHaigtkkj(Integer haigtkkj) {
		this.haigtkkj = haigtkkj;
	}

	public Integer getJsnhkjgk() {
		return jsnhkjgk;
	}

	public void setJsnhkjgk(Integer jsnhkjgk) {
		this.jsnhkjgk = jsnhkjgk;
	}

	public Date getKyjustdy() {
		return kyjustdy;
	}

	public void setKyjustdy(Date kyjustdy) {
		// Stores the caller's Date reference as it is, so later changes to that Date object also
		// change this field. The same holds for the other Date setters.
		this.kyjustdy = kyjustdy;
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
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JNchko))
			return false;
		JNchko castOther = (JNchko) other;

		// Compares keys through JNchkoPK.equals, so two records match when both kojinId and
		// syorinen match. For example, keys (5, "X") and (5, "X") are equal, while (5, "X") and
		// (5, null) are not. Two null keys also count as equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Hashes only comp_id to stay consistent with equals, so the key must not be replaced or
		// changed while the object is held in a hashed collection.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	
	/**
	 * 保存一个自定义属性
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// Replaces a null field with a new empty map, so callers always get a map they can put
		// entries into directly, and those entries stay in this object.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument resets the field to a new empty map. A non-null map is kept by
		// reference, not copied, so the caller and this object share it afterwards.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
