/*
 * Holds a record keyed by a composite V2JikttPK, carrying a flag, two primitive ints anbunSi and
 * anbunBo, an updateno counter, two Dates, two update strings and references to a V2Kyosy and a
 * V2Jikan. As in V2Jikky, equals, hashCode and toString depend only on comp_id, so records sharing
 * a key are treated as one whatever their other values.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Silences the compiler warning for a Serializable class that declares no serialVersionUID.
 */
@SuppressWarnings("serial")
public class V2Jiktt implements Serializable {
	
	private V2JikttPK comp_id;
	private String sytanflg;
	/**
	 * anbunSi and anbunBo are primitive ints, so unlike the other fields they can never be null
	 * and hold 0 whenever a constructor leaves them unset.
	 */
	private int anbunSi;
	private int anbunBo;
	private String yukreckn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private V2Kyosy kyosy;
	private V2Jikan jikan;

	public V2Jiktt(V2JikttPK comp_id, String sytanflg, int anbunSi,
			int anbunBo, String yukreckn, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, V2Kyosy kyosy,
			V2Jikan jikan) {
		super();
		this.comp_id = comp_id;
		this.sytanflg = sytanflg;
		this.anbunSi = anbunSi;
		this.anbunBo = anbunBo;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.kyosy = kyosy;
		this.jikan = jikan;
	}

	/**
	 * Leaves the object fields null and both int fields 0.
	 */
	public V2Jiktt() {
		super();
	}

	/**
	 * Sets the key and the two int values only, and every other object field stays null.
	 */
	public V2Jiktt(V2JikttPK comp_id, int anbunSi, int anbunBo) {
		super();
		this.comp_id = comp_id;
		this.anbunSi = anbunSi;
		this.anbunBo = anbunBo;
	}
	
	public V2JikttPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(V2JikttPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSytanflg() {
		return sytanflg;
	}

	public void setSytanflg(String sytanflg) {
		this.sytanflg = sytanflg;
	}

	public int getAnbunSi() {
		return anbunSi;
	}

	public void setAnbunSi(int anbunSi) {
		this.anbunSi = anbunSi;
	}

	public int getAnbunBo() {
		return anbunBo;
	}

	public void setAnbunBo(int anbunBo) {
		this.anbunBo = anbunBo;
	}

	public String getYukreckn() {
		return yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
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

	public V2Kyosy getKyosy() {
		return kyosy;
	}

	public void setKyosy(V2Kyosy kyosy) {
		this.kyosy = kyosy;
	}

	public V2Jikan getJikan() {
		return jikan;
	}

	public void setJikan(V2Jikan jikan) {
		this.jikan = jikan;
	}

	/**
	 * Prints the class name, identity hash and comp_id, and the key in turn lists its five parts
	 * through V2JikttPK.toString.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Only comp_id is compared, and a null pair counts as equal. Because the instanceof check
     * requires V2Jiktt, a V2Jikky never matches.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V2Jiktt) ) return false;
        V2Jiktt castOther = (V2Jiktt) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Mirrors equals by hashing comp_id alone: 17 times 37 plus the key's hash, or 629 for a null
     * key.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
	
}
