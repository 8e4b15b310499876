/*
 * Holds one result row for the listing as plain serializable fields. The fields are set either
 * through the full constructor or through setters, and the getters return the stored references
 * unchanged.
 */
package com.belnonex.campus.system.jinji.jire.hznp.bean;

import java.io.Serializable;
import java.util.Date;

public class JireHznpResponse implements Serializable {

	/**
	 * The explicit UID keeps serialized forms readable after fields are added. Changing it makes
	 * earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 289369145852924498L;
	private String kysykNo;
	private String shimeiC;
	private Date jkysykteksttdy;
	private Date teksttdy;
	/**
	 * busyocd1, syokuicd and settiCd share their names with break keys that
	 * JireHznpRequest.getBreakSortItem recognizes.
	 */
	private String busyocd1;
	private String busyocd2;
	private String busyocd3;
	private String busyocd4;
	private String busyocd5;
	private String syokuicd;
	private String yaksykcd;
	private String settiCd;
	/**
	 * syozkcd1 through syozkcd5 are independent fields, and nothing here requires lower levels to
	 * be set before higher ones.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private Date birthday;

	/**
	 * Leaves every field null so the bean can be created empty and then filled through setters.
	 */
	public JireHznpResponse(){

	}
	/**
	 * Arguments are assigned strictly by position. Most are Strings and several Dates sit next to
	 * each other, so a swapped argument still compiles and silently lands in the wrong field.
	 */
	public JireHznpResponse(String kysykNo, String shimeiC,
			Date jkysykteksttdy, Date teksttdy, String busyocd1,
			String busyocd2, String busyocd3, String busyocd4,
			String busyocd5, String syokuicd, String yaksykcd,
			String settiCd, String syozkcd1, String syozkcd2,
			String syozkcd3, String syozkcd4, String syozkcd5,Date birthday) {
		// Calls only the Object constructor, so no field defaults come from a superclass.
		super();
		this.kysykNo = kysykNo;
		this.shimeiC = shimeiC;
		this.jkysykteksttdy = jkysykteksttdy;
		this.teksttdy = teksttdy;
		this.busyocd1 = busyocd1;
		this.busyocd2 = busyocd2;
		this.busyocd3 = busyocd3;
		this.busyocd4 = busyocd4;
		this.busyocd5 = busyocd5;
		this.syokuicd = syokuicd;
		this.yaksykcd = yaksykcd;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.birthday = birthday;

	}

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

	/**
	 * Date getters return the stored instance itself, so a caller that mutates the returned Date
	 * changes this row too.
	 */
	public Date getJkysykteksttdy() {
		return jkysykteksttdy;
	}

	public void setJkysykteksttdy(Date jkysykteksttdy) {
		this.jkysykteksttdy = jkysykteksttdy;
	}

	public Date getTeksttdy() {
		return teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String getBusyocd1() {
		return busyocd1;
	}

	public void setBusyocd1(String busyocd1) {
		this.busyocd1 = busyocd1;
	}

	public String getBusyocd2() {
		return busyocd2;
	}

	public void setBusyocd2(String busyocd2) {
		this.busyocd2 = busyocd2;
	}

	public String getBusyocd3() {
		return busyocd3;
	}

	public void setBusyocd3(String busyocd3) {
		this.busyocd3 = busyocd3;
	}

	public String getBusyocd4() {
		return busyocd4;
	}

	public void setBusyocd4(String busyocd4) {
		this.busyocd4 = busyocd4;
	}

	public String getBusyocd5() {
		return busyocd5;
	}

	public void setBusyocd5(String busyocd5) {
		this.busyocd5 = busyocd5;
	}

	public String getSyokuicd() {
		return syokuicd;
	}

	public void setSyokuicd(String syokuicd) {
		this.syokuicd = syokuicd;
	}

	public String getYaksykcd() {
		return yaksykcd;
	}

	public void setYaksykcd(String yaksykcd) {
		this.yaksykcd = yaksykcd;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}
	/**
	 * birthday is the last constructor parameter, after syozkcd5.
	 */
	public Date getBirthday() {
		return birthday;
	}
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}


}
