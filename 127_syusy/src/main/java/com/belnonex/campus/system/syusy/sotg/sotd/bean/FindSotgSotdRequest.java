/*
 * Holds the search conditions for the sotd download: ranges, codes, name filters and a list of
 * seibetkn values, on top of the conditions inherited from FindGakseListRequest.
 * SotgSotdDownloadManager.getFindRequest hands out an empty instance, and its fields are then set
 * through the setters. Two accessors add logic. getMappingFromKinmunam derives a wildcard-free
 * copy of kinmunam, and the seibetkns setter keeps that array from ever being null.
 */
package com.belnonex.campus.system.syusy.sotg.sotd.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.StringUtil;

public class FindSotgSotdRequest extends FindGakseListRequest {
	private static final long serialVersionUID = 3608307944391075672L;
	
	/* 卒業年度F */
	private Integer sotgynenF;
	/* 卒業年度T */
	private Integer sotgynenT;
	/* 勤務先名 */
	private String kinmunam;
	/* 勤務先名条件 */
	private Integer kignammode;
	/* 勤務先住所 */
	private String kinadrcd;
	private String gyosycd1;
	private String syoksycd;
	/* 在籍コード */
	private String zaisyacd;
	private String searchkn;
	/* 訪問フラグ */
	private String houmnflg;
	/* 状態コード */
	private String jyotaicd;
	/* 性別区分 */
	private String[] seibetkns = new String[]{};
	
	public Integer getSotgynenF() {
		return sotgynenF;
	}
	public void setSotgynenF(Integer sotgynenF) {
		this.sotgynenF = sotgynenF;
	}
	public Integer getSotgynenT() {
		return sotgynenT;
	}
	public void setSotgynenT(Integer sotgynenT) {
		this.sotgynenT = sotgynenT;
	}
	public String getGyosycd1() {
		return gyosycd1;
	}
	public void setGyosycd1(String gyosycd1) {
		this.gyosycd1 = gyosycd1;
	}
	public String getHoumnflg() {
		return houmnflg;
	}
	public void setHoumnflg(String houmnflg) {
		this.houmnflg = houmnflg;
	}
	public String getKinadrcd() {
		return kinadrcd;
	}
	public void setKinadrcd(String kinadrcd) {
		this.kinadrcd = kinadrcd;
	}
	/**
	 * Returns kinmunam with every '%' removed, so "%ABC%" becomes "ABC". When StringUtil.notEmpty
	 * rejects kinmunam, it returns "" rather than null.
	 */
	public String getMappingFromKinmunam() {
		if(StringUtil.notEmpty(getKinmunam())) {
			return getKinmunam().replace("%", "");
		}
		return "";
	}
	public String getKinmunam() {
		return kinmunam;
	}
	public void setKinmunam(String kinmunam) {
		this.kinmunam = kinmunam;
	}
	public String getSearchkn() {
		return searchkn;
	}
	public void setSearchkn(String searchkn) {
		this.searchkn = searchkn;
	}
	public String getSyoksycd() {
		return syoksycd;
	}
	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}
	public String getZaisyacd() {
		return zaisyacd;
	}
	public void setZaisyacd(String zaisyacd) {
		this.zaisyacd = zaisyacd;
	}
	public Integer getKignammode() {
		return kignammode;
	}
	public void setKignammode(Integer kignammode) {
		this.kignammode = kignammode;
	}
	public String getJyotaicd() {
		return jyotaicd;
	}
	public void setJyotaicd(String jyotaicd) {
		this.jyotaicd = jyotaicd;
	}
	/**
	 * Returns the stored array itself, not a copy, so changes a caller makes to it alter this
	 * request.
	 */
	public String[] getSeibetkns() {
		return seibetkns;
	}
	/**
	 * Stores the varargs array as given. A null argument is replaced by an empty array, so
	 * getSeibetkns never returns null. Calling it with no arguments also stores an empty array.
	 */
	public void setSeibetkns(String... seibetkns) {
		if(seibetkns == null) {
			this.seibetkns = new String[]{};
		} else {
			this.seibetkns = seibetkns;
		}
	}
}
