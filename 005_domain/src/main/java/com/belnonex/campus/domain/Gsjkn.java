/*
 * Links one Grpsd to one Jkmst, keyed by a GsjknPK made of a group code and jknseqno, with audit
 * values alongside. equals and hashCode use only that key, so two instances with equal keys count
 * as the same record whatever their grpsd or jkmst references hold.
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
 * グループ条件個人関連
 *
 */
public class Gsjkn implements Serializable {

	/**
	 * 複合プライマリキー
	 */
	private GsjknPK comp_id;

	/**
	 * 更新カウント
	 */
	private Integer updateno;

	/**
	 * 作成日時
	 */
	private Date createdy;

	/**
	 * 更新日時
	 */
	private Date updatedy;

	/**
	 * 更新システム
	 */
	private String updatskn;

	/**
	 * 更新アカウント
	 */
	private String updatuid;

	/**
	 * グループ区分マスタ
	 */
	private Grpsd grpsd;

	/**
	 * 条件マスタ
	 */
	private Jkmst jkmst;

	public Gsjkn(GsjknPK comp_id, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, Grpsd grpsd,
			Jkmst jkmst) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.grpsd = grpsd;
		this.jkmst = jkmst;
	}

	public Gsjkn() {
	}

	/**
	 * Sets only the key and jkmst; grpsd and every audit field stay null.
	 */
	public Gsjkn(GsjknPK comp_id, int jokenId, Jkmst jkmst) {
		this.comp_id = comp_id;
		this.jkmst = jkmst;
	}

	public GsjknPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(GsjknPK comp_id) {
		this.comp_id = comp_id;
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

	public Grpsd getGrpsd() {
		return this.grpsd;
	}

	/**
	 * The grpsd reference and the grpsdCd inside comp_id are held separately. Setting one does not
	 * update the other, so callers must keep them consistent.
	 */
	public void setGrpsd(Grpsd grpsd) {
		this.grpsd = grpsd;
	}

	public Jkmst getJkmst() {
		return this.jkmst;
	}

	public void setJkmst(Jkmst jkmst) {
		this.jkmst = jkmst;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Checks identity first, then type, which also rejects null, then compares the two keys with
	 * GsjknPK.equals. Two instances without a key are equal, because both keys are null.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Gsjkn))
			return false;
		Gsjkn castOther = (Gsjkn) other;
		return new EqualsBuilder().append(getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Derived from the key alone, like equals. Re-keying an instance already stored in a
	 * hash-based collection makes it unreachable there.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String,Object> customProps = new HashMap<String,Object>();

	/**
	 * Replaces a null map lazily, so callers always get a non-null, live map.
	 */
	public Map<String,Object> getCustomProps() {
		if(customProps == null) customProps = new HashMap<String,Object>();
		return customProps;
	}

	public void setCustomProps(Map<String,Object> customProps) {
		if(customProps==null) this.customProps = new HashMap<String,Object>();
		else this.customProps = customProps;
	}
}
