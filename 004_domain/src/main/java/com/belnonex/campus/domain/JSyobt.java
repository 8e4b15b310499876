/*
 * Carries one record as a mutable bean identified only by the JSyobtPK in comp_id. equals,
 * hashCode and toString read nothing else, so the dates, codes, audit fields and the linked JJnkjn
 * never affect comparison. Besides the full constructor, one constructor sets only the key and
 * leaves every other field null; customProps starts as an empty map in all three constructors.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSyobt implements Serializable {
	
	/**
	 * This is the only basis of equality and hashing. Reassign it only while the object is outside
	 * any hash-based collection, or lookups will miss it.
	 */
	private JSyobtPK comp_id;
	private Date syobatdy;
	private String syobatcd;
	private String syobatny;
	// 画面更新番号
	private Integer updateno;
	// 画面作成日
	private Date createdy;
	// 画面更新日
	private Date updatedy;
	// 画面更新職員NO
	private String updatskn;
	// 画面更新ユーザID
	private String updatuid;
	
	// 個人 M:1
	private JJnkjn JJnkjn;

	public JSyobt(JSyobtPK comp_id, Date syobatdy, String syobatcd,
			String syobatny, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid, JJnkjn JJnkjn) {
		super();
		this.comp_id = comp_id;
		this.syobatdy = syobatdy;
		this.syobatcd = syobatcd;
		this.syobatny = syobatny;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JJnkjn = JJnkjn;
	}

	public JSyobt() {
		super();
	}

	public JSyobt(JSyobtPK comp_id) {
		super();
		this.comp_id = comp_id;
	}

	public JSyobtPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JSyobtPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getSyobatdy() {
		return syobatdy;
	}

	public void setSyobatdy(Date syobatdy) {
		this.syobatdy = syobatdy;
	}

	public String getSyobatcd() {
		return syobatcd;
	}

	public void setSyobatcd(String syobatcd) {
		this.syobatcd = syobatcd;
	}

	public String getSyobatny() {
		return syobatny;
	}

	public void setSyobatny(String syobatny) {
		this.syobatny = syobatny;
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

	public JJnkjn getJJnkjn() {
		return JJnkjn;
	}

	/**
	 * The parameter is spelled jJnkjn, so this bare name refers to the field JJnkjn, which shares
	 * its name with its type, not to the type.
	 */
	public void setJJnkjn(JJnkjn jJnkjn) {
		JJnkjn = jJnkjn;
	}

	@Override
	public String toString() {
		// Prints only the key in the default ToStringBuilder style, for example
		// JSyobt@hash[comp_id=JSyobtPK@hash[kojinId=1,syobatno=2]]; the linked JJnkjn is not
		// printed.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof JSyobt) == false) {
			return false;
		}
		JSyobt castOther = (JSyobt) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// Gives 17 * 37 + comp_id.hashCode(), or 629 for a null key, matching equals.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	
    /** カスタマイズ用フィールド */
    private Map<String,Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: a null field is replaced by a fresh map first, so callers may put
     * entries straight into the result.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument resets the field to a new empty map; any other map is stored by reference,
     * not copied.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
	
}
