/*
 * Holds one record keyed by a JShrknPK, with three Integer values, a String flag, an update
 * counter, creation and update timestamps, and the name and user id of the last update. Identity
 * rests on the key alone: equals, hashCode and toString read only comp_id, so the value fields and
 * the customProps map never affect equality. customProps carries extra named values beside the
 * typed fields, and its getter and setter keep it non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JShrkn implements Serializable {
	/** primary key */
	private JShrknPK comp_id;
	private Integer sikisoh1;
	private Integer sikisoh2;
	private Integer sikisoh3;
	private String tanjiflg;
	/** バージョン */
	private Integer updateno;
	/** 作成日時 */
	private Date createdy;
	/** 更新日時 */
	private Date updatedy;
	/** 更新処理名 */
	private String updatskn;
	/** 更新ユーザID */
	private String updatuid;

	/** full constructor */
	public JShrkn(JShrknPK comp_id, Integer sikisoh1, Integer sikisoh2,
			Integer sikisoh3, String tanjiflg, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		// Arguments are stored in the order given; sikisoh1 to sikisoh3 are all Integer, so
		// passing two of them swapped still compiles.
		this.comp_id = comp_id;
		this.sikisoh1 = sikisoh1;
		this.sikisoh2 = sikisoh2;
		this.sikisoh3 = sikisoh3;
		this.tanjiflg = tanjiflg;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public JShrkn() {
	}

	/** minimal constructor */
	public JShrkn(JShrknPK comp_id) {
		this.comp_id = comp_id;
	}

	public JShrknPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JShrknPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getSikisoh1() {
		return this.sikisoh1;
	}

	public void setSikisoh1(Integer sikisoh1) {
		this.sikisoh1 = sikisoh1;
	}

	public Integer getSikisoh2() {
		return this.sikisoh2;
	}

	public void setSikisoh2(Integer sikisoh2) {
		this.sikisoh2 = sikisoh2;
	}

	public Integer getSikisoh3() {
		return this.sikisoh3;
	}

	public void setSikisoh3(Integer sikisoh3) {
		this.sikisoh3 = sikisoh3;
	}

	public String getTanjiflg() {
		return this.tanjiflg;
	}

	public void setTanjiflg(String tanjiflg) {
		this.tanjiflg = tanjiflg;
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
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ( !(other instanceof JShrkn) )
			return false;
		JShrkn castOther = (JShrkn) other;
		// Two instances with equal keys are equal even if every other field differs, and two
		// instances whose keys are both null are also equal, since EqualsBuilder treats a pair of
		// nulls as a match.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			customProps = new HashMap<String, Object>();
		}		
		return customProps;
	}

	/**
	 * A null argument is replaced by a fresh empty map, so getCustomProps never returns null; a
	 * non-null map is kept by reference, so later changes the caller makes to it show up here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}
}
