/*
 * Holds the search keys of one course-related record as a serializable bean with plain getters and
 * setters; only the sotnenkns list has guarded handling.
 */
package com.belnonex.campus.system.kyomu.wbst.sstb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WbstSstbWSskkgRequest implements Serializable {

	private static final long serialVersionUID = 1482325829565201178L;

	/** 教授ＩＤ */
    private Integer kyosyoid;

    /** 履修年度 */
    private Integer risyunen;

    /** 開始前期区分 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 追再区分 */
    private String tuisaikn;
    
	/** ディレクトリ名に組み入れる素年コード */
	private List<String> sotnenkns = new ArrayList<String>();

	/** 開始日付*/
	private Date stridate;

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getTuisaikn() {
		return tuisaikn;
	}

	public void setTuisaikn(String tuisaikn) {
		this.tuisaikn = tuisaikn;
	}

	/**
	 * Returns the stored list itself, so a caller adding to it changes this bean's state.
	 */
	public List<String> getSotnenkns() {
		return sotnenkns;
	}

	public void setSotnenkns(List<String> sotnenkns) {
		// A null argument is replaced by a new empty list, so getSotnenkns never returns null; a
		// non-null list is stored as given.
		if (sotnenkns == null) {
			this.sotnenkns = new ArrayList<String>();
		} else {
			this.sotnenkns = sotnenkns;
		}
	}

	/**
	 * Returns the stored Date as is; it is null until setStridate sets it.
	 */
	public Date getStridate() {
		return stridate;
	}

	public void setStridate(Date stridate) {
		this.stridate = stridate;
	}

}
