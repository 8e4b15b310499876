/*
 * Holds one record's values in plain mutable fields, keyed by an SKyusyPK of three Integers, with
 * a link to one SKyuji object and a set of SKyuga objects. equals, hashCode and toString are built
 * with commons-lang builders from comp_id alone, so two instances with equal key values are
 * interchangeable in sets and maps whatever their other fields hold. A separate name-keyed map of
 * custom properties carries extra values, and its accessors never hand back null. Apart from that
 * map, no method checks or derives anything: each value is stored and returned exactly as given.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyusy implements Serializable {

	// Fields

	private SKyusyPK comp_id;

	private String syoksycd;

	private String kokaisme;

	private String syuryflg;

	private String hkktaflg;

	private String sykjaflg;

	private String kstsyflg;

	private String rygksflg;

	private String kokumei;

	private String sygsyflg;

	private String obokn;

	/**
	 * kyujisuu, suisnsuu, updateno and nenseige are Integer rather than int, so each may be null,
	 * and unboxing an unset one into an int throws NullPointerException.
	 */
	private Integer kyujisuu;

	private String kyjyaflg;

	private Integer suisnsuu;

	private String sujknflg;

	private String tokki;

	private String remark;

	private String kyremark;

	private Integer updateno;

	/**
	 * createdy and updatedy hold the java.util.Date references passed in; Date is mutable, so a
	 * caller changing its Date afterwards also changes what this object returns.
	 */
	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	private String tsexflg1;

	private String tsexflg2;

	private String tsexflg3;

	private String tsexflg4;

	private String tsexflg5;

	private String nenseflg;

	private Integer nenseige;

	private String sotyoflg;

	private String sotsaikn;

	private String koyoukcd;

	/**
	 * The single linked SKyuji takes no part in equals, hashCode or toString, so setting or
	 * clearing it never changes this object's identity.
	 */
	private SKyuji SKyuji;

	/**
	 * Raw set of linked objects, seen as Set<SKyuga> only through its getter; the default
	 * constructor leaves it null.
	 */
	private Set SKyugas;

	// Constructors

	/** full constructor */
	public SKyusy(SKyusyPK comp_id, String syoksycd, String kokaisme,
			String syuryflg, String hkktaflg, String sykjaflg, String kstsyflg,
			String rygksflg, String kokumei, String sygsyflg, String obokn,
			Integer kyujisuu, String kyjyaflg, Integer suisnsuu,
			String sujknflg, String tokki, String remark, String kyremark,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, String tsexflg1, String tsexflg2,
			String tsexflg3, String tsexflg4, String tsexflg5, String nenseflg,
			Integer nenseige, String sotyoflg, String sotsaikn, String koyoukcd,
			SKyuji SKyuji, Set SKyugas) {
		// Copies every argument straight into its field with no checks, so null is accepted for
		// any of them, comp_id included.
		this.comp_id = comp_id;
		this.syoksycd = syoksycd;
		this.kokaisme = kokaisme;
		this.syuryflg = syuryflg;
		this.hkktaflg = hkktaflg;
		this.sykjaflg = sykjaflg;
		this.kstsyflg = kstsyflg;
		this.rygksflg = rygksflg;
		this.kokumei = kokumei;
		this.sygsyflg = sygsyflg;
		this.obokn = obokn;
		this.kyujisuu = kyujisuu;
		this.kyjyaflg = kyjyaflg;
		this.suisnsuu = suisnsuu;
		this.sujknflg = sujknflg;
		this.tokki = tokki;
		this.remark = remark;
		this.kyremark = kyremark;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.tsexflg1 = tsexflg1;
		this.tsexflg2 = tsexflg2;
		this.tsexflg3 = tsexflg3;
		this.tsexflg4 = tsexflg4;
		this.tsexflg5 = tsexflg5;
		this.nenseflg = nenseflg;
		this.nenseige = nenseige;
		this.sotyoflg = sotyoflg;
		this.sotsaikn = sotsaikn;
		this.koyoukcd = koyoukcd;
		this.SKyuji = SKyuji;
		this.SKyugas = SKyugas;
	}

	/** default constructor */
	public SKyusy() {
	}

	/** minimal constructor */
	public SKyusy(SKyusyPK comp_id, String syoksycd, String kokaisme,
			String obokn, Set SKyugas) {
		// Sets only the key, syoksycd, kokaisme, obokn and the linked set; every other field stays
		// null until a setter runs.
		this.comp_id = comp_id;
		this.syoksycd = syoksycd;
		this.kokaisme = kokaisme;
		this.obokn = obokn;
		this.SKyugas = SKyugas;
	}

	// Property accessors

	public SKyusyPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing comp_id changes equals and hashCode, so an instance already held in a HashSet or
	 * used as a HashMap key must be removed before this call and re-added after, or lookups will
	 * miss it.
	 */
	public void setComp_id(SKyusyPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSyoksycd() {
		return this.syoksycd;
	}

	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}

	public String getKokaisme() {
		return this.kokaisme;
	}

	public void setKokaisme(String kokaisme) {
		this.kokaisme = kokaisme;
	}

	public String getSyuryflg() {
		return this.syuryflg;
	}

	public void setSyuryflg(String syuryflg) {
		this.syuryflg = syuryflg;
	}

	public String getHkktaflg() {
		return this.hkktaflg;
	}

	public void setHkktaflg(String hkktaflg) {
		this.hkktaflg = hkktaflg;
	}

	public String getSykjaflg() {
		return this.sykjaflg;
	}

	public void setSykjaflg(String sykjaflg) {
		this.sykjaflg = sykjaflg;
	}

	public String getKstsyflg() {
		return this.kstsyflg;
	}

	public void setKstsyflg(String kstsyflg) {
		this.kstsyflg = kstsyflg;
	}

	public String getRygksflg() {
		return this.rygksflg;
	}

	public void setRygksflg(String rygksflg) {
		this.rygksflg = rygksflg;
	}

	public String getKokumei() {
		return this.kokumei;
	}

	public void setKokumei(String kokumei) {
		this.kokumei = kokumei;
	}

	public String getSygsyflg() {
		return this.sygsyflg;
	}

	public void setSygsyflg(String sygsyflg) {
		this.sygsyflg = sygsyflg;
	}

	public String getObokn() {
		return this.obokn;
	}

	public void setObokn(String obokn) {
		this.obokn = obokn;
	}

	public Integer getKyujisuu() {
		return this.kyujisuu;
	}

	public void setKyujisuu(Integer kyujisuu) {
		this.kyujisuu = kyujisuu;
	}

	public String getKyjyaflg() {
		return this.kyjyaflg;
	}

	public void setKyjyaflg(String kyjyaflg) {
		this.kyjyaflg = kyjyaflg;
	}

	public Integer getSuisnsuu() {
		return this.suisnsuu;
	}

	public void setSuisnsuu(Integer suisnsuu) {
		this.suisnsuu = suisnsuu;
	}

	public String getSujknflg() {
		return this.sujknflg;
	}

	public void setSujknflg(String sujknflg) {
		this.sujknflg = sujknflg;
	}

	public String getTokki() {
		return this.tokki;
	}

	public void setTokki(String tokki) {
		this.tokki = tokki;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getKyremark() {
		return this.kyremark;
	}

	public void setKyremark(String kyremark) {
		this.kyremark = kyremark;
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

	public String getTsexflg1() {
		return this.tsexflg1;
	}

	public void setTsexflg1(String tsexflg1) {
		this.tsexflg1 = tsexflg1;
	}

	public String getTsexflg2() {
		return this.tsexflg2;
	}

	public void setTsexflg2(String tsexflg2) {
		this.tsexflg2 = tsexflg2;
	}

	public String getTsexflg3() {
		return this.tsexflg3;
	}

	public void setTsexflg3(String tsexflg3) {
		this.tsexflg3 = tsexflg3;
	}

	public String getTsexflg4() {
		return this.tsexflg4;
	}

	public void setTsexflg4(String tsexflg4) {
		this.tsexflg4 = tsexflg4;
	}

	public String getTsexflg5() {
		return this.tsexflg5;
	}

	public void setTsexflg5(String tsexflg5) {
		this.tsexflg5 = tsexflg5;
	}

	public String getNenseflg() {
		return this.nenseflg;
	}

	public void setNenseflg(String nenseflg) {
		this.nenseflg = nenseflg;
	}

	public Integer getNenseige() {
		return this.nenseige;
	}

	public void setNenseige(Integer nenseige) {
		this.nenseige = nenseige;
	}

	public String getSotyoflg() {
		return this.sotyoflg;
	}

	public void setSotyoflg(String sotyoflg) {
		this.sotyoflg = sotyoflg;
	}

	public String getSotsaikn() {
		return this.sotsaikn;
	}

	public void setSotsaikn(String sotsaikn) {
		this.sotsaikn = sotsaikn;
	}

	public String getKoyoukcd() {
		return this.koyoukcd;
	}

	public void setKoyoukcd(String koyoukcd) {
		this.koyoukcd = koyoukcd;
	}

	public SKyuji getSKyuji() {
		return this.SKyuji;
	}

	public void setSKyuji(SKyuji SKyuji) {
		this.SKyuji = SKyuji;
	}

	/**
	 * Returns the stored set itself, not a copy, so adding to or removing from the result changes
	 * this object's contents.
	 */
	public Set<SKyuga> getSKyugas() {
		return this.SKyugas;
	}

	public void setSKyugas(Set SKyugas) {
		this.SKyugas = SKyugas;
	}

	public String toString() {
		// Prints only comp_id, which renders through SKyusyPK.toString, so the output shows the
		// three key values and none of the record's other fields.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		// instanceof rejects null and unrelated types but accepts subclasses, which then compare
		// by key like any SKyusy.
		if (!(other instanceof SKyusy))
			return false;
		SKyusy castOther = (SKyusy) other;
		// EqualsBuilder compares the keys with SKyusyPK.equals and counts two null keys as equal,
		// so two instances from the default constructor compare equal until a key is set.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Uses comp_id alone to stay consistent with equals: HashCodeBuilder starts at 17 and
		// multiplies by 37, so a null key gives 17 × 37 = 629, and a key whose hashCode is 862547
		// gives 629 + 862547 = 863176.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// custom field
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates the map if the field is null, so callers can always put into the result; it is the
	 * live map, and its entries affect neither equals, hashCode nor toString.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a fresh empty map, keeping the getter's never-null rule; a
		// non-null map is stored itself, so the caller's later changes to it show through here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
