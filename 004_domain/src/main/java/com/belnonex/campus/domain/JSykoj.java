package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * TJ_SYKOJ
 */
public class JSykoj implements Serializable {
    /**
     * Equality and hash use comp_id only; none of the date, amount or audit columns count.
     */
    private JSykojPK comp_id;

    private Date kojsttdy;

    private Date kojenddy;

    /**
     * The kei and koj amounts are nullable Integers; nothing here fills them with zero.
     */
    private Integer keigetug;

    private Integer kei6kima;

    private Integer kei12kim;

    private Integer kei3kima;

    private Integer kojgetug;

    private Integer koj6kima;

    private Integer koj12kim;

    private Integer koj3kima;

    private String syokenno;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

	/**
	 * Assigns all seventeen values as given. kojsttdy is not checked against kojenddy here.
	 */
	public JSykoj(JSykojPK comp_id, Date kojsttdy, Date kojenddy,
			Integer keigetug, Integer kei6kima, Integer kei12kim,
			Integer kei3kima, Integer kojgetug, Integer koj6kima,
			Integer koj12kim, Integer koj3kima, String syokenno,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid) {
		super();
		this.comp_id = comp_id;
		this.kojsttdy = kojsttdy;
		this.kojenddy = kojenddy;
		this.keigetug = keigetug;
		this.kei6kima = kei6kima;
		this.kei12kim = kei12kim;
		this.kei3kima = kei3kima;
		this.kojgetug = kojgetug;
		this.koj6kima = koj6kima;
		this.koj12kim = koj12kim;
		this.koj3kima = koj3kima;
		this.syokenno = syokenno;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Every field is null; all instances made this way are equal and share one hash.
	 */
	public JSykoj() {
		super();
	}

	/**
	 * Sets only the key and kojsttdy; kojenddy, the amounts and the audit columns stay null.
	 */
	public JSykoj(JSykojPK comp_id, Date kojsttdy) {
		super();
		this.comp_id = comp_id;
		this.kojsttdy = kojsttdy;
	}

	/**
	 * @return the comp_id
	 */
	public JSykojPK getComp_id() {
		return comp_id;
	}

	/**
	 * @param comp_id the comp_id to set
	 */
	public void setComp_id(JSykojPK comp_id) {
		// Replacing comp_id while this object is in a hash set or map changes its hash and hides
		// the entry.
		this.comp_id = comp_id;
	}

	/**
	 * @return the kojsttdy
	 */
	public Date getKojsttdy() {
		return kojsttdy;
	}

	/**
	 * @param kojsttdy the kojsttdy to set
	 */
	public void setKojsttdy(Date kojsttdy) {
		this.kojsttdy = kojsttdy;
	}

	/**
	 * @return the kojenddy
	 */
	public Date getKojenddy() {
		return kojenddy;
	}

	/**
	 * @param kojenddy the kojenddy to set
	 */
	public void setKojenddy(Date kojenddy) {
		this.kojenddy = kojenddy;
	}

	/**
	 * @return the keigetug
	 */
	public Integer getKeigetug() {
		return keigetug;
	}

	/**
	 * @param keigetug the keigetug to set
	 */
	public void setKeigetug(Integer keigetug) {
		this.keigetug = keigetug;
	}

	/**
	 * @return the kei6kima
	 */
	public Integer getKei6kima() {
		return kei6kima;
	}

	/**
	 * @param kei6kima the kei6kima to set
	 */
	public void setKei6kima(Integer kei6kima) {
		this.kei6kima = kei6kima;
	}

	/**
	 * @return the kei12kim
	 */
	public Integer getKei12kim() {
		return kei12kim;
	}

	/**
	 * @param kei12kim the kei12kim to set
	 */
	public void setKei12kim(Integer kei12kim) {
		this.kei12kim = kei12kim;
	}

	/**
	 * @return the kei3kima
	 */
	public Integer getKei3kima() {
		return kei3kima;
	}

	/**
	 * @param kei3kima the kei3kima to set
	 */
	public void setKei3kima(Integer kei3kima) {
		this.kei3kima = kei3kima;
	}

	/**
	 * @return the kojgetug
	 */
	public Integer getKojgetug() {
		return kojgetug;
	}

	/**
	 * @param kojgetug the kojgetug to set
	 */
	public void setKojgetug(Integer kojgetug) {
		this.kojgetug = kojgetug;
	}

	/**
	 * @return the koj6kima
	 */
	public Integer getKoj6kima() {
		return koj6kima;
	}

	/**
	 * @param koj6kima the koj6kima to set
	 */
	public void setKoj6kima(Integer koj6kima) {
		this.koj6kima = koj6kima;
	}

	/**
	 * @return the koj12kim
	 */
	public Integer getKoj12kim() {
		return koj12kim;
	}

	/**
	 * @param koj12kim the koj12kim to set
	 */
	public void setKoj12kim(Integer koj12kim) {
		this.koj12kim = koj12kim;
	}

	/**
	 * @return the koj3kima
	 */
	public Integer getKoj3kima() {
		return koj3kima;
	}

	/**
	 * @param koj3kima the koj3kima to set
	 */
	public void setKoj3kima(Integer koj3kima) {
		this.koj3kima = koj3kima;
	}

	/**
	 * @return the syokenno
	 */
	public String getSyokenno() {
		return syokenno;
	}

	/**
	 * @param syokenno the syokenno to set
	 */
	public void setSyokenno(String syokenno) {
		this.syokenno = syokenno;
	}

	/**
	 * @return the updateno
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * @param updateno the updateno to set
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return the createdy
	 */
	public Date getCreatedy() {
		return createdy;
	}

	/**
	 * @param createdy the createdy to set
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * @return the updatedy
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * @param updatedy the updatedy to set
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * @return the updatskn
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * @param updatskn the updatskn to set
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * @return the updatuid
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * @param updatuid the updatuid to set
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * 文字列化します。
	 */
	@Override
    public String toString() {
        // Only the key is printed, not the amounts.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /**
     * 等価
     * @param other other
     */
	@Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof JSykoj)) {
            return false;
        }
        JSykoj castOther = (JSykoj)other;
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * ハッシュコード値を返します。
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

	/**
	 * Extra name-value data held outside the mapped columns, ignored by equals, hashCode and
	 * toString.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
		// A null field is replaced before returning, so this getter never returns null.
		if (customProps == null ) customProps = new HashMap<String, Object>();
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map. A non-null map is kept by reference, so the caller's later
		// changes appear here.
		if (customProps == null ) this.customProps = new HashMap<String, Object>();
		else this.customProps = customProps;
	}
}
