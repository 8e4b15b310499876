/*
 * Carries one qualification entry of an application, made up of a qualification code, a date and a
 * content string, all read and written through plain accessors.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 申請資格の情報を格納するBean。
 * 照会
 */
public class SptkSnsuSinseiSikakuResponse implements Serializable {
    
	/** serialVersionUID */
	private static final long serialVersionUID = -2680557454162603800L;
	/** 申請資格コード */
	private String ipnskkcd;
	/** 資格日付 */
	private Date sikakDy;
	/** 資格内容 */
	private String skknaiyo;


	public String getIpnskkcd() {
		return ipnskkcd;
	}


	public void setIpnskkcd(String ipnskkcd) {
		this.ipnskkcd = ipnskkcd;
	}


	/**
	 * Returns the same Date object held in the field, so a caller that changes it also changes
	 * this bean.
	 */
	public Date getSikakDy() {
		return sikakDy;
	}


	public void setSikakDy(Date sikakDy) {
		this.sikakDy = sikakDy;
	}


	public String getSkknaiyo() {
		return skknaiyo;
	}


	public void setSkknaiyo(String skknaiyo) {
		this.skknaiyo = skknaiyo;
	}

}
