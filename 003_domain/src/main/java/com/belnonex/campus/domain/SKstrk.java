/*
 * Holds a wide record identified by an SKstrkPK composite key: many String fields, three Integers,
 * two Dates, two trailing update strings, a link to one SKjtrk and a set of SKbtrk objects. One
 * constructor fills every field; the other fills only the key, syoksycd, obokn and the SKbtrks
 * set, and the rest come later through setters. equals and hashCode look only at comp_id, so
 * changes to the content never affect identity, but a change of key does. The customProps map sits
 * alongside for extra values and is never null when read through its getter.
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

public class SKstrk implements Serializable {

	private SKstrkPK comp_id;
	private String syoksycd;
	private String kokaisme;
	private String syuryflg;
	private String hkktaflg;
	private String sykjaflg;
	private String kstsyflg;
	private String rygksflg;
	private String kokumei;
	private String sygsyflg;
	private String tsexflg1;
	private String tsexflg2;
	private String tsexflg3;
	private String tsexflg4;
	private String tsexflg5;
	private String nenseflg;
	private Integer nenseige;
	private String sotyoflg;
	private String sotsaikn;
	private String obokn;
	private Integer kyujisuu;
	private String kyjyaflg;
	private Integer suisnsuu;
	private String sujknflg;
	private String tokki;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private SKjtrk SKjtrk;
	/**
	 * Raw Set that getSKbtrks hands out typed as Set<SKbtrk>, so only SKbtrk elements may be
	 * stored; any other element type fails with a ClassCastException when read through that typed
	 * view.
	 */
	private Set SKbtrks;

	/**
	 * Assigns all thirty-two arguments to the fields of the same name, in declaration order;
	 * nothing is checked or copied, so the SKbtrks set and the SKjtrk object stay shared with the
	 * caller.
	 */
	public SKstrk(SKstrkPK comp_id, String syoksycd, String kokaisme,
			String syuryflg, String hkktaflg, String sykjaflg, String kstsyflg,
			String rygksflg, String kokumei, String sygsyflg, String tsexflg1,
			String tsexflg2, String tsexflg3, String tsexflg4,
			String tsexflg5, String nenseflg, Integer nenseige,
			String sotyoflg, String sotsaikn, String obokn, Integer kyujisuu,
			String kyjyaflg, Integer suisnsuu, String sujknflg, String tokki,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, SKjtrk SKjtrk, Set SKbtrks) {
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
		this.tsexflg1 = tsexflg1;
		this.tsexflg2 = tsexflg2;
		this.tsexflg3 = tsexflg3;
		this.tsexflg4 = tsexflg4;
		this.tsexflg5 = tsexflg5;
		this.nenseflg = nenseflg;
		this.nenseige = nenseige;
		this.sotyoflg = sotyoflg;
		this.sotsaikn = sotsaikn;
		this.obokn = obokn;
		this.kyujisuu = kyujisuu;
		this.kyjyaflg = kyjyaflg;
		this.suisnsuu = suisnsuu;
		this.sujknflg = sujknflg;
		this.tokki = tokki;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SKjtrk = SKjtrk;
		this.SKbtrks = SKbtrks;
	}

	/**
	 * Leaves every field null except customProps, which its initializer has already set to an
	 * empty map.
	 */
	public SKstrk() {
	}

	/**
	 * Fills only the key, syoksycd, obokn and SKbtrks; the other twenty-eight fields stay null.
	 */
	public SKstrk(SKstrkPK comp_id, String syoksycd, String obokn, Set SKbtrks) {
		this.comp_id = comp_id;
		this.syoksycd = syoksycd;
		this.obokn = obokn;
		this.SKbtrks = SKbtrks;
	}

	public SKstrkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SKstrkPK comp_id) {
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

	public SKjtrk getSKjtrk() {
		return this.SKjtrk;
	}

	public void setSKjtrk(SKjtrk SKjtrk) {
		this.SKjtrk = SKjtrk;
	}

	/**
	 * Returns the stored set itself, so adding or removing elements changes this object's
	 * collection; the result is null if the set was never supplied.
	 */
	public Set<SKbtrk> getSKbtrks() {
		return this.SKbtrks;
	}

	/**
	 * Accepts any Set without copying it, and a null argument is stored as null, unlike in
	 * setCustomProps.
	 */
	public void setSKbtrks(Set SKbtrks) {
		this.SKbtrks = SKbtrks;
	}

	/**
	 * Shows only comp_id beyond the class name and identity hash, rendered by the key's own
	 * toString.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Compares comp_id only: two SKstrk objects with the same key but a different syoksycd or a
	 * different SKbtrks set are equal, and so are two objects whose keys are both null.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof SKstrk))
			return false;
		SKstrk castOther = (SKstrk) other;

		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Gives 629 plus comp_id.hashCode(), or 629 when comp_id is null; calling setComp_id on an
	 * object already held in a HashSet leaves it under the old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**
	 * Extra values kept per object beside the fixed fields, left out of equals, hashCode and
	 * toString.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates an empty map if the field is null, so the result is never null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null becomes a new empty map; a non-null map is kept by reference, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null){
			this.customProps = new HashMap<String, Object>();
		}else{
			this.customProps = customProps;
		}
	}
}
