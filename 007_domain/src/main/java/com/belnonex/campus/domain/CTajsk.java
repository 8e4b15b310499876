/*
 * Holds one subject row keyed by CTajskPK. It carries a name, three BigDecimal amounts (hitutani,
 * rsutani, syutani), three Integer counts, judgement name and code strings, the shared
 * update-tracking fields and a reference to a CZajsk object. Equality, hashing and toString use
 * comp_id only, so the amounts, counts and the CZajsk link never affect them. A customProps map
 * carries extra data and is never null when read through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 	他受講科目
 */
public class CTajsk implements Serializable {

	/** CTajskPK */
	private CTajskPK comp_id;

	/** 授業科目名 */
	private String mesainam;

	/** 必修単位 */
	private BigDecimal hitutani;

	/** 選択必修単位 */
	private BigDecimal rsutani;

	/** 選択単位 */
	private BigDecimal syutani;

	/** 必修科目数 */
	private Integer hitukamk;

	/** 選択必修科目数 */
	private Integer rsukamok;

	/** 選択科目数 */
	private Integer syukamok;

	/** 判定名 */
	private String hanjynam;

	/** UPDATENO */
	private Integer updateno;

	/** CREATEDY */
	private Date createdy;

	/** UPDATEDY */
	private Date updatedy;

	/** UPDATSKN */
	private String updatskn;

	/** UPDATUID */
	private String updatuid;

	/** 判定結果コード */
	private String hntkekkn;

	/** 判定結果名 */
	private String hntkenam;

	/** CZajsk */
	private CZajsk CZajsk;

	/*
	 * constructor
	 */
	public CTajsk(
		CTajskPK comp_id,
		String mesainam,
		BigDecimal hitutani,
		BigDecimal rsutani,
		BigDecimal syutani,
		Integer hitukamk,
		Integer rsukamok,
		Integer syukamok,
		String hanjynam,
		Integer updateno,
		Date createdy,
		Date updatedy,
		String updatskn,
		String updatuid,
		String hntkekkn,
		String hntkenam,
		CZajsk CZajsk
	) {
		// Assigns all 17 arguments unchanged. The BigDecimal amounts keep whatever scale the
		// caller gave, and CZajsk is stored as a reference, not copied.
		this.comp_id = comp_id;
		this.mesainam = mesainam;
		this.hitutani = hitutani;
		this.rsutani = rsutani;
		this.syutani = syutani;
		this.hitukamk = hitukamk;
		this.rsukamok = rsukamok;
		this.syukamok = syukamok;
		this.hanjynam = hanjynam;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.hntkekkn = hntkekkn;
		this.hntkenam = hntkenam;
		this.CZajsk = CZajsk;
	}

	public CTajsk() {
	}

	public CTajsk(
		CTajskPK comp_id
	) {
		// Sets only the key. The amounts, counts, judgement fields and CZajsk all remain null, so
		// code that reads them must handle null.
		this.comp_id = comp_id;
	}

	/* ---------------------------------------------------------------------- *
	 * getter/setter
	 * ---------------------------------------------------------------------- */
	public CTajskPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * The key drives equals and hashCode. Replacing it while the object is a member of a HashSet
	 * or a key in a HashMap makes it unreachable there.
	 */
	public void setComp_id(CTajskPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getMesainam() {
		return this.mesainam;
	}

	public void setMesainam(String mesainam) {
		this.mesainam = mesainam;
	}

	public BigDecimal getHitutani() {
		return this.hitutani;
	}

	public void setHitutani(BigDecimal hitutani) {
		this.hitutani = hitutani;
	}

	public BigDecimal getRsutani() {
		return this.rsutani;
	}

	public void setRsutani(BigDecimal rsutani) {
		this.rsutani = rsutani;
	}

	public BigDecimal getSyutani() {
		return this.syutani;
	}

	public void setSyutani(BigDecimal syutani) {
		this.syutani = syutani;
	}

	public Integer getHitukamk() {
		return this.hitukamk;
	}

	public void setHitukamk(Integer hitukamk) {
		this.hitukamk = hitukamk;
	}

	public Integer getRsukamok() {
		return this.rsukamok;
	}

	public void setRsukamok(Integer rsukamok) {
		this.rsukamok = rsukamok;
	}

	public Integer getSyukamok() {
		return this.syukamok;
	}

	public void setSyukamok(Integer syukamok) {
		this.syukamok = syukamok;
	}

	public String getHanjynam() {
		return this.hanjynam;
	}

	public void setHanjynam(String hanjynam) {
		this.hanjynam = hanjynam;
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

	public String getHntkekkn() {
		return this.hntkekkn;
	}

	public void setHntkekkn(String hntkekkn) {
		this.hntkekkn = hntkekkn;
	}

	public String getHntkenam() {
		return this.hntkenam;
	}

	public void setHntkenam(String hntkenam) {
		this.hntkenam = hntkenam;
	}

	public CZajsk getCZajsk() {
		return this.CZajsk;
	}

	/**
	 * Stores the reference only. The link plays no part in equals or hashCode, so changing it does
	 * not disturb hash-based collections.
	 */
	public void setCZajsk(CZajsk CZajsk) {
		this.CZajsk = CZajsk;
	}

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#toString().
	 * ---------------------------------------------------------------------- */
	public String toString() {
		// Prints only the key, so neither the amounts nor the linked CZajsk object is rendered.
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#equals().
	 * ---------------------------------------------------------------------- */
	public boolean equals(Object other) {
		if (this == other) return true;
		// Returns false for null and for anything that is not a CTajsk; a subclass instance
		// passes.
		if ( !(other instanceof CTajsk) ) return false;
		CTajsk castOther = (CTajsk) other;
		// Delegates to the key's equals. Two instances with null keys compare equal, while a null
		// key never equals a non-null one.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#hashCode().
	 * ---------------------------------------------------------------------- */
	public int hashCode() {
		// Consistent with equals. A null key yields 17 × 37 = 629, and any other key adds its hash
		// to 629.
		return new HashCodeBuilder()
			.append(this.getComp_id())
			.toHashCode();
	}

	/** カスタムモデルの為、カスタムジェネレータ情報を拡張 */
	private Map<String, Object> customProps = new java.util.HashMap<String, Object>();

	/**
	 * Lazily restores an empty map when the field is null, so callers always receive a live,
	 * non-null map.
	 */
	public Map<String, Object>  getCustomProps() {
		if (customProps == null) {
			customProps = new java.util.HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument becomes a new empty map. A non-null one is kept by reference and stays
	 * shared with the caller.
	 */
	public void setCustomProps( Map<String, Object> customProps ) {
		if (customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
