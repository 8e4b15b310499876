/*
 * Carries one approval group of an application, made up of its number, its name and an
 * approval-complete flag string, all filled and read through plain accessors.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import java.io.Serializable;

/**
 * 申請の承認グループの情報を格納するBean。
 * 照会
 */
public class SptkSnsuSinseiSyoninGroupResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 618116498771790142L;
	/** 承認グループ */
	private Integer syoninno;
	/** 承認グループ名 */
	private String snsynnam;
	/** 承認完了フラグ */
	private String syoninkn;


	/**
	 * The number is an Integer that may be null, and unboxing a null to int throws
	 * NullPointerException.
	 */
	public Integer getSyoninno() {
		return syoninno;
	}


	public void setSyoninno(Integer syoninno) {
		this.syoninno = syoninno;
	}


	public String getSnsynnam() {
		return snsynnam;
	}


	public void setSnsynnam(String snsynnam) {
		this.snsynnam = snsynnam;
	}


	public String getSyoninkn() {
		return syoninkn;
	}


	public void setSyoninkn(String syoninkn) {
		this.syoninkn = syoninkn;
	}


}
