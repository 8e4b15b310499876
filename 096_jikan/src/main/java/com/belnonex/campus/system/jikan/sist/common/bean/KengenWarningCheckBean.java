/*
 * Carries the inputs for one reservation permission check: target ID, facility code, permitted
 * grade codes, reservation date, start and end time strings and a short name, so
 * YoyakuCheckAppService.isKengenOk can take them as a single argument. Every accessor reads or
 * writes its field directly with no validation or copying, and all fields except the grade array
 * start null.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 設備予約権限の警告チェックに使用する情報を保持するBean<br />
 * 
 */
public class KengenWarningCheckBean implements Serializable {

	private static final long serialVersionUID = -6431106619551825150L;

	/** 対象ID */
	private Integer taisyId;

	/** 施設コード  **/
	private String sisetucd;

	/** 設備使用権限学年 */
	private String[] sstkgnkns = new String[0];

	/**設備予約日 */
	private Date sstyykdy;

	/**与限時刻（Ｓ）*/
	private String stime;

	/**与限時刻（Ｅ） */
	private String etime;

	/**略称*/
	private String ryusyakn;

	public Integer getTaisyId() {
		return taisyId;
	}

	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	public String getSisetucd() {
		return sisetucd;
	}

	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	public String[] getSstkgnkns() {
		return sstkgnkns;
	}
	/**
	 * Keeps the passed array itself, so a null replaces the empty default and later changes by the
	 * caller show through getSstkgnkns.
	 */
	public void setSstkgnkns(String[] sstkgnkns) {
		this.sstkgnkns = sstkgnkns;
	}

	public Date getSstyykdy() {
		return sstyykdy;
	}
	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}
	public String getStime() {
		return stime;
	}
	public void setStime(String stime) {
		this.stime = stime;
	}
	public String getEtime() {
		return etime;
	}
	public void setEtime(String etime) {
		this.etime = etime;
	}

	/**
	 * @return ryusyakn
	 */
	public String getRyusyakn() {
		return ryusyakn;
	}


	/**
	 * @param ryusyakn セットする ryusyakn
	 */
	public void setRyusyakn(String ryusyakn) {
		this.ryusyakn = ryusyakn;
	}

	
}
