/*
 * Serializable record of String, Integer and Date fields plus a raw Set hykkgs and a map of extra
 * properties, with toString showing only hyoukacd. It overrides neither equals nor hashCode, so
 * two instances are equal only when they are the same object, unlike Hykkg, whose equality follows
 * its key. Each accessor reads or writes its field directly, with no validation or derived values.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Hyoka implements java.io.Serializable {

	// Fields

	private String hyoukacd;

	private String hyknamC;

	private String hyknamR;

	private String hyknamK;

	private String hyknamE;

	/**
	 * toktenF and toktenT are separate Integer values; nothing here requires them to be non-null
	 * or ordered relative to each other.
	 */
	private Integer toktenF;

	private Integer toktenT;

	private String syutokkn;

	private String seisekkn;

	/**
	 * The five flag fields are plain Strings; any value, including null, is accepted unchanged.
	 */
	private String webssflg;

	private String sminjflg;

	private String teikiflg;

	private String tuisiflg;

	private String saisiflg;

	private Integer sortNo;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * Raw Set with no element type, so reading its contents needs casts; the constructors and
	 * setHykkgs store the caller's set by reference.
	 */
	private Set hykkgs;

	// Constructors

	/** full constructor */
	public Hyoka(String hyoukacd, String hyknamC, String hyknamR,
			String hyknamK, String hyknamE, Integer toktenF, Integer toktenT,
			String syutokkn, String seisekkn, String webssflg,
			String sminjflg, String teikiflg, String tuisiflg, String saisiflg,
			Integer sortNo, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid, Set hykkgs) {
		// Copies every argument straight into its field; no argument is checked, so nulls are kept
		// as given.
		this.hyoukacd = hyoukacd;
		this.hyknamC = hyknamC;
		this.hyknamR = hyknamR;
		this.hyknamK = hyknamK;
		this.hyknamE = hyknamE;
		this.toktenF = toktenF;
		this.toktenT = toktenT;
		this.syutokkn = syutokkn;
		this.seisekkn = seisekkn;
		this.webssflg = webssflg;
		this.sminjflg = sminjflg;
		this.teikiflg = teikiflg;
		this.tuisiflg = tuisiflg;
		this.saisiflg = saisiflg;
		this.sortNo = sortNo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.hykkgs = hykkgs;
	}

	/** default constructor */
	public Hyoka() {
	}

	/** minimal constructor */
	public Hyoka(String hyoukacd, String hyknamC, String hyknamR,
			Integer toktenF, Integer toktenT, String syutokkn, String seisekkn,
			Set hykkgs) {
		// Leaves hyknamK, hyknamE, the five flag fields, sortNo and all update-tracking fields
		// null, and customProps as its initialized empty map.
		this.hyoukacd = hyoukacd;
		this.hyknamC = hyknamC;
		this.hyknamR = hyknamR;
		this.toktenF = toktenF;
		this.toktenT = toktenT;
		this.syutokkn = syutokkn;
		this.seisekkn = seisekkn;
		this.hykkgs = hykkgs;
	}

	// Property accessors

	public String getHyoukacd() {
		return this.hyoukacd;
	}

	public void setHyoukacd(String hyoukacd) {
		this.hyoukacd = hyoukacd;
	}

	public String getHyknamC() {
		return this.hyknamC;
	}

	public void setHyknamC(String hyknamC) {
		this.hyknamC = hyknamC;
	}

	public String getHyknamR() {
		return this.hyknamR;
	}

	public void setHyknamR(String hyknamR) {
		this.hyknamR = hyknamR;
	}

	public String getHyknamK() {
		return this.hyknamK;
	}

	public void setHyknamK(String hyknamK) {
		this.hyknamK = hyknamK;
	}

	public String getHyknamE() {
		return this.hyknamE;
	}

	public void setHyknamE(String hyknamE) {
		this.hyknamE = hyknamE;
	}

	public Integer getToktenF() {
		return this.toktenF;
	}

	public void setToktenF(Integer toktenF) {
		this.toktenF = toktenF;
	}

	public Integer getToktenT() {
		return this.toktenT;
	}

	public void setToktenT(Integer toktenT) {
		this.toktenT = toktenT;
	}

	public String getSyutokkn() {
		return this.syutokkn;
	}

	public void setSyutokkn(String syutokkn) {
		this.syutokkn = syutokkn;
	}

	public String getSeisekkn() {
		return this.seisekkn;
	}

	public void setSeisekkn(String seisekkn) {
		this.seisekkn = seisekkn;
	}

	public String getWebssflg() {
		return this.webssflg;
	}

	public void setWebssflg(String webssflg) {
		this.webssflg = webssflg;
	}

	public String getSminjflg() {
		return this.sminjflg;
	}

	public void setSminjflg(String sminjflg) {
		this.sminjflg = sminjflg;
	}

	public String getTeikiflg() {
		return this.teikiflg;
	}

	public void setTeikiflg(String teikiflg) {
		this.teikiflg = teikiflg;
	}

	public String getTuisiflg() {
		return this.tuisiflg;
	}

	public void setTuisiflg(String tuisiflg) {
		this.tuisiflg = tuisiflg;
	}

	public String getSaisiflg() {
		return this.saisiflg;
	}

	public void setSaisiflg(String saisiflg) {
		this.saisiflg = saisiflg;
	}

	public Integer getSortNo() {
		return this.sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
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

	/**
	 * Returns the stored set itself, so additions or removals by the caller change this object's
	 * contents.
	 */
	public Set getHykkgs() {
		return this.hykkgs;
	}

	public void setHykkgs(Set hykkgs) {
		this.hykkgs = hykkgs;
	}

	/**
	 * Only hyoukacd is printed; the set and other fields are omitted, so printing does not walk
	 * hykkgs.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("hyoukacd", getHyoukacd())
				.toString();
	}

	/**
	 * Created empty at construction and excluded from toString; HashMap is serializable, but
	 * serializing this object fails if any stored value is not.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Replaces a null field with a fresh empty map so callers can always put entries directly.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument resets to an empty map; a non-null one is stored by reference, not copied.
	 */
	public void setCustomProps(final Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
