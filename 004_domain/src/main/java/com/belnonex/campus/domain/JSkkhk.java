/*
 * Holds a record keyed by a JSkkhkPK, with an end Date, three Integer values, and the same update
 * counter, timestamps, process name and user id as the other records. equals, hashCode and
 * toString look only at the key, so two rows sharing kyskyfkn, toukyu and teksttdy are treated as
 * the same object whatever their other values. customProps holds extra named values beside the
 * typed fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSkkhk implements Serializable {
	/** primary key */
	private JSkkhkPK comp_id;
	/** 適用末日 */
	private Date tekenddy;
	private Integer hjkyuyog;
	private Integer kyuyostt;
	private Integer kyuyoend;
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
	public JSkkhk(JSkkhkPK comp_id, Date tekenddy, Integer hjkyuyog,
			Integer kyuyostt, Integer kyuyoend, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		// Ten positional arguments, with the three Integer values followed by the Integer counter;
		// the compiler cannot catch two of them swapped.
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.hjkyuyog = hjkyuyog;
		this.kyuyostt = kyuyostt;
		this.kyuyoend = kyuyoend;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public JSkkhk() {
	}

	/** minimal constructor */
	public JSkkhk(JSkkhkPK comp_id, Integer hjkyuyog, Integer kyuyostt,
			Integer kyuyoend) {
		// Sets the key and the three Integer values but leaves tekenddy, the counter, both
		// timestamps and the updater fields null.
		this.comp_id = comp_id;
		this.hjkyuyog = hjkyuyog;
		this.kyuyostt = kyuyostt;
		this.kyuyoend = kyuyoend;
	}

	public JSkkhkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JSkkhkPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getTekenddy() {
		return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public Integer getHjkyuyog() {
		return this.hjkyuyog;
	}

	public void setHjkyuyog(Integer hjkyuyog) {
		this.hjkyuyog = hjkyuyog;
	}

	public Integer getKyuyostt() {
		return this.kyuyostt;
	}

	public void setKyuyostt(Integer kyuyostt) {
		this.kyuyostt = kyuyostt;
	}

	public Integer getKyuyoend() {
		return this.kyuyoend;
	}

	public void setKyuyoend(Integer kyuyoend) {
		this.kyuyoend = kyuyoend;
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
		if ( !(other instanceof JSkkhk) )
			return false;
		JSkkhk castOther = (JSkkhk) other;
		// Delegates to JSkkhkPK.equals, which includes teksttdy, so rows that differ only in that
		// Date are distinct.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Replaces a null map with an empty one so the result can be written to directly; customProps
	 * is left out of equals and hashCode.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			customProps = new HashMap<String, Object>();
		}		
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Passing null resets the field to a fresh empty map instead of storing null; a non-null
		// map is shared with the caller.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}
}
