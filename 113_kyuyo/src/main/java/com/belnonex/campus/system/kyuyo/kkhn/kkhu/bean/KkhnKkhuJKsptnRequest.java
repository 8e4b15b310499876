/*
 * Carries the search conditions for the definition lookup: a reference date and several string
 * codes. Plain getters and setters store and return each one as given.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean;

import java.io.Serializable;
import java.util.Date;

public class KkhnKkhuJKsptnRequest implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5921945506199652272L;
	private String shiharaikn;
	 /* 基準日 */
	private Date kijunDy;
    private String  ksnptncd;
    /* 支給項目 */
    private String shikyukn;
    private String syouyokn;

    public String getShiharaikn() {
		return shiharaikn;
	}
	public void setShiharaikn(String shiharaikn) {
		this.shiharaikn = shiharaikn;
	}
	public Date getKijunDy() {
		return kijunDy;
	}
	/**
	 * The Date is kept by reference, not copied, so a caller that changes the same Date object
	 * afterwards also changes this request's reference date.
	 */
	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}
    public String getKsnptncd() {
		return ksnptncd;
	}
	public void setKsnptncd(String ksnptncd) {
		this.ksnptncd = ksnptncd;
	}


    public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}
    public String getShikyukn() {
		return shikyukn;
	}

	public String getSyouyokn() {
		return syouyokn;
	}
	public void setSyouyokn(String syouyokn) {
		this.syouyokn = syouyokn;
	}

}
