/*
 * One serializable row returned by findKojinKyoiList. It carries identifiers, dates, codes and
 * names as plain fields with getters and setters. Every field is a wrapper or reference type, so
 * any of them may be null when the service leaves it unset.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.bean;

import java.io.Serializable;
import java.util.Date;

public class KojnKyoiResponse implements Serializable {

	private static final long serialVersionUID = 1473914493963260585L;

	private Integer kojinId;

	private Integer kyosyoid;

	/**
	 * An Integer here, while KojnKyoiMaxKeyaknoResponse holds keyakNo as a long. Moving a value
	 * between them needs a null check and a widening or narrowing conversion.
	 */
	private Integer keyakNo;

	private String kysykNo;

	private String shimeiC;

	/**
	 * keisttdy and keienddy are stored and returned by reference, so changing a returned Date
	 * changes this row.
	 */
	private Date keisttdy;

	private Date keienddy;

	private String syoksycd;

	private String shikyukn;

	/**
	 * Held as an Integer and returned unchanged.
	 */
	private Integer updateno;

	private String tcodnamr;

	private String kszknamr;

	private String tnkrnkcd;

	public String getKysykNo() {
		return kysykNo;
	}

	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public Date getKeisttdy() {
		return keisttdy;
	}

	public void setKeisttdy(Date keisttdy) {
		this.keisttdy = keisttdy;
	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public Date getKeienddy() {
		return keienddy;
	}

	public void setKeienddy(Date keienddy) {
		this.keienddy = keienddy;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getSyoksycd() {
		return syoksycd;
	}

	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public String getTcodnamr() {
		return tcodnamr;
	}

	public void setTcodnamr(String tcodnamr) {
		this.tcodnamr = tcodnamr;
	}

	public String getKszknamr() {
		return kszknamr;
	}

	public void setKszknamr(String kszknamr) {
		this.kszknamr = kszknamr;
	}

	public String getTnkrnkcd() {
		return tnkrnkcd;
	}

	public void setTnkrnkcd(String tnkrnkcd) {
		this.tnkrnkcd = tnkrnkcd;
	}

}
