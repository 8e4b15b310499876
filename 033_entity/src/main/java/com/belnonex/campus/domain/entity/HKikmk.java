/*
 * Extends HKikmkKey with mostly String data, three Integer fields (kmklvlkn, kaisinen and
 * syurynen), and the update fields shared with HKeiro and HKigrp. The class only stores and
 * returns values: no setter validates, trims or converts, and no getter derives one field from
 * another. Neither this class nor HKikmkKey overrides equals or hashCode, so lookups in hashed
 * collections match only the same instance.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HKikmk extends HKikmkKey{

	/**
	 * Fixed so serialized HKikmk objects stay readable across builds. Giving it a new value makes
	 * older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1319779836955221248L;

	private String ksinamC;
	
	private String ksinamR;
	
	private String ksinamK;
	
	private String ksinamE;
	
	/**
	 * kmklvlkn, kaisinen and syurynen are Integer, so they start null. Unboxing any of them into
	 * an int before its setter has run throws NullPointerException.
	 */
	private Integer kmklvlkn;
	
	private String ksnsyokn;
	
	private String zankrkkn;
	
	private String taisykkn;
	
	private String zanksnkn;
	
	private Integer kaisinen;
	
	private Integer syurynen;
	
	/** 別表題名 */
	private String bketitle;

	private String uwktitle;
	
	private String ktstgnkn;
	
	private String gyosnykn;
	
	private String suuryokn;
	
	private String sutanicd;
	
	private String mensekkn;
	
	/**
	 * updateno is an Integer here, while HKinyu holds a field of the same name as a Short. A value
	 * such as 40000 therefore fits this class but not HKinyu.
	 */
	private Integer updateno;
	
	/**
	 * getCreatedy and getUpdatedy hand out the stored Date objects themselves, so any in-place
	 * change to a returned Date alters this entity.
	 */
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;
	
	private String updatuid;
	
	/**
	 * rowid is a plain String with no format check; whatever text is set is returned unchanged.
	 */
	private String rowid;

	public String getKsinamC() {
		return ksinamC;
	}

	public void setKsinamC(String ksinamC) {
		this.ksinamC = ksinamC;
	}

	public String getKsinamR() {
		return ksinamR;
	}

	public void setKsinamR(String ksinamR) {
		this.ksinamR = ksinamR;
	}

	public String getKsinamK() {
		return ksinamK;
	}

	public void setKsinamK(String ksinamK) {
		this.ksinamK = ksinamK;
	}

	public String getKsinamE() {
		return ksinamE;
	}

	public void setKsinamE(String ksinamE) {
		this.ksinamE = ksinamE;
	}

	public Integer getKmklvlkn() {
		return kmklvlkn;
	}

	public void setKmklvlkn(Integer kmklvlkn) {
		this.kmklvlkn = kmklvlkn;
	}

	public String getKsnsyokn() {
		return ksnsyokn;
	}

	public void setKsnsyokn(String ksnsyokn) {
		this.ksnsyokn = ksnsyokn;
	}

	public String getZankrkkn() {
		return zankrkkn;
	}

	public void setZankrkkn(String zankrkkn) {
		this.zankrkkn = zankrkkn;
	}

	public String getTaisykkn() {
		return taisykkn;
	}

	public void setTaisykkn(String taisykkn) {
		this.taisykkn = taisykkn;
	}

	public String getZanksnkn() {
		return zanksnkn;
	}

	public void setZanksnkn(String zanksnkn) {
		this.zanksnkn = zanksnkn;
	}

	public Integer getKaisinen() {
		return kaisinen;
	}

	public void setKaisinen(Integer kaisinen) {
		this.kaisinen = kaisinen;
	}

	public Integer getSyurynen() {
		return syurynen;
	}

	public void setSyurynen(Integer syurynen) {
		this.syurynen = syurynen;
	}

	public String getBketitle() {
		return bketitle;
	}

	public void setBketitle(String bketitle) {
		this.bketitle = bketitle;
	}

	public String getUwktitle() {
		return uwktitle;
	}

	public void setUwktitle(String uwktitle) {
		this.uwktitle = uwktitle;
	}

	public String getKtstgnkn() {
		return ktstgnkn;
	}

	public void setKtstgnkn(String ktstgnkn) {
		this.ktstgnkn = ktstgnkn;
	}

	public String getGyosnykn() {
		return gyosnykn;
	}

	public void setGyosnykn(String gyosnykn) {
		this.gyosnykn = gyosnykn;
	}

	public String getSuuryokn() {
		return suuryokn;
	}

	public void setSuuryokn(String suuryokn) {
		this.suuryokn = suuryokn;
	}

	public String getSutanicd() {
		return sutanicd;
	}

	public void setSutanicd(String sutanicd) {
		this.sutanicd = sutanicd;
	}

	public String getMensekkn() {
		return mensekkn;
	}

	public void setMensekkn(String mensekkn) {
		this.mensekkn = mensekkn;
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

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	
	
}
